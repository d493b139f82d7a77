/*
 * Java side of a JNI bridge to a native phone engine. It runs as a singleton that starts the
 * native engine and owns one partial CPU wake lock. Native code calls back into static methods to
 * hand log buffers, notification strings and render requests to every registered AIDL callback,
 * and to query, acquire or release the wake lock. Most native methods take one or more long
 * handles, which the Java side passes through without reading. Call IP_Phone_Android_Init_Wrap
 * before anything else and IP_Phone_Android_Release_Wrap to end. After a release, the next init
 * builds a fresh instance.
 */
package kr.co.bellelio.hnt_phonelib;

import android.content.Context;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import kr.co.bellelio.hnt_phonelib.service.IIPPhoneCallback;

public class IPPhoneCore_Native
{
	/**
	 * The single live instance, created by IP_Phone_Android_Init_Wrap and cleared by
	 * IP_Phone_Android_Release_Wrap. Every static callback from native code reaches instance state
	 * through this field and does nothing while it is null.
	 */
	private static IPPhoneCore_Native instance = null;

	/**
	 * The wake lock port is built before native init, so it already exists when native start-up
	 * runs. The static field is assigned only after this constructor returns. A native callback
	 * fired during IP_Phone_Android_Init therefore still sees instance as null: broadcasts return
	 * early and WakeLockHandler returns false.
	 */
	private IPPhoneCore_Native(Context context) {
		mWakeLockPort = new WakeLockPort();
		mWakeLockPort.Init(context);
		IP_Phone_Android_Init();
	}
	/**
	 * Creates the singleton on the first call. Later calls ignore the context and return the same
	 * object until a release clears it.
	 */
	public static IPPhoneCore_Native IP_Phone_Android_Init_Wrap(Context context) {
		if (instance == null) {
			instance = new IPPhoneCore_Native(context);
		}
		return instance;
	}
	private native void IP_Phone_Android_Init();

	/**
	 * Tears down in a fixed order. Native exit runs first, while instance is still set, so
	 * callbacks arriving during shutdown are still delivered. The wake lock is then released and
	 * dropped, which makes WakeLockHandler return false from then on. The handler list is emptied
	 * next. Last, the static reference is cleared so that a later init builds a new instance.
	 */
	public void IP_Phone_Android_Release_Wrap() {
		IP_Phone_Android_Release(); //DLL Exit
		mWakeLockPort.Release();
		mWakeLockPort = null;
		//
		synchronized (syncObjNotihandlerList) {
			m_NotihandlerList.clear();
		}
		//
		instance = null;
	}
	private native void IP_Phone_Android_Release();

	//C++ Source Code에서 호출하는 함수 부분 : static binding으로 해야 함
	public static void LogPoolReportFromNative_static(byte[] buf) throws RemoteException {
		//
		if (instance == null)
			return;
		//
		synchronized (instance.syncObjNotihandlerList) {
			// The list is locked for the whole loop, so add and remove wait until every handler
			// has run. A RemoteException from one handler is logged and delivery continues to the
			// remaining handlers.
			for (IIPPhoneCallback notihandler : instance.m_NotihandlerList) {
				try {
					notihandler.LogPoolHandler(buf);
				} catch (RemoteException e) {
					// Because each failure is logged here, the RemoteException in the throws
					// clause is never raised by this body.
					Log.w("IPPhoneCore", "LogPoolHandler failed", e);
				}
			}
		}
	}
	/**
	 * Passes one notification string from native code to every registered callback, in
	 * registration order and under the list lock. Nothing happens before init or after release.
	 */
	public static void Noti_FromNative_static(String message) throws RemoteException {
		if (instance == null)
			return;
		//
		synchronized (instance.syncObjNotihandlerList) {
			// Same delivery rule as the log pool.
			for (IIPPhoneCallback notihandler : instance.m_NotihandlerList) {
				try {
					notihandler.NotificationHandler(message);
				} catch (RemoteException e) {
					Log.w("IPPhoneCore", "NotificationHandler failed", e);
				}
			}
		}
	}

