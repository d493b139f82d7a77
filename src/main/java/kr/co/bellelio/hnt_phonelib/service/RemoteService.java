/*
 * Hosts a native IP phone and video engine inside an Android service and exposes it to other
 * processes through one AIDL binder. The static block loads the native libraries, onCreate
 * initializes the video codec, builds the mNative wrapper and takes a client handle, and onDestroy
 * undoes those steps in reverse. Nearly every binder method forwards its arguments unchanged to
 * mNative, adding that handle where the native call takes one. The XML_Parser methods call static
 * native functions that need neither. The two Foreground methods share the mForegroundService flag
 * to decide between creating and updating the notification and channel. Binder calls are valid
 * only after onCreate has run.
 */
package kr.co.bellelio.hnt_phonelib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import java.nio.ByteBuffer;

import kr.co.bellelio.hnt_phonelib.AndroidPort_VideoCodec;
import kr.co.bellelio.hnt_phonelib.IPPhoneCore_Native;
import kr.co.bellelio.hnt_phonelib.Utility.Utility;

public class RemoteService extends Service {

    /**
     * Created in onCreate and released in onDestroy. It is null before onCreate, so any binder
     * call that reaches it earlier throws NullPointerException.
     */
    private IPPhoneCore_Native mNative = null;
    /**
     * Client handle returned by RegisterAsClient in onCreate and given back to UnregisterClient in
     * onDestroy. Most native calls below take it as their first argument. It stays 0 until
     * onCreate runs.
     */
    long hInterface_IPPhone = 0;

    //foreground service
    private boolean mForegroundService = false;

    /**
     * One stub shared by every binder client. Its methods run in the service process, and apart
     * from the two Foreground methods and GetDecodedFrame they only pass arguments through to
     * native code.
     */
    private final IIPPhoneAIDLInterface.Stub mBinder = new IIPPhoneAIDLInterface.Stub() {

        @Override
        public void Camera_PreviewCallback(int n_video_width, int n_video_height, int n_video_size, byte[] p_video_buffer) throws RemoteException {
            // Camera frames go through with width, height, size and buffer unchanged and without
            // the client handle, as do the echo canceller and GL calls.
            mNative.Camera_PreviewCallback(n_video_width, n_video_height, n_video_size, p_video_buffer);
        }

        @Override
        public void EchoCanceller_Enable(boolean enabled) throws RemoteException {
            mNative.EchoCanceller_Enable(enabled);
        }

        @Override
        public void Foreground_UpdateContents(String ch_id, String ch_name, int importance, String title, String text, int smallIcon, String activity_class) throws RemoteException {
            Intent intent;
            // Broadcast fired when the notification is tapped. The action string is all that
            // identifies it, so a receiver must register for exactly this action.
            intent = new Intent("kr.co.bellelio.hnt_phonelib.service.NotificationBar_Push");

            // The extra is added only for a non-null class name. Otherwise it is absent, and a
            // receiver reading it gets null.
            if (activity_class != null) {
                intent.putExtra("activityClass", activity_class);
            }

            NotificationManager notiManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder builder = null;
            // Notification channels exist only from API 26 (O), so older builds use the builder
            // without a channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // This is the first call since start or since Foreground_Stop. It creates the
                // channel from the caller's id, name and importance, with vibration, badge and
                // sound all turned off.
                if (mForegroundService == false) {
                    //최초
                    NotificationChannel Channel = new NotificationChannel(ch_id, ch_name, importance);
                    Channel.enableVibration(false);
                    Channel.setShowBadge(false);
                    Channel.setSound(null, null);
                    notiManager.createNotificationChannel(Channel);
                } else {

                    // On later calls the channel created earlier is looked up by ch_id and only
                    // its importance is set. The name and the muted settings stay as first
                    // created.
                    NotificationChannel Channel = notiManager.getNotificationChannel(ch_id);
                    Channel.setImportance(importance);
                }

                // The builder names the same ch_id, so the notification is posted to the channel
                // handled above.
                builder = new NotificationCompat.Builder(RemoteService.this, ch_id);
            } else {
                builder = new NotificationCompat.Builder(RemoteService.this);
            }

            // 알림창 제목
            builder.setContentTitle(title);

            // 알림창 메시지
            builder.setContentText(text);

            // 알림창 아이콘
            builder.setSmallIcon(smallIcon);

            //진동
            builder.setVibrate(new long[]{-1L});

            //사운드
            builder.setSound(null);

            // 인텐트 지정
            PendingIntent pendingIntent = PendingIntent.getBroadcast(RemoteService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras on each call. A tap therefore carries the latest activityClass value, or none
            // if the last call passed null.
            builder.setContentIntent(pendingIntent);

            Notification notification;
            notification = builder.build();

            // Id 1 is shared by startForeground, notify and the cancel in Foreground_Stop. Once
            // the service is in the foreground, posting the same id replaces the shown
            // notification in place.
            if (mForegroundService == true) {
                //업데이트
                if (notiManager != null) {
                    notiManager.notify(1, notification);
                }
            } else {
                // The flag is set only after startForeground returns. If startForeground throws,
                // the next call repeats channel creation and startForeground.
                startForeground(1, notification);
                mForegroundService = true;
            }
        }

        @Override
        public void Foreground_Stop() throws RemoteException {

            // The service leaves the foreground state only if it entered it. stopForeground(true)
            // also removes the notification, and clearing the flag makes the next update recreate
            // the channel and call startForeground again.
            if (mForegroundService == true) {
                stopForeground(true);
                mForegroundService = false;
            }

            // Id 1 is cancelled in every case, so a repeated Stop, or a Stop before any update,
            // still leaves no id-1 notification from this service.
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(1);
            }

        }

