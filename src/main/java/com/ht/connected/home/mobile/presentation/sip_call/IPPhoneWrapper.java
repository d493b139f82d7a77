/*
 * Wraps an IP phone manager so that its notifications, network changes and alarms are all handled
 * on one shared Handler. Service callbacks are parsed from XML and posted to that Handler, which
 * forwards them to a registered listener and to the lock helper. Login notifications update a
 * per-account list kept by the inner login keeper. The keeper re-logs accounts in on network
 * changes, periodic alarms and backoff retry alarms. Broadcast receivers post their wake locks as
 * the message object, and the Handler releases them after the work is done.
 */
package com.ht.connected.home.mobile.presentation.sip_call;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import com.ht.connected.home.mobile.presentation.sip_call.broadcast.AlarmReceiver_for_PeriodicRefreshAccount;
import com.ht.connected.home.mobile.presentation.sip_call.broadcast.AlarmReceiver_for_retry_login;
import com.ht.connected.home.mobile.presentation.sip_call.broadcast.NetworkStateReceiver;
import com.ht.connected.home.mobile.presentation.sip_call.context.AccountContext;

import java.io.IOException;
import java.util.ArrayList;

import kr.co.bellelio.hnt_phonelib.manager.FieldSetterBase;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneManager;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification;
import kr.co.bellelio.hnt_phonelib.manager.XMLParserWithPullParser;
import kr.co.bellelio.hnt_phonelib.service.IIPPhoneCallback;

import org.xmlpull.v1.XmlPullParserException;

/*
 *
 * - connection : IPPhoneService interface WRAPPERING 하는 layer
 *
 */

public class IPPhoneWrapper{
	/**
	 * Message codes for the shared Handler; the three broadcast codes carry a WakeLock in msg.obj
	 * that the Handler releases.
	 */
	public  static final int Handler_What_IPPhone_Notification                  	=	0;	//	Notification
	public  static final int Handler_What_Broadcast_NetwrokStateChange             = 1;
	public  static final int Handler_What_Broadcast_Alarm_for_PeriodicRefresh      = 2;
	public  static final int Handler_What_Broadcast_Alarm_for_retry_login			=	3;
	public  static final int Handler_What_YUVRefresh_Request							=	4;

	/**
	 * Entry point for broadcast receivers; port and result become msg.arg1 and msg.arg2, and the
	 * network case reads them as network state and preferred-address flag.
	 */
	public static void Noti_FromBroadCast_static(int what, int port, int result, Object obj)
	{
	    mHandler.sendMessage(mHandler.obtainMessage(what, port, result, obj));
	}

	/**
	 * Static Handler shared by every wrapper instance; it acts on whichever instance was last
	 * bound through setThis.
	 */
	private static class SVCHandler extends Handler{
		private IPPhoneWrapper m_thiz = null;

