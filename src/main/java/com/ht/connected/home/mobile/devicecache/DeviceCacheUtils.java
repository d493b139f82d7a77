/*
 * Keeps a per-device map of six-character verify codes in the default SharedPreferences and offers
 * lookups over EZ device and camera lists. The codes are stored under one preference key as a JSON
 * object encrypted with StringCipher. Each write loads the whole map through loadVerifyCodeMap,
 * changes it, then re-encrypts and stores it, so reads and writes share one decode path.
 * fetchDeviceList checks both the passed token and the SDK's own token before it asks the SDK for
 * devices on a new thread and reports through DeviceListCallback.
 */
package com.ht.connected.home.mobile.devicecache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.crypto.StringCipher;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.HashMap;
import java.util.List;

public class DeviceCacheUtils {
    /**
     * Receives the outcome of fetchDeviceList. Both methods run on the worker thread that made the
     * request, not on the caller's thread.
     */
    public interface DeviceListCallback {
        void onSuccess(List<EZDeviceInfo> list);

        void onFailure(int errorCode, String errorMsg);
    }

    /**
     * Rewrites the stored map without key. When key is null or empty, the stored value is set to
     * null instead, so a later loadVerifyCodeMap finds no data and returns an empty map, and every
     * code is dropped.
     */
    public static void removeVerifyCode(Context context, String key) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        HashMap<String, String> verifyCodeMap = loadVerifyCodeMap(context);
        verifyCodeMap.remove(key);
        String result = new Gson().toJson(verifyCodeMap);
        if (TextUtils.isEmpty(key)) {
            result = null;
        } else {
            result = StringCipher.encrypt(result);
        }
        editor.putString("verifyCodeMap", result);
        editor.apply();
    }

    public static void fetchDeviceList(
            Context context,
            String accessToken,
            DeviceListCallback callback) {

        // Both checks must pass. The request below never receives accessToken and depends only on
        // the SDK's token state.
        if (TextUtils.isEmpty(accessToken) || EZGlobalSDK.getInstance().getEZAccessToken() == null) {
            if (callback != null) {
                callback.onFailure(-1, "access token error");
            }
            return;
        }

        // The SDK call blocks, so it runs on a new plain thread. Results are not posted back, so
        // any UI work done in the callback has to be moved to the main thread.
        new Thread(() -> {
            if (callback != null) {
                try {
                    // Makes a single call with the arguments 0 and 20 and requests no further
                    // pages.
                    List<EZDeviceInfo> result = EZGlobalSDK.getInstance().getDeviceList(0, 20);
                    callback.onSuccess(result);
                } catch (BaseException e) {
                    // A BaseException without ErrorInfo is reported as code -1 with a fixed
                    // message.
                    ErrorInfo err = e.getErrorInfo();
                    callback.onFailure(
                            err != null ? err.errorCode : -1,
                            err != null ? err.description : "base exception error"
                    );
                }
            }
        }).start();
    }

    /**
     * Returns the code stored for key, or an empty string when there is none, so callers test for
     * emptiness rather than null.
     */
    public static String getVerifyCode(Context context, String key) {
        HashMap<String, String> verifyCodeMap = loadVerifyCodeMap(context);
        if (verifyCodeMap != null) {
            String code = verifyCodeMap.get(key);
            if (code != null) {
                return code;
            }
        }
        return "";
    }

    /**
     * Always returns a non-null, modifiable map. A missing or empty preference, an empty
     * decryption or a null result from fromJson() all give an empty map.
     */
    public static HashMap<String, String> loadVerifyCodeMap(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String data = prefs.getString("verifyCodeMap", null);
        if (data != null && !TextUtils.isEmpty(data)) {
            String decrypted = StringCipher.decrypt(data);
            if (decrypted != null && !TextUtils.isEmpty(decrypted)) {
                // Gson is given the raw HashMap type, so values come back as whatever JSON types
                // were stored; saveVerifyCode writes only strings.
                HashMap<String, String> result = new Gson().fromJson(decrypted, HashMap.class);
                if (result == null) {
                    result = new HashMap<>();
                }
           return result;
            }
        }
        return new HashMap<>();
    }

    /**
     * Stores an empty string rather than removing the key. loadVerifyCodeMap treats empty data as
     * having no map.
     */
    public static void clearVerifyCodes(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("verifyCodeMap", "");
        editor.apply();
    }

    /**
     * Writes only when deviceSerial is non-empty and verifyCode is exactly six characters. For
     * example, "ABCDEF" is stored and "ABC12" is ignored without error. An existing code for the
     * same serial is overwritten.
     */
    public static void saveVerifyCode(Context context, String deviceSerial, String verifyCode) {
        if (!TextUtils.isEmpty(deviceSerial) && deviceSerial != null && verifyCode.length() == 6) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            HashMap<String, String> verifyCodeMap = loadVerifyCodeMap(context);
            verifyCodeMap.put(deviceSerial, verifyCode);
            String result = StringCipher.encrypt(new Gson().toJson(verifyCodeMap));
            editor.putString("verifyCodeMap", result);
            editor.apply();
        }
    }

    /**
     * Returns the first camera in the device's camera list whose serial equals the device's own
     * serial. Returns null for a null device or when nothing matches.
     */
    public static EZCameraInfo searchCameraInfo(EZDeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            List<EZCameraInfo> cameraList = deviceInfo.getCameraInfoList();
            for (EZCameraInfo cameraInfo : cameraList) {
                if (deviceInfo.getDeviceSerial().equals(cameraInfo.getDeviceSerial())) {
                    Logger.d("IPC -> searchEZCameraInfo getCameraName : " + cameraInfo.getCameraName() + " / getDeviceSerial : " + cameraInfo.getDeviceSerial());
                    return cameraInfo;
                }
            }
        }

        return null;
    }

    /**
     * Searches the list in order for the first device with the given serial; a null list or no
     * match gives null. deviceSerial is dereferenced for each entry, so it must not be null when
     * the list has items.
     */
    public static EZDeviceInfo searchDeviceInfo(List<EZDeviceInfo> deviceInfoList, String deviceSerial) {
        if (deviceInfoList != null) {
            for (EZDeviceInfo deviceInfo : deviceInfoList) {
                if (deviceSerial.equals(deviceInfo.getDeviceSerial())) {
                    Logger.d("IPC -> searchEzDeviceInfo getDeviceSerial : " + deviceInfo.getDeviceSerial() + " / getCameraNum : " + deviceInfo.getCameraNum());
                    return deviceInfo;
                }
            }
        }

        return null;
    }
}