        @Override
        public void GL_Init(int screen_width, int screen_height, int data_len) throws RemoteException {
            // Screen size and data length pass through as given. The render and gamma calls that
            // follow likewise forward their is_bypass and gamma values untouched.
            mNative.GL_Init(screen_width, screen_height, data_len);
        }

        @Override
        public void GL_Render(int is_bypass) throws RemoteException {
            mNative.GL_Render(is_bypass);
        }

        @Override
        public void GL_Gamma_Set(int is_bypass, float GammaRWithOffset) throws RemoteException {
            mNative.GL_Gamma_Set(is_bypass, GammaRWithOffset);
        }

        @Override
        public void GL_Gamma_SetOffset(int is_bypass, float GammaOffset, boolean GammaUseOffset) throws RemoteException {
            mNative.GL_Gamma_SetOffset(is_bypass, GammaOffset, GammaUseOffset);
        }

        @Override
        public boolean IPPhone_MsgDLL_AreThreadsAlive(boolean a_isSafe, long a_mutexAddr, long a_threadSetAddr) throws RemoteException {
            // The mutex and thread-set addresses pass through as raw longs. The service neither
            // checks nor dereferences them.
            return mNative.IPPhone_MsgDLL_AreThreadsAlive(hInterface_IPPhone, a_isSafe, a_mutexAddr, a_threadSetAddr);
        }

        @Override
        public boolean IPPhone_MsgDLL_CallOK(String dest) throws RemoteException {
            return mNative.IPPhone_MsgDLL_CallOK(hInterface_IPPhone, dest);
        }

        @Override
        public boolean IPPhone_MsgDLL_CancelCallOK(String request_key) throws RemoteException {
            return mNative.IPPhone_MsgDLL_CancelCallOK(hInterface_IPPhone, request_key);
        }

        @Override
        public long IPPhone_MsgDLL_Connect(String uri) throws RemoteException {
            return mNative.IPPhone_MsgDLL_Connect(hInterface_IPPhone, uri);
        }

        @Override
        public boolean IPPhone_MsgDLL_DisConnect(long a_uacCoreSession) throws RemoteException {
            return mNative.IPPhone_MsgDLL_DisConnect(hInterface_IPPhone, a_uacCoreSession);
        }

        @Override
        public boolean IPPhone_MsgDLL_DisConnect_All() throws RemoteException {
            return mNative.IPPhone_MsgDLL_DisConnect_All(hInterface_IPPhone);
        }

        @Override
        public void IPPhone_MsgDLL_EnableNotification(String key, boolean enable) throws RemoteException {
            mNative.IPPhone_MsgDLL_EnableNotification(hInterface_IPPhone, key, enable);
        }

        @Override
        public long IPPhone_MsgDLL_FilePlaySeek_FF() throws RemoteException {
            return mNative.IPPhone_MsgDLL_FilePlaySeek_FF(hInterface_IPPhone);
        }

        @Override
        public long IPPhone_MsgDLL_FilePlaySeek_MoveTo(long pos) throws RemoteException {
            return mNative.IPPhone_MsgDLL_FilePlaySeek_MoveTo(hInterface_IPPhone, pos);
        }

