/*
 * Keeps the IP-phone sign-in and device settings in one private SharedPreferences file named after
 * the class, reached through a lazily created singleton. setApplicationContext must be called
 * before any read or write, because every method goes through the stored context. The typed
 * setters pass each value through Aes256 encoding before storing it, and the getters decode it on
 * the way out. An error in either direction is printed and becomes null.
 */
package com.ht.connected.home.mobile.presentation.sip_call.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ht.connected.home.mobile.presentation.sip_call.common.security.Aes256;

public class AppPreferenceManager {
	
	private static final String PREF_KEY_LOGINID = "PREF_KEY_LOGINID";
	private static final String PREF_KEY_LOGIN_DANJI_NAME = "PREF_KEY_LOGIN_DANJI_NAME";
	private static final String PREF_KEY_LOGIN_DONG = "PREF_KEY_LOGIN_DONG";
	private static final String PREF_KEY_LOGIN_HO = "PREF_KEY_LOGIN_HO";
	private static final String PREF_KEY_LOGIN_DANJI_IP = "PREF_KEY_LOGIN_DANJI_IP";
	private static final String PREF_KEY_LOGIN_PASSWD = "PREF_KEY_LOGIN_PASSWD";
	private static final String PREF_KEY_DEVICE_UUID = "PREF_KEY_DEVICE_UUID";
	private static final String PREF_KEY_FCM_PUSH_TOKEN = "PREF_KEY_FCM_PUSH_TOKEN";
	private static final String PREF_KEY_USER_LOGIN = "PREF_KEY_USER_LOGIN";

	
    private Context mContext;
    private Aes256 mAes256;

    /**
     * Returns the single shared instance; this call does not set the context.
     */
    public static AppPreferenceManager getInstance() {
        return SingletoneHolder.mInstance;
    }

    private AppPreferenceManager() {
    }

    private void initialize() {
    }

    /**
     * Holder-class idiom: the instance is created when SingletoneHolder is first used, and JVM
     * class initialisation makes that creation thread-safe.
     */
    private static class SingletoneHolder {
        private static AppPreferenceManager mInstance = new AppPreferenceManager();
    }

    /**
     * Must run before any other method, since every SharedPreferences lookup uses the context
     * stored here.
     */
    public void setApplicationContext(Context context) {
        mContext = context;
        initialize();
    }

    /**
     * Removes every key in this preference file, synchronously through commit, so the wipe is on
     * disk when the method returns.
     */
    public void clear() {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
    
    /**
     * Only String, Integer and Boolean values are written; any other type, including null, leaves
     * the editor empty, yet apply still runs and writes asynchronously.
     */
    public void setPreference(String key, Object value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(getClass().getSimpleName(),
                Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.apply();
    }

    
    /**
     * The defValue argument is ignored, and a missing key yields an empty string.
     */
    public String getPreference(String key, String defValue) {
        return mContext.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE).getString(key, "");
    }
  
    
    /**
     * defValue is ignored; a missing key gives -1.
     */
    public int getPreference(String key, int defValue) {
        return mContext.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE).getInt(key, -1);
    }
 
    /**
     * defValue is ignored; a missing key gives false.
     */
    public boolean getPreference(String key, boolean defValue) {
        return mContext.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE).getBoolean(key, false);
    }


        
    /**
     * Reads the stored cipher text and decodes it; every getter below follows the same
     * read-then-decode pattern.
     */
    public String getLoginID()
    {
    	return getDecValue(this.getPreference(PREF_KEY_LOGINID, ""));
    }
    
    /**
     * If encoding fails, null reaches setPreference, which matches none of its types and so writes
     * nothing, leaving any earlier value in place; the setters below behave the same way.
     */
    public void setLoginID(String value)
    {
    	setPreference(PREF_KEY_LOGINID, getEncValue(value));
    }

    public String getDanjiName() {
        return getDecValue(this.getPreference(PREF_KEY_LOGIN_DANJI_NAME, ""));
    }

    public void setDanjiName(String value) {
        setPreference(PREF_KEY_LOGIN_DANJI_NAME, getEncValue(value));
    }

    public String getDong() {
        return getDecValue(this.getPreference(PREF_KEY_LOGIN_DONG, ""));
    }

    public void setDong(String value) {
        setPreference(PREF_KEY_LOGIN_DONG, getEncValue(value));
    }

    public String getHo() {
        return getDecValue(this.getPreference(PREF_KEY_LOGIN_HO, ""));
    }

    public void setHo(String value) {
        setPreference(PREF_KEY_LOGIN_HO, getEncValue(value));
    }

    public String getDanjiIP() {
        return getDecValue(this.getPreference(PREF_KEY_LOGIN_DANJI_IP, ""));
    }

    public void setDanjiIP(String value) {
        setPreference(PREF_KEY_LOGIN_DANJI_IP, getEncValue(value));
    }

    public String getLoginPasswd() {
        return getDecValue(this.getPreference(PREF_KEY_LOGIN_PASSWD, ""));
    }
    
    public void setLoginPasswd(String value) {
        setPreference(PREF_KEY_LOGIN_PASSWD, getEncValue(value));
    }
    
    
    public String getDeviceUUID()
    {
    	return getDecValue(this.getPreference(PREF_KEY_DEVICE_UUID, ""));
    }
    
    public void setDeviceUUID(String value)
    {
    	setPreference(PREF_KEY_DEVICE_UUID, getEncValue(value));
    }
    
    
    public String getFcmPushToken()
    {
    	return getDecValue(this.getPreference(PREF_KEY_FCM_PUSH_TOKEN, ""));
    }
    
    public void setFcmPushToken(String value)
    {
    	setPreference(PREF_KEY_FCM_PUSH_TOKEN, getEncValue(value));
    }
 

    
    /**
     * Null passes straight through, and any exception from aesDecode is printed and turned into
     * null, so callers must handle null as well as decoded text.
     */
    private String getDecValue(String value) {
        if (value == null) return null;
    	
        try {
        	return mAes256.aesDecode(value);
        } catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }
 
    /**
     * Mirrors getDecValue: null stays null, and an encoding exception is printed and yields null.
     */
    private String getEncValue(String value) {
        if (value == null) return null;
    	
        try {
        	return mAes256.aesEncode(value);
        } catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }

}
