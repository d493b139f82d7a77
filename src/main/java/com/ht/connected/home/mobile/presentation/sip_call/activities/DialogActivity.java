/*
 * Holds one SIP session per screen. onCreate reads the extras and starts the service bind, and
 * onPhoneServiceConnected loads and logs in an account. After that, AccountContext's notifications
 * drive a small CallState machine through sendMessage. hAccount and hDialog are the library
 * handles every step shares; an hDialog of 0 means no call, and each path that ends a call resets
 * it before endCall. endCall only finishes the screen, while releasePhone, called from onDestroy,
 * does the hang-up, logout and unbind, once, guarded by isReleased.
 */
package com.ht.connected.home.mobile.presentation.sip_call.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.sip_call.IPPhoneWrapper;
import com.ht.connected.home.mobile.presentation.sip_call.context.AccountContext;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.repository.remote.fcm.BaseFirebaseMessagingService;
import com.ht.connected.home.mobile.session.ServerConfig;

import kr.co.bellelio.hnt_phonelib.manager.IPPhoneManager;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.IPPHONE_NOTI_KIND;

/**
 * Call screen for a doorbell or wallpad call, and for monitoring a homeway.
 * Opened by the call receivers (extras fromCall, homeName, eventId, isImazuSip and, for a wallpad
 * call, pushTokenUpdateTlsPort, turnUdpPort, sipTlsPort, domain, fromUserName, toUserName, plus
 * the push itself as "notidata") and by HomewayDetailFragment (isMonitoring, serialId, clientId).
 * AccountContext also starts it, without extras, when an INVITE arrives; an instance already
 * showing takes that over (layout act_sip_call_dialog).
 *
 * It binds the phone library's service, builds IPPhoneWrapper and AccountContext and logs one SIP
 * account in:
 * - wallpad call (isImazuSip): toUserName on domain with the pushed SIP TLS and TURN ports;
 * - homeway call: the push's toUserName on ServerConfig.getSipHost();
 * - monitoring: clientId on ServerConfig.getSipHost(), then it calls the homeway serialId.
 * The push carries no SIP password, so the account is logged in with an empty one.
 * An incoming INVITE rings until accept or reject; isAccept (set by CallAcceptBroadcastReceiver)
 * answers it at once. A BYE, or the end button, ends the call and closes the screen; leaving the
 * screen logs the account out and unbinds the service.
 */
public class DialogActivity extends AppCompatActivity implements AccountContext.NotiHandler_Node_Itf {

    private static final String TAG = "DialogActivity";

    /** Set by CallAcceptBroadcastReceiver: answer the incoming call as soon as it arrives. */
    public static boolean isAccept = false;

    /**
     * Returned by Get_Interest_Notis as the kinds this screen asks AccountContext to hand to
     * sendMessage.
     */
    private static final IPPHONE_NOTI_KIND[] INTEREST_NOTIS = {
            IPPHONE_NOTI_KIND.UACore_NOTI_LOGIN_STATE_CHANGE,
            IPPHONE_NOTI_KIND.UACore_NOTI_RECVREQ_INVITE,
            IPPHONE_NOTI_KIND.UACore_NOTI_ACCEPTCALL_RESULT,
            IPPHONE_NOTI_KIND.UACore_NOTI_RECVRESP_RINGING,
            IPPHONE_NOTI_KIND.UACore_NOTI_RECVRESP_INVITE_OK,
            IPPHONE_NOTI_KIND.UACore_NOTI_RECVREQ_BYE,
            IPPHONE_NOTI_KIND.UACore_NOTI_ERROR
    };

    /**
     * Parameters passed when accepting: audio both ways, video received only, no security kind.
     */
    private static final String ACCEPT_SDP = "<Extra_Param>" + "\t<audio_sendrecv>SENDRECV</audio_sendrecv>" + "\t<video_sendrecv>RECVONLY</video_sendrecv>" + "\t<SecurityKind>None</SecurityKind></Extra_Param>";

    /**
     * CONNECTING shows only progress, RINGING the accept and reject row, CALLING progress and the
     * end button, CONNECTED the end button; ENDED is set only by endCall as the screen closes.
     */
    private enum CallState {
        CONNECTING,
        RINGING,
        CALLING,
        CONNECTED,
        ENDED
    }

    private boolean isMonitoring;
    private String serialId;
    private String clientId;
    private String fromCall;
    private String homeName;
    private boolean isImazuSip;
    private String pushTokenUpdateTlsPort;
    private String turnUdpPort;
    private String sipTlsPort;
    private String domain;
    private String fromUserName;
    private String toUserName;