        @Override
        public long IPPhone_MsgDLL_FilePlaySeek_REW() throws RemoteException {
            return mNative.IPPhone_MsgDLL_FilePlaySeek_REW(hInterface_IPPhone);
        }

        @Override
        public String IPPhone_MsgDLL_GetDecodedFrame(long a_HRTPSession, byte[] imgDecodedBuff, int cropImageWidth, int cropImageHeight) throws RemoteException {
            // The native decoder gets a direct buffer exactly as long as the caller's array, and
            // its bytes are then copied back. For example, a 1,000-byte array yields a 1,000-byte
            // buffer and a 1,000-byte copy.
            ByteBuffer buff = ByteBuffer.allocateDirect(imgDecodedBuff .length);
            // clear() puts the position at 0 and the limit at capacity before the native call
            // writes into the buffer.
            buff.clear();

            String ret = mNative.IPPhone_MsgDLL_GetDecodedFrame(hInterface_IPPhone, a_HRTPSession,  buff, cropImageWidth, cropImageHeight);
            // The copy starts at arrayOffset so it reads from the buffer's first byte, and it
            // fills the whole caller array. The String from the native call is returned as is.
            System.arraycopy(buff.array(), buff.arrayOffset(), imgDecodedBuff, 0, imgDecodedBuff.length );

            return ret;
        }

        @Override
        public long IPPhone_MsgDLL_GetVideoFileDuration(String fileName) throws RemoteException {
            return mNative.IPPhone_MsgDLL_GetVideoFileDuration(hInterface_IPPhone, fileName);
        }

        @Override
        public long IPPhone_MsgDLL_Ghost_Alloc(int pos_x, int pos_y, int width, int height, String key) throws RemoteException {
            // Position, size and key are forwarded together with the client handle, and the long
            // result is returned unchanged.
            return mNative.IPPhone_MsgDLL_Ghost_Alloc(hInterface_IPPhone, pos_x, pos_y, width, height, key);
        }

        @Override
        public void IPPhone_MsgDLL_Ghost_Free(long hInterface) throws RemoteException {
            // Two handles are passed: the service's client handle first, then the caller's
            // hInterface argument. Ghost_SetYUVPos below follows the same order.
            mNative.IPPhone_MsgDLL_Ghost_Free(hInterface_IPPhone, hInterface);
        }

        @Override
        public void IPPhone_MsgDLL_Ghost_SetYUVPos(long hInterface, int pos_x, int pos_y, int width, int height, String key) throws RemoteException {
            mNative.IPPhone_MsgDLL_Ghost_SetYUVPos(hInterface_IPPhone, hInterface, pos_x, pos_y, width, height, key);
        }

        @Override
        public void IPPhone_MsgDLL_NetworkStateChanged(int isAvaible) throws RemoteException {
            // The network state is sent without the client handle, like the log-pool start and
            // stop calls.
            mNative.IPPhone_MsgDLL_NetworkStateChanged(isAvaible);
        }

        @Override
        public void IPPhone_MsgDLL_RegisterCallback(IIPPhoneCallback cb) throws RemoteException {
            // The callback goes to mNative's notification-handler list instead of a MsgDLL call
            // and uses no client handle. UnregisterCallback removes the same binder through the
            // matching Remove call.
            mNative.IP_Phone_Android_NotiHandler_Add(cb);
        }

        @Override
        public boolean IPPhone_MsgDLL_SelectCam_Detail(String a_myUri) throws RemoteException {
            return mNative.IPPhone_MsgDLL_SelectCam_Detail(hInterface_IPPhone, a_myUri);
        }

        @Override
        public boolean IPPhone_MsgDLL_SetCamEncArea(int encoding_width, int encoding_height) throws RemoteException {
            return mNative.IPPhone_MsgDLL_SetCamEncArea(hInterface_IPPhone, encoding_width, encoding_height);
        }

        @Override
        public boolean IPPhone_MsgDLL_SetYUVPos(boolean a_isRemote, int a_pxlPosX, int a_pxlPosY, int a_frmWidth, int a_frmHeight, long hInterface_ViewText, String a_myUri) throws RemoteException {
            // The caller's view handle and URI are passed after the client handle, in the native
            // call's own argument order.
            return mNative.IPPhone_MsgDLL_SetYUVPos(hInterface_IPPhone, a_isRemote, a_pxlPosX, a_pxlPosY, a_frmWidth, a_frmHeight, hInterface_ViewText, a_myUri);
        }

