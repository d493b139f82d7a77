/*
 * Drives a product registration screen: arguments written by newInstance fill a presentation
 * model, a step presenter is built around that model, and the model is then read back through the
 * ProductResistView handed to render. onViewCreated keeps the screen on, fills the primary and
 * secondary text panels for the product type and the Wi-Fi-change mode, disables the previous
 * button over EventBus and asks the view side to start checking. Presenter callbacks then move a
 * four-step progress strip: step icons switch to success or fail images, and the arrows between
 * steps animate, with each later arrow stopping the earlier one. The fail guides decide whether a
 * stop event asks before leaving, and the closing rename dialog either changes the label or moves
 * on to room setting.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.WifiNetworkUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.AbstractHostRegisterBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan.ScanResultHelper;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.event.RegistStopEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ProductResistStep5Fragment extends BaseBindingFragment<AbstractHostRegisterBinding> implements ProductResistPresenter {

    /**
     * Created on the first initModel call and reused after that; each call refills it from the
     * arguments and the current Wi-Fi.
     */
    public ProductResistPresentationModel productResistModel;
    /**
     * Assigned only in render. setupContent, updateWifiViews and the event handlers read the model
     * through it. It stays null when onViewCreated returns early, which is why onDestroyView
     * checks it.
     */
    private ProductResistView dataManager;

    private void initModel() {
        if (productResistModel == null) {
            productResistModel = new ProductResistPresentationModel();
        }
        // Keys must match those newInstance writes. getArguments() must be non-null, so a fragment
        // built without newInstance fails here.
        productResistModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        productResistModel.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        productResistModel.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        // Defaults to false when the key is absent, which selects the normal registration texts in
        // setupContent.
        productResistModel.setHomewayWifiChange(getArguments().getBoolean("isHomewayWifiChange", false));
        productResistModel.setProductType(Parcels.unwrap(getArguments().getParcelable("productType")));
        productResistModel.setSelectShareWifiInfoItem(Parcels.unwrap(getArguments().getParcelable("selectShareWifiInfoItem")));

        // The device network comes from the phone's current connection, not from the arguments, so
        // it reflects whatever network is joined when the view is created.
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        productResistModel.setSelectDeviceWifiInfoItem(wifiInfoItem);

        // The presenter attaches itself to this view
        new ProductResistStepPresenter(getContext(), this, productResistModel);
    }

    /**
     * Runs right after initModel and needs dataManager to be set by then. The switch has no
     * default, so any other product type leaves the content, serial and fail-guide texts as laid
     * out. A null type throws NullPointerException at the switch.
     */
    private void setupContent(View view, Bundle savedInstanceState) {

        // progressBar is assigned only here, so showProgress called before this would throw;
        // hideProgress guards against null.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // The casts below require the host activity to be a HomewayRegistActivity, or they throw
        // ClassCastException.
        if (!dataManager.getModel().isHomewayWifiChange()) {
            ((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step5_title));
            getBinding().tvPrimaryInfo.setText(getString(R.string.product_step5_info));
            getBinding().tvSecondaryInfo.setText(getString(R.string.product_step5_info));
        } else {
            ((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step5_wifi_change_title));
            getBinding().tvPrimaryInfo.setText(getString(R.string.product_step5_wifi_change_info));
            getBinding().tvSecondaryInfo.setText(getString(R.string.product_step5_wifi_change_info));
        }
        // Only the secondary panel is shown, but both panels are filled below so that either one
        // stays correct.
        getBinding().layoutPrimaryInfo.setVisibility(View.GONE);
        getBinding().layoutSecondaryInfo.setVisibility(View.VISIBLE);
        switch (dataManager.getModel().getProductType()) {
            // In normal mode both panels get the host content. In Wi-Fi change mode the shared
            // change text is formatted with the product's name string, here product_host.
            case HOST: {
                if (!dataManager.getModel().isHomewayWifiChange()) {
                    CommonUtils.setHtmlText(getBinding().tvPrimaryContent, getResources().getString(R.string.product_step5_host_content));
                    CommonUtils.setHtmlText(getBinding().tvSecondaryContent, getResources().getString(R.string.product_step5_host_content));
                    getBinding().tvFailGuide2.setText(getResources().getString(R.string.product_step5_fail_resist_host_guide2));
                } else {
                    CommonUtils.setHtmlText(getBinding().tvPrimaryContent, getResources().getString(R.string.product_step5_wifi_change_content, getString(R.string.product_host)));
                    CommonUtils.setHtmlText(getBinding().tvSecondaryContent, getResources().getString(R.string.product_step5_wifi_change_content, getString(R.string.product_host)));
                    getBinding().tvFailGuide2.setText(getResources().getString(R.string.product_step5_wifi_fail_resist_host_guide2));
                }
                getBinding().tvPrimaryDeviceSerial.setText(getResources().getString(R.string.product_step5_info_device_serial, getString(R.string.product_host)));
                getBinding().tvSecondaryDeviceSerial.setText(getResources().getString(R.string.product_step5_info_device_serial, getString(R.string.product_host)));
                getBinding().tvFailGuide1.setText(getResources().getString(R.string.product_step5_fail_resist_guide1, getString(R.string.product_host)));
                break;
            }
            case IOTM: {
                if (!dataManager.getModel().isHomewayWifiChange()) {
                    CommonUtils.setHtmlText(getBinding().tvPrimaryContent, getResources().getString(R.string.product_step5_host_content));
                    // Unlike HOST, the secondary panel gets IOTM-specific content while the
                    // primary panel keeps the host content.
                    CommonUtils.setHtmlText(getBinding().tvSecondaryContent, getResources().getString(R.string.product_step5_iotm_content));
                    getBinding().tvFailGuide2.setText(getResources().getString(R.string.product_step5_fail_resist_iotm_guide2));
                } else {
                    CommonUtils.setHtmlText(getBinding().tvPrimaryContent, getResources().getString(R.string.product_step5_wifi_change_content, getString(R.string.product_iotm)));
                    CommonUtils.setHtmlText(getBinding().tvSecondaryContent, getResources().getString(R.string.product_step5_wifi_change_content, getString(R.string.product_iotm)));
                    getBinding().tvFailGuide2.setText(getResources().getString(R.string.product_step5_wifi_fail_resist_iotm_guide2));
                }
                getBinding().tvPrimaryDeviceSerial.setText(getResources().getString(R.string.product_step5_info_device_serial, getString(R.string.product_iotm)));
                getBinding().tvSecondaryDeviceSerial.setText(getResources().getString(R.string.product_step5_info_device_serial, getString(R.string.product_iotm)));
                getBinding().tvFailGuide1.setText(getResources().getString(R.string.product_step5_fail_resist_guide1, getString(R.string.product_iotm)));
                break;
            }
            case SDB: {
                if (!dataManager.getModel().isHomewayWifiChange()) {
                    CommonUtils.setHtmlText(getBinding().tvPrimaryContent, getResources().getString(R.string.product_step5_host_content));
                    // As with IOTM, only the secondary panel gets SDB-specific content.
                    CommonUtils.setHtmlText(getBinding().tvSecondaryContent, getResources().getString(R.string.product_step5_sdb_content));
                    getBinding().tvFailGuide2.setText(getResources().getString(R.string.product_step5_fail_resist_sdb_guide2));
                } else {
                    CommonUtils.setHtmlText(getBinding().tvPrimaryContent, getResources().getString(R.string.product_step5_wifi_change_content, getString(R.string.product_sdb)));
                    CommonUtils.setHtmlText(getBinding().tvSecondaryContent, getResources().getString(R.string.product_step5_wifi_change_content, getString(R.string.product_sdb)));
                    getBinding().tvFailGuide2.setText(getResources().getString(R.string.product_step5_wifi_fail_resist_sdb_guide2));
                }
                getBinding().tvPrimaryDeviceSerial.setText(getResources().getString(R.string.product_step5_info_device_serial, getString(R.string.product_sdb)));
                getBinding().tvSecondaryDeviceSerial.setText(getResources().getString(R.string.product_step5_info_device_serial, getString(R.string.product_sdb)));
                getBinding().tvFailGuide1.setText(getResources().getString(R.string.product_step5_fail_resist_guide1, getString(R.string.product_sdb)));
                break;
            }
        }
        // Wi-Fi fields are filled last, from the model that initModel prepared.
        updateWifiViews();
    }

    /**
     * An empty entry returns without dismissing. Because showHomeway makes the dialog
     * non-cancelable with no cancel button, the user must type something. An unchanged label skips
     * the rename and posts a room-setting step event with false. A new label is stored in the
     * model and changeLabel is asked to apply it. The comparison uses the model's registered item
     * label, not the item passed to showHomeway.
     */
    private void onLabelEntered(final InputDialog dialog, final String data) {
        if (!data.isEmpty()) {
            if (dataManager.getModel().getResistHomewayItem().getLabel().equals(data)) {
                EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
            } else {
                dataManager.getModel().setChangeLabel(data);
                dataManager.changeLabel();
            }
            dialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog first, then finishes the host activity, which leaves the flow instead
     * of going back a step.
     */
    private void onExitConfirmed(final MessageDialog dialog, View v) {
        dialog.dismiss();
        getActivity().finish();
    }

    /**
     * The keys written here are the ones initModel reads, so renaming one side requires renaming
     * the other. The product type enum is wrapped with Parcels like the item objects and is
     * unwrapped the same way.
     */
    public static ProductResistStep5Fragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, boolean isHomewayWifiChange, ProductItem.ProductType productType, WifiInfoItem shareWifiInfoItem) {
        ProductResistStep5Fragment fragment = new ProductResistStep5Fragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putBoolean("isHomewayWifiChange", isHomewayWifiChange);
        args.putParcelable("productType", Parcels.wrap(productType));
        args.putParcelable("selectShareWifiInfoItem", Parcels.wrap(shareWifiInfoItem));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both panels show the same values: the shared network's SSID and the password the user typed,
     * plus the device network SSID read in initModel. A null shared Wi-Fi item throws here.
     */
    private void updateWifiViews() {
        getBinding().tvPrimaryShareSsid.setText(dataManager.getModel().getSelectShareWifiInfoItem().getSsid());
        getBinding().tvPrimarySharePassword.setText(dataManager.getModel().getSelectShareWifiInfoItem().getUserInputPassword());
        getBinding().tvPrimaryDeviceSsid.setText(dataManager.getModel().getSelectDeviceWifiInfoItem().getSsid());
        getBinding().tvSecondaryShareSsid.setText(dataManager.getModel().getSelectShareWifiInfoItem().getSsid());
        getBinding().tvSecondarySharePassword.setText(dataManager.getModel().getSelectShareWifiInfoItem().getUserInputPassword());
        getBinding().tvSecondaryDeviceSsid.setText(dataManager.getModel().getSelectDeviceWifiInfoItem().getSsid());
    }

    /**
     * Reads the current Wi-Fi again, since it may have changed after initModel. If
     * getPrevGuideText returns a guide for that SSID, the user must confirm with the dialog's
     * secondary button before the activity finishes. If it returns null, the activity finishes at
     * once.
     */
    private void showExitDialog() {
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        String guideText = HomewayRegistFragment.getPrevGuideText(getContext(), wifiInfoItem.getSsid());
        if (guideText != null) {
            final MessageDialog dialog = new MessageDialog(getContext(), -1);
            dialog.setContentVisible(false);
            dialog.setMessage(guideText);
            dialog.setSecondaryListener(v -> this.onExitConfirmed(dialog, v));
            dialog.show();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Makes the same guide check as showExitDialog. Confirming, or having no guide at all, posts a
     * STEP_4 state event with true instead of finishing the activity.
     */
    private void showPrevDialog() {
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        String guideText = HomewayRegistFragment.getPrevGuideText(getContext(), wifiInfoItem.getSsid());
        if (guideText != null) {
            final MessageDialog dialog = new MessageDialog(getContext(), -1);
            dialog.setContentVisible(false);
            dialog.setMessage(guideText);
            dialog.setSecondaryListener(v -> {
                dialog.dismiss();
                EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_4, true));
            });
            dialog.show();
        } else {
            EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_4, true));
        }
    }

    /**
     * Stops the blinking started by showCount and dims all three dots to 20% opacity.
     */
    @Override
    public void showConnectFailed() {
        getBinding().ivDotFirst.clearAnimation();
        getBinding().ivDotSecond.clearAnimation();
        getBinding().ivDotThird.clearAnimation();
        getBinding().ivDotFirst.setAlpha(0.2f);
        getBinding().ivDotSecond.setAlpha(0.2f);
        getBinding().ivDotThird.setAlpha(0.2f);
    }

    /**
     * Marks the third step successful and starts the third arrow, then resetStep3Arrow stops the
     * second arrow. The arrows are started in order by showGuide (first), showResistFailed
     * (second) and this method (third); resetStep1Arrow stops the last one.
     */
    @Override
    public void hideLoading() {
        getBinding().ivStepThird.setImageResource(R.drawable.host_icon_step_success);
        getBinding().ivArrowThird.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arrow_animation));
        ((AnimationDrawable) getBinding().ivArrowThird.getBackground()).start();
        resetStep3Arrow();
    }

    /**
     * Failure at the second step: stops the first arrow, marks the second step failed and replaces
     * the progress layout with the fail layout.
     */
    @Override
    public void showDeviceSearch() {
        resetStep2Arrow();
        getBinding().ivStepSecond.setImageResource(R.drawable.host_icon_step_fail);
        getBinding().layoutProgress.setVisibility(View.GONE);
        getBinding().layoutFail.setVisibility(View.VISIBLE);
    }

    /**
     * Failure at the third step: stops the second arrow and switches to the fail layout, as in
     * showDeviceSearch.
     */
    @Override
    public void showSelectWifi() {
        resetStep3Arrow();
        getBinding().ivStepThird.setImageResource(R.drawable.host_icon_step_fail);
        getBinding().layoutProgress.setVisibility(View.GONE);
        getBinding().layoutFail.setVisibility(View.VISIBLE);
    }

    /**
     * The only assignment of dataManager. setupContent, which runs right after initModel, depends
     * on it having happened.
     */
    @Override
    public void render(ProductResistView manager) {
        this.dataManager = manager;
    }

    /**
     * Once this guide is visible, a REGIST_STOP event leads to showExitDialog.
     */
    @Override
    public void showCancelDialog() {
        getBinding().tvFailGuide1.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the first step done and starts the first arrow. resetStep2Arrow later casts this
     * background back to AnimationDrawable.
     */
    public void showStep2Success() {
        getBinding().ivStepFirst.setImageResource(R.drawable.host_icon_step_success);
        getBinding().ivArrowFirst.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arrow_animation));
        ((AnimationDrawable) getBinding().ivArrowFirst.getBackground()).start();
    }

    @Override
    public void showHomewayChange() {
        // Like tvFailGuide1, once this guide is visible it makes a stop event ask before leaving.
        getBinding().tvFailGuide2.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the first arrow and swaps in the static active arrow. The cast requires the current
     * background to be an AnimationDrawable, so showStep2Success must have run first.
     */
    public void resetStep2Arrow() {
        ((AnimationDrawable) getBinding().ivArrowFirst.getBackground()).stop();
        getBinding().ivArrowFirst.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.host_icon_arrow_active));
    }

    /**
     * Same swap for the second arrow, which requires the animation set by showResistFailed to be
     * in place.
     */
    public void resetStep3Arrow() {
        ((AnimationDrawable) getBinding().ivArrowSecond.getBackground()).stop();
        getBinding().ivArrowSecond.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.host_icon_arrow_active));
    }

    /**
     * Marks the fourth step successful and stops the third arrow that hideLoading started; the
     * same cast requirement applies.
     */
    public void resetStep1Arrow() {
        getBinding().ivStepFourth.setImageResource(R.drawable.host_icon_step_success);
        ((AnimationDrawable) getBinding().ivArrowThird.getBackground()).stop();
        getBinding().ivArrowThird.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.host_icon_arrow_active));
    }

    @Override
    public void hideProgress() {
        // Covers calls made before setupContent assigns progressBar.
        if (progressBar != null) progressBar.hide();
    }

    @Override
    public void showMessageDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    /**
     * Marks the third step successful and opens a rename dialog prefilled with the item's label.
     * It cannot be dismissed by cancelling, so only onLabelEntered closes it.
     */
    @Override
    public void showHomeway(HomewayItem item) {
        getBinding().ivStepThird.setImageResource(R.drawable.host_icon_step_success);
        InputDialog dialog = new InputDialog(getContext());
        dialog.setTitle(getString(R.string.dialog_input_title_modity_name));
        dialog.setMessage(item.getLabel());
        dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        dialog.setText(item.getLabel());
        dialog.setCancelable(false);
        dialog.hideCancelButton();
        dialog.setListener(data -> onLabelEntered(dialog, data));
        dialog.show();
    }

    /**
     * resetStep1Arrow sets the fourth step's success image, and the next line replaces it with the
     * fail image, so only the arrow stop has a lasting effect.
     */
    @Override
    public void showDeviceNameInput() {
        resetStep1Arrow();
        getBinding().ivStepFourth.setImageResource(R.drawable.host_icon_step_fail);
        getBinding().layoutProgress.setVisibility(View.GONE);
        getBinding().layoutFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        // Re-enables the previous button that onViewCreated disabled.
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.PREV_BUTTON_ENABLE));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_product_resist;
    }

    @Override
    public void showResistSuccess() {
        // Stops the scale animation that showGuide started.
        getBinding().ivConnecting.clearAnimation();
    }

    @Override
    public void showResistFailed() {
        // Marks the second step successful and starts the second arrow, then resetStep2Arrow stops
        // the first arrow.
        getBinding().ivStepSecond.setImageResource(R.drawable.host_icon_step_success);
        getBinding().ivArrowSecond.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.arrow_animation));
        ((AnimationDrawable) getBinding().ivArrowSecond.getBackground()).start();
        resetStep2Arrow();
    }

    @Override
    public void onDestroyView() {
        // Releases the view-side state through clear2 before the base class tears down the view.
        if (dataManager != null) dataManager.clear2();
        super.onDestroyView();
    }

    /**
     * EventBus delivers this on the main thread, which it needs because it reads view visibility
     * and may show a dialog. Other stop kinds, and stops made before either guide is visible, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomewayRegistEvent(RegistStopEvent event) {
        // Only ask before leaving once a failure guide is shown
        if (event.getType() == RegistStopEvent.StopKind.REGIST_STOP
                && (getBinding().tvFailGuide1.getVisibility() == View.VISIBLE || getBinding().tvFailGuide2.getVisibility() == View.VISIBLE)) {
            showExitDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN: {
                dataManager.getModel().setLoginItem(event.getData());
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepButtonEvent(StepButtonEvent event) {
        // Only a previous click reported for STEP_5 is handled; clicks for other steps on the same
        // bus pass through.
        switch (event.getType()) {
            case PREV_CLICKED:
                if (event.getStep() == StepStateEvent.Step.STEP_5) {
                    showPrevDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing to set up without a configured server
        if (ServerConfig.serverHost.isEmpty()) return;
        // Keeps the screen on while registration is in progress on this view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getBinding().setView(this);
        initModel();
        setupContent(view, savedInstanceState);

        // Disables the previous button while checking runs; showRetry enables it again.
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.PREV_BUTTON_DISABLE));
        // Checking starts only after the model and all texts are in place.
        dataManager.showCheckingState();
    }

    /**
     * Counts 0, 1 and 2 each start one dot blinking and make it visible; any other value changes
     * nothing. Shown dots stay visible until showConnectFailed dims them.
     */
    @Override
    public void showCount(int count) {
        Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha);
        Animation alphaAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.alpha);
        Animation alphaAnimation3 = AnimationUtils.loadAnimation(getContext(), R.anim.alpha);

        // Blink the progress dot for the given index
        switch (count) {
            case 0: {
                getBinding().ivDotFirst.startAnimation(alphaAnimation);
                getBinding().ivDotFirst.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                getBinding().ivDotSecond.startAnimation(alphaAnimation2);
                getBinding().ivDotSecond.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                getBinding().ivDotThird.startAnimation(alphaAnimation3);
                getBinding().ivDotThird.setVisibility(View.VISIBLE);
                break;
            }
        }

    }

    @Override
    public void showGuide() {
        // The connecting image keeps scaling until showResistSuccess clears it; showStep2Success
        // then starts the first arrow.
        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
        getBinding().ivConnecting.startAnimation(scaleAnimation);
        showStep2Success();
    }

    @Override
    public void showDelay(long delay) {
        // Writes the same value to both panels through the common_percent format, so 40 is
        // formatted into that string as 40.
        getBinding().tvPrimaryPercent.setText(getString(R.string.common_percent, delay));
        getBinding().tvSecondaryPercent.setText(getString(R.string.common_percent, delay));
    }

}
