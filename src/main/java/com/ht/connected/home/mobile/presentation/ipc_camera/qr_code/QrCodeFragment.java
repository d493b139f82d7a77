/*
 * Shows the camera Wi-Fi QR code step of a setup flow or, in guide mode, only the guide content.
 * onViewCreated copies the fragment arguments into a QrCodePresentationModel and builds
 * QrCodePresenterImpl, which hands itself back through render; only then does it draw the view.
 * EventBus events feed the presenter: a refreshed login replaces the model's login item, and Next
 * on STEP_6 starts completeSetup. The rename dialog routes a typed label either to a step-state
 * event or to saveChangedLabel. onDestroy clears the presenter's subscriptions.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.QrCodeBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class QrCodeFragment extends BaseBindingFragment<QrCodeBinding> implements QrCodeView {

    /**
     * Set only by render, called from the presenter's constructor; stays null if onViewCreated
     * returned early.
     */
    private QrCodePresenter presenter;
    /**
     * Reused if already set, but restoreArguments overwrites its argument-backed fields each time.
     */
    public QrCodePresentationModel model;

    /**
     * Fills the model from the fragment arguments and creates the presenter.
     */
    private void restoreArguments() {
        if(model == null)
            model = new QrCodePresentationModel();
        model.setLoginItem((Parcels.unwrap(getArguments().getParcelable("loginItem"))));
        // Falls back to 0 when the arguments carry no homeNo.
        model.setHomeNo(getArguments().getInt("homeNo", 0));
        model.setiPCDeviceInfoItem((Parcels.unwrap(getArguments().getParcelable("iPCDeviceInfoItem"))));
        model.setiPCSupportWifiItem((Parcels.unwrap(getArguments().getParcelable("iPCSupportWifiItem"))));
        model.setiPCWifiNetConfigItem((Parcels.unwrap(getArguments().getParcelable("iPCWifiNetConfigItem"))));
        // The constructor calls render(this), which is how presenter gets assigned;
        // setupViews reads it, so this must run first.
        new QrCodePresenterImpl(getContext(), this, model);

    }

    private void setupViews(View root) {
        // progressBar is inherited; showProgress uses it without a null check, so it must be
        // assigned here before any call.
        progressBar = root.findViewById(R.id.clayout_progress_bar);
        if(getArguments().getBoolean("isGuide", false)){
            getBinding().contentLayout.setVisibility(View.VISIBLE);
        }else{
            getBinding().contentLayout.setVisibility(View.GONE);
            // Builds a Wi-Fi network QR payload with the security type fixed to WPA/WPA2; for SSID
            // Home and password pw123 it becomes WIFI:T:WPA/WPA2;S:Home;P:pw123;. The Wi-Fi config
            // item must be non-null on this path.
            String qr = "WIFI:T:WPA/WPA2;S:" + presenter.getModel().getiPCWifiNetConfigItem().getSsid() + ";P:" + presenter.getModel().getiPCWifiNetConfigItem().getWifiPassword() + ";";
            getBinding().qrCodeImage.setImageBitmap(CommonUtils.createQrCode(qr));
        }
    }

    private void applyNewLabel(InputDialog dialog, String label) {
        // An empty label does nothing and leaves the dialog open.
        if (!label.isEmpty()) {
            // An unchanged label is not saved; a StepStateEvent for STEP_ROOM_SETTING with false
            // is posted instead. getResistHomewayItem() must be non-null here.
            if (presenter.getModel().getResistHomewayItem().getLabel().equals(label)) {
                EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
            } else {
                // Stored in the model first because saveChangedLabel sends a request built from
                // the presenter's model.
                presenter.getModel().setChangeLabel(label);
                presenter.saveChangedLabel();
            }
            dialog.dismiss();
        }
    }

    @Override
    public void render(QrCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        // Guarded because setupViews may never have run, as when onViewCreated returned early.
        if(progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showMessage(String ssid, String password) {
        // Forwards both strings unchanged to the inherited titled loading dialog.
        showTitledLoadingDialog(ssid, password);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showRenameDialog(HomewayItem item) {
        InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        dialog.setTitle(item.getLabel());
        dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        dialog.setText(item.getLabel());
        dialog.setCancelable(false);
        dialog.hideCancelButton();
        // The listener is the only place in this code that dismisses the dialog, and it does so
        // only for a non-empty label.
        dialog.setListener(s -> applyNewLabel(dialog, s));
        dialog.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_qr_code;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when onViewCreated returned early because serverHost was empty.
        if(presenter != null)
            presenter.clear2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction action = event.getType();
        // Only REFRESH_TOKEN_LOGIN is handled; the new login item is stored so later requests
        // built from the model use it.
        switch (action) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepButtonEvent(StepButtonEvent event) {
        StepButtonEvent.StepButtonAction action = event.getType();
        switch (action) {
            // Only NEXT_CLICKED on STEP_6 starts completeSetup; Next on any other step is ignored
            // here.
            case NEXT_CLICKED:
                if (event.getStep() == StepStateEvent.Step.STEP_6)
                    presenter.completeSetup();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty serverHost nothing is bound and no model or presenter is created.
        if(ServerConfig.serverHost.isEmpty())
            return;
        getBinding().setQrCodeItem(this);
        restoreArguments();
        setupViews(view);
    }

    public static QrCodeFragment newInstance(LoginItem loginItem, int homeNo, boolean isGuide, IPCDeviceInfoItem iPCDeviceInfoItem,
                               IPCSupportWifiItem iPCSupportWifiItem, IPCWifiNetConfigItem iPCWifiNetConfigItem){
        // Argument keys must match the ones restoreArguments and setupViews read; isGuide is read
        // only by setupViews.
        QrCodeFragment f = new QrCodeFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putInt("homeNo", homeNo);
        args.putBoolean("isGuide", isGuide);

        args.putParcelable("iPCDeviceInfoItem", Parcels.wrap(iPCDeviceInfoItem));
        args.putParcelable("iPCSupportWifiItem", Parcels.wrap(iPCSupportWifiItem));
        args.putParcelable("iPCWifiNetConfigItem", Parcels.wrap(iPCWifiNetConfigItem));
        f.setArguments(args);
        return f;
    }
}