        @Override
        public void IPPhone_MsgDLL_StartLogPool() throws RemoteException {
            mNative.IPPhone_MsgDLL_StartLogPool();
        }

        @Override
        public boolean IPPhone_MsgDLL_StartPlayEx(String file_name) throws RemoteException {
            return mNative.IPPhone_MsgDLL_StartPlayEx(hInterface_IPPhone, file_name);
        }

        @Override
        public boolean IPPhone_MsgDLL_StartRecording(long a_uacCoreDialog, String a_fileName, long hInterface_ViewText) throws RemoteException {
            return mNative.IPPhone_MsgDLL_StartRecording(hInterface_IPPhone, a_uacCoreDialog, a_fileName, hInterface_ViewText);
        }

        @Override
        public long IPPhone_MsgDLL_Start_DVR_BELLELIO(String url_login) throws RemoteException {
            return mNative.IPPhone_MsgDLL_Start_DVR_BELLELIO(hInterface_IPPhone, url_login);
        }

        @Override
        public long IPPhone_MsgDLL_Start_DVR_TechWin(String url_template) throws RemoteException {
            return mNative.IPPhone_MsgDLL_Start_DVR_TechWin(hInterface_IPPhone, url_template);
        }

        @Override
        public void IPPhone_MsgDLL_StopLogPool() throws RemoteException {
            mNative.IPPhone_MsgDLL_StopLogPool();
        }

        @Override
        public boolean IPPhone_MsgDLL_StopPlay() throws RemoteException {
            return mNative.IPPhone_MsgDLL_StopPlay(hInterface_IPPhone);
        }

        @Override
        public boolean IPPhone_MsgDLL_StopRecording(long a_uacCoreSession) throws RemoteException {
            return mNative.IPPhone_MsgDLL_StopRecording(hInterface_IPPhone, a_uacCoreSession);
        }

        @Override
        public void IPPhone_MsgDLL_UnregisterCallback(IIPPhoneCallback cb) throws RemoteException {
            mNative.IP_Phone_Android_NotiHandler_Remove(cb);
        }

        @Override
        public boolean SIPPhone_MsgDLL_Telephone_Event(long hSession, boolean end, int digit, int duration) throws RemoteException {
            return mNative.SIPPhone_MsgDLL_Telephone_Event(hInterface_IPPhone, hSession, end, digit, duration);
        }

        @Override
        public boolean UACore_MsgDLL_AcceptCall(long a_uacCoreAccount, long a_dialogSession, String remoteSession) throws RemoteException {
            // This call and the other UACore methods put the client handle first, followed by the
            // caller's account, dialog or session handles and strings, all unchanged.
            return mNative.UACore_MsgDLL_AcceptCall(hInterface_IPPhone, a_uacCoreAccount, a_dialogSession, remoteSession);
        }

        @Override
        public boolean UACore_MsgDLL_AcceptEarlyMedia(long a_uacCoreAccount, long a_dialogSession, long a_HRTPSession, String a_remoteSession_sdp) throws RemoteException {
            return mNative.UACore_MsgDLL_AcceptEarlyMedia(hInterface_IPPhone, a_uacCoreAccount, a_dialogSession, a_HRTPSession, a_remoteSession_sdp);
        }

        @Override
        public boolean UACore_MsgDLL_Accept_reINVITE(long a_uacCoreAccount, long a_dialogSession, String a_remoteSessionSDP) throws RemoteException {
            return mNative.UACore_MsgDLL_Accept_reINVITE(hInterface_IPPhone, a_uacCoreAccount, a_dialogSession, a_remoteSessionSDP);
        }

        @Override
        public long UACore_MsgDLL_Call(long a_uacCoreAccount, String a_destURL) throws RemoteException {
            return mNative.UACore_MsgDLL_Call(hInterface_IPPhone, a_uacCoreAccount, a_destURL);
        }

        @Override
        public boolean UACore_MsgDLL_EnableCODEC(boolean isAudio, boolean enable, String codecName) throws RemoteException {
            return mNative.UACore_MsgDLL_EnableCODEC(hInterface_IPPhone, isAudio, enable, codecName);
        }

        @Override
        public String UACore_MsgDLL_GetAccountInfoByHandle(long a_uacCoreAccount) throws RemoteException {
            return mNative.UACore_MsgDLL_GetAccountInfoByHandle(hInterface_IPPhone, a_uacCoreAccount);
        }

