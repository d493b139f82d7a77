/*
 * Shows one custom IR remote as a three-column grid of button slots and forwards taps, drags and
 * navigation events to a presenter. initModel fills a presentation model from the fragment
 * arguments and builds IrCustomDetailPresenterImpl, which calls render to hand itself back; every
 * later call goes through that presenter and its model. onResume asks the presenter to load items,
 * and the presenter pushes them back through showItems, setEmptyLayoutVisible and the progress
 * methods. An optional auto mode runs a timer that keeps selecting the first list item and asking
 * the presenter to delete it.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.IrRemoteCustomBinding;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.event.RemoteDetailEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder;
import com.ht.connected.home.mobile.ircustom.list.ItemTouchHelperCallback;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * View side of the custom IR remote detail screen. IrCustomDetailPresenterImpl drives it and hands
 * itself over through render.
 */
public class IrCustomDetailFragment extends BaseBindingFragment<IrRemoteCustomBinding> implements IrCustomDetailPresenter, IrCustomAdapter.ItemMoveListener {
    /**
     * Filled by initModel and shared with the presenter, which reads and replaces its item list
     * and selected item.
     */
    public IrCustomDetailPresentationModel model;
    /**
     * Set only through render during initModel; stays null when onViewCreated returns early, which
     * is why onResume and onDestroyView check it.
     */
    private IrCustomDetailView presenter;
    private IrCustomAdapter itemAdapter;
    /**
     * Holds only the auto-click timer, so clearing it stops auto mode without touching the
     * presenter's own subscriptions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The bundle keys written here must match the keys initModel reads back, including the
     * "irRemoconItem" spelling.
     */
    public static IrCustomDetailFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoconItem, boolean isMain) {
        IrCustomDetailFragment irCustomFragment = new IrCustomDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putParcelable("irRemoconItem", Parcels.wrap(irRemoconItem));
        args.putBoolean("isMain", isMain);
        irCustomFragment.setArguments(args);

        return irCustomFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_custom_detail;
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-click timer and then the presenter's subscriptions, so no callback
        // reaches a binding that is being torn down.
        disposables.clear();
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIRCustomEvent(RemoteDetailEvent event) {
        // The values are read from the model when the event arrives, so a login item replaced by
        // onLoginEvent is the one passed to the next screen.
        LoginItem loginItem = presenter.getModel().getLoginItem();
        MyHomeItem myHomeItem = presenter.getModel().getMyHomeItem();
        HomewayItem homewayItem = presenter.getModel().getHomewayItem();
        IrRemoteItem irRemoteItem = presenter.getModel().getIrRemoteItem();
        List<IrCustomItem> itemList = presenter.getModel().getItemList();
        com.orhanobut.logger.Logger.d("initPresenter irRemoconItem : " + irRemoteItem);

        switch ((RemoteDetailEvent.EventType) event.getType()) {
            case MOVE_LEARN:
                ((BaseBindingActivity) getActivity()).openIrCustomLearn(loginItem, myHomeItem, homewayItem, irRemoteItem, itemList);
                break;
            case MOVE_EDIT:
                ((BaseBindingActivity) getActivity()).openIrCustomEdit(loginItem, myHomeItem, homewayItem, irRemoteItem, itemList);
                break;
            case MOVE_SETTING:
                ((BaseBindingActivity) getActivity()).openIrCustomAddButton(loginItem, myHomeItem, homewayItem, irRemoteItem, presenter.getNextDefaultName(), presenter.getEmptySlotCount());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Replacing the login item changes the credentials later requests use, and also
                // the preference key the presenter builds for the saved slot layout.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            // Reloads on every resume, so changes made on the learn, edit or add screens show up
            // when the user returns.
            presenter.loadItems();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host nothing is bound and no presenter is created, so the null
        // checks in onResume and onDestroyView skip their work.
        if (ServerConfig.serverHost.isEmpty()) return;
        getBinding().setViewModel(this);
        initModel();
        initViews(view, savedInstanceState);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        com.orhanobut.logger.Logger.d("onItemMode fromPosition : " + fromPosition + " / toPosition : " + toPosition);

        // Drag callbacks from the adapter reach the presenter, which swaps the two list entries
        // and saves the new order.
        presenter.onItemMoved(fromPosition, toPosition);
    }

    private void initModel() {
        if(model == null) {
            model = new IrCustomDetailPresentationModel();
        }

        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setIrRemoteItem(Parcels.unwrap(getArguments().getParcelable("irRemoconItem")));
        // Starts with an empty list so initViews can hand the adapter a non-null list before the
        // first load finishes.
        model.setItemList(new ArrayList<>());

        // NOTE: the presenter registers itself through render
        new IrCustomDetailPresenterImpl(getActivity(), this, model);
    }

    /**
     * Must run after initModel, because it reads the item list through the presenter that render
     * has just stored.
     */
    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // Inside the main screen the empty-state text is an HTML resource parsed with the API 24
        // flag or the older single-argument call; elsewhere it is a plain string.
        CharSequence defaultMessage = getArguments().getBoolean("isMain", false)
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(getString(R.string.fragment_ir_custom_popup_empty_message), Html.FROM_HTML_MODE_LEGACY)
                // noinspection deprecation
                : Html.fromHtml(getString(R.string.fragment_ir_custom_popup_empty_message))
                : getString(R.string.fragment_ir_custom_empty_message);
        getBinding().tvEmptyMessage.setText(defaultMessage);

        // NOTE: RecycleView Init
        getBinding().rvCustom.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The adapter starts on the model's list; later loads go through showItems, which passes
        // the new list to replaceItems.
        itemAdapter = new IrCustomAdapter(presenter.getModel().getItemList(), IrCustomViewHolder.ItemMode.LIST);
        itemAdapter.setItemMoveListener(this);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(itemAdapter);
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = new androidx.recyclerview.widget.ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(getBinding().rvCustom);

        getBinding().rvCustom.setAdapter(itemAdapter);
    }

    private void startAutoClick() {
        // Stopping first leaves at most one timer running when Start is pressed again.
        stopAutoClick();

        if(TextUtils.isEmpty(getBinding().etAutoDuration.getText().toString())) {
            getBinding().etAutoDuration.setText(String.valueOf(5));
            getBinding().etAutoDuration.setSelection(getBinding().etAutoDuration.getText().length());
        }

        // The value is clamped to 5 to 3600 seconds and written back to the field, so an entry of
        // 2 runs as 5 and an entry of 4000 runs as 3600.
        int durationTime = Integer.valueOf(getBinding().etAutoDuration.getText().toString());
        // NOTE: 5~3600
        if(durationTime<5) {
            getBinding().etAutoDuration.setText(String.valueOf(5));
            getBinding().etAutoDuration.setSelection(getBinding().etAutoDuration.getText().length());
            durationTime = 5;
        }
        else if(durationTime>3600) {
            getBinding().etAutoDuration.setText(String.valueOf(3600));
            getBinding().etAutoDuration.setSelection(getBinding().etAutoDuration.getText().length());
            durationTime = 3600;
        }

        InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(getBinding().etAutoDuration.getWindowToken(), 0);

        {
            // interval emits its first tick only after durationTime seconds and then again every
            // durationTime seconds, on the main thread.
            disposables.add(io.reactivex.Observable.interval(durationTime, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ErrorLoggingSubscriber<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                com.orhanobut.logger.Logger.d("Auto Click : Start");

                                // Nothing happens on an empty list; otherwise the first entry
                                // becomes the selected item and deleteSelectedItem runs on it,
                                // whatever its id.
                                if (presenter.getModel().getItemList().size() < 1) {
                                    return;
                                }

                                presenter.getModel().setSelectItem(presenter.getModel().getItemList().get(0));
                                presenter.deleteSelectedItem();
                            }
                        }));
        }
    }

    private void stopAutoClick() {
        InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(getBinding().etAutoDuration.getWindowToken(), 0);

        com.orhanobut.logger.Logger.d("Auto Click : Stop");

        disposables.clear();
    }

    public void onAutoButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auto_start:
                // Auto Start
                startAutoClick();
                break;

            case R.id.btn_auto_stop:
                // Auto Stop
                stopAutoClick();
                break;

            default:
                break;
        }
    }

    /**
     * Returning true consumes the long press; the auto controls appear and the window stays on,
     * turns the screen on and shows over the lock screen.
     */
    public boolean onAutoEnableLongClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enable_auto:
                // Auto Enable
                getBinding().layoutAutoControl.setVisibility(View.VISIBLE);
                // NOTE: keep the screen on and show over the lock screen
                getActivity().getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                );
                break;

            default:
                break;
        }

        return true;
    }

    /* override */
    @Override
    public void render(IrCustomDetailView presenter) {
        // The fragment keeps no other reference to the presenter, so this assignment is what lets
        // initViews and every later callback reach it.
        this.presenter = presenter;
    }

    @Override
    public void showItems(List<IrCustomItem> itemList) {
        itemAdapter.replaceItems(itemList);
    }

    @Override
    public void onItemSelected(IrCustomItem item) {
        // NOTE: empty slot
        if (item.getId() == 0) {
            return;
        }
        String errorMsg = null;

        // Statuses 0 and 1 show the study message; status 2 selects and deletes the item only when
        // its device is online; any other status does nothing.
        switch (item.getStatus()) {
            case 0:
            case 1:
                errorMsg = getString(R.string.ir_study_msg);
                break;
            case 2:
                // With no device item at all the tap is ignored, and no toast is shown.
                if(presenter.getModel().getHomewayItem() == null) {
                    break;
                }
                if (!HomewayItemUtils.isOnline(presenter.getModel().getHomewayItem())) {
                    // NOTE: If offline
                    errorMsg = "\"" + presenter.getModel().getHomewayItem().getLabel() + "\" " + getString(R.string.iot_ir_nothing_connected_device_toast_msg);
                    break;
                }
                presenter.getModel().setSelectItem(item);
                presenter.deleteSelectedItem();
                break;
            default:
                break;
        }

        if (errorMsg != null) {
            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setEmptyLayoutVisible(boolean isEmpty) {
        getBinding().layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        {
            // Also posts CUSTOM_REMOTE_EMPTY with the same flag, so other subscribers learn
            // whether this remote has any buttons.
            EventBus.getDefault().post(new RemoteDetailEvent(RemoteDetailEvent.EventType.CUSTOM_REMOTE_EMPTY, isEmpty));
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showError(String title, String message) {
        // Errors are shown in a titled loading dialog built from the given title and message.
        showTitledLoadingDialog(title, message);
    }
}