		@Override
		public void handleMessage(Message msg)
		{
			// After Release unbinds the wrapper, messages are dropped, but a posted WakeLock is
			// still released so it is not held.
			if( m_thiz == null) {
				if( msg.obj instanceof PowerManager.WakeLock ) ((PowerManager.WakeLock)msg.obj).release();
				return;
			}

			switch( msg.what ){
				case Handler_What_IPPhone_Notification:
					// Notifications are only dispatched while a listener is set; without one,
					// login state changes are not tracked either.
					if( m_thiz.m_Noti_Callback != null ) {
						IPPhoneNotification.NotiParam param = (IPPhoneNotification.NotiParam) msg.obj;
						if (param != null) {
							m_thiz.m_Noti_Callback.Callback_Notification(m_thiz, param);
							m_thiz.mAccountLock.Callback_Notification(param);

							// check login-state-change-event
							switch (param.kind) {
								case UACore_NOTI_LOGIN_STATE_CHANGE:
									IPPhoneNotification.NotiParam_AccountInfo accountinfo = (IPPhoneNotification.NotiParam_AccountInfo) param;
									m_thiz.m_keep_login_info.StateChangeHandler_Login(accountinfo.szAccoutAOR, accountinfo.hAccount, accountinfo.state);
									break;

								case UACore_NOTI_ERROR:
									IPPhoneNotification.NotiParam_Error_Info errorinfo = (IPPhoneNotification.NotiParam_Error_Info) param;
									{
										switch (errorinfo.error_kind) {
											case NOTI_ERROR_KIND_TIMEOUT_ERROR_LOGIN:
											case NOTI_ERROR_KIND_TRANSPORT_ERROR_LOGIN:
												IPPhoneNotification.NotiParam_Error_Info_Login info = (IPPhoneNotification.NotiParam_Error_Info_Login) param;
												m_thiz.m_keep_login_info.StateChangeHandler_Login(info.szAccoutAOR, info.hAccount, info.state);
												break;
										}
										break;
									}
							}
						}
					}
					break;

				// Re-logs every account for the new network state, then turns the WiFi lock on or
				// off to match it.
				case Handler_What_Broadcast_NetwrokStateChange:
				{
					PowerManager.WakeLock wl = (PowerManager.WakeLock)msg.obj;
					m_thiz.m_keep_login_info.StateChangeHandler_Network(msg.arg1, msg.arg2);
					m_thiz.mAccountLock.SetWiFiLock(NetworkStateReceiver.IsWiFiOn(msg.arg1));
					if(wl != null) wl.release();
				}
				break;

				// Refreshes all registrations, then retries login for any account still marked as
				// logged out.
				case Handler_What_Broadcast_Alarm_for_PeriodicRefresh:
				{
					PowerManager.WakeLock wl = (PowerManager.WakeLock)msg.obj;
					m_thiz.mIPPhoneManager.UACore_MsgDLL_RefreshAllAccounts();
					m_thiz.m_keep_login_info.RetryLogin();
					if(wl != null) wl.release();
				}
				break;

				case Handler_What_Broadcast_Alarm_for_retry_login:
				{
					PowerManager.WakeLock wl = (PowerManager.WakeLock)msg.obj;
					m_thiz.m_keep_login_info.RetryLogin();
					if(wl != null) wl.release();
				}
				break;

				// Render requests from the service are serialized with surface changes through
				// syncObjSurface, so a surface cleared by YUVPort_SetSurface(null) is never used.
				case Handler_What_YUVRefresh_Request:
				{
					synchronized (m_thiz.syncObjSurface)
					{
						if( m_thiz.m_Surface != null ) m_thiz.m_Surface.requestRender();
					}
				}
				break;
			}

			super.handleMessage(msg);
		}

		public void setThis(IPPhoneWrapper thiz) {
			m_thiz = thiz;
		}
	}
	private static SVCHandler mHandler = new SVCHandler();
	/**
	 * Set when an account reports an authorization failure; the next logout notification then
	 * cancels the retry alarm instead of scheduling it, and clears this flag.
	 */
	private boolean isAuthFail;

	/*
     *
     * - class_IPPhoneCallback : IPPhoneService layer의 Notification message 처리 class
     *
     */
	private class IPPhoneCallback implements IIPPhoneCallback {

		@Override
		public IBinder asBinder() {
			return null;
		}

		/**
		 * Called by the service with an XML notification; parse failures are only logged, and a
		 * null result is not posted.
		 */
		@Override
		public void NotificationHandler(String szNotification_XML ) {
			IPPhoneNotification.NotiParam param;
			try {
				param = mIPPhoneNotificationParser.Parse_NotiParams(szNotification_XML);
				if(param != null) mHandler.sendMessage(mHandler.obtainMessage(Handler_What_IPPhone_Notification, param) );
			} catch (XmlPullParserException | IOException | IllegalAccessException | NoSuchFieldException e1) {
				e1.printStackTrace();
			}
		}

		@Override
		public void LogPoolHandler(byte[] log_array) {
		}

		@Override
		public void GLRefresh()
		{
			// Redraw requests are posted so that they run on the Handler's thread rather than the
			// caller's.
			mHandler.sendMessage(mHandler.obtainMessage(Handler_What_YUVRefresh_Request));
		}
	}

