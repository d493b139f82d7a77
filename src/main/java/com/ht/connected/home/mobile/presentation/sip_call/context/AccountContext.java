/*
 * Keeps the app's view of SIP accounts, contacts and live dialogs in step with an IP phone
 * library, and passes the library's notifications on to registered UI handlers. Accounts come from
 * an XML configuration string read by the inner XMLParam_* setters. Phonebook contact lists are
 * parsed first so that each account can copy its list. At construction, the accounts and dialogs
 * the library already holds are pulled in through XMLParserDialogUpdate. Callback_Notification
 * receives library events and updates login state, dialog state, the ordered dialog list,
 * per-RTP-session watchdog counters and a capped debug log. It then forwards each event to
 * interested handlers and refreshes the foreground notification, with m_DialogList index 0 treated
 * as the top dialog throughout.
 */
package com.ht.connected.home.mobile.presentation.sip_call.context;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Environment;
import android.util.Log;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.sip_call.IPPhoneWrapper;
import com.ht.connected.home.mobile.presentation.sip_call.activities.DialogActivity;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.presentation.sip_call.util.XMLWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import kr.co.bellelio.hnt_phonelib.manager.FieldSetterBase;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneManager;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.IPPHONE_NOTI_KIND;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.LOGIN_STATE;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_AcceptCall_Result;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_AccountInfo;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_Error_Info;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_Error_Info_Login;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_RTP_Session;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_RTP_Statistics;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_RecvReq_BYE;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_RecvReq_Invite;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_RecvResp_InviteOK;
import kr.co.bellelio.hnt_phonelib.manager.IPPhoneNotification.NotiParam_RecvResp_Ringing;
import kr.co.bellelio.hnt_phonelib.manager.XMLParserWithPullParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AccountContext implements IPPhoneWrapper.IPPhone_NotificationItf {
    /**
     * One captured SIP message, stamped by Callback_Notification with its UTC time of day as
     * hour:minute:second:millisecond.
     */
    public class DebgSIPMsg_Node {
        public String time;
        public String msg;
    }

    /**
     * Implemented by handlers registered through Register_NotiHandler. Callback_Notification reads
     * each handler's interest list and calls sendMessage with what, arg1 and arg2 all 0 and the
     * NotiParam as obj.
     */
    public interface NotiHandler_Node_Itf {
        boolean sendMessage(int what, int arg1, int arg2, Object obj);

        /**
         * A null result means the handler receives nothing. Matching is by equality with
         * param.kind.
         */
        IPPhoneNotification.IPPHONE_NOTI_KIND[] Get_Interest_Notis();
    }

    private Context mContext;
    private IPPhoneManager mIPPhoneManager;
    /**
     * Named contact lists parsed from the PhoneBook section. XMLParam_Account copies the list
     * whose Name matches an account's ContactList text, and the first match in list order wins.
     */
    private ArrayList<ContactList> PhoneBook = new ArrayList();
    /**
     * Configured accounts, rebuilt by the LoadAccountList_* methods. hAccount and state are later
     * overwritten by login notifications, login errors and the startup sync.
     */
    private ArrayList<Account_Node> m_AccountList = new ArrayList();
    /**
     * Dialogs currently listed, in order, with index 0 as the top dialog. Entries are unique by
     * identity, and every change of top sets bNeedToRefreshPause on the nodes involved.
     */
    private ArrayList<Contact_Node> m_DialogList = new ArrayList();
    /**
     * Cap on the debug SIP message log. The debug methods below use the literal 500 rather than
     * this field, so change both together.
     */
    private final int m_MaxDebugSIPMsg = 500;
    /**
     * Debug SIP log filled on UACore_NOTI_Debug_SIPMsg_SendRecv and emptied by
     * DebugSIPMsg_Clear_All.
     */
    private ArrayList<DebgSIPMsg_Node> m_DebugSIPMsg = new ArrayList();
    /**
     * Watchdog nodes, one per RTP session handle. A node is created on the first statistics report
     * for that handle and removed on IPPHONE_NOTI_DISCONNECTED.
     */
    private ArrayList<RTPSessionNode> m_RTPSessionList = new ArrayList();
    /**
     * Registered notification handlers, unique by identity and iterated on every notification.
     */
    private Vector<NotiHandler_Node_Itf> m_NotiHandlerList = new Vector();
    /**
     * Last text pushed to the foreground notification while online, so unchanged text is not sent
     * again. It starts empty, and no online text is empty, so the first online update is sent.
     */
    private String str_contents_current = "";
    private Account_Node mNSDAccount_Node;
    private final String filename_SIPAccount = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/SIP_AccountV2.cfg");

    /**
     * A remote party that can hold one dialog. It records its current dialog handle, call
     * direction and state, the agreed audio and video directions, and links to its account and RTP
     * watchdog node.
     */
    public class Contact_Node {
        /**
         * Stored from this side's point of view. SetSendRecvKind and get_intersect convert values
         * received from the peer before storing them.
         */
        public IPPhoneNotification.RTP_SENDRECV_KIND audio_sendrecv = IPPhoneNotification.RTP_SENDRECV_KIND.INACTIVE;
        public IPPhoneNotification.RTP_SENDRECV_KIND video_sendrecv = IPPhoneNotification.RTP_SENDRECV_KIND.INACTIVE;
        public boolean bCaller = false;
        /**
         * Set by the dialog-list methods whenever the top dialog changes, on both the old and the
         * new top node.
         */
        public boolean bNeedToRefreshPause = false;
        public String DisplayName = "";
        /**
         * 0 means no dialog. GetContactNode refuses to search with handle 0, and a received BYE
         * resets this to 0.
         */
        public long hDialog = 0;
        /**
         * Compared by DialogList_GetNode_with_RecordSession. It stays 0 unless set from outside
         * this class.
         */
        public long hRTPSession_Record = 0;
        public AccountContext.Account_Node pAccount = null;
        AccountContext.RTPSessionNode pRTPSession = null;
        public String RemoteURI = "";
        public AccountContext.DialogState state = AccountContext.DialogState.Disconnected;
        /**
         * Wall-clock milliseconds taken when the contact starts ringing, on INVITE OK, on a
         * successful accept, and during the startup sync.
         */
        public long start_tick = 0;
        /**
         * Latest statistics summary written by UnplannedTerm_NotiHandler: codec and bitrate for
         * audio send and receive, then video send and receive, each in brackets.
         */
        String strRTPStatisticsLog = "";

        public Contact_Node() {
        }

        /**
         * Swaps the direction when bDirect is false, so the peer's SENDONLY becomes RECVONLY here
         * and the reverse. Any other kind, or any kind with bDirect true, is returned unchanged.
         */
        private IPPhoneNotification.RTP_SENDRECV_KIND ConvertSendRecv(IPPhoneNotification.RTP_SENDRECV_KIND sendrecv_kind, boolean bDirect) {
            IPPhoneNotification.RTP_SENDRECV_KIND mutate_kind = sendrecv_kind;
            if (!bDirect) {
                switch (sendrecv_kind) {
                    case SENDONLY:
                        return IPPhoneNotification.RTP_SENDRECV_KIND.RECVONLY;
                    case RECVONLY:
                        return IPPhoneNotification.RTP_SENDRECV_KIND.SENDONLY;
                }
            }
            return mutate_kind;
        }

        /**
         * Converts both media directions before storing them. For example, with bDirect false an
         * offer of audio SENDONLY is stored as audio RECVONLY.
         */
        public void SetSendRecvKind(IPPhoneNotification.RTP_SENDRECV_KIND audio, IPPhoneNotification.RTP_SENDRECV_KIND video, boolean bDirect) {
            this.audio_sendrecv = ConvertSendRecv(audio, bDirect);
            this.video_sendrecv = ConvertSendRecv(video, bDirect);
        }

        /**
         * Finds the direction both sides can agree on for one medium, after converting the
         * received kind to this side's view. Received INACTIVE gives INACTIVE, received SENDRECV
         * keeps the local kind, and equal kinds stay as they are. A local SENDRECV narrows to the
         * received kind, and any other mismatch gives INACTIVE. Example: local SENDRECV with a
         * peer SENDONLY and bRecvDirect false gives RECVONLY, while local SENDONLY with the same
         * offer gives INACTIVE.
         */
        public IPPhoneNotification.RTP_SENDRECV_KIND get_intersect(boolean bAudio, IPPhoneNotification.RTP_SENDRECV_KIND recved, boolean bRecvDirect) {
            IPPhoneNotification.RTP_SENDRECV_KIND mutual_kind = IPPhoneNotification.RTP_SENDRECV_KIND.INACTIVE;
            IPPhoneNotification.RTP_SENDRECV_KIND converted_recved = ConvertSendRecv(recved, bRecvDirect);
            IPPhoneNotification.RTP_SENDRECV_KIND my_kind;
            if (bAudio) {
                my_kind = this.audio_sendrecv;
            } else {
                my_kind = this.video_sendrecv;
            }
            switch (converted_recved) {
                case INACTIVE:
                    return mutual_kind;
                case SENDRECV:
                    return my_kind;
                default:
                    if (my_kind != converted_recved) {
                        if (my_kind == IPPhoneNotification.RTP_SENDRECV_KIND.SENDRECV) {
                            return converted_recved;
                        }
                        return mutual_kind;
                    }
                    return converted_recved;
            }
        }
    }

    /**
     * One configured SIP account. Most fields hold raw strings parsed from the account XML.
     * hAccount is the library handle and is 0 while logged out, and XML_AccountParam is the
     * account XML rebuilt from these fields.
     */
    public class Account_Node {
        public String AccountAOR;
        public String AuthorizationName;
        public String DisplayName;
        public String IsOutboundProxy;
        public String IsSTUNServerDNS;
        public String MaxRTPPacketSize_Audio_Recv;
        public String MaxRTPPacketSize_Audio_Send;
        public String MaxRTPPacketSize_Video_Recv;
        public String MaxRTPPacketSize_Video_Send;
        /**
         * A copy of the matching PhoneBook list. It stays null when the account's ContactList text
         * names no list in PhoneBook.
         */
        public ArrayList<Contact_Node> pContacArray;
        public String port_RTP_audio;
        public String port_RTP_audio_For_EarlyMedia;
        public String port_RTP_video;
        public String port_RTP_video_For_EarlyMedia;
        public String port_SIP;
        /**
         * UpdateStatusBarNotiInfo counts the account as online only when this is
         * LOGIN_STATE_LOGIN.
         */
        public LOGIN_STATE state;
        public String STUNServer_Address;
        public String STUNServer_ID;
        public String STUNServer_NAT_Kind_RTP;
        public String STUNServer_NAT_Kind_SIP;
        public String STUNServer_PW;
        public String TrustedRootCA;
        public String XML_AccountParam;
        public String expire_time_inSec;
        public long hAccount;

        public Account_Node() {
        }
    }

    /**
     * A named group of contacts from the PhoneBook section. Name falls back to Unknown when NAME
     * is missing.
     */
    public class ContactList {
        public ArrayList<Contact_Node> m_Contact = new ArrayList();
        public String Name;

        public ContactList() {
        }
    }

    /**
     * States written by SetDialogState and the startup sync. Outgoing calls move to Calling on a
     * ringing response and to Connected on INVITE OK. Incoming calls move to Ringing and then to
     * Connected on a successful accept, and a received BYE returns the contact to Disconnected.
     */
    public enum DialogState {
        Disconnected,
        Trying,
        Calling,
        Ringing,
        Connected
    }

    /**
     * Per-RTP-session watchdog. It counts consecutive statistics reports with zero received
     * bitrate and links the session to the dialog that owns it.
     */
    private class RTPSessionNode {
        public long hAccount = 0;
        public long hDialog = 0;
        long hRTPSession = 0;
        /**
         * Count of consecutive zero-receive reports. Any report with a non-zero audio or video
         * receive bitrate resets it to 0.
         */
        int nCnt_RecvPacketZero = 0;
        Contact_Node pDialog = null;

        /**
         * Asks the library which dialog owns this RTP session, fills hAccount and hDialog from the
         * Dialog XML, and links the matching contact to this node and back. If parsing throws, the
         * exception is only printed, the handles stay 0 and pDialog stays null.
         */
        RTPSessionNode(long hRTPSession) {
            this.hRTPSession = hRTPSession;
            try {
                if (XMLParserWithPullParser.XMLParser_FillFields_Once(this, "Dialog", mIPPhoneManager.UACore_MsgDLL_GetDialogInfoByHRTPSession(this.hRTPSession), new FieldSetterBase("hAccount", "hAccount"), new FieldSetterBase("hDialog", "hDialog")) != null) {
                    // The contact is found by dialog handle alone. A dialog that no account
                    // contact holds leaves pDialog null, and the link is not looked up again
                    // later.
                    this.pDialog = GetContactNode(get_AccountNode(this.hAccount), this.hDialog, null);
                    if (this.pDialog != null) {
                        this.pDialog.pRTPSession = this;
                    }
                }
            } catch (IOException | XmlPullParserException | NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pulls in the accounts and dialogs the library already holds, then copies the bundled image
     * asset. Parse errors are printed and construction continues.
     */
    public AccountContext(Context mContext, IPPhoneManager mIPPhoneManager) {
        this.mContext = mContext;
        this.mIPPhoneManager = mIPPhoneManager;
        try {
            Update_Account_And_Dialog_by_SVC();
            // init : 생성자에서 현재 연결된 account, dialog 정보를 update..
        } catch (XmlPullParserException | IllegalAccessException | NoSuchFieldException | IOException e) {
            e.printStackTrace();
        }
        // Runs on every construction and overwrites any earlier copy. A failed copy is logged and
        // ignored.
        copyImageToInterStorage(mContext);
    }

    /**
     * Removes the node by identity. If it was the top entry and another entry remains, the new top
     * is flagged for a pause refresh. Removing the only entry flags nothing.
     */
    private void DialogList_Remove(Contact_Node pNode) {
        int size = this.m_DialogList.size();
        for (int i = 0; i < size; i++) {
            if (this.m_DialogList.get(i) == pNode) {
                this.m_DialogList.remove(i);
                if (i == 0 && size > 1) {
                    this.m_DialogList.get(0).bNeedToRefreshPause = true;
                }
                return;
            }
        }
    }

    /**
     * Returns the first contact, in list order, whose dialog handle matches or whose remote URI
     * equals szRemoteURI when that is non-null. Returns null for a null account or handle 0.
     */
    private Contact_Node GetContactNode(Account_Node pAccount, long hDialog, String szRemoteURI) {
        if (pAccount == null || hDialog == 0) {
            return null;
        }
        // Requires pContacArray to be non-null, which holds only when the account's ContactList
        // text matched a PhoneBook list.
        int nCount = pAccount.pContacArray.size();
        for (int i = 0; i < nCount; i++) {
            Contact_Node pNode = pAccount.pContacArray.get(i);
            if (pNode.hDialog == hDialog || (szRemoteURI != null && szRemoteURI.equals(pNode.RemoteURI))) {
                return pNode;
            }
        }
        return null;
    }

    /**
     * Applies one dialog event to the matching contact and reports whether a contact was handled.
     * A known contact is updated according to the event kind, and true is returned for any kind.
     * An unknown contact is created only for an incoming INVITE on a known account; every other
     * case returns false.
     */
    private boolean SetDialogState(long hAccount, long hDialog, String szRemoteURI, NotiParam param) {
        IPPHONE_NOTI_KIND notiKind = param.kind;

        DLog.d("Example SIP", "Example SIP IPPHONE_NOTI_KIND : " + notiKind);

        // A zero handle means there is no account or dialog to match.
        if (hAccount == 0 || hDialog == 0) {
            return false;
        }

        Account_Node pAccount = get_AccountNode(hAccount);
        Contact_Node contact = GetContactNode(pAccount, hDialog, szRemoteURI);


        if (contact != null) {
            switch (notiKind) {
                // Incoming call from a known contact. It is marked Ringing with the caller's
                // display name, the offered directions are stored flipped to this side's view, and
                // it joins the dialog list as the called side.
                case UACore_NOTI_RECVREQ_INVITE:
                    contact.start_tick = System.currentTimeMillis();
                    contact.hDialog = hDialog;
                    contact.state = DialogState.Ringing;
                    NotiParam_RecvReq_Invite pParam = (NotiParam_RecvReq_Invite) param;
                    contact.DisplayName = pParam.szRemoteDisplayName;

                    DLog.d("Example SIP", "Example SIP szRemoteDisplayName contact != null : " + pParam.szRemoteDisplayName);

                    contact.SetSendRecvKind(pParam.recved_audio_sendrecv, pParam.recved_video_sendrecv, false);
                    DialogList_Add(contact, pAccount, false);
                    return true;
                case UACore_NOTI_RECVRESP_INVITE_OK:
                    contact.start_tick = System.currentTimeMillis();
                    contact.hDialog = hDialog;
                    contact.state = DialogState.Connected;
                    return true;
                // Unlike the other cases, this one leaves the stored dialog handle as it is.
                case UACore_NOTI_ACCEPTCALL_RESULT:
                    contact.start_tick = System.currentTimeMillis();
                    contact.state = DialogState.Connected;
                    return true;
                // Clearing the handle stops later handle lookups from finding this contact, and
                // the dialog leaves the list.
                case UACore_NOTI_RECVREQ_BYE:
                    contact.hDialog = 0;
                    contact.state = DialogState.Disconnected;
                    DialogList_Remove(contact);
                    return true;
                // A ringing response on an outgoing call moves the contact to Calling.
                case UACore_NOTI_RECVRESP_RINGING:
                    contact.hDialog = hDialog;
                    contact.state = DialogState.Calling;
                    return true;
                default:
                    return true;
            }
        }

        // No contact matched. Only an incoming INVITE creates one, appended to the account's
        // contacts with the remote URI.
        switch (notiKind) {
            case UACore_NOTI_RECVREQ_INVITE:
                contact = Add_Contact_with_RemoteURI(pAccount, szRemoteURI);
                if (contact != null) {
                    contact.start_tick = System.currentTimeMillis();
                    contact.hDialog = hDialog;
                    contact.state = DialogState.Ringing;
                    NotiParam_RecvReq_Invite pParam2 = (NotiParam_RecvReq_Invite) param;
                    contact.DisplayName = pParam2.szRemoteDisplayName;

                    DLog.d("Example SIP", "Example SIP szRemoteDisplayName contact == null : " + pParam2.szRemoteDisplayName);

                    contact.SetSendRecvKind(pParam2.recved_audio_sendrecv, pParam2.recved_video_sendrecv, false);
                    DialogList_Add(contact, pAccount, false);
                    return true;
                }
            // Also reached when the account is unknown and Add_Contact_with_RemoteURI returns
            // null, because the INVITE case falls through to here.
            default:
                return false;
        }
    }

    /**
     * Drops the watchdog node of a session the library reports as disconnected. Handle 0, or a
     * handle with no node, changes nothing.
     */
    private void UnplannedTerm_DisconnectHandler(long hRTPSession) {
        if (hRTPSession != 0) {
            int indx = UnplannedTerm_GetIndex(hRTPSession);
            if (indx >= 0) {
                this.m_RTPSessionList.remove(indx);
            }
        }
    }

    /**
     * Linear search by RTP session handle. Returns -1 for handle 0 or when no node matches.
     */
    private int UnplannedTerm_GetIndex(long hRTPSession) {
        if (hRTPSession == 0) {
            return -1;
        }
        int nCount = this.m_RTPSessionList.size();
        for (int i = 0; i < nCount; i++) {
            if (this.m_RTPSessionList.get(i).hRTPSession == hRTPSession) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Handles each statistics report. It finds or creates the session node, refreshes the dialog's
     * statistics text, and counts reports in which both receive bitrates are 0. Once the count
     * reaches 10, the hang-up is repeated on every further zero report, because nothing resets the
     * count except a non-zero report.
     */
    private void UnplannedTerm_NotiHandler(NotiParam_RTP_Statistics pParam) {
        long hRTPSession = pParam.hRTPSession;
        boolean bZeroBitrate = true;
        // Only receive bitrates count. A call that still sends media but receives none in either
        // medium counts as a zero report.
        if (pParam.audio.recv.bitrate != 0 || pParam.video.recv.bitrate != 0) {
            bZeroBitrate = false;
        }
        if (hRTPSession != 0) {
            int indx = UnplannedTerm_GetIndex(hRTPSession);
            RTPSessionNode pRTPSession = null;
            // The first report for a handle builds the node. Its constructor fills the account and
            // dialog handles that the hang-up below uses.
            if (indx < 0) {
                pRTPSession = new RTPSessionNode(hRTPSession);
                this.m_RTPSessionList.add(pRTPSession);
            } else {
                pRTPSession = this.m_RTPSessionList.get(indx);
            }
            if (pRTPSession.pDialog != null) {
                pRTPSession.pDialog.strRTPStatisticsLog = "[S: " + pParam.audio.send.strCodec + " " + pParam.audio.send.bitrate + " ] [R: " + pParam.audio.recv.strCodec + " " + pParam.audio.recv.bitrate + " ] [S: " + pParam.video.send.strCodec + " " + pParam.video.send.bitrate + " ] [R: " + pParam.video.recv.strCodec + " " + pParam.video.recv.bitrate + " ]";
            }
            if (bZeroBitrate) {
                pRTPSession.nCnt_RecvPacketZero++;
                // 수신 bitrate 0 이 10회 이상 연속되면 통화 종료
                if (pRTPSession.nCnt_RecvPacketZero >= 10) {
                    // A linked dialog in any state other than Connected is left alone. A session
                    // with no linked dialog is hung up using the handles read when its node was
                    // created.
                    if (pRTPSession.pDialog == null || pRTPSession.pDialog.state == DialogState.Connected) {

                        DLog.d("Example SIP", "Example SIP : ActionVideo AccountContext");

                        this.mIPPhoneManager.UACore_MsgDLL_HangUp(pRTPSession.hAccount, pRTPSession.hDialog);
                    }
                }
            } else {
                pRTPSession.nCnt_RecvPacketZero = 0;
            }
        }
    }

    /**
     * Reads the library's account list XML. nAccounts goes into nTotalAccount with default 0, and
     * each hAccount element is handed to XMLParserDialogUpdate.setField. A null list skips the
     * sync.
     */
    private void Update_Account_And_Dialog_by_SVC() throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
        String szAccountList = this.mIPPhoneManager.UACore_MsgDLL_GetAccountList();
        if (szAccountList != null) {
            XMLParserDialogUpdate accountSetter = new XMLParserDialogUpdate();
            XMLParserWithPullParser.XMLParser_FillFields_Once(accountSetter, "AccountList", szAccountList, new FieldSetterBase("nTotalAccount", "nAccounts").setDefault("0"), new FieldSetterBase(null, "hAccount").setCustomSetter(accountSetter));
        }
    }

    /**
     * Copies the staticImage.bmp asset into the app's external files directory in 1 KB chunks.
     * Returns the copied file's path, or logs and returns null if any open, read or write throws.
     */
    private String copyImageToInterStorage(Context context) {
        AssetManager assetMgr = context.getAssets();
        byte[] buf = new byte[1024];
        int n;
        File file;
        try {
            InputStream is = assetMgr.open("staticImage.bmp");
            file = new File(context.getExternalFilesDir(null), "staticImage.bmp");
            FileOutputStream fos = new FileOutputStream(file);
            while (true) {
                n = is.read(buf);
                if (n == -1) {
                    break;
                }
                fos.write(buf, 0, n);
            }
            is.close();
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: staticImage.bmp", e);
            return null;
        }
    }

    /**
     * Copies the RootCA.crt asset into the cache directory with the same chunked loop. Returns the
     * path, or null after logging a failure.
     */
    private String copyRootCAToInterStorage(Context context) {

        byte[] byteArray = new byte[1024];
        int check;

        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open("RootCA.crt");
            File mOutputFile = new File(context.getCacheDir(), "RootCA.crt");
            FileOutputStream outputStream = new FileOutputStream(mOutputFile);
            while ((check = inputStream.read(byteArray)) != -1) {
                outputStream.write(byteArray, 0, check);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();

            return mOutputFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: RootCA.crt", e);
            return null;
        }
    }

    /**
     * Looks up an account by library handle. Handle 0 never matches, so logged-out accounts cannot
     * be found this way.
     */
    private Account_Node get_AccountNode(long hAccount) {
        if (hAccount == 0) {
            return null;
        }
        for (int i = 0; i < this.m_AccountList.size(); i++) {
            Account_Node pAccount = this.m_AccountList.get(i);
            if (hAccount == pAccount.hAccount) {
                return pAccount;
            }
        }
        return null;
    }

    /**
     * Returns the first account in list order that matches. A null or empty AOR matches only
     * accounts whose AOR is also null or empty; otherwise the AORs must be equal. A null display
     * name accepts any name; otherwise the names must be equal.
     */
    private Account_Node get_AccountNode(String szAccoutAOR, String szDisplayName) {
        for (int i = 0; i < this.m_AccountList.size(); i++) {
            Account_Node pAccount = this.m_AccountList.get(i);
            if (szAccoutAOR == null || szAccoutAOR.equals("")) {
                if (pAccount.AccountAOR == null || pAccount.AccountAOR.equals("")) {
                    if (szDisplayName == null) {
                        return pAccount;
                    }
                    if (pAccount.DisplayName != null && szDisplayName.equals(pAccount.DisplayName)) {
                        return pAccount;
                    }
                }
            } else if (pAccount.AccountAOR == null || !pAccount.AccountAOR.equals(szAccoutAOR)) {
                continue;
            } else if (szDisplayName == null) {
                return pAccount;
            } else {
                if (pAccount.DisplayName.equals(szDisplayName)) {
                    return pAccount;
                }
            }
        }
        return null;
    }

    /**
     * Returns the path that copyImageToInterStorage writes to, without checking that the file
     * exists.
     */
    public static String getmStaticImagePath(Context mContext) {
        return new File(mContext.getExternalFilesDir(null), "staticImage.bmp").getAbsolutePath();
    }

    /**
     * Appends a new contact for the URI to the account's contacts. A null account adds nothing and
     * returns null. There is no duplicate check, so callers here search with GetContactNode first.
     */
    public Contact_Node Add_Contact_with_RemoteURI(Account_Node pAccount, String RemoteURI) {
        Contact_Node pNode = null;
        if (pAccount != null) {
            pNode = new Contact_Node();
            pNode.RemoteURI = RemoteURI;
            pNode.pAccount = pAccount;
            pAccount.pContacArray.add(pNode);
        }
        return pNode;
    }

    /**
     * Library notification callback that ignores a null wrapper or param. An INVITE is handled in
     * place, while the other dialog events only collect handles here and are applied through
     * SetDialogState after the switch. Every non-null notification is then forwarded to interested
     * handlers and refreshes the foreground notification.
     */
    @Override
    public void Callback_Notification(IPPhoneWrapper wrapper, NotiParam param) {
        if (wrapper != null && param != null) {
            boolean bDialogNoti = false;
            long hAccount = 0;
            long hDialog = 0;
            String szRemoteURI = null;
            switch (param.kind) {
                case UACore_NOTI_ACCEPTCALL_RESULT:
                    NotiParam_AcceptCall_Result pResult = (NotiParam_AcceptCall_Result) param;
                    // A failed accept changes no dialog state but is still forwarded to handlers.
                    if (!pResult.bSuccess) {
                        break;
                    }
                    hAccount = pResult.hAccount;
                    hDialog = pResult.hDialog;
                    szRemoteURI = pResult.szRemoteURI;
                    bDialogNoti = true;
                    break;
                case UACore_NOTI_RECVREQ_INVITE:
                    NotiParam_RecvReq_Invite pParam = (NotiParam_RecvReq_Invite) param;
                    // The INVITE is applied here rather than through bDialogNoti, so
                    // SetDialogState runs once for it. The dialog screen opens only when a contact
                    // was matched or created.
                    if (SetDialogState(pParam.hAccount, pParam.hDialog, pParam.szRemoteURI, param)) {
                        // When the caller offers video it will send, early media is requested with
                        // audio inactive and video receive-only, so incoming video can start
                        // before the call is answered.
                        switch (pParam.recved_video_sendrecv) {
                            case SENDONLY:
                            case SENDRECV:
                                // early media 요청
                                this.mIPPhoneManager.UACore_MsgDLL_MakeEarlyMedia(pParam.hAccount, pParam.hDialog, "<Extra_Param>" + "\t<audio_sendrecv>INACTIVE</audio_sendrecv>" + "\t<video_sendrecv>RECVONLY</video_sendrecv>" + "\t<SecurityKind>None</SecurityKind></Extra_Param>");
                                break;
                        }
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a Context that is not an Activity.
                        Intent stopIntent = new Intent(this.mContext, DialogActivity.class);
                        stopIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.mContext.startActivity(stopIntent);
                    }
                    break;
                case UACore_NOTI_RECVRESP_INVITE_OK:
                    NotiParam_RecvResp_InviteOK pParam2 = (NotiParam_RecvResp_InviteOK) param;
                    hAccount = pParam2.hAccount;
                    hDialog = pParam2.hDialog;
                    szRemoteURI = pParam2.szRemoteURI;
                    bDialogNoti = true;
                    break;
                case UACore_NOTI_RECVRESP_RINGING:
                    NotiParam_RecvResp_Ringing pParam3 = (NotiParam_RecvResp_Ringing) param;
                    hAccount = pParam3.hAccount;
                    hDialog = pParam3.hDialog;
                    szRemoteURI = pParam3.szRemoteURI;
                    bDialogNoti = true;
                    break;
                case UACore_NOTI_RECVREQ_BYE:
                    NotiParam_RecvReq_BYE pParam4 = (NotiParam_RecvReq_BYE) param;
                    hAccount = pParam4.hAccount;
                    hDialog = pParam4.hDialog;
                    szRemoteURI = pParam4.szRemoteURI;
                    bDialogNoti = true;
                    break;
                // Drains every pending debug message and stamps each with a UTC time of day taken
                // from epoch milliseconds. Example: 3,723,456 ms gives 3723 s, hour 1, minute 2,
                // second 3 and millisecond 456, so the stamp is 1:2:3:456 with no zero padding.
                case UACore_NOTI_Debug_SIPMsg_SendRecv:
                    String szSIPMsg = this.mIPPhoneManager.UACore_MsgDLL_GetDebugSIPMsg();
                    while (szSIPMsg != null) {
                        long seconds_nownet = System.currentTimeMillis();
                        long seconds_temp = seconds_nownet / 1000;
                        long hours_nownet = seconds_temp / 3600;
                        long seconds_temp2 = seconds_temp - (3600 * hours_nownet);
                        long minutes_nownet = seconds_temp2 / 60;
                        DebgSIPMsg_Node pNode = new DebgSIPMsg_Node();
                        pNode.time = String.valueOf(hours_nownet % 24) + ":" + String.valueOf(minutes_nownet) + ":" + String.valueOf(seconds_temp2 - (60 * minutes_nownet)) + ":" + String.valueOf(seconds_nownet - (1000 * seconds_temp));
                        pNode.msg = szSIPMsg;
                        this.m_DebugSIPMsg.add(pNode);
                        // Removing index 500 right after an add keeps the log at no more than 500
                        // entries.
                        if (this.m_DebugSIPMsg.size() > 500) {
                            this.m_DebugSIPMsg.remove(500);
                        }
                        szSIPMsg = this.mIPPhoneManager.UACore_MsgDLL_GetDebugSIPMsg();
                    }
                    break;
                // Login changes are matched by AOR and display name, because a logged-out account
                // holds handle 0. Logout stores 0; any other state stores the reported handle.
                case UACore_NOTI_LOGIN_STATE_CHANGE:
                    NotiParam_AccountInfo pParam5 = (NotiParam_AccountInfo) param;
                    Account_Node pAccount = get_AccountNode(pParam5.szAccoutAOR, pParam5.szDisplayName);
                    if (pAccount != null) {
                        pAccount.state = pParam5.state;
                        if (pParam5.state == LOGIN_STATE.LOGIN_STATE_LOGOUT) {
                            hAccount = 0;
                        } else {
                            hAccount = pParam5.hAccount;
                        }
                        pAccount.hAccount = hAccount;
                    }
                    break;
                case UACore_NOTI_ERROR:
                    NotiParam_Error_Info pParam6 = (NotiParam_Error_Info) param;
                    switch (pParam6.error_kind) {
                        // Login timeouts and transport errors copy the reported state and clear
                        // the handle. Other error kinds change nothing here.
                        case NOTI_ERROR_KIND_TIMEOUT_ERROR_LOGIN:
                        case NOTI_ERROR_KIND_TRANSPORT_ERROR_LOGIN:
                            NotiParam_Error_Info_Login pParamLogin = (NotiParam_Error_Info_Login) param;
                            Account_Node pAccount2 = get_AccountNode(pParamLogin.szAccoutAOR, pParamLogin.szDisplayName);
                            if (pAccount2 != null) {
                                pAccount2.state = pParamLogin.state;
                                pAccount2.hAccount = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // A re-INVITE narrows both stored directions against the new offer. It is accepted
                // only when audio is still SENDRECV, with video sent as the narrowed kind;
                // otherwise no answer is sent from here.
                case UACore_NOTI_RECVREQ_reINVITE:
                    NotiParam_RecvReq_Invite pParam7 = (NotiParam_RecvReq_Invite) param;
                    Account_Node pAccount3 = get_AccountNode(pParam7.hAccount);
                    Contact_Node pContact = GetContactNode(pAccount3, pParam7.hDialog, null);
                    if (pContact != null) {
                        pContact.audio_sendrecv = pContact.get_intersect(true, pParam7.recved_audio_sendrecv, false);
                        pContact.video_sendrecv = pContact.get_intersect(false, pParam7.recved_video_sendrecv, false);
                        if (pContact.audio_sendrecv == IPPhoneNotification.RTP_SENDRECV_KIND.SENDRECV) {
                            this.mIPPhoneManager.UACore_MsgDLL_Accept_reINVITE(pParam7.hAccount, pParam7.hDialog, "<Extra_Param>" + "\t<audio_sendrecv>SENDRECV</audio_sendrecv>" + "\t<video_sendrecv>" + pContact.video_sendrecv.toString() + "</video_sendrecv>" + "\t<SecurityKind>None</SecurityKind></Extra_Param>");
                        }
                    }
                    break;
                // These two notifications drive the RTP watchdog.
                case IPPHONE_NOTI_DISCONNECTED:
                    UnplannedTerm_DisconnectHandler(((NotiParam_RTP_Session) param).hRTPSession);
                    break;
                case IPPHONE_NOTI_RTP_STATISTICS:
                    UnplannedTerm_NotiHandler((NotiParam_RTP_Statistics) param);
                    break;
                default:
                    break;
            }
            // Set only for a successful accept, INVITE OK, a ringing response and BYE.
            if (bDialogNoti) {
                SetDialogState(hAccount, hDialog, szRemoteURI, param);
            }

            // Each handler receives the notification at most once, at the first matching entry in
            // its interest list.
            for (NotiHandler_Node_Itf itf : this.m_NotiHandlerList) {
                IPPHONE_NOTI_KIND[] interests = itf.Get_Interest_Notis();
                if (interests != null) {
                    int length = interests.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        if (interests[i] == param.kind) {
                            itf.sendMessage(0, 0, 0, param);
                            break;
                        }
                        i++;
                    }
                }
            }
            // Runs for every non-null notification, so the status text follows login and
            // dialog-count changes.
            UpdateStatusBarNotiInfo();
        }
    }

    public void DebugSIPMsg_Clear_All() {
        this.m_DebugSIPMsg.clear();
    }

    /**
     * Reports the log size, never more than 500.
     */
    public int DebugSIPMsg_Get_Size() {
        int size = this.m_DebugSIPMsg.size();
        if (size > 500) {
            return 500;
        }
        return size;
    }

    /**
     * idx must lie from 0 to size minus 1, or ArrayList.get throws.
     */
    public DebgSIPMsg_Node DebugSIPMsg_Get_String(int idx) {
        return this.m_DebugSIPMsg.get(idx);
    }

    /**
     * Appends a dialog unless the same node is already listed, and records its direction and
     * account. Both the current top and the new node are flagged; when the list was empty these
     * are the same node.
     */
    public void DialogList_Add(Contact_Node pDialog, Account_Node pAccount, boolean bCaller) {
        int size = this.m_DialogList.size();
        for (int i = 0; i < size; i++) {
            if (this.m_DialogList.get(i) == pDialog) {
                return;
            }
        }
        pDialog.bCaller = bCaller;
        pDialog.pAccount = pAccount;
        this.m_DialogList.add(pDialog);
        this.m_DialogList.get(0).bNeedToRefreshPause = true;
        pDialog.bNeedToRefreshPause = true;
    }

    /**
     * Returns the live list, so any change by a caller changes this context's dialogs.
     */
    public ArrayList<Contact_Node> DialogList_GetList() {
        return this.m_DialogList;
    }

    /**
     * Returns the first dialog whose recording session handle equals the argument. Passing 0
     * matches the first dialog with no recording session.
     */
    public Contact_Node DialogList_GetNode_with_RecordSession(long hRecordSession) {
        for (int i = 0; i < this.m_DialogList.size(); i++) {
            Contact_Node pNode = this.m_DialogList.get(i);
            if (pNode.hRTPSession_Record == hRecordSession) {
                return pNode;
            }
        }
        return null;
    }

    /**
     * Top dialog, or null when the list is empty.
     */
    public Contact_Node DialogList_GetTopNode() {
        if (this.m_DialogList.size() > 0) {
            return this.m_DialogList.get(0);
        }
        return null;
    }

    /**
     * Moves the entry at index to the front and flags both the old and the new top. Index 0, a
     * negative index or an index past the end does nothing.
     */
    public void DialogList_MoveToTop(int index) {
        if (index > 0 && index < this.m_DialogList.size()) {
            Contact_Node pNode = this.m_DialogList.get(index);
            if (pNode != null) {
                this.m_DialogList.get(0).bNeedToRefreshPause = true;
                pNode.bNeedToRefreshPause = true;
                this.m_DialogList.remove(index);
                this.m_DialogList.add(0, pNode);
            }
        }
    }

    /**
     * Returns null for a negative index or an empty list. Any other index goes straight to
     * ArrayList.get.
     */
    public Account_Node GetAccount(int nIndex) {
        if (nIndex < 0 || this.m_AccountList.size() <= 0) {
            return null;
        }
        return this.m_AccountList.get(nIndex);
    }

    /**
     * Replaces the account list with one account built from the arguments. The XML embeds the
     * password in the SIP AOR and as the STUN password, and takes the host from ServerConfig. It
     * adds fixed ports, packet size limits and NAT traversal kinds, plus a PhoneBook with the
     * lists HDT and NonProxy. Parse errors are printed.
     */
    public void LoadAccountList_From_XML_File(String strDisplayName, String strAOR, String strPW) {
        this.m_AccountList.clear();

        // The first RTP_Port element is read as the audio port and the second as the video port.
        String str_xml = "<SIP_Configure_V2>" +
                " <Account_List_V2>" +
                " <Account>" +
                " <DisplayName>" + strDisplayName + "</DisplayName>" +
                " <SIP_AOR>sip:" + strAOR + ":" + strPW + "@" + ServerConfig.getSipHost() + ":35061;transport=tls</SIP_AOR>" +
                " <IsOutboundProxy>TRUE</IsOutboundProxy>" +
                " <AuthorizationName>" + strAOR + "</AuthorizationName>" +
                " <expire_time_inSec>1800</expire_time_inSec>" +
                " <Port>" +
                " <SIP_Port>0</SIP_Port>" +
                "    <RTP_Port>0</RTP_Port>" +
                "    <RTP_Port>0</RTP_Port>" +
                " <MaxRTPPacketSize>" +
                " <Audio>" +
                " <Send>528</Send>" +
                " <Recv>1500</Recv>" +
                " </Audio>" +
                " <Video>" +
                " <Send>528</Send>" +
                " <Recv>1500</Recv>" +
                " </Video>" +
                " </MaxRTPPacketSize>" +
                " </Port>" +
                " <STUNServer>" +
                " <Address>" + ServerConfig.getSipHost() + ":34780</Address>" +
                " <NAT_Trav_Kind>" +
                " <SIP>STUN</SIP>" +
                " <RTP>HOST,STUN,TURN,ICE</RTP>" +
                " </NAT_Trav_Kind>" +
                " <IsSTUNServerDNS>TRUE</IsSTUNServerDNS>" +
                " <ID>" + strAOR + "</ID>" +
                " <PW>" + strPW + "</PW>" +
                " </STUNServer>" +
                " <ContactList>HDT</ContactList>" +
                " </Account>" +
                " </Account_List_V2>" +
                " <PhoneBook>" +
                " <ContactList>" +
                " <NAME>HDT</NAME>" +
                " </ContactList>" +

                " <ContactList>" +
                " <NAME>NonProxy</NAME>" +
                " </ContactList>" +
                " </PhoneBook>" +
                " </SIP_Configure_V2>";


        DLog.d("Example SIP", "Example SIP str_xml built for : " + strDisplayName);

        // With no root CA file, the slot for CertificateFileInfo in the rebuilt account XML is an
        // empty string.
        String caCert = null;

        XMLParam_Account xmlParser = new XMLParam_Account(caCert);

        XMLParam_ContactList xmlContactList = new XMLParam_ContactList();

        try {
            // Order matters. The account setter copies contacts from PhoneBook by name, so
            // PhoneBook must be filled before the accounts are read.
            XMLParserWithPullParser.XMLParser_FillFields_Once(xmlContactList, "PhoneBook", str_xml, new FieldSetterBase(null, "ContactList").setCustomSetter(xmlContactList));
            XMLParserWithPullParser.XMLParser_FillFields_Once(xmlParser, "Account_List_V2", str_xml, new FieldSetterBase(null, "Account").setCustomSetter(xmlParser));

        } catch (IOException | XmlPullParserException | IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like LoadAccountList_From_XML_File, except the SIP and STUN addresses come from the
     * arguments. strSIPIP with strSIPPort forms the AOR host, and strSIPIP with strSTUNPort forms
     * the STUN address, instead of the ServerConfig host and fixed ports.
     */
    public void LoadAccountList_From_XML_File_Imazu(String strDisplayName, String strAOR, String strPW
            , String strServerAddres, String strSTUNPort, String strSIPPort, String strSIPIP
    ) {
        this.m_AccountList.clear();

        String str_xml = "<SIP_Configure_V2>" +
                " <Account_List_V2>" +
                " <Account>" +
                " <DisplayName>" + strDisplayName + "</DisplayName>" +
                " <SIP_AOR>sip:" + strAOR + ":" + strPW + "@" + strSIPIP + ":" + strSIPPort + ";transport=tls</SIP_AOR>" +
                " <IsOutboundProxy>TRUE</IsOutboundProxy>" +
                " <AuthorizationName>" + strAOR + "</AuthorizationName>" +
                " <expire_time_inSec>1800</expire_time_inSec>" +
                " <Port>" +
                " <SIP_Port>0</SIP_Port>" +
                "    <RTP_Port>0</RTP_Port>" +
                "    <RTP_Port>0</RTP_Port>" +
                " <MaxRTPPacketSize>" +
                " <Audio>" +
                " <Send>528</Send>" +
                " <Recv>1500</Recv>" +
                " </Audio>" +
                " <Video>" +
                " <Send>528</Send>" +
                " <Recv>1500</Recv>" +
                " </Video>" +
                " </MaxRTPPacketSize>" +
                " </Port>" +
                " <STUNServer>" +
                " <Address>" + strSIPIP + ":" + strSTUNPort + "</Address>" +
                " <NAT_Trav_Kind>" +
                " <SIP>STUN</SIP>" +
                " <RTP>HOST,STUN,TURN,ICE</RTP>" +
                " </NAT_Trav_Kind>" +
                " <IsSTUNServerDNS>TRUE</IsSTUNServerDNS>" +
                " <ID>" + strAOR + "</ID>" +
                " <PW>" + strPW + "</PW>" +
                " </STUNServer>" +
                " <ContactList>HDT</ContactList>" +
                " </Account>" +
                " </Account_List_V2>" +
                " <PhoneBook>" +
                " <ContactList>" +
                " <NAME>HDT</NAME>" +
                " </ContactList>" +

                " <ContactList>" +
                " <NAME>NonProxy</NAME>" +
                " </ContactList>" +
                " </PhoneBook>" +
                " </SIP_Configure_V2>";

        DLog.d("Example SIP", "Example SIP str_xml built for : " + strDisplayName);

        String caCert = null;

        XMLParam_Account xmlParser = new XMLParam_Account(caCert);

        XMLParam_ContactList xmlContactList = new XMLParam_ContactList();

        try {
            XMLParserWithPullParser.XMLParser_FillFields_Once(xmlContactList, "PhoneBook", str_xml, new FieldSetterBase(null, "ContactList").setCustomSetter(xmlContactList));
            XMLParserWithPullParser.XMLParser_FillFields_Once(xmlParser, "Account_List_V2", str_xml, new FieldSetterBase(null, "Account").setCustomSetter(xmlParser));

        } catch (IOException | XmlPullParserException | IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    public int NumberOfAccounts() {
        return this.m_AccountList.size();
    }

    /**
     * Adds a handler only once; registering the same object again is ignored.
     */
    public void Register_NotiHandler(NotiHandler_Node_Itf pNotiHandlerItf) {
        int size = this.m_NotiHandlerList.size();
        for (int i = 0; i < size; i++) {
            if (this.m_NotiHandlerList.elementAt(i) == pNotiHandlerItf) {
                return;
            }
        }
        this.m_NotiHandlerList.add(pNotiHandlerItf);
    }

    /**
     * Removes a handler by identity. A handler that is not registered is ignored.
     */
    public void Unregister_NotiHandler(NotiHandler_Node_Itf pNotiHandlerItf) {
        int size = this.m_NotiHandlerList.size();
        for (int i = 0; i < size; i++) {
            if (this.m_NotiHandlerList.elementAt(i) == pNotiHandlerItf) {
                this.m_NotiHandlerList.remove(i);
                return;
            }
        }
    }

    /**
     * Pushes the foreground notification. Online with N dialogs shows "N dialogs are ongoing..."
     * and opens DialogActivity, online with no dialogs shows Online and opens MainV1Activity, and
     * otherwise it shows Offline. Online text is sent only when it differs from the last text,
     * while Offline is sent on every call.
     */
    public void UpdateStatusBarNotiInfo() {
        boolean bLoggedIn = false;
        Iterator it = this.m_AccountList.iterator();
        while (it.hasNext()) {
            // A single account in LOGIN_STATE_LOGIN is enough to count as online.
            if (((Account_Node) it.next()).state == LOGIN_STATE.LOGIN_STATE_LOGIN) {
                bLoggedIn = true;
                break;
            }
        }
        String str_notification;
        int rscID;
        Class<?> startActivityClass_Class;
        if (bLoggedIn) {
            int nDialog = this.m_DialogList.size();
            if (nDialog > 0) {
                str_notification = new StringBuilder().append("").append(nDialog).toString() + " dialogs are ongoing...";
                startActivityClass_Class = DialogActivity.class;
            } else {
                str_notification = new StringBuilder().append("").append("Online").toString();
                startActivityClass_Class = MainV1Activity.class;
            }
            if (!this.str_contents_current.equals(str_notification)) {
                this.str_contents_current = str_notification;
                IPPhoneManager iPPhoneManager = this.mIPPhoneManager;
                if (nDialog > 0) {
                    rscID = R.drawable.ic_ondialog;
                } else {
                    rscID = R.drawable.ic_online;
                }
                // The activity to open is passed by its canonical class name.
                iPPhoneManager.Foreground_UpdateContents("IP Phone service channel ID", "IP Phone 상태", 3, "HNT Phone", str_notification, rscID, startActivityClass_Class.getCanonicalName());
                return;
            }
            return;
        }
        String str_notification2 = "Offline";
        this.str_contents_current = "Offline";
        this.mIPPhoneManager.Foreground_UpdateContents("IP Phone service channel ID", "IP Phone 상태", 3, "HNT Phone", str_notification2, R.drawable.ic_offline, MainV1Activity.class.getCanonicalName());
    }

    /**
     * Startup sync setter, called for each hAccount element of the library's account list. For
     * each handle it reads the account's SIP_AOR and finds the configured account with the same
     * AOR. It marks that account logged in with the handle and lists each of its dialogs as a
     * contact. Handles whose AOR matches no configured account are skipped.
     */
    private class XMLParserDialogUpdate implements XMLParserWithPullParser.ICustomSetter {
        String str_AOR = "";
        public int nTotalAccount = 0;
        int nAccount = 0;
        String str_Remote_URI = "";
        long hDialog = 0;
        /**
         * Dialog flags are kept as strings and later compared with TRUE, ignoring case.
         */
        String str_IsConfirmedDialog = "FALSE";
        String str_IsCaller = "FALSE";

        private XMLParserDialogUpdate() {
        }

        @Override
        public boolean isRepeatable() {
            return true;
        }

        @Override
        public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
            // Counts the hAccount elements handed to this setter.
            this.nAccount++;
            // The handle comes from the current element's text. A non-numeric value makes
            // Long.valueOf throw NumberFormatException out of the parse.
            long hAccount = Long.valueOf(XMLParserWithPullParser.XML_GetValueStringCurrent("hAccount", xpp)).longValue();
            // This object's fields are reused as parse targets for every account and dialog in
            // turn.
            if (XMLParserWithPullParser.XMLParser_FillFields_Once(this, "Account", AccountContext.this.mIPPhoneManager.UACore_MsgDLL_GetAccountInfoByHandle(hAccount), new FieldSetterBase("str_AOR", "SIP_AOR").setDefault("0")) != null) {
                Account_Node pNode = null;
                Iterator it = AccountContext.this.m_AccountList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Account_Node node = (Account_Node) it.next();
                    if (this.str_AOR.equals(node.AccountAOR)) {
                        pNode = node;
                        break;
                    }
                }
                if (pNode == null) {
                    return true;
                }
                // Updates the configured account in place with the live handle and login state.
                pNode.hAccount = hAccount;
                pNode.state = LOGIN_STATE.LOGIN_STATE_LOGIN;
                int nDialog = AccountContext.this.mIPPhoneManager.UACore_MsgDLL_GetNumOfDialogs(hAccount);
                for (int i = 0; i < nDialog; i++) {
                    String xml_NodeStr_Dialog = AccountContext.this.mIPPhoneManager.UACore_MsgDLL_GetDialogInfoByIndex(hAccount, i);
                    if (xml_NodeStr_Dialog != null) {
                        // A dialog is matched by handle or remote URI, and a contact is created
                        // when none matches.
                        if (XMLParserWithPullParser.XMLParser_FillFields_Once(this, "Dialog", xml_NodeStr_Dialog, new FieldSetterBase("str_Remote_URI", "Remote_URI").setDefault(""), new FieldSetterBase("hDialog", "Dialog_Handle").setDefault("0"), new FieldSetterBase("str_IsConfirmedDialog", "IsConfirmedDialog").setDefault("FALSE"), new FieldSetterBase("str_IsCaller", "IsCaller").setDefault("FALSE")) != null) {
                            boolean bCaller = "TRUE".equalsIgnoreCase(this.str_IsCaller);
                            Contact_Node pContact = GetContactNode(pNode, this.hDialog, this.str_Remote_URI);
                            if (pContact == null) {
                                pContact = Add_Contact_with_RemoteURI(pNode, this.str_Remote_URI);
                            }
                            pContact.start_tick = System.currentTimeMillis();
                            pContact.hDialog = this.hDialog;
                            // Confirmed dialogs are Connected. Unconfirmed ones are Calling when
                            // this side placed the call and Ringing when it was called.
                            pContact.state = "TRUE".equalsIgnoreCase(this.str_IsConfirmedDialog) ? DialogState.Connected : (bCaller ? DialogState.Calling : DialogState.Ringing);
                            DialogList_Add(pContact, pNode, bCaller);
                        }
                    }
                }
                return true;
            }
            return true;
        }
    }

    /**
     * Account setter, called for each Account element. It fills a new Account_Node from 19 field
     * paths and copies its contacts from PhoneBook. On success it marks the account logged out
     * with handle 0, rebuilds XML_AccountParam and appends the account to m_AccountList.
     */
    private class XMLParam_Account implements XMLParserWithPullParser.ICustomSetter {
        /**
         * Root CA path written into each account's TrustedRootCA and, when non-null, into
         * CertificateFileInfo.
         */
        private String mStrRootCAFile;

        XMLParam_Account(String rootCA) {
            this.mStrRootCAFile = rootCA;
        }

        @Override
        public boolean isRepeatable() {
            return true;
        }

        @Override
        public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
            Account_Node pNode = new Account_Node();
            pNode.TrustedRootCA = this.mStrRootCAFile;
            FieldSetterBase[] fieldSetterBaseArr = new FieldSetterBase[19];
            fieldSetterBaseArr[0] = new FieldSetterBase("DisplayName", "DisplayName").setDefault("Unknown");
            fieldSetterBaseArr[1] = new FieldSetterBase("AccountAOR", "SIP_AOR");
            fieldSetterBaseArr[2] = new FieldSetterBase("IsOutboundProxy", "IsOutboundProxy");
            fieldSetterBaseArr[3] = new FieldSetterBase("AuthorizationName", "AuthorizationName");
            fieldSetterBaseArr[4] = new FieldSetterBase("expire_time_inSec", "expire_time_inSec");
            // Nested paths list parent elements first, so this reads Port/SIP_Port with default 0.
            fieldSetterBaseArr[5] = new FieldSetterBase("port_SIP", "Port", "SIP_Port").setDefault("0");
            // 첫번째 RTP_Port 는 audio, 두번째는 video
            fieldSetterBaseArr[6] = new FieldSetterBase(null, "Port", "RTP_Port").setCustomSetter(new XMLParserWithPullParser.ICustomSetter() {
                boolean isAudioPort;
                Account_Node mAccount_Node;

                // Resets both ports to 0 and sets the audio flag before parsing. Each account gets
                // its own setter instance.
                private XMLParserWithPullParser.ICustomSetter init(Account_Node pAccount_Node) {
                    this.mAccount_Node = pAccount_Node;
                    this.isAudioPort = true;
                    this.mAccount_Node.port_RTP_audio = "0";
                    this.mAccount_Node.port_RTP_video = "0";
                    return this;
                }

                @Override
                public boolean isRepeatable() {
                    return true;
                }

                @Override
                public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, XmlPullParserException {
                    String strPort = XMLParserWithPullParser.XML_GetValueStringCurrent("RTP_Port", xpp);
                    // The first RTP_Port seen is audio, and each later one overwrites video, so
                    // with three elements the third one wins.
                    if (this.isAudioPort) {
                        this.mAccount_Node.port_RTP_audio = strPort;
                        this.isAudioPort = false;
                    } else {
                        this.mAccount_Node.port_RTP_video = strPort;
                    }
                    return true;
                }
            }.init(pNode));
            // Applies the same audio-then-video rule to the early media ports under
            // Port/RTP_Port_For_EarlyMedia.
            fieldSetterBaseArr[7] = new FieldSetterBase(null, "Port", "RTP_Port_For_EarlyMedia").setCustomSetter(new XMLParserWithPullParser.ICustomSetter() {
                boolean isAudioPort;
                Account_Node mAccount_Node;

                private XMLParserWithPullParser.ICustomSetter init(Account_Node pAccount_Node) {
                    this.mAccount_Node = pAccount_Node;
                    this.isAudioPort = true;
                    this.mAccount_Node.port_RTP_audio_For_EarlyMedia = "0";
                    this.mAccount_Node.port_RTP_video_For_EarlyMedia = "0";
                    return this;
                }

                @Override
                public boolean isRepeatable() {
                    return true;
                }

                @Override
                public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, XmlPullParserException {
                    String strPort = XMLParserWithPullParser.XML_GetValueStringCurrent("RTP_Port_For_EarlyMedia", xpp);
                    if (this.isAudioPort) {
                        this.mAccount_Node.port_RTP_audio_For_EarlyMedia = strPort;
                        this.isAudioPort = false;
                    } else {
                        this.mAccount_Node.port_RTP_video_For_EarlyMedia = strPort;
                    }
                    return true;
                }
            }.init(pNode));
            fieldSetterBaseArr[8] = new FieldSetterBase("MaxRTPPacketSize_Audio_Send", "Port", "MaxRTPPacketSize", "Audio", "Send");
            fieldSetterBaseArr[9] = new FieldSetterBase("MaxRTPPacketSize_Audio_Recv", "Port", "MaxRTPPacketSize", "Audio", "Recv");
            fieldSetterBaseArr[10] = new FieldSetterBase("MaxRTPPacketSize_Video_Send", "Port", "MaxRTPPacketSize", "Video", "Send");
            fieldSetterBaseArr[11] = new FieldSetterBase("MaxRTPPacketSize_Video_Recv", "Port", "MaxRTPPacketSize", "Video", "Recv");
            fieldSetterBaseArr[12] = new FieldSetterBase("STUNServer_Address", "STUNServer", "Address");
            fieldSetterBaseArr[13] = new FieldSetterBase("STUNServer_NAT_Kind_SIP", "STUNServer", "NAT_Trav_Kind", "SIP");
            fieldSetterBaseArr[14] = new FieldSetterBase("STUNServer_NAT_Kind_RTP", "STUNServer", "NAT_Trav_Kind", "RTP");
            fieldSetterBaseArr[15] = new FieldSetterBase("IsSTUNServerDNS", "STUNServer", "IsSTUNServerDNS");
            fieldSetterBaseArr[16] = new FieldSetterBase("STUNServer_ID", "STUNServer", "ID");
            fieldSetterBaseArr[17] = new FieldSetterBase("STUNServer_PW", "STUNServer", "PW");
            // PhoneBook 에서 이름이 같은 ContactList 의 연락처를 복사
            fieldSetterBaseArr[18] = new FieldSetterBase(null, "ContactList").setCustomSetter(new XMLParserWithPullParser.ICustomSetter() {
                Account_Node mpAccount_Node;

                // Starts the account with no contact list, so an unmatched ContactList name leaves
                // pContacArray null.
                private XMLParserWithPullParser.ICustomSetter init(Account_Node pAccount_Node) {
                    this.mpAccount_Node = pAccount_Node;
                    this.mpAccount_Node.pContacArray = null;
                    return this;
                }

                @Override
                public boolean isRepeatable() {
                    return false;
                }

                @Override
                public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, XmlPullParserException {
                    String strName = XMLParserWithPullParser.XML_GetValueStringCurrent("ContactList", xpp);
                    if (strName != null) {
                        // Scans PhoneBook in order and takes the first list whose Name equals the
                        // account's ContactList text.
                        for (int i = 0; i < AccountContext.this.PhoneBook.size(); i++) {
                            if (AccountContext.this.PhoneBook.get(i).Name.equals(strName)) {
                                // ArrayList.clone copies the list but shares the Contact_Node
                                // objects with PhoneBook, so changes to a contact show through
                                // both.
                                this.mpAccount_Node.pContacArray = (ArrayList) AccountContext.this.PhoneBook.get(i).m_Contact.clone();
                                return true;
                            }
                        }
                    }
                    return true;
                }
            }.init(pNode));
            // A non-null result is treated as a successful fill; accounts that fail are not added.
            if (XMLParserWithPullParser.XMLParser_FillFields(pNode, null, xpp, fieldSetterBaseArr) != null) {
                pNode.state = LOGIN_STATE.LOGIN_STATE_LOGOUT;
                pNode.hAccount = 0;
                // The rebuilt Account element leaves out ContactList and uses slot 7 for
                // CertificateFileInfo.
                String[] accountNodes = new String[8];
                accountNodes[0] = XMLWriter.AddNode("DisplayName", pNode.DisplayName);
                accountNodes[1] = XMLWriter.AddNode("SIP_AOR", pNode.AccountAOR);
                accountNodes[2] = XMLWriter.AddNode("IsOutboundProxy", pNode.IsOutboundProxy);
                accountNodes[3] = XMLWriter.AddNode("AuthorizationName", pNode.AuthorizationName);
                accountNodes[4] = XMLWriter.AddNode("expire_time_inSec", pNode.expire_time_inSec);
                // Port is rebuilt with both RTP_Port and both RTP_Port_For_EarlyMedia elements in
                // audio-then-video order, the same order in which they are read.
                accountNodes[5] = XMLWriter.AddNode("Port", XMLWriter.AddNode("SIP_Port", pNode.port_SIP), XMLWriter.AddNode("RTP_Port", pNode.port_RTP_audio), XMLWriter.AddNode("RTP_Port", pNode.port_RTP_video), XMLWriter.AddNode("RTP_Port_For_EarlyMedia", pNode.port_RTP_audio_For_EarlyMedia), XMLWriter.AddNode("RTP_Port_For_EarlyMedia", pNode.port_RTP_video_For_EarlyMedia), XMLWriter.AddNode("MaxRTPPacketSize", XMLWriter.AddNode("Audio", XMLWriter.AddNode("Send", pNode.MaxRTPPacketSize_Audio_Send), XMLWriter.AddNode("Recv", pNode.MaxRTPPacketSize_Audio_Recv)), XMLWriter.AddNode("Video", XMLWriter.AddNode("Send", pNode.MaxRTPPacketSize_Video_Send), XMLWriter.AddNode("Recv", pNode.MaxRTPPacketSize_Video_Recv))));
                accountNodes[6] = XMLWriter.AddNode("STUNServer", XMLWriter.AddNode("Address", pNode.STUNServer_Address), XMLWriter.AddNode("NAT_Trav_Kind", XMLWriter.AddNode("SIP", pNode.STUNServer_NAT_Kind_SIP), XMLWriter.AddNode("RTP", pNode.STUNServer_NAT_Kind_RTP)), XMLWriter.AddNode("IsSTUNServerDNS", pNode.IsSTUNServerDNS), XMLWriter.AddNode("ID", pNode.STUNServer_ID), XMLWriter.AddNode("PW", pNode.STUNServer_PW));
                String rootCaFile = this.mStrRootCAFile;
                // With no root CA file this slot is the empty string.
                accountNodes[7] = rootCaFile == null ? "" : XMLWriter.AddNode("CertificateFileInfo", XMLWriter.AddNode("TrustedCA", rootCaFile));
                pNode.XML_AccountParam = XMLWriter.AddNode("Account", accountNodes);
                AccountContext.this.m_AccountList.add(pNode);
            }
            return true;
        }
    }

    /**
     * PhoneBook setter, called for each ContactList element. It appends a new ContactList to
     * PhoneBook before filling it, so the list is present even if its contents fail to parse. It
     * then reads NAME and each Contact child.
     */
    private class XMLParam_ContactList implements XMLParserWithPullParser.ICustomSetter {
        private ContactList pContactList_Node;

        /**
         * Contact setter, called for each Contact element of the list being built. DisplayName
         * defaults to Unknown and RemoteURI comes from SIP_URI.
         */
        private class XMLParam_Contact implements XMLParserWithPullParser.ICustomSetter {
            private XMLParam_Contact() {
            }

            @Override
            public boolean isRepeatable() {
                return true;
            }

            @Override
            public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
                Contact_Node pNode = new Contact_Node();
                FieldSetterBase[] fieldSetterBaseArr = new FieldSetterBase[2];
                fieldSetterBaseArr[0] = new FieldSetterBase("DisplayName", "DisplayName").setDefault("Unknown");
                fieldSetterBaseArr[1] = new FieldSetterBase("RemoteURI", "SIP_URI");
                // Only contacts whose fill returns non-null are added to the current list.
                if (XMLParserWithPullParser.XMLParser_FillFields(pNode, null, xpp, fieldSetterBaseArr) != null) {
                    XMLParam_ContactList.this.pContactList_Node.m_Contact.add(pNode);
                }
                return true;
            }
        }

        private XMLParam_ContactList() {
        }

        @Override
        public boolean isRepeatable() {
            return true;
        }

        @Override
        public boolean setField(XMLParserWithPullParser.IFieldSetter pField, XmlPullParser xpp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
            this.pContactList_Node = new ContactList();
            AccountContext.this.PhoneBook.add(this.pContactList_Node);
            FieldSetterBase[] fieldSetterBaseArr = new FieldSetterBase[2];
            fieldSetterBaseArr[0] = new FieldSetterBase("Name", "NAME").setDefault("Unknown");
            fieldSetterBaseArr[1] = new FieldSetterBase(null, "Contact").setCustomSetter(new XMLParam_Contact());
            XMLParserWithPullParser.XMLParser_FillFields(this.pContactList_Node, null, xpp, fieldSetterBaseArr);
            return true;
        }
    }

    /**
     * Resolve listener for network service discovery. It keeps one contact per resolved service
     * name in the given list and points its URI at the resolved host and port. Resolve failures
     * are ignored.
     */
    private class SDResoveListener implements NsdManager.ResolveListener {
        ArrayList<Contact_Node> mContactList;

        SDResoveListener(ArrayList<Contact_Node> arrayList) {
            this.mContactList = arrayList;
        }

        @Override
        public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int i) {
        }

        @Override
        public void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
            Contact_Node findNode = null;
            String username;
            try {
                // The name is encoded with the platform default charset, which is UTF-8 on
                // Android, and decoded as UTF-8. If UTF-8 were unsupported, the raw name is used.
                username = new String(nsdServiceInfo.getServiceName().getBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                username = nsdServiceInfo.getServiceName();
            }
            Iterator it = this.mContactList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Contact_Node pNode = (Contact_Node) it.next();
                // Matching is exact on DisplayName, so an existing contact is updated rather than
                // added again.
                if (pNode.DisplayName.equals(username)) {
                    findNode = pNode;
                    break;
                }
            }
            if (findNode == null) {
                findNode = new Contact_Node();
                this.mContactList.add(findNode);
            }
            findNode.DisplayName = username;
            // The URI takes the form sip:server@host:port, using the resolved host address and
            // port.
            findNode.RemoteURI = String.format(Locale.getDefault(), "sip:server@%s:%d", new Object[]{nsdServiceInfo.getHost().getHostAddress(), Integer.valueOf(nsdServiceInfo.getPort())});
        }
    }
}
