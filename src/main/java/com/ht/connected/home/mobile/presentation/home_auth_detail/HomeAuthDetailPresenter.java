/*
 * Shows the authority detail. It binds itself and the presenter's model to the layout, swaps a
 * HomeAuthFragment into its contents area, forwards the save button to the presenter, and
 * implements the view callbacks for progress, loading dialogs and closing. The presenter arrives
 * through render, which HomeAuthPresenter's constructor calls. onViewCreated dereferences it, so
 * render has to come first. EventBus events write into the model it shares with the presenter, and
 * on destroy the presenter is cleared.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.FragHomeAuthDetailBinding;
import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment;
import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.event.HomeAuthEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAuthDetailPresenter extends BaseBindingFragment<FragHomeAuthDetailBinding> implements HomeAuthDetailView {

    /**
     * Set only by render. It stays null until the presenter is constructed.
     */
    private HomeAuthContract presenter;

    public static HomeAuthDetailPresenter newInstance() {
        return new HomeAuthDetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty host nothing is bound. The hosting activity restarts the app in that case.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setPresenter(this);
        getBinding().setModel(presenter.getModel());

        initViews(view);
    }

    // region Init
    private void initViews(View view) {
        // Fills the inherited progressBar field that showProgress and hideProgress use.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        getBinding().footerText.setTypeface(getBinding().footerText.getTypeface(), Typeface.BOLD);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);
        // The content fragment reads the presenter's model, so it is added after binding.
        replaceContentFragment();
    }
    // endregion

    public void onSaveClicked(View view) {
        // Only the tv_save view triggers a save. Other ids are ignored.
        switch (view.getId()) {
            case R.id.tv_save:
                presenter.save();
                break;
        }
    }

    @Override
    public void render(HomeAuthContract presenter) {
        this.presenter = presenter;
    }

    public void replaceContentFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
        // Passes the member's auth value rather than the member item, so homeMemberItem must be
        // non-null. No back stack is used, so Back does not return to an empty container.
        NavigationUtils.replaceFragmentNoStack(transaction, HomeAuthFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getHomeMemberItem().getAuth(), presenter.getModel().isEditAuth()), R.id.fl_contents);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_home_auth_detail;
    }

    @Override
    public void hideProgress() {
        // Tolerates a missing progress bar, for example when the view was never initialised.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showLoadingDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void close() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Clearing the presenter hides progress and drops its subscriptions before the
            // fragment is destroyed.
            presenter.clear2();
        }
        super.onDestroy();
    }

    // region Event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAuthEvent(HomeAuthEvent event) {
        switch (event.getType()) {
            case CHANGE_HOME_AUTH:
                // The presenter's model is the same object, so a later save builds its request
                // with this new auth.
                presenter.getModel().getHomeMemberItem().setAuth(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Keeps the login item in the shared model current after a token refresh, so later
                // requests use it.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }
    // endregion
}