    private IPPhoneManager ipPhoneManager;
    private IPPhoneWrapper ipPhoneWrapper;
    private AccountContext accountContext;
    private String accountAOR;
    private long hAccount;
    /**
     * Library handles for the account and the current dialog; 0 in hDialog means no call is open,
     * which the notification filters, the buttons and releasePhone all test.
     */
    private long hDialog;
    private CallState callState = CallState.CONNECTING;
    private boolean isServiceBound;
    /**
     * isReleased also stops a late onPhoneServiceConnected from starting a session on a closed
     * screen.
     */
    private boolean isReleased;

    private TextView homeNameView;
    private TextView callerView;
    private View incomingLayout;
    private View endButton;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras this is AccountContext's INVITE start for a call this screen already
        // shows, so a second screen is not opened.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        setContentView(R.layout.act_sip_call_dialog);
        homeNameView = findViewById(R.id.tv_call_home_name);
        callerView = findViewById(R.id.tv_call_caller);
        incomingLayout = findViewById(R.id.ll_call_incoming);
        endButton = findViewById(R.id.btn_call_end);
        progressView = findViewById(R.id.pb_call_connecting);
        findViewById(R.id.btn_call_accept).setOnClickListener(v -> onAcceptClicked());
        findViewById(R.id.btn_call_reject).setOnClickListener(v -> onRejectClicked());
        endButton.setOnClickListener(v -> onEndClicked());

        showOverLockScreen();
        readExtras(getIntent());
        // A call rings until it is answered, unless it was already accepted from the notification.
        callState = isMonitoring || isAccept ? CallState.CONNECTING : CallState.RINGING;
        updateViews();

