/*
 * Shows the final screen of homeway product registration. newInstance packs the login item,
 * homeway item, Wi-Fi-change flag and product type into the arguments with Parceler. onViewCreated
 * unwraps them into a HomewayRegistrationCompletePresentationModel and constructs
 * RegistrationCompletePresenter, then sets the activity title and fills the step text, product
 * image, label and C2C device list. Every bind method reads the model through the view field that
 * render sets, so render has to have run before initViews. After binding, the fragment posts bus
 * events that finish the device-registration and side-menu activities and, after a Wi-Fi change, a
 * label event carrying the homeway's SSID; the confirm buttons finish the activity.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.complete;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.ProductResistCompleteBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeFinishEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class HomewayRegistrationCompleteFragment extends BaseBindingFragment<ProductResistCompleteBinding> implements HomewayRegistrationCompleteBinder {

    /**
     * Created lazily by initPresentationModel and refilled from the arguments each time the view
     * is created.
     */
    public HomewayRegistrationCompletePresentationModel presentationModel;

    /**
     * Assigned only in render. Every bind method and the event handler read through it.
     */
    private HomewayRegistrationCompleteView view;

    public HomewayRegistrationCompleteFragment() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_homeway_registration_complete;
    }

    @Override
    public void onDestroyView() {
        // view stays null until render has been called, for example when onViewCreated returned
        // early because the server host was empty; in that case clear2 is skipped.
        if (view != null) {
            view.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            // Only the REFRESH_TOKEN_LOGIN type is handled, and it replaces the login item in the
            // model; other types are ignored. This runs on the main thread and dereferences view,
            // so it relies on render having run.
            case REFRESH_TOKEN_LOGIN:
                this.view.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host the method returns before anything is bound, so no presenter
        // is created and no events are posted.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        // Exposes this fragment to the layout binding as its viewModel.
        getBinding().setViewModel(this);
        initPresentationModel();
        initViews(view, savedInstanceState);
        // These posts come after the views are bound; each asks a different screen, the
        // device-registration menu and the side menu, to finish.
        EventBus.getDefault().post(new MainHomeFinishEvent(
                MainHomeFinishEvent.FinishEventType.FINISH_DEVICE_RESIST_MENU_ACTIVITY));
        EventBus.getDefault().post(new MainHomeFinishEvent(
                MainHomeFinishEvent.FinishEventType.FINISH_SIDE_MENU_ACTIVITY));
        // The homeway's SSID is posted as a label change only when the Wi-Fi network changed.
        if (this.view.getModel().isHomewayWifiChange()) {
            EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL_SSID,
                    this.view.getModel().getHomewayItem().getSsid()));
        }
    }

    private void initPresentationModel() {
        if (presentationModel == null) {
            presentationModel = new HomewayRegistrationCompletePresentationModel();
        }
        // Each key matches the one newInstance writes, and the Wi-Fi flag falls back to false when
        // it is absent.
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setHomewayItem((HomewayItem) Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        presentationModel.setHomewayWifiChange(getArguments().getBoolean("isHomewayWifiChange", false));
        presentationModel.setProductType((ProductItem.ProductType) Parcels.unwrap(getArguments().getParcelable("productType")));
        // The presenter is not kept in a field. initViews, called next, dereferences view, which
        // only render sets, so render must have been called by the end of this method.
        new RegistrationCompletePresenter(getContext(), this, presentationModel);

    }

    private void initViews(View parent, Bundle savedInstanceState) {
        // progressBar is not declared in this class; it is looked up here in the inflated layout.
        progressBar = parent.findViewById(R.id.clayout_progress_bar);
        /**
         * WIFI 네트워크가 변경되었는지 여부에 따라 분기
         * 변경지 아닌 경우 처리
         */
        if (!view.getModel().isHomewayWifiChange()) {
            // Without a Wi-Fi change, a C2C product gets product_step_complete_apt_title and every
            // other type gets product_step_complete_title; a Wi-Fi change overrides both with its
            // own title. The cast requires the host activity to be a HomewayRegistActivity.
            switch (view.getModel().getProductType()) {
                /**
                 * C2C 제품
                 */
                case C2C:
                    ((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step_complete_apt_title));
                    break;
                /**
                 * 기본
                 */
                default:
                    ((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step_complete_title));
                    break;
            }
        } else {
            /**
             * WIFI 네트워크가 변경, title 변경
             */
            ((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step_complete_wifi_change_title));
        }
        /**
         * bind
         */
        bindStepText();
        bindProductImage();
        bindLabel();
        bindDeviceList();
    }

    /**
     * The four values go into the argument bundle, with the objects wrapped by Parcels, under the
     * keys that initPresentationModel reads back.
     */
    public static HomewayRegistrationCompleteFragment newInstance(LoginItem loginItem, HomewayItem homewayItem, boolean is_homeway_wifi_change, ProductItem.ProductType productType) {
        HomewayRegistrationCompleteFragment fragment = new HomewayRegistrationCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginItem", Parcels.wrap(loginItem));
        bundle.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        bundle.putBoolean("isHomewayWifiChange", (is_homeway_wifi_change));
        bundle.putParcelable("productType", Parcels.wrap(productType));
        fragment.setArguments(bundle);
        return fragment;
    }

    private static String resolveStringResource(String resourceName, Resources mResources, String mPackageName)
    {
        // getIdentifier returns 0 when no string resource of that name exists, and the name itself
        // is then returned. For example, a device type "GAS" is looked up as "gas", and the screen
        // shows either that resource's text or "gas".
        int stringRes = mResources.getIdentifier(resourceName, "string", mPackageName);
        return stringRes > 0 ? mResources.getString(stringRes) : resourceName;
    }

    public void onConfirmClick(View v) {
        switch (v.getId()) {
            // Both confirm buttons, the default one and the C2C one, finish the hosting activity;
            // other ids are ignored.
            case R.id.rl_bottom_confirm:
            case R.id.rl_c2c_bottom_confirm:
                getActivity().finish();
                break;
        }
    }

    private void bindDeviceList()
    {
        // Only C2C products get a device list; for every other type this method does nothing and
        // layoutDevices keeps its layout visibility.
        switch (view.getModel().getProductType()) {
            /**
             * C2C 제품
             */
            case C2C:
                getBinding().tvC2cTitle.setTypeface(getBinding().tvC2cTitle.getTypeface(), Typeface.BOLD);
                getBinding().layoutProductImage.setBackground(getContext().getResources()
                        .getDrawable(R.drawable.background_homeway_c2c_detail, null));
                getBinding().layoutDevices.setVisibility(View.VISIBLE);
                // Logs the device count followed by the c2c_devices text; nothing else depends on
                // it.
                com.orhanobut.logger.Logger.d("tvDevicesCount : " + new StringBuffer().append(view.getModel().getHomewayItem().getDevices().size())
                            .append(getResources().getString(R.string.c2c_devices)));
                    StringBuffer deviceList = new StringBuffer();
                    StringBuffer deviceCountList = new StringBuffer();
                    // The two buffers grow as parallel columns with one line per device, so row i
                    // of the names lines up with row i of the counts. For two devices with counts
                    // 3 and 1, the counts text is " 3\n 1\n". An empty device list leaves both
                    // views blank.
                    for (int deviceIndex = 0; deviceIndex < (view.getModel().getHomewayItem().getDevices().size());
                            deviceIndex++) {
                        deviceList.append(resolveStringResource(view.getModel().getHomewayItem().getDevices()
                                        .get(deviceIndex).getDeviceType().toLowerCase(),
                                getActivity().getResources(), getActivity().getPackageName()) + "\n");
                        deviceCountList.append(" " + view.getModel().getHomewayItem().getDevices()
                                .get(deviceIndex).getDeviceCount() + "\n");
                    }
                    getBinding().tvDeviceTypes.setText(deviceList.toString());
                getBinding().tvDeviceCounts.setText(deviceCountList.toString());
                break;
        }
    }

    @Override
    public void render(HomewayRegistrationCompleteView view) {
        this.view = view;
    }

    /**
     * Step 텍스트 변경
     */
    public void bindStepText() {
        // Non-C2C types get tvStepContext filled as HTML from a format string with the product
        // name inserted: product_step_complete_context normally,
        // product_step_complete_wifi_change_context after a Wi-Fi change. In both branches C2C
        // instead hides the default content and shows the C2C content, and IPC or any other
        // unlisted type leaves the step text as laid out.
        if (!view.getModel().isHomewayWifiChange()) {
            switch (view.getModel().getProductType()) {
                /**
                 * HOST 제품
                 */
                case HOST:
                    CommonUtils.setHtmlText(getBinding().tvStepContext, getResources().getString(R.string.product_step_complete_context, getString(R.string.product_host)));
                    break;
                /**
                 * IOTM 제품
                 */
                case IOTM:
                    CommonUtils.setHtmlText(getBinding().tvStepContext, getResources().getString(R.string.product_step_complete_context, getString(R.string.product_iotm)));
                    break;
                /**
                 * SDB 제품
                 */
                case SDB:
                    CommonUtils.setHtmlText(getBinding().tvStepContext, getResources().getString(R.string.product_step_complete_context, getString(R.string.product_sdb)));
                    break;
                /**
                 * C2C 제품
                 */
                case C2C:
                    getBinding().layoutDefaultContent.setVisibility(View.GONE);
                    getBinding().layoutC2cContent.setVisibility(View.VISIBLE);
                    break;
            }
            /**
             * WIFI 네트워크가 변경되었는지 여부에 따라 분기
             */
        } else {
            switch (view.getModel().getProductType()) {
                /**
                 * HOST 제품
                 */
                case HOST:
                    CommonUtils.setHtmlText(getBinding().tvStepContext, getResources().getString(R.string.product_step_complete_wifi_change_context, getString(R.string.product_host)));
                    break;
                /**
                 * IOTM 제품
                 */
                case IOTM:
                    CommonUtils.setHtmlText(getBinding().tvStepContext, getResources().getString(R.string.product_step_complete_wifi_change_context, getString(R.string.product_iotm)));
                    break;
                /**
                 * SDB 제품
                 */
                case SDB:
                    CommonUtils.setHtmlText(getBinding().tvStepContext, getResources().getString(R.string.product_step_complete_wifi_change_context, getString(R.string.product_sdb)));
                    break;
                /**
                 * C2C 제품
                 */
                case C2C:
                    getBinding().layoutDefaultContent.setVisibility(View.GONE);
                    getBinding().layoutC2cContent.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 제품 이미지 변경
     */
    public void bindProductImage() {
        // IPC gets an image here even though bindStepText has no case for it; a type not listed
        // leaves ivProduct unchanged.
        switch (view.getModel().getProductType()) {
            /**
             * HOST 제품
             */
            case HOST:
                getBinding().ivProduct.setImageResource(R.drawable.homeway_icon_hostdevice_front);
                break;
            /**
             * IOTM 제품
             */
            case IOTM:
                getBinding().ivProduct.setImageResource((R.drawable.iot_icon_detailpage_wirelesswallpad));
                break;
            /**
             * SDB 제품
             */
            case SDB:
                getBinding().ivProduct.setImageResource(R.drawable.iot_icon_detailpage_sdb);
                break;
            /**
             * C2C 제품
             */
            case C2C:
                getBinding().ivProduct.setImageResource(R.drawable.iot_icon_detailpage_apt);
                break;
            /**
             * IPC 제품
             */
            case IPC:
                getBinding().ivProduct.setImageResource(R.drawable.ipc_icon_ipcfront_detail);
                break;
        }
    }

    public void bindLabel() {
        // Both label views get the same text because bindStepText decides which content layout is
        // visible.
        getBinding().tvLabel.setText(view.getModel().getHomewayItem().getLabel());
        getBinding().tvC2cLabel.setText(view.getModel().getHomewayItem().getLabel());
    }

}