	/**
	 * Native code calls this to ask every registered callback for a GL refresh. Only the request
	 * is passed, no frame data.
	 */
	public static void YUVPort_RenderRequest() throws RemoteException {
		if (instance == null)
			return;
		//
		synchronized (instance.syncObjNotihandlerList) {
			// Same delivery rule as the log pool.
			for (IIPPhoneCallback notihandler : instance.m_NotihandlerList) {
				try {
					notihandler.GLRefresh();
				} catch (RemoteException e) {
					Log.w("IPPhoneCore", "GLRefresh failed", e);
				}
			}
		}
	}

	//Noti Handler, AIDL
	private ArrayList<IIPPhoneCallback> m_NotihandlerList = new ArrayList<IIPPhoneCallback>();
	/**
	 * Guards m_NotihandlerList for add, remove, clear and the three broadcast loops. The list is a
	 * plain ArrayList with no locking of its own.
	 */
	private final Object syncObjNotihandlerList = new Object();
	/**
	 * There is no duplicate check. A callback added twice is called twice per event and needs two
	 * removes.
	 */
	public void IP_Phone_Android_NotiHandler_Add(IIPPhoneCallback inst) {
		synchronized (syncObjNotihandlerList) {
			m_NotihandlerList.add(inst);
		}
	}
	/**
	 * ArrayList.remove(Object) drops the first entry equal to inst and does nothing if it was
	 * never added. Because broadcasts hold the same lock, a remove from another thread waits until
	 * a running broadcast has finished.
	 */
	public void IP_Phone_Android_NotiHandler_Remove(IIPPhoneCallback inst) {
		synchronized (syncObjNotihandlerList) {
			m_NotihandlerList.remove(inst);
		}
	}

    /**
     * The native methods from here on are bound by JNI name to the native library. An unresolved
     * one fails with UnsatisfiedLinkError when it is first called.
     */
    public native void		IPPhone_MsgDLL_EnableNotification		(long handle, String _pid, boolean val);

	/**
	 * Hands one camera preview frame, with its width, height and format code, to native code.
	 */
	public native void Camera_PreviewCallback(int width, int height, int format, byte[] data);

	public native void		GL_Init						(int MAX_YUV_CNT, int framerate, int _bGhost);
	public native void		GL_Gamma_Set				(int idx, float fValue);
	public native void		GL_Gamma_SetOffset			(int idx, float off, boolean bXFlip);
	public native void		EchoCanceller_Enable		(boolean bEnable);
	public native void		IPPhone_MsgDLL_NetworkStateChanged(int phoneNetworkType);

	public native void		IPPhone_MsgDLL_StartLogPool			();
	public native void		IPPhone_MsgDLL_StopLogPool				();

	public native boolean		IPPhone_MsgDLL_StartPlayEx			(long phandle, String filename);

	public native boolean		SIPPhone_MsgDLL_Telephone_Event		(long handle, long dialogID, boolean rtpmark, int duration, int endbit);

	public native boolean	UACore_MsgDLL_EnableCODEC 				(long _handle, boolean enable, boolean show, String arrRangeCodecs);
	public native boolean 	UACore_MsgDLL_Login						(long _handle, String _line);
	public native boolean 	UACore_MsgDLL_Logout					(long _handle, long _account);
	public native boolean	UACore_MsgDLL_LogoutAll 				(long _handle);
	public native boolean 	UACore_MsgDLL_HangUp					(long _handle, long _account, long _dialog);
	public native long 			UACore_MsgDLL_Call						(long _handle, long _line, String _dest);
	public native void		UACore_MsgDLL_RefreshAllAccounts		(long _handle);
	public native boolean 	UACore_MsgDLL_Send_MESSAGE				(long _handle, long _line, String _dest, String msg_type, String msg_content, String option_extras);
	public native String	UACore_MsgDLL_GetAccountList			(long _handle);
	public native String	UACore_MsgDLL_GetAccountInfoByHandle		(long _handle, long account_handle);
	public native String 	UACore_MsgDLL_GetDialogInfoByHDialog	(long _handle, long _account, long _dialog);
	public native String 	UACore_MsgDLL_GetDialogInfoByHRTPSession(long _handle, long _SessionID);
	public native int 		UACore_MsgDLL_GetNumOfDialogs			(long _handle, long _account);
	public native String	UACore_MsgDLL_GetDialogInfoByIndex		(long _handle, long _account, int _idx);
	public native String	UACore_MsgDLL_GetDebugSIPMsg			(long _handle);