        @Override
        public String UACore_MsgDLL_GetAccountList() throws RemoteException {
            return mNative.UACore_MsgDLL_GetAccountList(hInterface_IPPhone);
        }

        @Override
        public String UACore_MsgDLL_GetDebugSIPMsg() throws RemoteException {
            return mNative.UACore_MsgDLL_GetDebugSIPMsg(hInterface_IPPhone);
        }

        @Override
        public String UACore_MsgDLL_GetDialogInfoByHDialog(long a_uacCoreAccount, long a_dialogSession) throws RemoteException {
            return mNative.UACore_MsgDLL_GetDialogInfoByHDialog(hInterface_IPPhone, a_uacCoreAccount, a_dialogSession);
        }

        @Override
        public String UACore_MsgDLL_GetDialogInfoByHRTPSession(long HRTPSession) throws RemoteException {
            return mNative.UACore_MsgDLL_GetDialogInfoByHRTPSession(hInterface_IPPhone, HRTPSession);
        }

        @Override
        public String UACore_MsgDLL_GetDialogInfoByIndex(long a_uacCoreAccount, int idx) throws RemoteException {
            return mNative.UACore_MsgDLL_GetDialogInfoByIndex(hInterface_IPPhone, a_uacCoreAccount, idx);
        }

        @Override
        public int UACore_MsgDLL_GetNumOfDialogs(long a_uacCoreAccount) throws RemoteException {
            return mNative.UACore_MsgDLL_GetNumOfDialogs(hInterface_IPPhone, a_uacCoreAccount);
        }

        @Override
        public boolean UACore_MsgDLL_HangUp(long hInterface_Account, long a_hDialog) throws RemoteException {
            return mNative.UACore_MsgDLL_HangUp(hInterface_IPPhone, hInterface_Account, a_hDialog);
        }

        @Override
        public boolean UACore_MsgDLL_Login(String a_registerURL) throws RemoteException {
            return mNative.UACore_MsgDLL_Login(hInterface_IPPhone, a_registerURL);
        }

        @Override
        public boolean UACore_MsgDLL_Logout(long a_uacCoreAccount) throws RemoteException {
            return mNative.UACore_MsgDLL_Logout(hInterface_IPPhone, a_uacCoreAccount);
        }

        @Override
        public boolean UACore_MsgDLL_LogoutAll() throws RemoteException {
            return mNative.UACore_MsgDLL_LogoutAll(hInterface_IPPhone);
        }

        @Override
        public boolean UACore_MsgDLL_MakeEarlyMedia(long a_uacCoreAccount, long a_dialogSession, String a_remoteSession_sdp) throws RemoteException {
            return mNative.UACore_MsgDLL_MakeEarlyMedia(hInterface_IPPhone, a_uacCoreAccount, a_dialogSession, a_remoteSession_sdp);
        }

        @Override
        public boolean UACore_MsgDLL_ModifySession(long a_uacCoreAccount, long a_hRTPSession, String a_sdpOffer) throws RemoteException {
            return mNative.UACore_MsgDLL_ModifySession(hInterface_IPPhone, a_uacCoreAccount, a_hRTPSession, a_sdpOffer);
        }

        @Override
        public void UACore_MsgDLL_RefreshAllAccounts() throws RemoteException {
            mNative.UACore_MsgDLL_RefreshAllAccounts(hInterface_IPPhone);
        }

        @Override
        public boolean UACore_MsgDLL_RejectCall(long a_uacCoreAccount, long a_dialogSession, String a_remoteSession) throws RemoteException {
            return mNative.UACore_MsgDLL_RejectCall(hInterface_IPPhone, a_uacCoreAccount, a_dialogSession, a_remoteSession);
        }

        @Override
        public boolean UACore_MsgDLL_Send_MESSAGE(long a_uacCoreAccount, String a_target, String a_content, String a_contentType, String a_strEvent) throws RemoteException {
            return mNative.UACore_MsgDLL_Send_MESSAGE(hInterface_IPPhone, a_uacCoreAccount, a_target, a_content, a_contentType, a_strEvent);
        }

        @Override
        public long XML_Parser_AddNode_AsDec(long root_node, long node, String tag_name, int value) throws RemoteException {
            // These XML_Parser methods call static IPPhoneCore_Native functions and never touch
            // mNative or hInterface_IPPhone. They depend only on the node handles the caller
            // supplies.
            return IPPhoneCore_Native.XML_Parser_AddNode_AsDec(root_node, node, tag_name, value);
        }

