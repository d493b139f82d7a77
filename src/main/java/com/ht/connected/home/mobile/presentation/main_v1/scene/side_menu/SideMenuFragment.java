/*
 * Shows the side menu list. onViewCreated builds a SideMenuPresentationModel from the arguments
 * written by newInstance and creates a SideMenuPresenterImpl, which hands itself back through
 * render. It then styles the labels and sets the version and invite badge. Tapping the camera
 * entry asks the presenter to fetch devices; the presenter drives the loading bar and on success
 * calls onIpcDataLoaded, which routes to a single-camera screen, a multi-camera screen or a
 * warning dialog. EventBus handlers keep the presenter's model current, and the presenter is
 * cleared when the fragment is destroyed.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.SideMenuFragmentBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class SideMenuFragment extends BaseBindingFragment<SideMenuFragmentBinding> implements SideMenuView {

    /**
     * Created on the first initModel and reused if already present; the badge reads the count from
     * here, while the click handlers read through presenter.getModel().
     */
    public SideMenuPresentationModel model;
    private SideMenuPresenter presenter;

    private void initModel() {
        if (model == null) {
            model = new SideMenuPresentationModel();
        }
        // Keys match those written by newInstance; both items arrive wrapped by Parceler and are
        // unwrapped here.
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));

        // Bundle.getInt gives 0 when the key is missing, which hides the badge.
        model.setInviteCount(getArguments().getInt("inviteCount"));

        // The presenter registers itself with this view in its constructor.
        new SideMenuPresenterImpl(getActivity(), this, model);
    }

    /**
     * Runs after initModel because updateInviteBadge reads the model's invite count.
     */
    private void initViews(final View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        getBinding().labelSix.setTypeface(getBinding().labelSix.getTypeface(), Typeface.BOLD);
        getBinding().labelOne.setTypeface(getBinding().labelOne.getTypeface(), Typeface.BOLD);
        getBinding().labelFour.setTypeface(getBinding().labelFour.getTypeface(), Typeface.BOLD);
        getBinding().labelSeven.setTypeface(getBinding().labelSeven.getTypeface(), Typeface.BOLD);
        getBinding().labelEight.setText(CommonUtils.getAppVersionName(getContext()));
        updateInviteBadge();
    }

    private void hideProgressBar() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    /**
     * Reached only after the presenter finishes loading. With exactly one camera homeway it opens
     * the detail screen from selectIPCHomeway, which the presenter sets only when its own filtered
     * list had exactly one entry. With two or more it opens the multi-camera screen. A home
     * without cameras gets the warning dialog.
     */
    private void routeToIpc() {
        if (presenter.getModel().getMyHomeItem().isContainIPC()) {
            List<HomewayItem> ipcHomeway = HomewayItemUtils.filterIpcItems(presenter.getModel().getMyHomeItem().getHomewayItemList());
            if (ipcHomeway.size() == 1) {
                navigateToIpcDetail(presenter.getModel().getLoginItem(), presenter.getModel().getSelectIPCHomeway().getIpcHomewayItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getSelectIPCHomeway().geteZDeviceInfo(), presenter.getModel().getSelectIPCHomeway().geteZCameraInfo());
            } else {
                navigateToIpcMulti(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
            }
        } else {
            showIpcWarning();
        }
    }

    /**
     * Values travel in the arguments Bundle so they survive fragment re-creation; each item is
     * wrapped by Parceler because the Bundle stores Parcelables.
     */
    public static SideMenuFragment newInstance(final LoginItem loginItem, final MyHomeItem myHomeItem, int inviteCount) {
        final SideMenuFragment sideMenuFragment = new SideMenuFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
        arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        arguments.putInt("inviteCount", inviteCount);
        sideMenuFragment.setArguments(arguments);
        return sideMenuFragment;
    }

    /**
     * Info-only dialog: the primary button is hidden and the secondary one just dismisses it.
     */
    private void showIpcWarning() {
        final MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(getString(R.string.fragment_home_dialog_warning_ipc_title));
        messageDialog.setMessage(getString(R.string.fragment_home_dialog_warning_ipc_content));
        messageDialog.setSecondaryListener(v -> messageDialog.dismiss());
        messageDialog.setPrimaryVisible(false);
        messageDialog.show();
    }

    /**
     * Example: 150 invites show "150+", 42 show "42", and a count of 0 or less hides the badge
     * after its text is still set.
     */
    private void updateInviteBadge() {
        if (model.getInviteCount() > 99) {
            getBinding().labelThree.setText(String.format("%d+", model.getInviteCount()));
        } else {
            getBinding().labelThree.setText(String.valueOf(model.getInviteCount()));
        }

        if (model.getInviteCount() > 0) {
            getBinding().labelThree.setVisibility(View.VISIBLE);
        } else {
            getBinding().labelThree.setVisibility(View.GONE);
        }
    }

    /**
     * Only the camera entry goes through the presenter, since it needs the device list first; the
     * other entries navigate at once with the model's current items.
     */
    public void onItemClicked(final View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                navigateToAlarmSetting(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
                break;
            case R.id.ll_ipc:
                presenter.loadIpcDevices();
                break;
            case R.id.ll_my_home:
                navigateToMyHomeSetting(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
                break;
            case R.id.ll_version:
                navigateToVersion();
                break;
            default:
                break;
        }
    }

    /**
     * Called from the SideMenuPresenterImpl constructor inside initModel, which is how this
     * fragment gets its presenter.
     */
    @Override
    public void render(SideMenuPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Posted to the UI thread because routing opens screens and dialogs; a detached fragment has
     * no activity, and the result is dropped.
     */
    @Override
    public void onIpcDataLoaded() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> routeToIpc());
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> hideProgressBar());
        }
    }

    /**
     * Error text reaches the user through the base fragment's titled dialog.
     */
    @Override
    public void showError(String errorTitle, String errorMessage) {
        showTitledLoadingDialog(errorTitle, errorMessage);
    }

    /**
     * Called from loadIpcDevices, which starts from the click handler on the main thread, so the
     * bar is shown directly.
     */
    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_side_menu;
    }

    /**
     * presenter stays null when onViewCreated returned early on an empty server host, hence the
     * check; clear2 also hides the loading bar through hideLoading.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroy();
    }

    /**
     * Keeps the presenter model's login item current on a token-refresh login, including the one
     * SideMenuActivity posts after a nickname change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the model's home item, which later clicks and routeToIpc read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(final MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_DATA:
                presenter.getModel().setMyHomeItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same check as SideMenuActivity, which restarts the app in this case; the binding, model
        // and presenter are left unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setFragment(this);
        initModel();
        initViews(view, savedInstanceState);
    }
}
