/*
 * Shows a screen of addable items in three groups (devices, IR remote types and homeway products)
 * as icon tiles in three flexbox containers, and filters them from a search box. initDeviceItems
 * fills the presentation model's three lists once. Each populate method inflates a tile per entry
 * but attaches only entries flagged selected, and the text watcher recomputes those flags, clears
 * the containers and repopulates. A tap either opens the gateway mode screen through the host
 * activity, posts a HomeAwayEvent on the default EventBus, or shows a warning when the home lacks
 * a needed homeway. The presenter must arrive through render before onViewCreated, because
 * setupViews calls it at once; two EventBus subscribers update the login item or finish the
 * activity.
 */
package com.ht.connected.home.mobile.presentation.device_add;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.FragDeviceAddBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.device.event.HomeAwayEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeFinishEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side. The DeviceAddView passed to render supplies the presentation model, which
 * holds the three item lists, the home item and the login item that every method here reads.
 */
public class DeviceAddFragment extends BaseBindingFragment<FragDeviceAddBinding>
        implements DeviceAddPresenter, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until render is called; onDestroy checks for that, but setupViews and the tap handlers
     * dereference it directly.
     */
    private DeviceAddView presenter;

    /**
     * For a device tile tap. Proceeds only when the home contains a Z-Wave homeway, and hands the
     * host activity the first HOST or IOTM homeway together with GATEWAY_ADD_MODE and the tapped
     * item's address. The cast requires the host activity to be a BaseBindingActivity.
     */
    private void openGatewayAdd(String address) {
        if (presenter.getPresentationModel()
                .getMyHomeItem()
                .isContainZwaveHomeway()) {

            Logger.d("HomeWayList : " + presenter.getPresentationModel().getMyHomeItem().getHomewayItemList().size());
            List<HomewayItem> list = new ArrayList<>();

            // The filter keeps the home list's order, so whichever of HOST or IOTM comes first
            // wins. For example, with [IPC, IOTM, HOST] the IOTM item is passed on.
            for (HomewayItem item : presenter.getPresentationModel().getMyHomeItem().getHomewayItemList()) {
                if (item.getProductType() == HomewayItem.ProductType.HOST || item.getProductType() == HomewayItem.ProductType.IOTM) {
                    list.add(item);
                }
            }

            ((BaseBindingActivity) getActivity()).openDeviceModeDefault(
                    presenter.getPresentationModel().getLoginItem(),
                    presenter.getPresentationModel().getMyHomeItem(),
                    list.get(0),
                    DeviceModePresentationModel.GetewayModeType.GATEWAY_ADD_MODE,
                    address);
        } else {
            // Without a Z-Wave homeway, no navigation happens; the user only gets the warning
            // dialog.
            showMessage(getString(R.string.floating_iot_device_add), getString(R.string.fragment_device_dialog_warning_iot_device_resist_contnet));
        }
    }

    /**
     * Posts a HOMEAWAY_CHOOSE event carrying only the product type; the receiver decides how
     * registration continues.
     */
    private void postHomewayChoose(HomewayItem.ProductType productType) {
        EventBus.getDefault().post(
                new HomeAwayEvent(
                        HomeAwayEvent.HomeAwayAction.HOMEAWAY_CHOOSE, productType)
        );
    }

    /**
     * For an IR tile tap. Requires an IR homeway in the home, then posts HOMEAWAY_IR_CHOOSE with
     * the first HOST homeway in list order.
     */
    private void postIrChoose(String address) {
        if (presenter.getPresentationModel()
                .getMyHomeItem()
                .isContainIRHomeway()) {
            Logger.d("HomeWayList : " + presenter.getPresentationModel().getMyHomeItem().getHomewayItemList().toString());
            List<HomewayItem> list = new ArrayList<>();
            for (HomewayItem item : presenter.getPresentationModel().getMyHomeItem().getHomewayItemList()) {
                // setIrRemoteType is applied to every homeway item in the home list, including
                // ones not of type HOST, before the HOST filter runs. The change lands on the
                // shared items held by the home item.
                item.setIrRemoteType(address);

                if (item.getProductType() == HomewayItem.ProductType.HOST) {
                    list.add(item);
                }
            }

            EventBus.getDefault().post(
                    new HomeAwayEvent(
                            HomeAwayEvent.HomeAwayAction.HOMEAWAY_IR_CHOOSE, list.get(0))
            );
        } else {
            showMessage(getString(R.string.floating_ir_remote_add), getString(R.string.iot_ir_need_connected_host_device));
        }
    }

    //DIP 를 Pixel로 바꾸는 함수
    private float dpToPx(float dp) {
        // The int cast truncates to whole pixels before widening back to float: 8 dp at density
        // 2.625 gives 21.0, not 21.0 plus a fraction, and 10 dp gives 26 instead of 26.25.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Centres the tile grid by setting a start margin on scrollContainer, computed from the
     * display width converted by pxToDp.
     */
    private void adjustIconMargin() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        int toDp = (int) pxToDp(size.x);

        // Integer arithmetic throughout. With toDp 360: sizePerRow is 3, overSizePixel is 343, and
        // (360 - 343) / 2 gives a margin of 8 after truncation, which dpToPx turns back into
        // pixels.
        int sizePerRow = toDp / 114;
        int overSizePixel = (sizePerRow * 114) + 1;

        int marginCoefficient = 2;
        int adjustLeftMargin = (toDp - overSizePixel) / marginCoefficient;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getBinding().scrollContainer.getLayoutParams();
        lp.setMarginStart((int) dpToPx(adjustLeftMargin));
        getBinding().scrollContainer.setLayoutParams(lp);
    }

    /**
     * Builds a fully qualified "package:type/name" string, so type and package are passed as null.
     * getIdentifier returns 0 when no resource matches.
     */
    private int getDrawableId(String type, String drawableName) {
        String packageName = getContext().getPackageName();
        return getResources().getIdentifier(packageName + ":" + type + "/" + drawableName, null, null);
    }

    /**
     * Looks a name up as a string resource in this app's package. A miss yields 0, and the
     * getString calls on that id throw Resources.NotFoundException, so every item name must exist
     * as a string resource.
     */
    private int getStringId(String drawableName) {
        String packageName = getContext().getPackageName();
        return getResources().getIdentifier(drawableName,
                "string", packageName);
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        // progressBar is an inherited field; showProgress and hideProgress use it, and
        // showProgress relies on this assignment having happened.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // Starts loading the home before any tile is built, because tap handlers later read the
        // home item and its homeway list.
        presenter.loadMyHome();

        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().errorText.setTypeface(getBinding().errorText.getTypeface(), Typeface.BOLD);

        // Must come before the populate calls, which only iterate the lists. The size-zero guards
        // inside keep a reused model from getting duplicate entries.
        initDeviceItems();
        populateHomewayItems();
        populateDeviceItems();
        populateIrItems();

        // Only onTextChanged does any work; each keystroke rebuilds all three groups from scratch.
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The populate methods only add views, so without this clearing every keystroke
                // would append another copy of each matching tile.
                if (getBinding().flexboxFirst != null)
                    getBinding().flexboxFirst.removeAllViewsInLayout();
                if (getBinding().flexboxThird != null)
                    getBinding().flexboxThird.removeAllViewsInLayout();
                if (getBinding().flexboxSecond != null)
                    getBinding().flexboxSecond.removeAllViewsInLayout();

                int i = 0;

                // An item stays selected when its localized name contains the query, or when the
                // query is empty. String.contains is case-sensitive, so an empty box re-selects
                // everything while any text keeps only exact-case substring matches.
                for (i = 0; i < presenter.getPresentationModel().getDevice_item().size(); i++) {
                    if (getResources().getString(getStringId(presenter.getPresentationModel().getDevice_item().get(i).getName())).contains(getBinding().searchInput.getText())
                            || getBinding().searchInput.getText().length() == 0)
                        presenter.getPresentationModel().getDevice_item().get(i).setSelected(true);
                    else
                        presenter.getPresentationModel().getDevice_item().get(i).setSelected(false);
                }
                for (i = 0; i < presenter.getPresentationModel().getIr_item().size(); i++) {
                    if (getResources().getString(getStringId(presenter.getPresentationModel().getIr_item().get(i).getName())).contains(getBinding().searchInput.getText())
                            || getBinding().searchInput.getText().length() == 0)
                        presenter.getPresentationModel().getIr_item().get(i).setSelected(true);
                    else
                        presenter.getPresentationModel().getIr_item().get(i).setSelected(false);
                }
                for (i = 0; i < presenter.getPresentationModel().getHomeway_item().size(); i++) {
                    if (getResources().getString(getStringId(presenter.getPresentationModel().getHomeway_item().get(i).getName())).contains(getBinding().searchInput.getText())
                            || getBinding().searchInput.getText().length() == 0)
                        presenter.getPresentationModel().getHomeway_item().get(i).setSelected(true);
                    else
                        presenter.getPresentationModel().getHomeway_item().get(i).setSelected(false);
                }

                // Each populate method writes to its own flexbox, so the order differs from
                // setupViews without any effect.
                populateDeviceItems();
                populateIrItems();
                populateHomewayItems();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs after the tiles are added. It depends only on the display width, not on how many
        // tiles are shown.
        adjustIconMargin();
    }

    // scales the density for mdpi, hdpi and xhdpi screens before dividing
    private float pxToDp(float px) {
        // The three listed densities all end up as a divisor of 4.0 (1.0×4, 1.5×2.666…, 2.0×2),
        // while any other density is used as is. So 720 px at density 2.0 gives 180, and 1080 px
        // at density 3.0 gives 360.
        float density = getContext().getResources().getDisplayMetrics().density;
        if (density == 1.0) {
            density = (float) (density * 4.0);
        } else if (density == 1.5) {
            density = (float) (density * 2.6666666666666665);
        } else if (density == 2.0) {
            density = (float) (density * 2.0);
        }

        return px / density;
    }

    /**
     * Seeds each list only when it is empty. Insertion order is the display order, and each tile's
     * tag is an index into these lists.
     */
    private void initDeviceItems() {
        if (presenter.getPresentationModel().getDevice_item().size() == 0) {
            // Of each entry's strings, getName is resolved as a string resource and getCode as a
            // drawable, so those names must exist in resources or lookup fails.
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("MAGNETIC_SENSOR", "device_registration_magnetic_sensor", "common_icon_slot_sensor_magnetic_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("MOTION_SENSOR", "device_registration_motion_sensor", "common_icon_slot_sensor_motion_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("SMOKE_SENSOR", "device_registration_smoke_sensor", "common_icon_slot_sensor_smoke_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("TEMPERATURE_SENSOR", "device_registration_temperature_sensor", "common_icon_slot_sensor_temperature_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("LUMINANCE_SENSOR", "device_registration_luminance_sensor", "common_icon_slot_sensor_light_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("MULTI_SENSOR", "device_registration_multi_sensor", "common_icon_slot_sensor_all_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("SIREN", "device_registration_siren", "common_icon_slot_siren_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("LIGHT_SWITCH", "device_registration_light_switch", "common_icon_slot_light_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("DIMMER_SWITCH", "device_registration_dimmer_switch", "common_icon_slot_dimmer_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("CURTAIN_SWITCH", "device_registration_curtain_switch", "common_icon_slot_curtain_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("PLUG", "device_registration_plug", "common_icon_slot_plug_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("WATERLEAK_SENSOR", "device_registration_waterleak_sensor", "common_icon_slot_sensor_leak_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("GAS_VALVE", "device_registration_gas_valve", "common_icon_slot_gas_valve_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("DoorLock", "device_registration_doorlock", "common_icon_slot_door_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("GAS_SENSOR", "device_registration_gas_sensor", "common_icon_slot_sensor_gas_activity"));
            presenter.getPresentationModel().getDevice_item().add(new DeviceAddInfo("SOS_BUTTON", "device_registration_sos_button", "common_icon_slot_sosbtn_activity"));
        }

        // Three IR entries; a tap passes the entry's address to postIrChoose.
        if (presenter.getPresentationModel().getIr_item().size() == 0) {
            presenter.getPresentationModel().getIr_item().add(new DeviceAddInfo("tv", "device_registration_tv", "common_icon_slot_ir_tv_activity"));
            presenter.getPresentationModel().getIr_item().add(new DeviceAddInfo("aircon", "device_registration_aircon", "common_icon_slot_ir_aircon_activity"));
            presenter.getPresentationModel().getIr_item().add(new DeviceAddInfo("custom", "device_registration_custom", "common_icon_slot_ir_custom_activity"));
        }

        // The homeway tap handler matches getAddress against these same literals, so the two sets
        // must stay identical or taps fall through to openGatewayAdd with an empty address.
        if (presenter.getPresentationModel().getHomeway_item().size() == 0) {
            presenter.getPresentationModel().getHomeway_item().add(new DeviceAddInfo("HCS-W1001", "device_registration_host", "ic_host_w"));
            presenter.getPresentationModel().getHomeway_item().add(new DeviceAddInfo("HWS-W1001", "device_registration_iotm", "ic_wpad_w"));
            presenter.getPresentationModel().getHomeway_item().add(new DeviceAddInfo("IPC", "device_registration_ipc", "ic_ipc_w"));
            presenter.getPresentationModel().getHomeway_item().add(new DeviceAddInfo("HCS-DP100", "device_registration_smartdoorbell", "common_icon_slot_s_doorbel_on"));
            presenter.getPresentationModel().getHomeway_item().add(new DeviceAddInfo("C2C", "fragment_homeway_resistration_product_item_c2c_device", "common_icon_apt_white"));
        }
    }

    /**
     * Every entry is inflated, but only selected ones are attached to flexboxFirst; unattached
     * containers are simply dropped.
     */
    private void populateDeviceItems() {
        for (int i = 0; i < presenter.getPresentationModel().getDevice_item().size(); i++) {
            View sensorView;
            ImageView headerImageView;
            TextView headerTextView;

            // Each tile gets its own WRAP_CONTENT RelativeLayout wrapper so the flexbox lays out
            // wrappers rather than the inflated rows.
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout container = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(params);

            // With attachToRoot true, inflate returns the root, here the container, which is why
            // the RelativeLayout cast holds.
            sensorView = (RelativeLayout) layoutInflater.inflate(R.layout.item_device_add_device, container, true);
            headerImageView = (ImageView) sensorView.findViewById(R.id.iv_icon);
            headerImageView.setImageResource(getDrawableId("drawable", presenter.getPresentationModel().getDevice_item().get(i).getCode()));

            headerTextView = (TextView) sensorView.findViewById(R.id.tv_item);
            headerTextView.setText(getResources().getString(getStringId(presenter.getPresentationModel().getDevice_item().get(i).getName())));

            RelativeLayout item_layout = sensorView.findViewById(R.id.ll_item);
            // The tag is the index into the full device list, which search never reorders, so the
            // index stays valid even when only some tiles are shown.
            item_layout.setTag(i);
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (int) v.getTag();
                    // The address of the tapped entry becomes the address argument that
                    // openGatewayAdd forwards to the device mode screen.
                    openGatewayAdd(presenter.getPresentationModel().getDevice_item().get(position).getAddress());
                }
            });

            if (presenter.getPresentationModel().getDevice_item().get(i).getSelected())
                getBinding().flexboxFirst.addView(container);
        }
        getBinding().flexboxFirst.invalidate();
    }

    /**
     * Same build as populateDeviceItems, but for the homeway list into flexboxSecond. The tap
     * handler maps the entry's address literal to a product type.
     */
    private void populateHomewayItems() {
        for (int i = 0; i < presenter.getPresentationModel().getHomeway_item().size(); i++) {
            View sensorView;
            ImageView headerImageView;
            TextView headerTextView;

            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout container = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(params);

            sensorView = (RelativeLayout) layoutInflater.inflate(R.layout.item_device_add_homeway, container, true);
            headerImageView = (ImageView) sensorView.findViewById(R.id.iv_icon);
            headerImageView.setImageResource(getDrawableId("drawable", presenter.getPresentationModel().getHomeway_item().get(i).getCode()));

            headerTextView = (TextView) sensorView.findViewById(R.id.tv_item);
            headerTextView.setText(getResources().getString(getStringId(presenter.getPresentationModel().getHomeway_item().get(i).getName())));

            RelativeLayout item_layout = sensorView.findViewById(R.id.ll_item);
            item_layout.setTag(i);
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (int) v.getTag();

                    // The comparisons are exact and case-sensitive against the address literals
                    // seeded in initDeviceItems.
                    if (presenter.getPresentationModel().getHomeway_item().get(position).getAddress().equals("HCS-W1001")) {
                        postHomewayChoose(HomewayItem.ProductType.HOST);

                    } else if (presenter.getPresentationModel().getHomeway_item().get(position).getAddress().equals("HWS-W1001")) {
                        postHomewayChoose(HomewayItem.ProductType.IOTM);

                    } else if (presenter.getPresentationModel().getHomeway_item().get(position).getAddress().equals("IPC")) {
                        // Counts IPC items already in the home. With 8 or more, the warning is
                        // shown and no event is posted; with 7, the choice is posted.
                        int count = 0;
                        for (HomewayItem item : presenter.getPresentationModel().getMyHomeItem().getHomewayItemList()) {
                            if (item.getProductType() == HomewayItem.ProductType.IPC)
                                count++;
                        }

                        if (count >= 8) {
                            showMessage(getString(R.string.fragment_homeway_resistration_product_item_ipc_camera), getString(R.string.fragment_homeway_resistration_product_dialog_warning_ipc_divice_resist));
                            return;
                        }

                        postHomewayChoose(HomewayItem.ProductType.IPC);

                    } else if (presenter.getPresentationModel().getHomeway_item().get(position).getAddress().equals("HCS-DP100")) {
                        // Maps this literal to ProductType.SDB rather than to a type named after
                        // the literal.
                        postHomewayChoose(HomewayItem.ProductType.SDB);

                    } else if (presenter.getPresentationModel().getHomeway_item().get(position).getAddress().equals("C2C")) {
                        postHomewayChoose(HomewayItem.ProductType.C2C);

                    } else
                        openGatewayAdd("");
                }
            });

            if (presenter.getPresentationModel().getHomeway_item().get(i).getSelected())
                getBinding().flexboxSecond.addView(container);

        }
        getBinding().flexboxSecond.invalidate();
    }

    /**
     * Same build for IR entries into flexboxThird; a tap routes through postIrChoose, which checks
     * for an IR homeway.
     */
    private void populateIrItems() {
        for (int i = 0; i < presenter.getPresentationModel().getIr_item().size(); i++) {
            View sensorView;
            ImageView headerImageView;
            TextView headerTextView;

            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout container = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(params);

            // Uses the IR tile layout, but looks up the same view ids (iv_icon, tv_item, ll_item)
            // as the other two groups.
            sensorView = (RelativeLayout) layoutInflater.inflate(R.layout.item_device_add_ir, container, true);
            headerImageView = (ImageView) sensorView.findViewById(R.id.iv_icon);
            headerImageView.setImageResource(getDrawableId("drawable", presenter.getPresentationModel().getIr_item().get(i).getCode()));

            headerTextView = (TextView) sensorView.findViewById(R.id.tv_item);
            headerTextView.setText(getResources().getString(getStringId(presenter.getPresentationModel().getIr_item().get(i).getName())));

            RelativeLayout item_layout = sensorView.findViewById(R.id.ll_item);
            item_layout.setTag(i);
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = (int) v.getTag();
                    postIrChoose(presenter.getPresentationModel().getIr_item().get(position).getAddress());
                }
            });

            if (presenter.getPresentationModel().getIr_item().get(i).getSelected())
                getBinding().flexboxThird.addView(container);
        }
    }

    @Override
    protected void showTitledLoadingDialog(String title, String content) {
        // Replaces the inherited progressDialog on each call. The primary button is hidden and the
        // secondary listener is null, so the dialog exists only to show the title and message.
        progressDialog = new MessageDialog(getContext(), -1);
        progressDialog.setTitleText(title);
        progressDialog.setMessage(content);
        progressDialog.setPrimaryVisible(false);
        progressDialog.setSecondaryListener(null);
        progressDialog.show();
    }

    // hide progress
    @Override
    public void hideProgress() {
        // Copies the field to a local so the null check and the hide call see the same reference;
        // it does nothing if setupViews never ran.
        ProgressBarLayout progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String content) {
        // Every warning in this class (missing Z-Wave or IR homeway, IPC limit) goes through this
        // dialog path.
        showTitledLoadingDialog(title, content);
    }

    // show progress
    @Override
    public void showProgress() {
        // No null check, unlike hideProgress; this relies on setupViews having assigned
        // progressBar.
        progressBar.show();
    }

    @Override
    public void render(DeviceAddView presenter) {
        // Must be called before onViewCreated, because setupViews calls presenter.loadMyHome
        // immediately.
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_device_add;
    }

    @Override
    public void onDestroy() {
        // The presenter is cleared after the base teardown and only if render ever supplied one.
        super.onDestroy();
        if (presenter != null) {
            presenter.clear2();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
        // Only REFRESH_TOKEN_LOGIN replaces the stored login item, so later openGatewayAdd calls
        // pass the refreshed login to the device mode screen; other types are ignored.
        switch (refreshTokenLogin.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(refreshTokenLogin.getData());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResistHolderEvent(MainHomeFinishEvent mainHomeFinishEvent) {
        // Closes the whole host activity, not just this fragment, when
        // FINISH_DEVICE_RESIST_MENU_ACTIVITY arrives; other types are ignored.
        switch (mainHomeFinishEvent.getType()) {
            case FINISH_DEVICE_RESIST_MENU_ACTIVITY:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When ServerConfig.serverHost is empty, binding and view setup are skipped. The flexboxes
        // then stay empty, and progressBar stays unassigned.
        if (ServerConfig.serverHost.isEmpty()) return;
        // setup binding
        getBinding().setPresenter(this);
        // setup views
        setupViews(view, savedInstanceState);
    }
}
