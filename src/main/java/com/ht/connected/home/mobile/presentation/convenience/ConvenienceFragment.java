/*
 * Shows the convenience tab, with visitor count and last visiting car, and routes taps to the
 * visitor and visit-car screens. onViewCreated builds the model from the arguments written by
 * newInstance, then creates a ConveniencePresenter, whose constructor hands itself back through
 * render. onResume asks that presenter to load the home and the visitor list, and the presenter
 * answers through the view methods here. EventBus events replace the model's login and home items,
 * and onDestroyView clears the presenter.
 */
package com.ht.connected.home.mobile.presentation.convenience;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.ConvenienceBinding;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ConvenienceFragment extends BaseBindingFragment<ConvenienceBinding> implements ConvenienceView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only by render, so it stays null when onViewCreated returns early; onResume and
     * onDestroyView check for that.
     */
    private ConveniencePresenterView presenter;
    /**
     * The same instance is handed to the presenter's constructor, and showVisitorCount reads its
     * visitor list.
     */
    public ConveniencePresentationModel model;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_convenience;
    }
    @Override
    public void onDestroyView() {
        // Null when setup was skipped for lack of a server host.
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(final MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_DATA:
                presenter.getModel().setMyHomeItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after a successful setup reloads both the home and the visitors.
        if (presenter == null) {
            return;
        }
        presenter.loadMyHome();
        presenter.loadVisitors();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host, binding, model and presenter setup are all skipped.
        if(ServerConfig.serverHost.isEmpty())
            return;
        getBinding().setViewModel(this);
        setupModel();
        setupViews(view, savedInstanceState);
    }

    private void setupModel() {
        // An existing model is reused, but its login and home items are always overwritten from
        // the arguments.
        if (model == null) {
            model = new ConveniencePresentationModel();
        }
        // These keys must match the ones newInstance writes.
        model.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        // The presenter's constructor calls render on this fragment, so the new instance
        // needs no reference here.
        new ConveniencePresenter(getActivity(), this, model);
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        /* 입주민 방문 */
        getBinding().firstTextView.setTypeface(getBinding().firstTextView.getTypeface(), Typeface.BOLD);
        // Opens the visitor list with whatever login and home items the model holds at tap time.
        getBinding().thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseBindingActivity)getActivity()).openVisitorList(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
            }
        });
    }

    /**
     * Both items are wrapped with Parceler so setupModel can unwrap them under the same keys.
     */
    public static ConvenienceFragment newInstance(final LoginItem loginItem, final MyHomeItem myHomeItem) {
        ConvenienceFragment fragment = new ConvenienceFragment();
        Bundle parameter = new Bundle();

        parameter.putParcelable("loginItem", Parcels.wrap(loginItem));
        parameter.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        fragment.setArguments(parameter);

        return fragment;
    }

    public void onClick4(final View view) {
        switch (view.getId()) {
            case R.id.rl_visit_car_list:
                // The visit-car list opens only when the per-home approval flag is true.
                // ConveniencePresenter.checkAuthToken sets that flag when a stored token exists;
                // otherwise the not-approved dialog appears.
                if(new GsonPrefs(getContext(), new Gson()).getBoolean("auth_token_approve_danji_" + presenter.getModel().getMyHomeItem().getMyHomeNo()))
                    ((BaseBindingActivity)getActivity()).openVisitCarList(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
                else
                    showNotApprovedMessage();
                break;
            case R.id.rl_visit_registration:
                ((BaseBindingActivity)getActivity()).openVisitorList(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
                break;
            default:
                break;
        }
    }

    @Override
    public void render(ConveniencePresenterView presenter) {
        this.presenter = presenter;
    }

    public void showNotApprovedMessage() {
        showErrorDialog(getString(R.string.main_tab_visitor), getString(R.string.apt_not_approve_danji));
    }

    @Override
    public void showVisitorCount() {
        // Until a visitor list is stored, the labels keep their previous text. Three visitors, for
        // example, pass 3 into the count string.
        if(model.getVisitorList() == null) {
            return;
        }

        getBinding().fifthTextView.setText(getContext().getResources().getString(R.string.fragemnt_visitor_count, model.getVisitorList().size()));
        getBinding().fourthTextView.setText(R.string.fragemnt_visitor_registraion_complete);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showErrorDialog(String errorTitle, String errorMessage) {
        showTitledLoadingDialog(errorTitle, errorMessage);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showVisitCar(String carNo, String dateTime) {
        getBinding().thirdTextView.setText(carNo);
        getBinding().secondTextView.setText(dateTime);
    }

    @Override
    public void setVisitCarVisible(boolean visible) {
        // Shown as an enabled state with alpha rather than as hidden or visible.
        CommonUtils.setEnabledWithAlpha(getBinding().secondLayout, visible);
    }

    @Override
    public void onRefresh() {
        presenter.loadMyHome();
    }
}
