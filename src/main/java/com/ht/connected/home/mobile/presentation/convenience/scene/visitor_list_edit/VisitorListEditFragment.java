/*
 * Visitor list in permanent delete mode: every row shows a delete button, and tapping one opens a
 * confirmation dialog whose secondary button asks the presenter to delete that visitor by number.
 * The list reloads through the presenter on each resume and on swipe-to-refresh. The presenter
 * reports back through the VisitorListEditView methods to switch progress, the empty message and
 * the rows. The presenter arrives through render and must be set before onResume or a refresh
 * runs.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.FragVisitorListEditBinding;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.adapter.VisitorListAdapter;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.event.VisitorListEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorListEditFragment extends BaseBindingFragment<FragVisitorListEditBinding> implements
        VisitorListEditView, SwipeRefreshLayout.OnRefreshListener {

    private VisitorListEditPresenter presenter;
    private VisitorListAdapter adapter;

    @Override
    public void render(VisitorListEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void hideProgress() {
        // progressBar is null until initViews runs, and initViews is skipped when no server host
        // is set.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showError(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void updateEmptyView(int listSize) {
        // A size of 0 shows the empty message in place of the list; any other size shows the list.
        if (listSize == 0) {
            getBinding().textView.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().textView.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator stops at once; the reload itself runs through the presenter.
        getBinding().refreshLayout.setRefreshing(false);
        presenter.refreshList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_visitor_list_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a server host the binding and views stay uninitialised; the activity restarts
        // the app in the same case.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list reloads after returning from
        // another screen.
        presenter.refreshList();
    }

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        setupSwipeRefresh(getBinding().refreshLayout, this);
        setupRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // Received on the main thread; only REFRESH_TOKEN_LOGIN is handled, storing the new login
        // item in the presenter's model.
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new VisitorListAdapter(getContext(), layoutManager);
        // Delete mode is fixed on for this screen, so every bound row shows its delete button.
        adapter.setDeleteMode(true);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitorListHolderEvent(VisitorListEvent event) {
        switch (event.getType()) {
            // Handles events from the holders' delete buttons on the main thread; other actions
            // are ignored here.
            case DELETE_CLICKED:
                MessageDialog dialog = new MessageDialog(getContext(), -1);
                dialog.setContentVisible(true);
                dialog.setTitleText(getString(R.string.dialog_visitor_delete_title));
                dialog.setMessage(getString(R.string.dialog_visitor_delete_message));
                // The primary button is hidden; the secondary button is the one that confirms the
                // deletion.
                dialog.setPrimaryVisible(false);
                dialog.setSecondaryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The visitor is identified by the face's number, not by the row position
                        // carried in the event.
                        presenter.deleteVisitor(event.getData().getNo());
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void showVisitors(List<PersonalInfoFace> visitorList) {
        // An empty list leaves the adapter's current rows in place; updateEmptyView is what hides
        // the list when it is empty.
        if (visitorList.size() > 0) {
            adapter.updateVisitorList(visitorList);
        }
    }
}
