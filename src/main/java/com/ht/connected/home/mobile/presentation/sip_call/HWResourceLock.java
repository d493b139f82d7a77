/*
 * Holds Wi-Fi locks and a partial CPU wake lock while phone-library accounts are logged in or have
 * active dialogs. Callback_Notification turns each notification into an account handle, an
 * optional dialog handle and an add or remove flag. It then updates a list of account nodes, each
 * with its own list of dialogs, and calls UpdateWiFiAndWakeLock to recompute which locks should be
 * held. LockEnable compares the wanted state against isHeld, so repeated updates never acquire or
 * release the same lock twice.
 */
package com.ht.connected.home.mobile.presentation.sip_call;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import java.util.ArrayList;

import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification;

public class HWResourceLock
{
	///////////////////////////////////////////////////////////////////////////////////////////////
	// interface 

	// private member type --------------------------------------------------

	private enum LockKind
	{
		Wifi_Full,		
        	Wifi_HighPerf,	
		Wake_Partial	
	}
	
	private class Lock_DialogNode
	{
		long hDialog;
	}

	private class Lock_AccountNode
	{
		long hAccount;
		/**
		 * Dialogs open on this account; zero handles and duplicate handles are never stored.
		 */
		ArrayList<Lock_DialogNode> m_DialogList;

		Lock_AccountNode()
		{
			m_DialogList = new ArrayList<Lock_DialogNode>();
		}

		void AddDialog(long hDialog)
		{
			if (hDialog == 0) return;

			int nSize = m_DialogList.size(), i;
			for (i = 0; i < nSize; i++)
			{
				// A duplicate add is ignored, so a single RemoveDialog is enough to clear the
				// handle.
				if (m_DialogList.get(i).hDialog == hDialog) return;
			}

			Lock_DialogNode node = new Lock_DialogNode();
			node.hDialog = hDialog;
			m_DialogList.add(node);
		}

		void RemoveDialog(long hDialog)
		{
			if (hDialog == 0) return;

			int nSize = m_DialogList.size(), i;
			for (i = 0; i < nSize; i++)
			{
				if (m_DialogList.get(i).hDialog == hDialog)
				{
					// Returns straight after removing, so the cached size and the shifted indexes
					// are never used again.
					m_DialogList.remove(i);
					return;
				}
			}
		}
	}



	// member variable ------------------------------------------------------

	private static final String TAG_LOCK = "kr.co.bellelio.hnt_phone";

	private WifiManager.WifiLock		 m_WifiLock_Full		= null; 
	private WifiManager.WifiLock		 m_WifiLock_HighPerf	= null; 
	private PowerManager.WakeLock		 m_WakeLock				= null;

	/**
	 * Defaults to false, so the Wi-Fi locks stay released until SetWiFiLock(true) is called.
	 */
	private boolean			 m_bUseWiFiLock			= false;
	private ArrayList<Lock_AccountNode> m_AccountList;	





	///////////////////////////////////////////////////////////////////////////////////////////////
	// implementation

	// public member function -----------------------------------------------

	// constructor
	public HWResourceLock(Context context)
	{
		m_AccountList = new ArrayList<Lock_AccountNode>();
		
		WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

		// The high-performance lock exists only above Honeycomb; LockEnable repeats this check, so
		// the field is not used where it stays null.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
		{
		    m_WifiLock_HighPerf = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG_LOCK);
		}
		