        // The manager arrives later in onPhoneServiceConnected. Until then hDialog stays 0, so the
        // button handlers make no library call.
        IPPhoneManager.InitWithAppService(getApplicationContext(), manager -> onPhoneServiceConnected(manager));
        isServiceBound = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // AccountContext's INVITE start and the foreground notification carry no extras; the
        // screen keeps the call it shows.
        DLog.d(TAG, "onNewIntent extras : " + (intent.getExtras() != null));
    }

    private void readExtras(Intent intent) {
        // Missing extras leave strings null and flags false, so an intent with neither isImazuSip
        // nor isMonitoring is treated as a homeway call.
        isMonitoring = intent.getBooleanExtra("isMonitoring", false);
        serialId = intent.getStringExtra("serialId");
        clientId = intent.getStringExtra("clientId");
        fromCall = intent.getStringExtra("fromCall");
        homeName = intent.getStringExtra("homeName");
        isImazuSip = intent.getBooleanExtra("isImazuSip", false);
        pushTokenUpdateTlsPort = intent.getStringExtra("pushTokenUpdateTlsPort");
        turnUdpPort = intent.getStringExtra("turnUdpPort");
        sipTlsPort = intent.getStringExtra("sipTlsPort");
        domain = intent.getStringExtra("domain");
        fromUserName = intent.getStringExtra("fromUserName");
        toUserName = intent.getStringExtra("toUserName");

        // A homeway call's receiver adds the user names only for wallpad calls, so they are read
        // from the push itself.
        NotiDataEntity notiDataEntity = (NotiDataEntity) intent.getSerializableExtra("notidata");
        if (notiDataEntity != null) {
            // Explicit extras win; the push fills in only the names that are still null.
            if (toUserName == null) {
                toUserName = notiDataEntity.getToUserName();
            }
            if (fromUserName == null) {
                fromUserName = notiDataEntity.getFromUserName();
            }
        }
    }

    private void showOverLockScreen() {
        // From O_MR1 the activity's own lock-screen calls are used; older releases use window
        // flags, which also keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                // An empty callback rather than null: the result needs no handling here.
                keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                });
            }
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            );
        }
    }

    private void onPhoneServiceConnected(IPPhoneManager manager) {
        // A screen closed before the service answered does not start a session.
        if (isReleased) {
            return;
        }
        ipPhoneManager = manager;
        ipPhoneWrapper = new IPPhoneWrapper(getApplicationContext(), manager);
        accountContext = new AccountContext(getApplicationContext(), manager);
        // Registration comes before the wrapper forwards notifications to AccountContext, so the
        // login notifications that follow SVC_Login find this screen.
        accountContext.Register_NotiHandler(this);
        ipPhoneWrapper.Set_IPPhoneNotiHandler(accountContext);

        if (isImazuSip) {
            // The address passed here joins domain and pushTokenUpdateTlsPort as "domain:port";
            // for example, domain d and port p give "d:p".
            accountContext.LoadAccountList_From_XML_File_Imazu(homeName, toUserName, "",
                    domain + ":" + pushTokenUpdateTlsPort, turnUdpPort, sipTlsPort, domain);
        } else if (isMonitoring) {
            // Monitoring passes serialId and clientId where a call passes the home name and
            // toUserName.
            accountContext.LoadAccountList_From_XML_File(serialId, clientId, "");
        } else {
            accountContext.LoadAccountList_From_XML_File(homeName, toUserName, "");
        }

        // Only the first loaded account is used; if none was loaded, the screen closes before any
        // login.
        AccountContext.Account_Node account = accountContext.GetAccount(0);
        if (account == null) {
            DLog.d(TAG, "no SIP account to log in");
            endCall();
            return;
        }
        // Kept to match the login notification to this account and to log out in releasePhone.
        accountAOR = account.AccountAOR;
        ipPhoneWrapper.SVC_Login(account.XML_AccountParam);
    }

    @Override
    public IPPHONE_NOTI_KIND[] Get_Interest_Notis() {
        return INTEREST_NOTIS;
    }

    @Override
    public boolean sendMessage(int what, int arg1, int arg2, Object obj) {
        // AccountContext dispatches on the main thread, so the notification is handled right here.
        IPPhoneNotification.NotiParam param = (IPPhoneNotification.NotiParam) obj;
        DLog.d(TAG, "notification : " + param.kind);
        switch (param.kind) {
            case UACore_NOTI_LOGIN_STATE_CHANGE:
                onLoginStateChanged((IPPhoneNotification.NotiParam_AccountInfo) param);
                break;
            case UACore_NOTI_RECVREQ_INVITE:
                onIncomingCall((IPPhoneNotification.NotiParam_RecvReq_Invite) param);
                break;
            case UACore_NOTI_ACCEPTCALL_RESULT:
                IPPhoneNotification.NotiParam_AcceptCall_Result acceptResult = (IPPhoneNotification.NotiParam_AcceptCall_Result) param;
                // Each result is matched against hDialog, so notifications about other dialogs,
                // such as a rejected second INVITE, change nothing.
                if (acceptResult.hDialog == hDialog) {
                    if (acceptResult.bSuccess) {
                        setCallState(CallState.CONNECTED);
                    } else {
                        endCall();
                    }
                }
                break;
            case UACore_NOTI_RECVRESP_RINGING:
                if (((IPPhoneNotification.NotiParam_RecvResp_Ringing) param).hDialog == hDialog) {
                    setCallState(CallState.CALLING);
                }
                break;
            case UACore_NOTI_RECVRESP_INVITE_OK:
                if (((IPPhoneNotification.NotiParam_RecvResp_InviteOK) param).hDialog == hDialog) {
                    setCallState(CallState.CONNECTED);
                }
                break;
            case UACore_NOTI_RECVREQ_BYE:
                if (((IPPhoneNotification.NotiParam_RecvReq_BYE) param).hDialog == hDialog) {
                    // Cleared before endCall so releasePhone does not hang up a dialog the other
                    // side has already ended.
                    hDialog = 0;
                    endCall();
                }
                break;
            case UACore_NOTI_ERROR:
                // A login that fails before any call leaves nothing to show.
                if (hDialog == 0 && param instanceof IPPhoneNotification.NotiParam_Error_Info_Login) {
                    endCall();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void onLoginStateChanged(IPPhoneNotification.NotiParam_AccountInfo info) {
        // Only a successful login for this account counts; while accountAOR is still null, a login
        // by any account is taken.
        if (info.state != IPPhoneNotification.LOGIN_STATE.LOGIN_STATE_LOGIN) {
            return;
        }
        if (accountAOR != null && !accountAOR.equals(info.szAccoutAOR)) {
            return;
        }
        hAccount = info.hAccount;
        // Monitoring calls the homeway once the account is in; a call waits for the INVITE.
        if (isMonitoring && hDialog == 0) {
            // A returned handle of 0 means the call could not be placed, and the screen closes.
            hDialog = ipPhoneManager.UACore_MsgDLL_Call(hAccount, "sip:" + serialId + "@" + ServerConfig.getSipHost() + ":35061;transport=tls");
            if (hDialog == 0) {
                endCall();
            } else {
                setCallState(CallState.CALLING);
            }
        }
    }

    private void onIncomingCall(IPPhoneNotification.NotiParam_RecvReq_Invite invite) {
        // Only the first call is taken; a second INVITE during a call is rejected.
        if (hDialog != 0 || isMonitoring) {
            // A monitoring screen also rejects every INVITE, since it places its own call.
            ipPhoneManager.UACore_MsgDLL_RejectCall(invite.hAccount, invite.hDialog, "Busy Here");
            return;
        }
        hAccount = invite.hAccount;
        hDialog = invite.hDialog;
        // The caller's display name is used only when no fromCall extra was given.
        if (!TextUtils.isEmpty(invite.szRemoteDisplayName) && TextUtils.isEmpty(fromCall)) {
            fromCall = invite.szRemoteDisplayName;
        }
        // An answer given earlier, from the notification or from onAcceptClicked before the
        // INVITE, is used up here.
        if (isAccept) {
            isAccept = false;
            acceptCall();
        } else {
            setCallState(CallState.RINGING);
        }
    }

    private void onAcceptClicked() {
        stopCallAlert();
        // Before the INVITE has arrived the answer is kept for it.
        if (hDialog == 0) {
            isAccept = true;
            setCallState(CallState.CONNECTING);
            return;
        }
        acceptCall();
    }

    private void acceptCall() {
        // Repeated here because the isAccept path reaches acceptCall without going through
        // onAcceptClicked.
        stopCallAlert();
        // CONNECTING stays until UACore_NOTI_ACCEPTCALL_RESULT reports success; a false return
        // closes the screen at once.
        if (ipPhoneManager.UACore_MsgDLL_AcceptCall(hAccount, hDialog, ACCEPT_SDP)) {
            setCallState(CallState.CONNECTING);
        } else {
            endCall();
        }
    }

    private void onRejectClicked() {
        stopCallAlert();
        // Before the INVITE arrives, hDialog is 0, so rejecting only closes the screen.
        if (hDialog != 0 && ipPhoneManager != null) {
            ipPhoneManager.UACore_MsgDLL_RejectCall(hAccount, hDialog, "Decline");
            hDialog = 0;
        }
        endCall();
    }

    private void onEndClicked() {
        // With no open dialog, the end button only closes the screen.
        if (hDialog != 0 && ipPhoneManager != null) {
            ipPhoneManager.UACore_MsgDLL_HangUp(hAccount, hDialog);
            hDialog = 0;
        }
        endCall();
    }

    /**
     * Clears the call notification and silences its ringtone, as the call receivers do.
     */
    private void stopCallAlert() {
        NotificationManagerCompat.from(this).cancel(BaseFirebaseMessagingService.CALL_NOTIFICATION_ID);
        Ringtone ringtone = BaseFirebaseMessagingService.ringtone;
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    private void setCallState(CallState state) {
        callState = state;
        updateViews();
    }

    private void updateViews() {
        // Monitoring shows the serialId and no caller; a call shows fromCall, which may come from
        // the INVITE display name, and otherwise fromUserName.
        homeNameView.setText(isMonitoring ? serialId : homeName);
        callerView.setText(isMonitoring ? null : (fromCall != null ? fromCall : fromUserName));
        incomingLayout.setVisibility(!isMonitoring && callState == CallState.RINGING ? View.VISIBLE : View.GONE);
        endButton.setVisibility(isMonitoring || callState == CallState.CALLING || callState == CallState.CONNECTED ? View.VISIBLE : View.GONE);
        progressView.setVisibility(callState == CallState.CONNECTING || callState == CallState.CALLING ? View.VISIBLE : View.GONE);
    }

    private void endCall() {
        // Clearing isAccept keeps an unused answer from reaching the next call; the library itself
        // is released later, in onDestroy.
        callState = CallState.ENDED;
        isAccept = false;
        // endCall can run more than once, for example after a BYE and then an error, and finish is
        // called only the first time.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Hangs up a call still open, logs the account out, and unbinds and stops the phone service.
     */
    private void releasePhone() {
        if (isReleased) {
            return;
        }
        isReleased = true;
        if (ipPhoneManager != null) {
            // The hang-up comes before the logout, and the handler is unregistered before logging
            // out, so notifications from the logout no longer reach this closing screen.
            if (hDialog != 0) {
                ipPhoneManager.UACore_MsgDLL_HangUp(hAccount, hDialog);
                hDialog = 0;
            }
            if (accountContext != null) {
                accountContext.Unregister_NotiHandler(this);
            }
            if (ipPhoneWrapper != null) {
                if (accountAOR != null) {
                    ipPhoneWrapper.SVC_Logout(accountAOR);
                }
                ipPhoneWrapper.Release();
            }
        }
        if (isServiceBound) {
            isServiceBound = false;
            if (ipPhoneManager != null) {
                ipPhoneManager.ReleaseWithAppService(getApplicationContext());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back rejects a ringing call and otherwise hangs up, so leaving by back always ends the
        // call.
        if (callState == CallState.RINGING) {
            onRejectClicked();
        } else {
            onEndClicked();
        }
    }

    @Override
    protected void onDestroy() {
        // Every exit, including the finish from endCall, passes through here, so the session is
        // released in one place.
        releasePhone();
        super.onDestroy();
    }
}