        @Override
        public long XML_Parser_AddNode_AsHex(long root_node, long node, String tag_name, long value) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_AddNode_AsHex(root_node, node, tag_name, value);
        }

        @Override
        public long XML_Parser_AddNode_AsString(long root_node, long node, String tag_name, String value) throws RemoteException {
            // AsString and NameOnly both map to the overloaded XML_Parser_AddNode, chosen by
            // whether a value argument is passed.
            return IPPhoneCore_Native.XML_Parser_AddNode(root_node, node, tag_name, value);
        }

        @Override
        public long XML_Parser_AddNode_NameOnly(long root_node, long node, String tag_name) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_AddNode(root_node, node, tag_name);
        }

        @Override
        public void XML_Parser_Close(long node) throws RemoteException {
            IPPhoneCore_Native.XML_Parser_Close(node);
        }

        @Override
        public long XML_Parser_GetNextSiblingNodeFromTag(long root_node, long cur_node, String tag) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetNextSiblingNodeFromTag(root_node, cur_node, tag);
        }

        @Override
        public long XML_Parser_GetNodeFromTagPath(long root_node, long cur_node, String tag_path) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetNodeFromTagPath(root_node, cur_node, tag_path);
        }

        @Override
        public String XML_Parser_GetNodeValue(long root_node,  long node  ) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetNodeValue(root_node, node);
        }

        @Override
        public String XML_Parser_GetNodeValueFromTagPath(long root_node, long cur_node, String node_path) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetNodeValueFromTagPath(root_node, cur_node, node_path);
        }

        @Override
        public int XML_Parser_GetNumberOfSubNode(long root_node, long node) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetNumberOfSubNode(root_node, node);
        }

        @Override
        public int XML_Parser_GetNumberOfSubNode_with_Tag(long root_node, long node, String tag) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetNumberOfSubNode_with_Tag(root_node, node, tag);
        }

        @Override
        public String XML_Parser_GetSubNodeValue(long root_node, long node, String sub_node_name) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetSubNodeValue(root_node, node, sub_node_name);
        }

        @Override
        public long XML_Parser_GetSubNode_String(long root_node, long node, String tag) throws RemoteException {
            // The _String and _int variants select the XML_Parser_GetSubNode overload by tag name
            // or by index.
            return IPPhoneCore_Native.XML_Parser_GetSubNode(root_node, node, tag);
        }

        @Override
        public long XML_Parser_GetSubNode_int(long root_node, long node, int idx) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_GetSubNode(root_node, node, idx);
        }

        @Override
        public String XML_Parser_MakeXMLString(long node) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_MakeXMLString(node);
        }

        @Override
        public long XML_Parser_Open(String xml_string) throws RemoteException {
            return IPPhoneCore_Native.XML_Parser_Open(xml_string);
        }

    };

    static {

        // Runs once when the class is loaded, before any instance exists, so the native methods
        // used in onCreate can be linked.
        Utility.LogMsg("load IPPhoneCore start");

        // The libraries load in this order, ending with IPPhoneCore, so the other four are already
        // in the process when it loads. A missing library throws UnsatisfiedLinkError, and the
        // class then fails to initialize.
        System.loadLibrary("crypto");
        System.loadLibrary("ssl");
        System.loadLibrary("avutil");
        System.loadLibrary("avcodec");
        System.loadLibrary("IPPhoneCore");

        Utility.LogMsg("load IPPhoneCore end");

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding client receives the same stub, so all clients share mNative, the one
        // client handle and the foreground flag.
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The codec is initialized before the wrapper is built, and the client handle is requested
        // only once mNative exists. onDestroy relies on this order and reverses it.
        AndroidPort_VideoCodec.Init();
        mNative = IPPhoneCore_Native.IP_Phone_Android_Init_Wrap(this);
        hInterface_IPPhone = mNative.IPPhone_MsgDLL_RegisterAsClient();

    }

    @Override
    public void onDestroy() {

        // Teardown is the reverse of onCreate: unregister the client handle while the wrapper is
        // still alive, release the wrapper, then release the codec, before the framework's own
        // cleanup runs.
        mNative.IPPhone_MsgDLL_UnregisterClient(hInterface_IPPhone);

        mNative.IP_Phone_Android_Release_Wrap();

        AndroidPort_VideoCodec.Release();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Returns Service's default start mode unchanged. All work arrives through mBinder, not
        // through start intents.
        return super.onStartCommand(intent, flags, startId);
    }
}
