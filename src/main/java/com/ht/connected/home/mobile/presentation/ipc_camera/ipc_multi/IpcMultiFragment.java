/*
 * Shows the IPC camera items from the presenter's model in a RecyclerView. The user can switch
 * between one and two columns, and between a draggable LIST mode and a SELECT mode. The presenter
 * hands itself in through render, after which onViewCreated builds the adapter from the model and
 * calls refresh. The presenter's onRefresh and hideProgress callbacks are posted with
 * runOnUiThread before they touch the adapter or the progress bar. EventBus subscribers on the
 * main thread redraw the adapter when the live camera changes and store the new login item after a
 * token refresh.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.IpcMultiBinding;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcMultiAdapter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.ItemTouchCallback;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.event.IpcEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多畫面畫面
 */
public class IpcMultiFragment extends BaseBindingFragment<IpcMultiBinding> implements IpcMultiPresenter {
	/**
	 * Set only by render; its model supplies the adapter's lists and receives the refreshed login
	 * item.
	 */
	private IpcMultiView presenter;
	private ProgressBarLayout progressBar;
	private IpcMultiAdapter ipcAdapter;
	/**
	 * Declared as the base type but only ever assigned an ItemTouchCallback, which setDisplayMode
	 * casts back to so it can switch dragging on and off.
	 */
	private ItemTouchHelper.Callback selectionCallback;
	private ItemTouchHelper itemTouchHelper;
	/**
	 * Span counts 1 and 2; showSingleColumn and showDoubleColumn swap these two instances rather
	 * than building new ones.
	 */
	private GridLayoutManager singleColumnLayoutManager;
	private GridLayoutManager doubleColumnLayoutManager;

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_ipc_multi;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// With no server host configured, the binding gets no view model and initViews never runs,
		// so ipcAdapter and progressBar stay null and no refresh is started.
		if (ServerConfig.serverHost.isEmpty()) {
			return;
		}
		getBinding().setViewModel(this);
		initViews(view);
	}

	/**
	 * Requires render to have been called first, since the adapter is built from the
	 * presenter's model and refresh runs at the end. Both layout managers are built once here and
	 * swapped later.
	 */
	private void initViews(View view) {
		progressBar = view.findViewById(R.id.clayout_progress_bar);
		singleColumnLayoutManager = new GridLayoutManager(getContext(), 1);
		doubleColumnLayoutManager = new GridLayoutManager(getContext(), 2);
		// The adapter gets the model's IPC item list, login item and home item; refresh later adds
		// to the model's list, and onRefresh then redraws the adapter.
		IpcMultiAdapter adapter = new IpcMultiAdapter(
				IpcMultiAdapter.ViewMode.LIST, /* Default to LIST */
				presenter.getPresentationModel().getIpcViewItemList(),
				presenter.getPresentationModel().getLoginItem(),
				presenter.getPresentationModel().getMyHomeItem(),
				this
		);
		ipcAdapter = adapter;
		ItemTouchCallback c = new ItemTouchCallback(adapter);
		selectionCallback = c;
		itemTouchHelper = new ItemTouchHelper(c);
		// Drag handling comes from ItemTouchCallback wrapping the adapter, so reorder gestures are
		// handled by the adapter.
		itemTouchHelper.attachToRecyclerView(getBinding().recyclerView);
		getBinding().recyclerView.setLayoutManager(singleColumnLayoutManager);
		getBinding().recyclerView.setAdapter(ipcAdapter);
		// Comes last because refresh calls showProgress at once, which uses progressBar.
		presenter.refresh();
	}

	@Override
	public void onRefresh() {
		// Runs from the presenter's device list callback, so the adapter notification is posted to
		// the UI thread.
		getActivity().runOnUiThread(this::notifyAdapterChanged);
	}

	@Override
	public void hideProgress() {
		getActivity().runOnUiThread(this::hideProgressBar);
	}

	@Override
	public void showError(String title, String message) {
		showTitledLoadingDialog(title, message);
	}

	@Override
	public void showProgress() {
		// Called directly by refresh, which initViews runs after progressBar has been assigned.
		progressBar.show();
	}

	private void notifyAdapterChanged() {
		ipcAdapter.notifyDataSetChanged();
	}

	private void hideProgressBar() {
		if (progressBar != null) {
			progressBar.hide();
		}
	}

	/**
	 * Both buttons return to LIST mode first; cancel then restores the adapter's earlier
	 * selection, save makes the selection the main camera, and other ids are ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancel:
				setDisplayMode(IpcMultiAdapter.ViewMode.LIST);
				ipcAdapter.restoreSelection();
				break;
			case R.id.tv_save:
				setDisplayMode(IpcMultiAdapter.ViewMode.LIST);
				ipcAdapter.setAsMainCamera();
				break;
		}
	}

	/**
	 * LIST hides the header, re-enables dragging and calls the activity's toggleViews(false);
	 * SELECT shows the header and disables dragging but does not call the activity.
	 */
	public void setDisplayMode(final IpcMultiAdapter.ViewMode mode) {
		switch (mode) {
			case LIST:
				ipcAdapter.setViewMode(IpcMultiAdapter.ViewMode.LIST);
				((IpcMultiActivity) getActivity()).toggleViews(false);
				getBinding().headerLayout.setVisibility(View.GONE);
				((ItemTouchCallback) selectionCallback).setDragEnabled(true);
				break;
			case SELECT:
				ipcAdapter.setViewMode(IpcMultiAdapter.ViewMode.SELECT);
				getBinding().headerLayout.setVisibility(View.VISIBLE);
				((ItemTouchCallback) selectionCallback).setDragEnabled(false);
				break;
		}
	}

	public void enterSelectMode() {
		setDisplayMode(IpcMultiAdapter.ViewMode.SELECT);
	}

	@Override
	public void render(final IpcMultiView presenter) {
		this.presenter = presenter;
	}

	public void exitSelectMode() {
		setDisplayMode(IpcMultiAdapter.ViewMode.LIST);
		ipcAdapter.restoreSelection();
	}

	public void showSingleColumn() {
		// The adapter's LIST_ONE mode goes with the one-span manager, as LIST_TWO goes with the
		// two-span one below.
		ipcAdapter.setLayoutMode(IpcMultiAdapter.LayoutMode.LIST_ONE);
		getBinding().recyclerView.setLayoutManager(singleColumnLayoutManager);
	}

	public void showDoubleColumn() {
		ipcAdapter.setLayoutMode(IpcMultiAdapter.LayoutMode.LIST_TWO);
		getBinding().recyclerView.setLayoutManager(doubleColumnLayoutManager);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onIPCMultiEvent(IpcEvent event) {
		// Only MOVE_IPC_DETAIL is matched, and it does nothing; every other type is ignored.
		switch (event.getType()) {
			case MOVE_IPC_DETAIL:
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onIpcEvent(IpcViewEvent event) {
		switch (event.getType()) {
			case CHANGE_IPC: // 切換直播
				// Redraws every item when the live camera is switched.
				ipcAdapter.notifyDataSetChanged();
				break;
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin event) {
		switch (event.getType()) {
			case REFRESH_TOKEN_LOGIN:
				/* 重新更新登入資料 */
				presenter.getPresentationModel().setLoginItem(event.getData());
				break;
		}
	}
}
