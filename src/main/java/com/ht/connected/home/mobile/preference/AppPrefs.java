/*
 * Static accessors over PreferenceHelper's singleton, each pairing a fixed key with a typed read
 * and write. It also has a generic string get and put, clear, and a helper that builds per-user,
 * per-home favorite file names.
 */
package com.ht.connected.home.mobile.preference;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.PreferenceHelper;

public class AppPrefs {
    // Auto login
    public static boolean isAutoLogin(Context context) {
        // Reads false when the key was never written.
        return PreferenceHelper.getInstance().getBooleanPref(context, "auto_login", false);
    }
    public static void setAutoLogin(Context context, boolean autoLogin) {
        PreferenceHelper.getInstance().putBooleanPref(context, "auto_login", autoLogin);
    }

    // Auto login
    public static boolean isAutoLoginV2(Context context) {
        // Its own key, separate from "auto_login"; the two flags are stored and changed
        // independently.
        return PreferenceHelper.getInstance().getBooleanPref(context, "auto_login_v2", false);
    }
    public static void setAutoLoginV2(Context context, boolean autoLogin) {
        PreferenceHelper.getInstance().putBooleanPref(context, "auto_login_v2", autoLogin);
    }

    //Selected server url
    public static String getDevUrlSelected(Context context){
        // When nothing is stored, the default is ServerConfig.getBaseUrl(), evaluated on each
        // call.
        return PreferenceHelper.getInstance().getStringPrefWithDefault(context, "PREFS_SETTING_DEV_URL_SELECTED", ServerConfig.getBaseUrl());
    }
    public static void setDevUrlSelected(Context context, String url){
        PreferenceHelper.getInstance().putStringPref(context, "PREFS_SETTING_DEV_URL_SELECTED", url);
    }

    // Encrypt key
    public static String getEncryptKey(Context context) {
        return PreferenceHelper.getInstance().getStringPref(context, "encrypt_key");
    }
    public static void setEncryptKey(Context context, String encryptKey) {
        PreferenceHelper.getInstance().putStringPref(context, "encrypt_key", encryptKey);
    }


    // Lock password
    public static void setLockPassword(Context context, String password) {
        PreferenceHelper.getInstance().putStringPref(context, "lock_password", password);
    }

    // Get String
    public static String getString(Context context, String key) {
        // Takes any key, so getString(context, "push_token") reads the same value as getPushToken.
        return PreferenceHelper.getInstance().getStringPref(context, key);
    }

    // Put String
    public static void putString(Context context, String key, String value) {
        // Also works for the named keys here; putString(context, "user_email", x) has the same
        // effect as setUserEmail.
        PreferenceHelper.getInstance().putStringPref(context, key, value);
    }

    // Push token.
    public static String getPushToken(Context context) {
        return PreferenceHelper.getInstance().getStringPref(context, "push_token");
    }
    public static void setPushToken(Context context, String pushToken) {
        PreferenceHelper.getInstance().putStringPref(context, "push_token", pushToken);
    }

    // Refresh token.
    public static String getRefreshToken(Context context) {
        return PreferenceHelper.getInstance().getStringPref(context, "refresh_token");
    }
    public static void setRefreshToken(Context context, String token) {
        PreferenceHelper.getInstance().putStringPref(context, "refresh_token", token);
    }

	// Selected ipc homeway
    public static String getSelectedIpcHomewaySerial(Context context, int myHomeNo) {
        // One key per home: myHomeNo 3 reads "selected_ipc_homeway_serial_3", so each home keeps
        // its own serial.
        return PreferenceHelper.getInstance().getStringPref(context, "selected_ipc_homeway_serial_" + myHomeNo);
    }
    public static void setSelectedIpcHomewaySerial(Context context, int myHomeNo, String serial) {
        PreferenceHelper.getInstance().putStringPref(context, "selected_ipc_homeway_serial_" + myHomeNo, serial);
    }

    // Selected my home.
    public static int getSelectedMyHome(Context context) {
        // Reads 0 when no home has been selected yet.
        return PreferenceHelper.getInstance().getIntPref(context, "selected_my_home", 0);
    }
    public static void setSelectedMyHome(Context context, int myHomeNo) {
        PreferenceHelper.getInstance().putIntPref(context, "selected_my_home", myHomeNo);
    }

    // User E-mail.
    public static String getUserEmail(Context context) {
        return PreferenceHelper.getInstance().getStringPref(context, "user_email");
    }
    public static void setUserEmail(Context context, String email) {
        PreferenceHelper.getInstance().putStringPref(context, "user_email", email);
    }


    public static void clear(Context context) {
        PreferenceHelper.getInstance().clearPreferences(context);
    }

    //즐겨 찾기 아이템 파일 명 사용자정보 + 홈 정보 추가
    static public String getFavoriteFileName(LoginItem loginItem, MyHomeItem selectedHomeItem, String fileName) {
        // Each '@' and '.' in the email becomes '_', and the home number follows with no
        // separator. For example, fileName "fav", an email reduced to "u_h_n" and home 7 give
        // "fav_u_h_n7.dat".
        String fileNameAddHomeInfoString = fileName
                + "_"
                + loginItem.userEmail.replace("@", "_").replace(".", "_")
                + String.valueOf(selectedHomeItem.getMyHomeNo())
                + ".dat";
        // Logs the built name at debug level before returning it.
        Logger.d("FavoriteDataList fileNameString : " + fileNameAddHomeInfoString);
        return fileNameAddHomeInfoString;
    }
}
