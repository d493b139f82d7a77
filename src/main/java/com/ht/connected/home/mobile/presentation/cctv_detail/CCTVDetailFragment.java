/*
 * Shows one CCTV homeway's details and is the view the CCTV presenter drives, even though it
 * implements the interface named CCTVDetailPresenter and holds a CCTVDetailView as its presenter.
 * The presenter's constructor calls render to store itself here, and that must happen before
 * onViewCreated, which reads the homeway from the presenter's model. onResume asks the presenter
 * to show content. A rename goes from the input dialog through updateLabel to presenter.setLabel.
 * EventBus handlers on the main thread route the back-screen event, the label-modify top bar event
 * and the token-refresh login event into the same methods and model.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.CctvDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.cctv_detail.event.BackScreenEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen of one CCTV homeway: shows its serial number and room, renames it through the
 * presenter, and leaves on the back button or the activity's back event.
 */
public class CCTVDetailFragment extends BaseBindingFragment<CctvDetailBinding> implements CCTVDetailPresenter {

    /**
     * Set by render, which the presenter calls from its constructor.
     */
    private CCTVDetailView presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_cctv_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout expressions reach this fragment's click handlers through the binding variable.
        getBinding().setPresenter(this);
        onViewCreated2();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResume2();
    }

    /**
     * The null check covers a fragment destroyed before any presenter called render.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear2();
        }
    }

    @Override
    public void render(CCTVDetailView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated2() {
        // This fails if render has not run yet, so the presenter must be created before the view
        // is.
        HomewayItem homewayItem = presenter.getModel().getHomewayItem();
        getBinding().text4.setText(homewayItem.getSerialNo());
        getBinding().text3.setText(homewayItem.getRoomName());
        // The fields are filled from data already in the model, so the progress bar is hidden
        // straight away.
        hideProgress();
    }

    @Override
    public void updateLabel(String deviceId, String label) {
        // The deviceId argument is not used; the presenter sends the label for the homeway held in
        // its model.
        presenter.setLabel(label);
    }

    @Override
    public void onBackClicked() {
        // This finishes the whole activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onResume2() {
        presenter.showContent();
    }

    @Override
    public void onModifyClicked() {
        final InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        // The dialog's title shows the label currently stored on the homeway.
        dialog.setTitle(presenter.getModel().getHomewayItem().getLabel());
        dialog.setCancelable(true);
        dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        dialog.setListener(label -> {
            // An empty label leaves the dialog open and sends nothing.
            if (!label.isEmpty()) {
                updateLabel(presenter.getModel().getHomewayItem().getSerialNo(), label);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showProgress() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String title, String message) {
        // Errors use the base class's titled loading dialog; the progress bar is not changed.
        showTitledLoadingDialog(title, message);
    }

    /**
     * Click handler the binding sets on the back, check box and full-screen views.
     */
    public void onViewClicked(View v) {
        // Views are matched by identity against the binding, so any view not named here, such as
        // the check box, does nothing.
        if (v == getBinding().backButton) {
            onBackClicked();
        } else if (v == getBinding().fullscreenButton) {
            // The landscape layout is the full-screen one.
            boolean isLandscape = getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // Any requested orientation other than landscape, including unspecified, switches to
            // landscape; only landscape switches back to portrait.
            getActivity().setRequestedOrientation(isLandscape
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackScreenEvent(BackScreenEvent event) {
        // Other back-screen event types are ignored.
        if (event.getType() == BackScreenEvent.Type.BACK_SCREEN_CLICKED) {
            onBackClicked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
            onModifyClicked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        if (event.getType() == RefreshTokenLogin.RefreshTokenAction.REFRESH_TOKEN_LOGIN) {
            // The refreshed login data is kept in the presenter's model.
            presenter.getModel().setLoginItem(event.getData());
        }
    }
}