    /**
     * A nonzero value fixes the preferred IP address mode; while it is zero, each network change
     * passes its own flag from the broadcast instead.
     */
    private int mPreferIPAddress = 0;
	public void SetPreferIPAddress(int PreferIPAddress_flag)
	{
		mPreferIPAddress = PreferIPAddress_flag;
		if(PreferIPAddress_flag != 0) mIPPhoneManager.IPPhone_MsgDLL_NetworkStateChanged(PreferIPAddress_flag);
	}

	/**
	 * Order of setup: register the callback, enable RTP statistics notifications, set the YUV view
	 * parameters, bind the shared Handler, create the login keeper, then set the WiFi lock from
	 * the current network.
	 */
	public IPPhoneWrapper( Context context, IPPhoneManager _mIPPhoneManager )
	{
		mIPPhoneManager = _mIPPhoneManager;
		mIPPhoneManager.IPPhone_MsgDLL_RegisterCallback(new IPPhoneCallback() );
		mIPPhoneManager.IPPhone_MsgDLL_EnableNotification(IPPhoneNotification.IPPHONE_NOTI_KIND.IPPHONE_NOTI_RTP_STATISTICS.toString(), true);

		/*
		YUV position setup
		 */
		mIPPhoneManager.IPPhone_MsgDLL_SetYUVPos(true, 0, 0, 0, 0, IPPhoneNotification.HSESSION_RTP_DEF,
				"<Extra_Param>" +
						"\t<ScalingKind>"+ IPPhoneNotification.YUV_SCALING_KIND.FIT2AREA.toString()+"</ScalingKind>"+
						"\t<Z Order>Top Most</Z Order>"+
						"\t<Hide Image Path>"+
						AccountContext.getmStaticImagePath(context)+
						"</Hide Image Path>"+
				"</Extra_Param>");

		mHandler.setThis(this);

		// default login handle class initialize
		m_keep_login_info = new keep_login_info_class();
		m_keep_login_info.Init(context);

		// WakeLock & WifiLock
        mAccountLock = new HWResourceLock(context);
		mAccountLock.SetWiFiLock( NetworkStateReceiver.IsWiFiOn(context) );
	}

	/**
	 * Cancels both alarms and unbinds the Handler; messages still in the queue then only release
	 * their wake locks.
	 */
	public void Release()
	{
		m_keep_login_info.Release();
		mHandler.setThis(null);

		m_Noti_Callback = null;
	}

	private IPPhone_NotificationItf m_Noti_Callback = null;
	/**
	 * Only a change of listener has an effect; the new listener is called once with a null
	 * notification. The Handler never passes null, because it skips null params.
	 */
	public void Set_IPPhoneNotiHandler( IPPhone_NotificationItf notiCallback )
	{
		if (m_Noti_Callback != notiCallback) {
			m_Noti_Callback = notiCallback;
			if (notiCallback != null) notiCallback.Callback_Notification(this, null);
		}
	}
	public interface IPPhone_NotificationItf {

		void Callback_Notification(IPPhoneWrapper connection, IPPhoneNotification.NotiParam noti);
	};


	private IPPhoneNotification mIPPhoneNotificationParser = new IPPhoneNotification();

	private IPPhoneManager mIPPhoneManager = null;

    // HWResourceLock : WakeLock & WifiLock
    private HWResourceLock mAccountLock;

	private keep_login_info_class m_keep_login_info = null;

	/**
	 * The account is stored before login is attempted, so it stays tracked and retried even if
	 * this call returns false; false also comes from XML that cannot be parsed.
	 */
	public boolean SVC_Login( String pAccountParam)
	{
		if( m_keep_login_info.Account_Add(pAccountParam) == true){
			if( mIPPhoneManager.UACore_MsgDLL_Login(pAccountParam) == true ) return true;
		}
		return false;
	}
    public void SVC_GL_Gamma_Set( int red_gain_mode, float gamma )
    {
        this.mIPPhoneManager.GL_Gamma_Set(red_gain_mode,gamma);
	    // Forces a redraw so the new gamma takes effect on the surface that is currently shown.
	    synchronized(syncObjSurface) { if( m_Surface != null ) m_Surface.requestRender(); }
    }
    public void SVC_GL_Gamma_SetOffset( int offset_mode, float offset_value, boolean enable )
    {
        this.mIPPhoneManager.GL_Gamma_SetOffset(offset_mode,offset_value,enable);
	    synchronized(syncObjSurface) { if( m_Surface != null ) m_Surface.requestRender(); }
    }