		m_WifiLock_Full = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, TAG_LOCK);

		PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		m_WakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG_LOCK);
	}
	
	// callback function
	public void Callback_Notification(IPPhoneNotification.NotiParam param)
	{
		long hAccount = 0;
		long hDialog = 0;
		boolean bAdd = false;
		
		switch (param.kind)
		{
		case UACore_NOTI_LOGIN_STATE_CHANGE :
			{
				IPPhoneNotification.NotiParam_AccountInfo notiParam = (IPPhoneNotification.NotiParam_AccountInfo)param; 
				
				// Only login and logout change the account list; any other login state returns
				// without touching the locks.
				switch (notiParam.state)
				{
				case LOGIN_STATE_LOGIN :
					{
						bAdd = true;
						hAccount = notiParam.hAccount;
					}
					break;
				case LOGIN_STATE_LOGOUT :
					{
						hAccount = notiParam.hAccount;
					}
					break;
				default :
					return;
				}
			}
			break;

		case UACore_NOTI_RECVREQ_INVITE :
			{
				IPPhoneNotification.NotiParam_RecvReq_Invite notiParam = (IPPhoneNotification.NotiParam_RecvReq_Invite) param;
				bAdd = true;
				hAccount = notiParam.hAccount;
				hDialog = notiParam.hDialog;
			}
			break;

		case UACore_NOTI_RECVRESP_INVITE_OK :
			{
				IPPhoneNotification.NotiParam_RecvResp_InviteOK notiParam = (IPPhoneNotification.NotiParam_RecvResp_InviteOK) param;
				bAdd = true;
				hAccount = notiParam.hAccount;
				hDialog = notiParam.hDialog;
			}
			break;
			
		case UACore_NOTI_ACCEPTCALL_RESULT :
			{
				IPPhoneNotification.NotiParam_AcceptCall_Result notiParam = (IPPhoneNotification.NotiParam_AcceptCall_Result) param;
				// A failed accept leaves bAdd false, so the dialog is removed rather than added.
				bAdd = notiParam.bSuccess;
				hAccount = notiParam.hAccount;
				hDialog = notiParam.hDialog;
			}
			break;

		case UACore_NOTI_RECVREQ_BYE :
			{
				IPPhoneNotification.NotiParam_RecvReq_BYE notiParam = (IPPhoneNotification.NotiParam_RecvReq_BYE) param;
				bAdd = false;
				hAccount = notiParam.hAccount;
				hDialog = notiParam.hDialog;
			}
			break;
			
		case UACore_NOTI_ERROR :
			{
				IPPhoneNotification.NotiParam_Error_Info notiParam = (IPPhoneNotification.NotiParam_Error_Info)param;
				
				switch (notiParam.error_kind)
				{
				case NOTI_ERROR_KIND_TIMEOUT_ERROR_LOGIN :
				case NOTI_ERROR_KIND_TRANSPORT_ERROR_LOGIN :
					{
						// Login errors leave bAdd false, so the account is dropped as if it had
						// logged out.
						hAccount = ((IPPhoneNotification.NotiParam_Error_Info_Login)param).hAccount;
					}
					break;	
					
				default :
					{
						// Other errors change no list but still re-evaluate the locks before
						// returning.
						UpdateWiFiAndWakeLock();
						return;
					}
				}
			}
			break;
			
		default :
			return;
		}
		
		// Second pass applies the collected values: account events go to the account list, call
		// events go to the dialog list of the matching account.
		switch (param.kind)
		{
		case UACore_NOTI_LOGIN_STATE_CHANGE :
		case UACore_NOTI_ERROR :
			{
				AddRemoveAccount(bAdd, hAccount);
				UpdateWiFiAndWakeLock();
			}
			break;
			
		case UACore_NOTI_ACCEPTCALL_RESULT :
		case UACore_NOTI_RECVREQ_INVITE :
		case UACore_NOTI_RECVRESP_INVITE_OK :
		case UACore_NOTI_RECVREQ_BYE :
			{
				AddRemoveDialog(bAdd, hAccount, hDialog);
				UpdateWiFiAndWakeLock();
			}
			break;	
		}
	}
	
	// property
	public void SetWiFiLock(boolean bLock)
	{
		m_bUseWiFiLock = bLock;
		// Takes effect at once, acquiring or releasing the Wi-Fi locks to match the current
		// account list.
		UpdateWiFiAndWakeLock();
	}

	
	

	// private member function ----------------------------------------------
	
	private void AddRemoveAccount(boolean bAdd, long hAccount)
	{
		if (hAccount == 0) return;
		
		int nIndex = GetMatchAccount(hAccount);
		
		if (bAdd)
		{
			// The account is already listed, so its existing dialogs are kept.
			if (nIndex >= 0) return;
			
			Lock_AccountNode node = new Lock_AccountNode();
			node.hAccount = hAccount;
			m_AccountList.add(node);
		}
		else
		{
			if (nIndex >= 0)
			{
				// Removing an account also drops all of its dialogs, which can release the wake
				// lock.
				m_AccountList.remove(nIndex);
			}
		}
	}
	
	private void AddRemoveDialog(boolean bAdd, long hAccount, long hDialog)
	{
		if (hAccount == 0 || hDialog == 0) return;
		
		int nIndex = GetMatchAccount(hAccount);
		// A dialog for an account that is not logged in is ignored, so it never holds the wake
		// lock.
		if (nIndex < 0) return;
		
		Lock_AccountNode node = m_AccountList.get(nIndex);
		if (node != null)
		{
			if (bAdd)
			{
				node.AddDialog(hDialog);
			}
			else
			{
				node.RemoveDialog(hDialog);
			}
		}
	}
	
	private int GetMatchAccount(long hAccount)
	{
		if (hAccount == 0) return -1;
		
		int nSize = m_AccountList.size(), i;
		for (i = 0; i < nSize; i++)
		{
			if (m_AccountList.get(i).hAccount == hAccount) return i;
		}

		return -1;
	}
	
	private void LockEnable(LockKind kind, boolean bEnable)
	{
		switch (kind)
		{
		case Wifi_HighPerf :
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			{
				// Acting only on a change keeps acquire and release balanced on the same lock.
				if (bEnable != m_WifiLock_HighPerf.isHeld())
				{
					if (bEnable)
					{
						m_WifiLock_HighPerf.acquire();
					}
					else
					{
						m_WifiLock_HighPerf.release();
					}
				}
			}
			break;
			
		case Wifi_Full :
			if (bEnable != m_WifiLock_Full.isHeld())
			{
				if (bEnable)
				{
					m_WifiLock_Full.acquire();
				}
				else
				{
					m_WifiLock_Full.release();
				}					
			}

			break;
			
		case Wake_Partial :
			if (bEnable != m_WakeLock.isHeld())
			{
				if (bEnable)
				{
					m_WakeLock.acquire();
				}
				else
				{
					m_WakeLock.release();
				}
			}
			break;
		}
	}
	
	private void UpdateWiFiAndWakeLock()
	{
		int nMatchCount = 0, i, nSize = m_AccountList.size(); 
		if (nSize > 0)
		{
			for (i = 0; i < nSize; i++)
			{
				// Counts accounts that have at least one dialog; for example, two accounts with
				// one call between them give nMatchCount 1, so the wake lock is held.
				if (m_AccountList.get(i).m_DialogList.size() > 0) nMatchCount++;
			}
		}
		
		// WiFi locks follow logged-in accounts, the wake lock follows active dialogs
		boolean bWiFiEnable = false, bCPUEnable = false;
		// With two logged-in accounts and m_bUseWiFiLock false, both Wi-Fi locks are released even
		// while calls are active.
		if (nSize > 0 && m_bUseWiFiLock) bWiFiEnable = true;
		if (nMatchCount > 0) bCPUEnable = true;
		
		LockEnable(LockKind.Wifi_Full, bWiFiEnable); 
		LockEnable(LockKind.Wifi_HighPerf, bWiFiEnable); 
		LockEnable(LockKind.Wake_Partial, bCPUEnable);
	}
	

}
