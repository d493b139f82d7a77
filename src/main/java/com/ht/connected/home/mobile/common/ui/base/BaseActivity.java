/*
 * Shared base for the app's screens. It wraps the context through ViewPump, registers each
 * instance with EventBus and NavigationUtils in onCreate, and loads a CryptoUtils key entry when
 * none exists. On every resume it sends the user back to the launch screen unless all listed
 * permissions are granted or the check is skipped. Subclasses call initBinding with their layout,
 * read it back through getBinding, and use the open and restart helpers to move between screens,
 * passing login, home and notification data as Parceler-wrapped or serializable extras.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsActivity;
import com.ht.connected.home.mobile.presentation.find_password.FindPasswordActivity;
import com.ht.connected.home.mobile.presentation.login.LoginActivity;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.util.NavigationUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import com.orhanobut.logger.Logger;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements LocationListener {
    /**
     * Null until the first initBinding call, which sets it once for the life of the activity.
     */
    private T binding;
    /**
     * When true, hasAllPermissions returns true at once, so onResume never restarts the app from
     * this activity.
     */
    private boolean skipPermissions;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    /**
     * Runs in onCreate, so permissionHelper exists before onResume first calls hasAllPermissions.
     */
    private void initPermissionHelper() {
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        permissionHelper.setLogging(true);
    }

    /**
     * Returns false only when the intent has extras and its action is the notification-enable
     * action. For example, an intent with no extras counts as a normal launch whatever its action
     * is, and so does one with extras and any other action.
     */
    protected boolean isNormalLaunch() {
        return getIntent() == null || getIntent().getExtras() == null || !"com.ht.connected.home.mobile.repository.remote.fcm.enable.notification".equals(getIntent().getAction());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here lets ViewPump take part in view inflation for every
        // subclass without further setup.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected T getBinding(){
        return binding;
    }
    /**
     * Reads the serializable "notidata" extra, the same key restartWithNotification writes, and
     * logs its title and message before returning it.
     */
    protected NotiDataEntity getNotiData(Intent intent) {
        NotiDataEntity notidata = (NotiDataEntity)intent.getSerializableExtra("notidata");
        Logger.d("Intent  title: " + notidata.getTitle());
        Logger.d("Intent  message : " + notidata.getMessage());
        return  notidata;
    }

    /**
     * Starts the package's launch activity; CLEAR_TOP removes any activities above it if it is
     * already in the task. This activity is not finished here.
     */
    protected void restartApp(){

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    public  void openAcceptTerms() {
        Intent i = new Intent(this, AcceptTermsActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_left,R.anim.stay);
    }
    public void openFindPassword() {
        Intent i = new Intent(this, FindPasswordActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_left,R.anim.stay);
    }

    public void openLogin(NotiDataEntity data) {
        Intent i = new Intent(this, LoginActivity.class);
        i.putExtra("notiData", Parcels.wrap(data));
        startActivity(i);
    }

    /**
     * MainV1Activity reads these keys: loginItem, myHomeItem and notiData wrapped by Parceler, and
     * inviteCount as a plain int.
     */
    public void openMainV1(LoginItem loginData, MyHomeItem defaultHome, NotiDataEntity noti, int noticount) {
        Intent i = new Intent(this, MainV1Activity.class);
        i.putExtra("loginItem", Parcels.wrap(loginData));
        i.putExtra("myHomeItem",Parcels.wrap(defaultHome));
        i.putExtra("notiData", Parcels.wrap(noti));
        i.putExtra("inviteCount", noticount);
        startActivity(i);

    }

    protected boolean hasAllPermissions() {
        // Runtime permissions only exist from Android M (API 23), so older devices always pass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || skipPermissions) {
            return true;
        }
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Every listed permission must pass permissionHelper.isGranted. The && chain stops at the first
        // one that fails.
        return
            permissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                permissionHelper.isGranted(android.Manifest.permission.MODIFY_AUDIO_SETTINGS) &&
                permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO) &&
                permissionHelper.isGranted(Manifest.permission.CAMERA) &&
                permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                permissionHelper.isGranted(android.Manifest.permission.READ_PHONE_STATE) &&
                permissionHelper.isGranted(Manifest.permission.BLUETOOTH);
    }


    // 알림 데이터를 실어 앱을 다시 띄움
    protected void restartWithNotification(NotiDataEntity notidata) {

        // With SINGLE_TOP and CLEAR_TOP, a launch activity already in the task is brought to the
        // top and can receive this intent through onNewIntent rather than as a new instance;
        // finish then closes the current screen.
        Intent broadcastIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        broadcastIntent.setAction("com.ht.connected.home.mobile.repository.remote.fcm.start.notification");
        broadcastIntent.putExtra("notidata", notidata);
        startActivity(broadcastIntent);
        finish();
    }

    /**
     * Only the first call inflates and sets the content view; later calls are ignored, even with a
     * different layoutId.
     */
    protected void initBinding(int layoutId){
        if(binding==null) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        }
    }

    protected void setSkipPermissions(boolean skipPermission){
        skipPermissions = skipPermission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initPermissionHelper();

        // EventBus needs at least one @Subscribe method to register, which onDummyEvent supplies;
        // onDestroy unregisters to balance this call.
        EventBus.getDefault().register(this);
        NavigationUtils.register(this);

        CryptoUtils cryptoUtils = CryptoUtils.getInstance();
        // The key entry is loaded only when CryptoUtils reports that it has none, so later screens
        // reuse it.
        if (!cryptoUtils.hasKeyEntry()) {
            cryptoUtils.loadKeyEntry(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Exists so every subclass has a subscriber method for EventBus.register in onCreate, even if
     * it handles no events itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDummyEvent(BaseEvent event) {
        // NO ACTION IS DONE
    }

    /**
     * The LocationListener callbacks are left empty so subclasses override only the ones they
     * need.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on each resume, so a permission revoked while the app was in the
        // background sends the user back through the launch screen.
        if (!hasAllPermissions()) {
            restartApp();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