	/**
	 * Returns false when the AOR is unknown or no handle has been reported for it yet (handle 0);
	 * the account is still dropped from the list in that case.
	 */
	public boolean SVC_Logout( String SIP_AOR )
	{
		long hAccount = m_keep_login_info.Account_Remove(SIP_AOR);
		if( hAccount != 0 ) {
			if( mIPPhoneManager.UACore_MsgDLL_Logout(hAccount) == true) return true;
		}
		return false;
	}

    private GLSurfaceView m_Surface = null;
    private Object syncObjSurface = new Object();
    public void YUVPort_SetSurface(GLSurfaceView surface )
    {
        synchronized(syncObjSurface) { m_Surface = surface; }
    }

	/**
	 * Keeps the accounts to stay logged in, the last known network state and the two alarms; it
	 * runs on the Handler thread, apart from the SVC_ calls.
	 */
	private class keep_login_info_class {

		class LoginAccountNode{
			long hAccount = 0;
			String str_SIP_AOR = null;
			String pXML_AccountParam = null;
			/**
			 * Starts as logged out, so RetryLogin tries the account until a login notification
			 * says otherwise.
			 */
			IPPhoneNotification.LOGIN_STATE state = IPPhoneNotification.LOGIN_STATE.LOGIN_STATE_LOGOUT;
			int nLoginErrorCnt = 0;
		}

		private ArrayList<LoginAccountNode> m_pLoginAccountList;
		private AlarmManager m_Alarm = null;
		private PendingIntent m_Alarm_intent_retry_Login = null;
		private PendingIntent m_Alarm_intent_periodic_AccountRefresh = null;
		/**
		 * Tracks whether the 15-minute refresh alarm is armed: it is set by the first Add and
		 * cleared when the list becomes empty.
		 */
		private boolean m_bStartLoginAlarm = false;

		/**
		 * Zero means no network; login and retries are skipped while it is zero.
		 */
		private int m_network_state;

		// Externally APIs
		boolean Account_Add(String pXML_AccountParam)
		{
			class XMLParam{
				public String str_SIP_AOR;
			}

			XMLParam xmlparam = new XMLParam();
			try {
				// Reads only the SIP_AOR field of the Account element; a null result means the XML
				// had no usable Account, and false is returned.
				if (XMLParserWithPullParser.XMLParser_FillFields_Once(xmlparam, "Account", pXML_AccountParam,
						new FieldSetterBase("str_SIP_AOR","SIP_AOR")
				) != null) {
					int nTotal = m_pLoginAccountList.size();

					int nPos = 0;
					for (; nPos < nTotal; nPos++) {
						String sip_aor_target = m_pLoginAccountList.get(nPos).str_SIP_AOR;

						String sip_aor_param = xmlparam.str_SIP_AOR;
						// Matching rule, shared with Remove and the login handler: a null or empty
						// AOR matches the first node whose AOR is also null or empty; otherwise
						// the first node with an equal AOR matches.
						if (sip_aor_param == null || sip_aor_param.equals("")) {
							if (sip_aor_target == null || sip_aor_target.equals(""))
								break;
						} else {
							if (sip_aor_target == null) continue;

							if (xmlparam.str_SIP_AOR.equals(sip_aor_target)) break;
						}
					}

					// A duplicate AOR is not added again, but Add still returns true, and
					// SVC_Login then sends the login anyway.
					if (nPos == nTotal) {
						LoginAccountNode pNode = new LoginAccountNode();
						pNode.hAccount = 0;
						pNode.str_SIP_AOR = xmlparam.str_SIP_AOR;
						pNode.pXML_AccountParam = pXML_AccountParam;
						pNode.nLoginErrorCnt = 0;
						m_pLoginAccountList.add(pNode);

						//---- Start 15min periodic refresh registration timer
						if (m_bStartLoginAlarm == false) {
							// From Android M on, the alarm is exact, allowed while idle and set
							// once; before M, it repeats inexactly every 15 minutes.
							if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
								m_Alarm.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
										SystemClock.elapsedRealtime() + (15 * 60 * 1000),
										m_Alarm_intent_periodic_AccountRefresh);
							}
							else {
								m_Alarm.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
										SystemClock.elapsedRealtime() + (15 * 60 * 1000),
										(15 * 60 * 1000), m_Alarm_intent_periodic_AccountRefresh);
							}

							m_bStartLoginAlarm = true;
						}
					}