	//Early media
	public native boolean	UACore_MsgDLL_AcceptEarlyMedia			(long _handle, long _account, long _dialog, long _session, String _localIP);
	public native boolean 	UACore_MsgDLL_AcceptCall				(long _handle, long _account, long _dialog, String localIP);
	public native boolean 	UACore_MsgDLL_RejectCall				(long _handle, long _account, long _dialog, String _message);
	public native boolean 	UACore_MsgDLL_ModifySession				(long _handle, long _account, long _dialog, String _sdp);
	public native boolean 	UACore_MsgDLL_Accept_reINVITE			(long _handle, long _account, long _dialog, String _sdp);
	public native boolean 	UACore_MsgDLL_MakeEarlyMedia			(long _handle, long _account, long _dialog, String _sdp);
	//Early media

	public native String 	IPPhone_MsgDLL_GetDecodedFrame				(long _handle, long _SessionID, ByteBuffer pByteByffer, int _desired_target_width, int _desired_target_height);

	public native void		GL_Render					(int planeType);

	//
	public native long 		IPPhone_MsgDLL_GetVideoFileDuration		(long handle, String filename);
	public native boolean 	IPPhone_MsgDLL_SelectCam_Detail			(long handle, String cam_str);
	public native boolean 	IPPhone_MsgDLL_SetCamEncArea			(long handle, int width, int height);
	public native boolean 	IPPhone_MsgDLL_StartRecording			(long _handle, long _SessionID, String _FilePathName, long scenario);
	public native boolean 	IPPhone_MsgDLL_StopRecording			(long _handle, long _SessionID);

	public native boolean 	IPPhone_MsgDLL_StopPlay					(long handle);
	public native long 			IPPhone_MsgDLL_Start_DVR_BELLELIO			(long _handle, String _ip_port);
	public native long	IPPhone_MsgDLL_Start_DVR_TechWin		(long _handle, String _account);
	public native boolean		IPPhone_MsgDLL_CallOK					(long _handle, String _callername);
    public native boolean		IPPhone_MsgDLL_CancelCallOK				(long _handle, String _callername);

	public native long 	IPPhone_MsgDLL_Ghost_Alloc				(long handle, int x, int y, int width, int height, String strMixCHOrder);
	public native void		IPPhone_MsgDLL_Ghost_Free				(long handle, long ghost);
	public native void		IPPhone_MsgDLL_Ghost_SetYUVPos			(long handle, long ghost, int x, int y, int width, int height, String strMixCHOrder);
	//display
	public native boolean	IPPhone_MsgDLL_SetYUVPos				(long _handle, boolean bNormal, int x, int y, int width, int height, long _GhostHandle, String BasePath);

	public native boolean	IPPhone_MsgDLL_DisConnect				(long phandle, long _phone_handle);
	public native boolean	IPPhone_MsgDLL_DisConnect_All			(long phandle);
	public native long		IPPhone_MsgDLL_RegisterAsClient			();
	public native boolean		IPPhone_MsgDLL_UnregisterClient			(long phandle);
	public native long 	IPPhone_MsgDLL_Connect					(long phandle, String strName);
	public native long	IPPhone_MsgDLL_FilePlaySeek_FF			(long phandle);
	public native long	IPPhone_MsgDLL_FilePlaySeek_REW			(long phandle);
	public native long	IPPhone_MsgDLL_FilePlaySeek_MoveTo		(long phandle, long msec_point);
	public native boolean		IPPhone_MsgDLL_AreThreadsAlive			(long phandle, boolean bChainStateOnly, long rtpsession, long _rtpbuffertimeout_ms);

