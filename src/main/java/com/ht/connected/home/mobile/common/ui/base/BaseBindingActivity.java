/*
 * Base activity for the app's data-binding screens: it wraps the context for ViewPump, sets the
 * layout through data binding once, and in onCreate builds the permission helper. Unless
 * serverHost is empty, onCreate then also gets the LocationManager, registers on EventBus, applies
 * the default language and loads the crypto key entry. On API 23 and later, each resume checks
 * nine runtime permissions and relaunches the app's launch activity if any is missing. Most
 * methods are navigation helpers: each builds an explicit Intent, puts its models under fixed
 * extra keys (mostly wrapped by Parceler), starts the target and applies a slide-in transition.
 * Automation screens get the scenario through saveAutomationJson in GsonPrefs rather than through
 * the intent. Notification helpers recognise an incoming notification intent and relaunch the app
 * with a different action carrying the same payload.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail.AutomationDeviceThenDetailActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail.AutomationIrRegistDetailActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list.AutomationThenListActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistActivity;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailActivity;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditActivity;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddActivity;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.email_auth.EmailAuthActivity;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailActivity;
import com.ht.connected.home.mobile.presentation.home_invite.HomeInviteActivity;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinActivity;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberActivity;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailActivity;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailActivity;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailActivity;
import com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceActivity;
import com.ht.connected.home.mobile.presentation.license.LicenseActivity;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListActivity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyActivity;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationAddActivity;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddActivity;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailActivity;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.period.PeriodActivity;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.reset.ResetActivity;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordActivity;
import com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity;
import com.ht.connected.home.mobile.presentation.setting.SettingActivity;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpActivity;
import com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity;
import com.ht.connected.home.mobile.presentation.user.UserActivity;
import com.ht.connected.home.mobile.presentation.webview.WebViewActivity;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * T is the generated binding class of the subclass's layout. The activity is its own
 * LocationListener, so requestLocationUpdates and stopLocationUpdates can pass this, and a
 * subclass overrides onLocationChanged to receive fixes.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends AppCompatActivity implements LocationListener {

    /**
     * Null until a subclass calls initBinding; after that it keeps the first binding for the
     * activity's lifetime.
     */
    private T binding;
    /**
     * Read by isGpsEnabled, requestLocationUpdates and stopLocationUpdates; it comes from the
     * application context, not the activity.
     */
    private LocationManager locationManager;

    /**
     * permissionHelper is created in onCreate, before the serverHost check, and checkPermissions
     * uses it on each resume.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    /**
     * While false on API 23 and later, checkPermissions runs its full permission check; when true,
     * checkPermissions returns true without checking anything.
     */
    private boolean permissionsRequested;

    /**
     * Wrapping the base context lets ViewPump's inflation interceptors act on every view this
     * activity inflates, including the data-binding layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Only the first call takes effect: a later call with a different layout id is ignored and the
     * first content view and binding stay. DataBindingUtil.setContentView both sets the content
     * view and returns the generated binding.
     */
    protected void initBinding(int layout) {
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, layout);
        }
    }

    /**
     * Builds an RxPermissions instance bound to this activity, with logging turned on;
     * checkPermissions queries its isGranted on each resume.
     */
    private void initPermissionHelper() {
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        permissionHelper.setLogging(true);
    }

    /**
     * Returns the same field as getBinding, so both are null before initBinding.
     */
    protected T getBinding2() {
        return binding;
    }

    // The name most activities call it by.
    protected T getBinding() {
        return binding;
    }

    /**
     * Only delegates to super. Because setIntent is not called, getIntent, and so
     * isNotificationIntent, still see the intent the activity was created with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The check runs on every resume, including when coming back from another screen or from the
     * system permission dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(!checkPermissions()) {
            // The app is relaunched rather than asking for permissions here, so the launch
            // activity is expected to handle the permission request.
            restartApp();
        }
    }

    /**
     * Relaunches the package's own launch activity. With FLAG_ACTIVITY_CLEAR_TOP, if that activity
     * is already in the task, every activity above it is finished, this one included. If it is not
     * in the task, a new instance is started on top.
     */
    protected void restartApp() {
        Intent restartIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(restartIntent);
    }

    /**
     * Returns true below API 23, where permissions are granted at install time, or when
     * permissionsRequested is set. Example: on API 30 with CAMERA denied but both location and
     * both audio permissions granted, the chain stops at CAMERA, the method returns false, and
     * onResume calls restartApp.
     */
    protected boolean checkPermissions() {
        String packageName;
        PowerManager powerManager;

        // Build.VERSION_CODES.M is API level 23, the first level with runtime permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionsRequested) {
            packageName = getPackageName();
            powerManager = (PowerManager) getSystemService(POWER_SERVICE);

            // The || chain stops at the first permission for which the helper's isGranted returns false.
            // Any one of the nine is enough to return false.
            if(!permissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            || !permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            || !permissionHelper.isGranted(Manifest.permission.MODIFY_AUDIO_SETTINGS)
            || !permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)
            || !permissionHelper.isGranted(Manifest.permission.CAMERA)
            || !permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || !permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            || !permissionHelper.isGranted(Manifest.permission.READ_PHONE_STATE)
            || !permissionHelper.isGranted(Manifest.permission.BLUETOOTH))

                return false;
        }

        // Reached when the version or flag guard skips the check, or when all nine permissions are
        // granted.
        return true;
    }

    /**
     * Lifecycle overrides here only delegate to super; subclasses that override them still need to
     * call super.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclasses must call super.onCreate before using the binding or any location or EventBus
     * feature, since the steps below set them up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the early return, so onResume can always call checkPermissions without
        // hitting a null helper.
        initPermissionHelper();

        // Everything below is skipped when serverHost is empty. In that case locationManager
        // stays null and this activity is never registered on EventBus, so anything that uses
        // them must only run after a normal onCreate.
        if(ServerConfig.serverHost.isEmpty()) {
            return;
        }

        // The application-context LocationManager is not tied to this activity's lifetime; updates
        // registered on it must still be removed with stopLocationUpdates.
        locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);

        // Registration succeeds only because onDummyEvent is annotated with @Subscribe; greenrobot
        // EventBus rejects a registered class that has no subscriber methods.
        EventBus.getDefault().register(this);

        // Because this runs inside super.onCreate, a subclass that calls super first gets the
        // language applied before it inflates its layout through initBinding.
        NavigationUtils.selectDefaultLanguage(this);

        // CryptoUtils is used as a singleton, so the key entry is loaded by the first activity
        // that finds it missing, and later activities skip the load.
        if (!CryptoUtils.getInstance().hasKeyEntry()) {
            CryptoUtils.getInstance().loadKeyEntry(this);
        }
    }

    /**
     * Unregistration is paired with the register call in onCreate, so the bus drops its reference
     * to this activity when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // EventBus needs at least one subscriber method on a registered object
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDummyEvent(BaseEvent event) {

    }

    /**
     * Receives fixes from the GPS and network providers once requestLocationUpdates has registered
     * this activity; it does nothing unless a subclass overrides it.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * The empty provider callbacks satisfy the LocationListener interface; subclasses override
     * only the ones they need.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Reports whether the GPS provider is switched on in system settings, not whether location
     * permission is granted; openLocationSourceSettings opens the screen where the user can turn
     * it on.
     */
    protected boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Every navigation helper follows the same pattern: overridePendingTransition must come right
     * after startActivity so that slide_left (enter) and stay (exit) apply to that transition.
     */
    public void openTermsList() {
        Intent intent = new Intent(this, TermsListActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openSignUp() {
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The target reads the address as a plain String extra under signUpEmail.
     */
    public void openEmailAuth(String signUpEmail) {
        Intent intent = new Intent(this, EmailAuthActivity.class);
        intent.putExtra("signUpEmail", signUpEmail);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Parcels.wrap turns each Parceler-annotated model into a Parcelable, and the target must
     * unwrap it with Parcels.unwrap under the same key, loginItem and myHomeItem here.
     */
    public void openVisitCarList(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, VisitCarListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openVisitorListEdit(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, VisitorListEditActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openVisitCarReservation(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, VisitCarReservationActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Same as the other home screens, plus the chosen security option under selectSecurityItem.
     */
    public void openSecurityPassword(LoginItem loginItem, MyHomeItem myHomeItem, SelectSecurityItem selectSecurityItem) {
        Intent intent = new Intent(this, SecurityPasswordActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("selectSecurityItem", Parcels.wrap(selectSecurityItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openVisitorList(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, VisitorListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openRegistVisit(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, RegistVisitActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Opens the settings screen with the logged-in user and the current home.
     */
    public void openSettings(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, SettingActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openUser(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The email is passed as a plain String under findUserEmail.
     */
    public void openSendPasswordEmail(String findUserEmail) {
        Intent intent = new Intent(this, SendPasswordEmailActivity.class);
        intent.putExtra("findUserEmail", findUserEmail);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Title and URL go as plain Strings; nothing here checks that the URL is non-null or well
     * formed.
     */
    public void openWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The license text travels inside the intent itself as the content String.
     */
    public void openLicense(String title, String content) {
        Intent intent = new Intent(this, LicenseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Only the login is passed; this screen gets no home under myHomeItem.
     */
    public void openLeaveService(LoginItem loginItem) {
        Intent intent = new Intent(this, LeaveServiceActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openChangePassword(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * ModifyType is also wrapped with Parcels, so the target unwraps it under modifyType just like
     * the other models.
     */
    public void openModify(LoginItem loginItem, MyHomeItem myHomeItem, ModifyPresentationModel.ModifyType modifyType) {
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("modifyType", Parcels.wrap(modifyType));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);

    }

    /**
     * Opens the same ModifyActivity as openModify; the roomItem extra is present only when
     * launched through this method.
     */
    public void openModifyWithRoom(LoginItem loginItem, MyHomeItem myHomeItem, ModifyPresentationModel.ModifyType modifyType, RoomItem roomItem) {
        Intent intent = new Intent(this, ModifyActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("modifyType", Parcels.wrap(modifyType));
        intent.putExtra("roomItem", Parcels.wrap(roomItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Started for a result with request code 1, so the caller's onActivityResult receives it under
     * that code.
     */
    public void openRoomRegist(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, RoomRegistAddActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Started for a result with request code 5.
     */
    public void openLocationAdd(LocationItem location) {
        Intent intent = new Intent(this, LocationAddActivity.class);
        // LocationItem is passed directly, not through Parcels.wrap, so it must be Parcelable or
        // Serializable by itself.
        intent.putExtra("location", location);
        // The caller's onActivityResult must match request code 5 to read the chosen location.
        startActivityForResult(intent, 5);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Started for a result with request code 3.
     */
    public void openRoomsAdd(ArrayList<RoomOptionItem> rooms) {
        Intent intent = new Intent(this, RoomsAddActivity.class);
        // The list goes in as a Serializable ArrayList, so every RoomOptionItem must be serializable
        // too.
        intent.putExtra("rooms", rooms);
        startActivityForResult(intent, 3);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Unlike most helpers this one is protected, uses the default transition because
     * overridePendingTransition is not called, and always sends isDeviceShow as false.
     */
    protected void openDeviceResistList(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, DeviceResistListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("isDeviceShow", false);
        startActivity(intent);
    }

    /**
     * Opens the device-add screen with the user and home; openDeviceAddWithV1 forwards here
     * unchanged.
     */
    public void openDeviceAdd(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, DeviceAddActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    // The name the V1 device list calls it by.
    public void openDeviceAddWithV1(LoginItem loginItem, MyHomeItem myHomeItem) {
        openDeviceAdd(loginItem, myHomeItem);
    }

    /**
     * Passes a new empty Device instead of null, so DeviceModeActivity always gets a replaceDevice
     * extra to unwrap.
     */
    public void openDeviceModeDefault(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, DeviceModePresentationModel.GetewayModeType getewayModeType, String deviceType) {
        this.openDeviceMode(loginItem, myHomeItem, homewayItem, getewayModeType, deviceType, new Device());
    }

    /**
     * Wraps the five models and puts deviceType as a plain String, then adds protocolType based on
     * the gateway's model name.
     */
    public void openDeviceMode(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, DeviceModePresentationModel.GetewayModeType getewayModeType, String deviceType, Device replaceDevice) {
        Intent intent = new Intent(this, DeviceModeActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("getewayModeType", Parcels.wrap(getewayModeType));
        intent.putExtra("replaceDevice", Parcels.wrap(replaceDevice));
        intent.putExtra("deviceType", deviceType);

        // Switching on a String throws NullPointerException when the value is null, so homewayItem
        // and its model name must be non-null. Example: "hcs-w1002" adds protocolType "zigbee",
        // "hws-w1001" adds "zwave", and any other name adds no protocolType extra at all.
        switch (homewayItem.getModelName()) {
            case "hws-w1001":
            case "hcs-w1001":
                intent.putExtra("protocolType", "zwave");
                break;
            case "hcs-w1002":
                intent.putExtra("protocolType", "zigbee");
                break;
        }

        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * periodValue is a HashMap, which is Serializable, so it is put directly without Parcels.wrap;
     * every value in it must be serializable too.
     */
    public void openPeriod(LoginItem loginItem, MyHomeItem myHomeItem, Protocol protocol, Device device, Trait trait, HashMap<String, Object> periodValue) {
        Intent intent = new Intent(this, PeriodActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("protocol", Parcels.wrap(protocol));
        intent.putExtra("device", Parcels.wrap(device));
        intent.putExtra("trait", Parcels.wrap(trait));
        intent.putExtra("periodValue", periodValue);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Opens the IR-remote add screen with the user, home and gateway.
     */
    public void openIrRemoteAdd(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem) {
        Intent intent = new Intent(this, IrRemoteAddActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The detail and info screens read the remote under irRemoconItem, while the custom-button,
     * learn and edit screens use irRemoteItem; a target must read the key its opener writes.
     */
    public void openIrRemoteDetail(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem) {
        Intent intent = new Intent(this, IrRemoteDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoconItem", Parcels.wrap(irRemoteItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * createButtonName and addableItemCount go as plain extras; the count is an int, so the target
     * reads it with getIntExtra.
     */
    public void openIrCustomAddButton(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem, String createButtonName, int addableItemCount) {
        Intent intent = new Intent(this, IrCustomAddButtonActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoteItem", Parcels.wrap(irRemoteItem));
        intent.putExtra("createButtonName", createButtonName);
        intent.putExtra("addableItemCount", addableItemCount);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The list is wrapped with Parcels as a whole, so every IrCustomItem in it must be a Parceler
     * type.
     */
    public void openIrCustomLearn(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem, List<IrCustomItem> itemList) {
        Intent intent = new Intent(this, IrCustomLearnActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoteItem", Parcels.wrap(irRemoteItem));
        intent.putExtra("itemList", Parcels.wrap(itemList));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * FLAG_ACTIVITY_NO_ANIMATION with no overridePendingTransition call means the edit screen
     * appears without any transition.
     */
    public void openIrCustomEdit(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem, List<IrCustomItem> itemList) {
        Intent intent = new Intent(this, IrCustomEditActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoteItem", Parcels.wrap(irRemoteItem));
        intent.putExtra("itemList", Parcels.wrap(itemList));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Same extras and keys as openIrRemoteDetail, including irRemoconItem, but opens the info
     * screen.
     */
    public void openIrInfoDetail(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem) {
        Intent intent = new Intent(this, IrInfoDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoconItem", Parcels.wrap(irRemoteItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Shares HomewayRegistActivity with openHomewayWifiChange; here it gets a new empty
     * HomewayItem and isHomewayWifiChange false, so that the target can tell a new registration
     * from a Wi-Fi change.
     */
    public void openHomewayRegist(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem.ProductType productType) {
        Intent intent = new Intent(this, HomewayRegistActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("productType", Parcels.wrap(productType));
        intent.putExtra("homewayItem", Parcels.wrap(new HomewayItem()));
        intent.putExtra("isHomewayWifiChange", false);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * isEditAuth and isMyDetail are plain booleans read with getBooleanExtra.
     */
    public void openHomeAuthDetail(LoginItem loginItem, MyHomeItem myHomeItem, HomeMemberItem homeMemberItem, boolean isEditAuth, boolean isMyDetail) {
        Intent intent = new Intent(this, HomeAuthDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homeMemberItem", Parcels.wrap(homeMemberItem));
        intent.putExtra("isEditAuth", isEditAuth);
        intent.putExtra("isMyDetail", isMyDetail);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Opens the home detail screen with the user and the current home.
     */
    public void openMyHomeDetail(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, MyHomeDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The member, invite and join screens all receive only loginItem and myHomeItem.
     */
    public void openHomeMembers(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, HomeMemberActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openHomeInvite(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, HomeInviteActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openHomeJoin(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(this, HomeJoinActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Opens the same registration screen with the existing gateway and isHomewayWifiChange true.
     */
    public void openHomewayWifiChange(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, HomewayItem.ProductType productType) {
        Intent intent = new Intent(this, HomewayRegistActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("productType", Parcels.wrap(productType));
        intent.putExtra("isHomewayWifiChange", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The screen is chosen by product type: CCTV opens CCTVDetailActivity, and any other type
     * opens HomewayDetailActivity. Both get the same five extras.
     */
    public void openHomewayDetail(LoginItem loginItem, HomewayItem homewayItem, MyHomeItem myHomeItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo) {
        Intent intent;

        // homewayItem must be non-null because its product type is read before any extra is added.
        if (homewayItem.getProductType() == HomewayItem.ProductType.CCTV)
            intent = new Intent(this, CCTVDetailActivity.class);
        else
            intent = new Intent(this, HomewayDetailActivity.class);

        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("deviceInfo", Parcels.wrap(deviceInfo));
        intent.putExtra("cameraInfo", Parcels.wrap(cameraInfo));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Started for a result with request code 100; the gateway goes under mainIPCItem rather than
     * homewayItem.
     */
    public void openIpcDetail(LoginItem loginItem, HomewayItem mainIpcItem, MyHomeItem myHomeItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo) {
        Intent intent = new Intent(this, IpcDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("mainIPCItem", Parcels.wrap(mainIpcItem));
        intent.putExtra("deviceInfo", Parcels.wrap(deviceInfo));
        intent.putExtra("cameraInfo", Parcels.wrap(cameraInfo));
        startActivityForResult(intent, 100);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Same extras and keys as openIpcDetail, but started without a result.
     */
    public void openIpcPlayBack(LoginItem loginItem, HomewayItem mainIpcItem, MyHomeItem myHomeItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo) {
        Intent intent = new Intent(this, IpcPlayBackActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("mainIPCItem", Parcels.wrap(mainIpcItem));
        intent.putExtra("deviceInfo", Parcels.wrap(deviceInfo));
        intent.putExtra("cameraInfo", Parcels.wrap(cameraInfo));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Opens the reset screen with only the login.
     */
    public void openReset(LoginItem loginItem) {
       Intent intent = new Intent(this, ResetActivity.class);
       intent.putExtra("loginItem", Parcels.wrap(loginItem));
       startActivity(intent);
       overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK. When
     * automationItem is null, nothing is written to GsonPrefs and isAutomationItem is sent as
     * false. Otherwise the item is saved first and the flag is sent as true.
     */
    public void openAutomationRegist(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem) {
        Intent intent = new Intent(this, AutomationRegistActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));

        boolean isAutomationItem = false;

        if(automationItem != null)
        {
            this.saveAutomationJson(automationItem);

            isAutomationItem = true;
        }

        intent.putExtra("isAutomationItem", isAutomationItem);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The log line calls getProtocol().toString(), so deviceGroupItem and its protocol must be
     * non-null. Only the device number and label are passed, and the target loads the rest itself.
     */
    public void openDeviceDetail(LoginItem loginItem, MyHomeItem myHomeItem, DeviceGroupItem deviceGroupItem) {
        com.orhanobut.logger.Logger.d("deviceGroupItem getProtocol : "+ deviceGroupItem.getProtocol().toString());
        Intent intent = new Intent(this, DeviceDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("deviceId", deviceGroupItem.getDeviceNo());
        intent.putExtra("title", deviceGroupItem.getLabel());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Unlike openAutomationRegist, every automation sub-screen helper calls saveAutomationJson
     * without a null check, so automationItem must be non-null. The scenario reaches the target
     * only through GsonPrefs, not as an extra.
     */
    public void openAutomationDeviceList(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, String pageMode) {
        Intent intent = new Intent(this, AutomationDeviceListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("pageMode", pageMode);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * conditionItem is the time condition being edited, and isEdit tells the target whether it is
     * editing an existing one.
     */
    public void openAutomationTimeRegist(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, ConditionsV2Entity conditionItem, boolean isEdit) {
        Intent intent = new Intent(this, AutomationTimeRegistActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("conditionItem", Parcels.wrap(conditionItem));
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The selected aircon state goes under irRemoconSelectItem and the remote under irRemoconItem.
     */
    public void openAutomationIrRegist(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem, IrAirconControlStatusEntity irAirconControlStatusEntity, boolean isEdit) {
        Intent intent = new Intent(this, AutomationIrRegistActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoconItem", Parcels.wrap(irRemoteItem));
        intent.putExtra("irRemoconSelectItem", Parcels.wrap(irAirconControlStatusEntity));
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * Same as openAutomationIrRegist except that the aircon state goes under airconStatusItem.
     */
    public void openAutomationIrRegistDetail(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, HomewayItem homewayItem, IrRemoteItem irRemoteItem, IrAirconControlStatusEntity airconStatusItem, boolean isEdit) {
        Intent intent = new Intent(this, AutomationIrRegistDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("homewayItem", Parcels.wrap(homewayItem));
        intent.putExtra("irRemoconItem", Parcels.wrap(irRemoteItem));
        intent.putExtra("airconStatusItem", Parcels.wrap(airconStatusItem));
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * actionItem is the notification action, wrapped with Parcels like the other models.
     */
    public void openAutomationNotifyMembers(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, ActionV2Entity actionItem, boolean isEdit) {
        Intent intent = new Intent(this, AutomationNotifyMembersActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("actionItem", Parcels.wrap(actionItem));
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The if and then detail helpers pass identical extras and differ only in the target activity.
     */
    public void openAutomationDeviceIf(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, DeviceGroupItem deviceGroupItem, boolean isEdit) {
        Intent intent = new Intent(this, AutomationDeviceIfDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("deviceGroupItem", Parcels.wrap(deviceGroupItem));
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openAutomationDeviceThen(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem, DeviceGroupItem deviceGroupItem, boolean isEdit) {
        Intent intent = new Intent(this, AutomationDeviceThenDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        intent.putExtra("deviceGroupItem", Parcels.wrap(deviceGroupItem));
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    /**
     * The if and then list screens receive only the user and home as extras, plus the scenario
     * saved in GsonPrefs.
     */
    public void openAutomationIfList(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem) {
        Intent intent = new Intent(this, AutomationIfListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    public void openAutomationThenList(LoginItem loginItem, MyHomeItem myHomeItem, AutomationItem automationItem) {
        Intent intent = new Intent(this, AutomationThenListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        this.saveAutomationJson(automationItem);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    // Stores the scenario and the device/IR items of its conditions and actions as JSON for the automation screens
    public void saveAutomationJson(AutomationItem automationItem) {
        // A new GsonPrefs is built on each call, so each object is serialized with a default Gson
        // instance.
        GsonPrefs prefs = new GsonPrefs(getBaseContext(), new com.google.gson.Gson());

        // Conditions are indexed by position, so a reader of the indexed keys must walk the list
        // in the same order.
        for (int conditionIndex = 0; automationItem.getScenarioEntity().getConditions().size() > conditionIndex; conditionIndex++)
        {
            // deviceTraitStr is set on the item itself before anything is written, so both the
            // indexed entries and the whole-item JSON written later carry the string form of
            // deviceTraits.
            if (automationItem.getScenarioEntity().getConditions().get(conditionIndex).deviceTraits != null)
                automationItem.getScenarioEntity().getConditions().get(conditionIndex).deviceTraitStr = automationItem.getScenarioEntity().getConditions().get(conditionIndex).deviceTraits.toString();
            if (automationItem.getScenarioEntity().getConditions().get(conditionIndex).getDeviceGroupItem() != null) {
                // Example: with two conditions, where the first has a device group and an IR
                // remote and the second has neither, the only keys written are
                // AUTUMATION_CONDIFTION_JSON_DATA_0 and AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_0.
                prefs.putObject("AUTUMATION_CONDIFTION_JSON_DATA_" + conditionIndex, automationItem.getScenarioEntity().getConditions().get(conditionIndex).deviceGroupItem);
            }

            if (automationItem.getScenarioEntity().getConditions().get(conditionIndex).getIrRemoteItem() != null) {
                prefs.putObject("AUTUMATION_CONDIFTION_IRITEM_JSON_DATA_" + conditionIndex, automationItem.getScenarioEntity().getConditions().get(conditionIndex).irRemoteItem);
            }
        }

        // Actions follow the same pattern as conditions, under their own ACTION key prefixes, so
        // indexes from the two lists cannot clash.
        for (int actionIndex = 0; automationItem.getScenarioEntity().getActions().size() > actionIndex; actionIndex++)
        {
            if (automationItem.getScenarioEntity().getActions().get(actionIndex).deviceTraits != null)
                automationItem.getScenarioEntity().getActions().get(actionIndex).deviceTraitStr = automationItem.getScenarioEntity().getActions().get(actionIndex).deviceTraits.toString();
            if (automationItem.getScenarioEntity().getActions().get(actionIndex).getDeviceGroupItem() != null) {
                prefs.putObject("AUTUMATION_ACTION_DEVICEGROUP_JSON_DATA_" + actionIndex, automationItem.getScenarioEntity().getActions().get(actionIndex).deviceGroupItem);
            }
            if (automationItem.getScenarioEntity().getActions().get(actionIndex).getIrRemoteItem() != null) {
                prefs.putObject("AUTUMATION_ACTION_IRITEM_JSON_DATA_" + actionIndex, automationItem.getScenarioEntity().getActions().get(actionIndex).irRemoteItem);
            }
        }

        // The whole item is written last, after every deviceTraitStr has been filled in by the two
        // loops.
        prefs.putObject("AUTUMATION_JSON_DATA", automationItem);
    }

    /**
     * Opens the system location-source settings for a result with request code 1001; the caller
     * can check isGpsEnabled again in onActivityResult.
     */
    public void openLocationSourceSettings() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001);
    }

    /**
     * Nothing is registered unless both fine and coarse location are granted; the method then
     * returns without any callback or error.
     */
    protected void requestLocationUpdates() {
        String accessFineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        String accessCoarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;

        if (androidx.core.content.ContextCompat.checkSelfPermission(this, accessFineLocationPermission) == PackageManager.PERMISSION_GRANTED
        &&  androidx.core.content.ContextCompat.checkSelfPermission(this, accessCoarseLocationPermission) == PackageManager.PERMISSION_GRANTED) {

            // Both GPS and network providers deliver to this activity, each at most once per 1000
            // ms and only after a move of at least 1 metre.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1.0F, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 1.0F, this);

        }
    }

    protected void stopLocationUpdates() {
        // One call removes both provider registrations, because both used this same listener.
        locationManager.removeUpdates(this);
    }

    /**
     * Returns true when the intent is not a notification intent. Example: an intent with no extras
     * returns true, while an intent whose action equals the enable-notification string and that
     * carries extras returns false.
     */
    protected boolean isNotificationIntent() {
        return getIntent() == null || getIntent().getExtras() == null || !"com.ht.connected.home.mobile.repository.remote.fcm.enable.notification".equals(getIntent().getAction());
    }

    /**
     * The intent must hold a NotiDataEntity under notidata, because its title and message are read
     * for logging right after the cast.
     */
    protected NotiDataEntity getNotiDataFromIntent(Intent intent) {
        NotiDataEntity notiDataEntity = (NotiDataEntity) intent.getSerializableExtra("notidata");
        com.orhanobut.logger.Logger.d("Intent" + " " + " title: " + notiDataEntity.getTitle());
        com.orhanobut.logger.Logger.d("Intent" + " " + " message : " + notiDataEntity.getMessage());
        return  notiDataEntity;
    }

    /**
     * Relaunches the launch activity with the given payload under notidata, then finishes this
     * activity.
     */
    protected void restartForNotification(NotiDataEntity notiDataEntity) {
        Intent restartIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With SINGLE_TOP plus CLEAR_TOP, an existing launch activity that ends up on top gets the
        // intent through onNewIntent instead of being recreated.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This start action differs from the enable action that isNotificationIntent checks, so
        // the relaunched intent is not taken for an incoming notification again.
        restartIntent.setAction("com.ht.connected.home.mobile.repository.remote.fcm.start.notification");
        restartIntent.putExtra("notidata", notiDataEntity);
        startActivity(restartIntent);
        finish();
    }
}