					return true;
				}
			} catch (IOException | XmlPullParserException | IllegalAccessException | NoSuchFieldException e) {
				e.printStackTrace();
			}

			return false;
		}

		/**
		 * Removes the first matching node and returns its handle, or 0 if no node matched; when
		 * the list becomes empty, the refresh alarm is cancelled.
		 */
		long Account_Remove(String sip_aor_param)
		{
			long hAccount = 0;

			int nTotal = m_pLoginAccountList.size();

			int nPos = 0;
			for(; nPos < nTotal ; nPos++)
			{
				LoginAccountNode pNode = m_pLoginAccountList.get(nPos);
				if(sip_aor_param == null || sip_aor_param.equals("") )
				{
					if( pNode.str_SIP_AOR == null || pNode.str_SIP_AOR.equals("") )
					{
						hAccount = pNode.hAccount;
						break;
					}
				}
				else
				{
					if( pNode.str_SIP_AOR == null ) continue;
					if( pNode.str_SIP_AOR.equals(sip_aor_param) ){
						hAccount = pNode.hAccount;
						break;
					}
				}
			}
			if(nPos < nTotal) m_pLoginAccountList.remove(nPos);

			if( m_pLoginAccountList.size() == 0 && m_bStartLoginAlarm ){

				//---- Stop 15min periodic refresh registration timer
				m_Alarm.cancel(m_Alarm_intent_periodic_AccountRefresh);
				m_bStartLoginAlarm = false;
			}

			return hAccount;
		}

		// Internal_Use APIs
		void Init(Context context)
		{
			// The state is taken once here; after that, it only changes through network
			// broadcasts.
			m_network_state = NetworkStateReceiver.GetNetworkState(context);

			m_pLoginAccountList = new ArrayList<LoginAccountNode>();

			//---- Set periodic alarm timer
			m_Alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			//---- set absolute elapsed time alarm-timer for retry authentication
			Intent retryLoginIntent = new Intent( context, AlarmReceiver_for_retry_login.class );
			retryLoginIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			// Distinct request codes (1 and 2) keep the retry and refresh PendingIntents separate;
			// FLAG_CANCEL_CURRENT replaces any left from an earlier instance.
			m_Alarm_intent_retry_Login = PendingIntent.getBroadcast( context, 1, retryLoginIntent, PendingIntent.FLAG_CANCEL_CURRENT);

			//---- set periodic elapsed time alarm-timer for periodic registration for 15min : for calling schedule & keep-alive
			Intent accountRefreshIntent = new Intent( context, AlarmReceiver_for_PeriodicRefreshAccount.class );
			accountRefreshIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			m_Alarm_intent_periodic_AccountRefresh = PendingIntent.getBroadcast(context, 2, accountRefreshIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		}

		void Release() {
			if(m_Alarm == null) return;

			if(m_Alarm_intent_retry_Login != null) m_Alarm.cancel(m_Alarm_intent_retry_Login);
			if(m_Alarm_intent_periodic_AccountRefresh != null) m_Alarm.cancel(m_Alarm_intent_periodic_AccountRefresh);
		}

		void RetryLogin()
		{
			// Does nothing without a network; otherwise it sends a login for each node whose last
			// known state is logged out.
			if( m_network_state == 0 ) return;

			int nTotal = m_pLoginAccountList.size();

			for(int nPos = 0; nPos < nTotal ; nPos++)
			{
				LoginAccountNode pNode = m_pLoginAccountList.get(nPos);
				if( pNode.state == IPPhoneNotification.LOGIN_STATE.LOGIN_STATE_LOGOUT )
				{
					mIPPhoneManager.UACore_MsgDLL_Login(pNode.pXML_AccountParam);
				}
			}
		}

		// Handler-Callback APIs
		void StateChangeHandler_Login(String sip_aor_param, long hAccount, IPPhoneNotification.LOGIN_STATE state)
		{
			int nTotal = m_pLoginAccountList.size();

			LoginAccountNode pNode = null;
			int nPos;
			for(nPos = 0; nPos < nTotal ; nPos++)
			{
				pNode = m_pLoginAccountList.get(nPos);
				if(sip_aor_param == null || sip_aor_param.equals("") )
				{
					if( pNode.str_SIP_AOR == null || pNode.str_SIP_AOR.equals("") ) break;
				}
				else
				{
					if( pNode.str_SIP_AOR == null ) continue;
					if( pNode.str_SIP_AOR.equals(sip_aor_param) ) break;
				}
			}
			// Notifications for an AOR that is not in the list are ignored.
			if( nPos < nTotal && pNode != null)

			{
				// The handle stored here is the one Account_Remove later returns for logout.
				pNode.hAccount = hAccount;
				pNode.state = state;

				switch(state)
				{
					case LOGIN_STATE_LOGOUT:
					{
						//---- re-trigger to schedule resetup for after some-seconds
						int nDelay_elapsed_time_abs = (1<<pNode.nLoginErrorCnt)*1000;

						// Backoff doubles from 1 s: an error count of 0 gives 1000 ms and 11 gives
						// 2,048,000 ms. At 12, 4,096,000 ms is capped to 3,600,000 ms (one hour),
						// and the count stops rising.
						if( nDelay_elapsed_time_abs < (60*60*1000) ){
							pNode.nLoginErrorCnt++;
						}else{
							nDelay_elapsed_time_abs = (60*60*1000);
						}

						// Accounts without an AOR, or no network, return early; the count has
						// already been raised, but no alarm is set and the auth-fail flag is kept.
						if( pNode.str_SIP_AOR == null || pNode.str_SIP_AOR.equals("") ) return;
						if( m_network_state == 0 ) return;

						// One retry alarm is shared by all accounts, so each new set replaces the
						// previous pending retry.
						if (IPPhoneWrapper.this.isAuthFail) {
							m_Alarm.cancel(m_Alarm_intent_retry_Login);
						} else
							m_Alarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + nDelay_elapsed_time_abs, m_Alarm_intent_retry_Login);
						IPPhoneWrapper.this.isAuthFail = false;
					}
						break;

					case LOGIN_STATE_LOGIN:
				                // A successful login resets the backoff so that the next failure
				                // retries after 1 s.
				                pNode.nLoginErrorCnt=0;
						break;

					case LOGIN_STATE_AUTHORIZATION_FAIL:
						// Falls through to the default case; only the flag is set here, and it
						// takes effect on the next logout notification.
						IPPhoneWrapper.this.isAuthFail = true;

					default:
						break;
				}
			}
		}

		void StateChangeHandler_Network( int network_state, int PreferIPAddress_flag )
		{
			// Stored first, so that the login loop below and later retries see the new state.
			m_network_state = network_state;

			int nTotal = m_pLoginAccountList.size();

			// Every account is logged out before the network change is reported, then each one is
			// logged back in with its saved XML.
			mIPPhoneManager.UACore_MsgDLL_LogoutAll();
			if(IPPhoneWrapper.this.mPreferIPAddress == 0) mIPPhoneManager.IPPhone_MsgDLL_NetworkStateChanged(PreferIPAddress_flag);

			for(int nPos = 0; nPos < nTotal ; nPos++)
			{
				LoginAccountNode pNode = m_pLoginAccountList.get(nPos);
				// Backoff restarts for every account on each network change, even when no network
				// is available.
				pNode.nLoginErrorCnt = 0;

				if(m_network_state != 0)
				{
					mIPPhoneManager.UACore_MsgDLL_Login(pNode.pXML_AccountParam);
				}
			}
		}
	}

}