    /**
     * Null before construction and after release. WakeLockHandler checks it before touching the
     * lock.
     */
    private WakeLockPort mWakeLockPort = null;
    /**
     * Holds one partial wake lock, which keeps the CPU running while the screen may be off.
     */
    private class WakeLockPort{
        PowerManager.WakeLock m_WakeLock = null;
        void Init(Context context){
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Reference counting is switched off just below. Any number of acquires are therefore
            // undone by one release, and releasing a lock that is not held does not throw.
            m_WakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "IPPhone:kr.co.bellelio.hnt_phone");
            /*
            PARTIAL_WAKE_LOCK:
                CPU is on, Screen may be off, and Keyboard may be off
            SCREEN_DIM_WAKE_LOCK:
                CPU is on, Screen is dim, Keyboard may be off
            SCREEN_BRIGHT_WAKE_LOCK:
                CPU is on, Screen is bright, Keyboard may be off
            FULL_WAKE_LOCK:
                CPU is on, Screen is bright, Keyboard is bright
            */
            m_WakeLock.setReferenceCounted(false);
        }
        /**
         * Releases the lock and drops it. A second call does nothing because of the null check.
         */
        void Release() {
            if (m_WakeLock != null) {
                m_WakeLock.release();
                m_WakeLock = null;
            }
        }
    }
    // Called from native code: 2 queries, 3 acquires, 5 releases the wake lock; other commands just report true
    public static boolean WakeLockHandler(int command, long _lValue) {
        // The answer is false whenever the singleton or its wake lock port is gone. This lets
        // native code tell a torn-down bridge from a handled command, which reports true.
        boolean output = false;
        if (instance == null)
            return output;
        if ( instance.mWakeLockPort == null )
            return output;
        //
        switch ( command ) {
            case 2:
                // Reports whether the CPU wake lock is held right now.
                output = instance.mWakeLockPort.m_WakeLock.isHeld();
                break;
            case 3:
                Log.i("IPPhoneCore", "From IPPhone : WakeLock");
                // acquire() with no timeout keeps the CPU awake until command 5 arrives or the
                // bridge is released. Since counting is off, commands 3, 3, 5 leave the lock
                // released after the single 5.
                instance.mWakeLockPort.m_WakeLock.acquire();
                output = true;
                break;
            case 5:
                instance.mWakeLockPort.m_WakeLock.release();
                Log.i("IPPhoneCore", "From IPPhone : WakeUnLock");
                output = true;
                break;
            // Unknown commands, such as 4, leave the lock untouched and still report true.
            default:
                output = true;
                break;
        }
        return output;
    }

	//XML Parser
	public static native long 	XML_Parser_Open					(String strXMLPath);
	/**
	 * These parser natives are static, so Utility calls them without holding an IPPhoneCore_Native
	 * object.
	 */
	public static native void 	XML_Parser_Close				(long _XMLHandle);
	public static native String XML_Parser_MakeXMLString		(long _XMLHandle);
	public static native String XML_Parser_GetNodeValue			(long _XMLHandle, long _NodeHandle);
	public static native String XML_Parser_GetNodeValueFromTagPath	(long _XMLHandle, long _NodeHandle, String path);
	public static native String XML_Parser_GetSubNodeValue		(long _XMLHandle, long _NodeHandle, String strTagName);
	/**
	 * GetSubNode is overloaded here by tag name and below by index. JNI gives overloaded natives
	 * mangled names that include the argument signature, so each maps to its own native function.
	 */
	public static native long XML_Parser_GetSubNode			(long _XMLHandle, long _NodeHandle, String strTagName);
	public static native int  XML_Parser_GetNumberOfSubNode_with_Tag		(long _XMLHandle, long _NodeHandle, String strTagName);
	public static native int  XML_Parser_GetNumberOfSubNode			(long _XMLHandle, long _NodeHandle);
	public static native long XML_Parser_GetSubNode			(long _XMLHandle, long _NodeHandle, int idx);
	public static native long XML_Parser_GetNextSiblingNodeFromTag	(long _XMLHandle, long _NodeHandle, String strTagName);
	public static native long XML_Parser_GetNodeFromTagPath	(long _XMLHandle, long _NodeHandle, String ParentNodePath);

	/**
	 * The AddNode overloads differ only in whether a string value is given. _AsDec takes the value
	 * as an int and _AsHex as a long.
	 */
	public static native long XML_Parser_AddNode			(long _XMLHandle, long _ParentHandle, String strTagName);
	public static native long XML_Parser_AddNode				(long _XMLHandle, long _ParentHandle, String strTagName, String strValue);
	public static native long XML_Parser_AddNode_AsDec			(long _XMLHandle, long _ParentHandle, String strTagName, int Value);
	public static native long XML_Parser_AddNode_AsHex			(long _XMLHandle, long _ParentHandle, String strTagName, long cARGB);

}
