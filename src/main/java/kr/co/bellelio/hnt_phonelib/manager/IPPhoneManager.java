/*
 * Gives an app a client-side handle on a bound remote phone service. The static InitWithAppService
 * starts and binds the service, and once the binder arrives a new manager wrapping its interface
 * is handed to the app's IServiceConnectionForIPPhone. Nearly every instance method forwards its
 * arguments unchanged to the same-named remote call, catches RemoteException, prints it and
 * returns a fallback of false, 0 or null. IPPhone_MsgDLL_TakePicture instead does local work: it
 * fetches a decoded frame, reads its size from the frame XML through the native parser and saves
 * it as JPEG. ReleaseWithAppService undoes Init through the shared static connection.
 */
package kr.co.bellelio.hnt_phonelib.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.RemoteException;

import java.nio.ByteBuffer;

import kr.co.bellelio.hnt_phonelib.IPPhoneCore_Native;
import kr.co.bellelio.hnt_phonelib.Utility.Utility;
import kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface;
import kr.co.bellelio.hnt_phonelib.service.IIPPhoneCallback;
import kr.co.bellelio.hnt_phonelib.service.RemoteService;

public class IPPhoneManager {
	/**
	 * Shared by all instances and replaced by each InitWithAppService call, so
	 * ReleaseWithAppService unbinds only the connection made by the latest Init.
	 */
	private static ServiceConnectionForIPPhone mConnectionForApp;
	

    /**
     * Must be non-null for any forwarding call; onServiceConnected supplies it from the bound
     * binder.
     */
    private IIPPhoneAIDLInterface m_RemoteService = null;
    public IPPhoneManager(IIPPhoneAIDLInterface remoteService)
    {
        m_RemoteService = remoteService;
    }
    private static class ServiceConnectionForIPPhone implements ServiceConnection {
        /**
         * Starting the service before binding gives it a started state, so it keeps running after
         * unbind until ReleaseWithAppService calls stopService; BIND_AUTO_CREATE also creates it
         * for the binding itself.
         */
        ServiceConnectionForIPPhone(Context context, IServiceConnectionForIPPhone appServiceConnection){
            mUserConnectionRemoteService = appServiceConnection;
            // 서비스를 시작하고
            Intent serviceIntent = new Intent(context, RemoteService.class);
            context.startService(serviceIntent);
            // 서비스와 바인딩
            Intent remoteServiceIntent = new Intent(context, RemoteService.class);
            context.bindService(remoteServiceIntent, this, Context.BIND_AUTO_CREATE);
        }
        /**
         * Java runs this field initializer before the constructor body, so the assignment made on
         * entry to the constructor is not reset to null.
         */
        private IServiceConnectionForIPPhone mUserConnectionRemoteService= null;

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // asInterface turns the raw binder into the AIDL interface, and a fresh manager is
            // built for every connection callback.
            IIPPhoneAIDLInterface remoteService = IIPPhoneAIDLInterface.Stub.asInterface(service);
            IPPhoneManager ret = new IPPhoneManager(remoteService);

            mUserConnectionRemoteService.onServiceConnected(ret);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * The only way to obtain a bound manager: the app gets it asynchronously through
     * appServiceConnection.onServiceConnected, not as a return value.
     */
    public static void InitWithAppService(Context context, IServiceConnectionForIPPhone appServiceConnection)
    {
        mConnectionForApp = new ServiceConnectionForIPPhone(context, appServiceConnection);
    }

    /**
     * Sends one preview frame with its size and format code to the service; the whole array is
     * marshalled across the binder on every call.
     */
    public void Camera_PreviewCallback(int nWidth,
                                       int nHeight,
                                       int nFormat,
                                       byte[] arrFrame)
    {
        try {
            m_RemoteService.Camera_PreviewCallback(nWidth, nHeight, nFormat, arrFrame);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * As with each void forwarder here, a failed call is only printed, so the caller cannot tell
     * that it did not reach the service.
     */
    public void EchoCanceller_Enable(boolean bEnable)
    {
        try {
            m_RemoteService.EchoCanceller_Enable(bEnable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void Foreground_Stop()
    {
        try {
            m_RemoteService.Foreground_Stop();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void Foreground_UpdateContents(String strContentTitle,
                                          String strContentText,
                                          int nSmallIcon,
                                          String strLarge,
                                          String strSummaryText,
                                          int nPriority,
                                          String className)
    {
        try {
            m_RemoteService.Foreground_UpdateContents(strContentTitle, strContentText, nSmallIcon, strLarge, strSummaryText, nPriority, className);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void GL_Gamma_Set(int nGammaType, float fValue)
    {
        try {
            m_RemoteService.GL_Gamma_Set(nGammaType, fValue);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void GL_Gamma_SetOffset(int nGammaType,
                                   float fOffsetValue,
                                   boolean bAllChanelsUseSame)
    {
        try {
            m_RemoteService.GL_Gamma_SetOffset(nGammaType, fOffsetValue, bAllChanelsUseSame);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void GL_Init(int nWidth,
                        int nHeight,
                        int nNumChaInWidth)
    {
        try {
            m_RemoteService.GL_Init(nWidth, nHeight, nNumChaInWidth);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void GL_Render(int nRotation)
    {
        try {
            m_RemoteService.GL_Render(nRotation);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * A false result means either that the service answered false or that the call failed; the two
     * cannot be told apart here.
     */
    public boolean IPPhone_MsgDLL_AreThreadsAlive(boolean bCheckALL,
                                                  long hIPPhone,
                                                  long hThreads)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_AreThreadsAlive(bCheckALL, hIPPhone, hThreads);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean IPPhone_MsgDLL_CallOK(String strWindowURL)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_CallOK(strWindowURL);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean IPPhone_MsgDLL_CancelCallOK(String strWindowURL)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_CancelCallOK(strWindowURL);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the service's long result, or 0 when the call fails, so a 0 here may mean a
     * transport failure.
     */
    public long IPPhone_MsgDLL_Connect(String strWindowURL)
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_Connect(strWindowURL);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public boolean IPPhone_MsgDLL_DisConnect(long hIPPhone)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_DisConnect(hIPPhone);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Takes no handle; false covers both a refusal and a failed call.
     */
    public boolean IPPhone_MsgDLL_DisConnect_All()
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_DisConnect_All();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public void IPPhone_MsgDLL_EnableNotification(String strNotification, boolean bEnable)
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_EnableNotification(strNotification, bEnable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the enum constant's toString() text, so this is equivalent to calling the String
     * overload with notiKind.toString().
     */
    public void IPPhone_MsgDLL_EnableNotification(IPPhoneNotification.IPPHONE_NOTI_KIND notiKind, boolean bEnable)
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_EnableNotification(notiKind.toString(), bEnable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The seek calls return the service's long result, or 0 if the call fails.
     */
    public long IPPhone_MsgDLL_FilePlaySeek_FF()
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_FilePlaySeek_FF();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public long IPPhone_MsgDLL_FilePlaySeek_MoveTo(long nPosition)
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_FilePlaySeek_MoveTo(nPosition);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public long IPPhone_MsgDLL_FilePlaySeek_REW()
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_FilePlaySeek_REW();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Passes the ByteBuffer's backing array, so the buffer must have an accessible array or
     * array() throws; the returned string is the frame XML that TakePicture reads for FrameInfo
     * Width and Height, or null on failure.
     */
    public String IPPhone_MsgDLL_GetDecodedFrame(long hIPPhoneHandle,
                                                 ByteBuffer byteBuffer,
                                                 int nWidthAligned,
                                                 int nHeightAligned)
    {
        try {
            String ret = m_RemoteService.IPPhone_MsgDLL_GetDecodedFrame(hIPPhoneHandle, byteBuffer.array(), nWidthAligned, nHeightAligned);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }
    public long IPPhone_MsgDLL_GetVideoFileDuration(String strPlayURL)
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_GetVideoFileDuration(strPlayURL);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the service's long result, or 0 if the call fails.
     */
    public long IPPhone_MsgDLL_Ghost_Alloc(int nPV,
                                           int nPH,
                                           int nWidth,
                                           int nHeight,
                                           String strMixCHOrder)
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_Ghost_Alloc(nPV, nPH, nWidth, nHeight, strMixCHOrder);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void IPPhone_MsgDLL_Ghost_Free(long hHandle)
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_Ghost_Free(hHandle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void IPPhone_MsgDLL_Ghost_SetYUVPos(long hHandle,
                                               int nPV,
                                               int nPH,
                                               int nWidth,
                                               int nHeight,
                                               String strMixCHOrder)
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_Ghost_SetYUVPos(hHandle, nPV, nPH, nWidth, nHeight, strMixCHOrder);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void IPPhone_MsgDLL_NetworkStateChanged(int nNetworkStat)
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_NetworkStateChanged(nNetworkStat);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback object is passed across the binder so that the service can call back into this
     * process.
     */
    public void IPPhone_MsgDLL_RegisterCallback(IIPPhoneCallback callback)
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_RegisterCallback(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean IPPhone_MsgDLL_SelectCam_Detail(String strSelectCamDetail)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_SelectCam_Detail(strSelectCamDetail);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
    /**
     * The aligned sizes are forwarded unchecked; unlike TakePicture, no alignment test is made
     * here.
     */
    public boolean IPPhone_MsgDLL_SetCamEncArea(int nAlignedWidth, int nAlignedHeight)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_SetCamEncArea(nAlignedWidth, nAlignedHeight);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Unlike Ghost_SetYUVPos, the handle comes after the four position and size values, and the
     * forwarded order matches this signature.
     */
    public boolean IPPhone_MsgDLL_SetYUVPos(boolean bEnable,
                                         int nPV,
                                            int nPH,
                                            int nWidth,
                                            int nHeight,
                                            long hHandle,
                                            String strExtraParam)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_SetYUVPos(bEnable, nPV, nPH, nWidth, nHeight, hHandle, strExtraParam);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * No result comes back; a failed call is only printed.
     */
    public void IPPhone_MsgDLL_StartLogPool()
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_StartLogPool();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public boolean IPPhone_MsgDLL_StartPlayEx(String strPlayURL)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_StartPlayEx(strPlayURL);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The handle, URL and limit pass through unchanged; false covers both a refusal and a failed
     * call.
     */
    public boolean IPPhone_MsgDLL_StartRecording(long hPhone,
                                             String strRecordURL,
                                             long lLimitTime)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_StartRecording(hPhone, strRecordURL, lLimitTime);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Both DVR starters return the service's long result, or 0 when the call fails.
     */
    public long IPPhone_MsgDLL_Start_DVR_BELLELIO(String strIPAddress)
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_Start_DVR_BELLELIO(strIPAddress);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }
    public long IPPhone_MsgDLL_Start_DVR_TechWin(String strIPAddress)
    {
        try {
            long ret = m_RemoteService.IPPhone_MsgDLL_Start_DVR_TechWin(strIPAddress);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void IPPhone_MsgDLL_StopLogPool()
    {
        try {
            m_RemoteService.IPPhone_MsgDLL_StopLogPool();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean IPPhone_MsgDLL_StopPlay()
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_StopPlay();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean IPPhone_MsgDLL_StopRecording(long hPhone)
    {
        try {
            boolean ret = m_RemoteService.IPPhone_MsgDLL_StopRecording(hPhone);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean IPPhone_MsgDLL_TakePicture(long hPhone,
                                          String strJpegFileName,
                                          int nCapWidth,
                                          int nCapHeight)
    {
        // Both sizes must be positive multiples of 8, tested with the low three bits (& 0x07);
        // 640x480 passes, while 642x480 gives 642 & 7 = 2 and throws IllegalArgumentException
        // before anything is sent.
        if(nCapWidth <= 0 || (nCapWidth&0x07)!=0 || nCapHeight <= 0 || (nCapHeight&0x07)!=0)
            throw new IllegalArgumentException("maxWidth and maxHeight need to be aligned 16. but you set maxWidth " + nCapWidth + " maxHeight to" + nCapHeight);

        int numOfBuffer = nCapWidth * nCapHeight;
        // Y plane plus two quarter-size chroma planes
        ByteBuffer yuvBuffer = ByteBuffer.allocateDirect( numOfBuffer + ((numOfBuffer>>2)<<1) );
        yuvBuffer.clear();
        boolean bSaved = false;
        // A null result, including one from a failed remote call, skips the JPEG step and returns
        // false.
        String strXML = IPPhone_MsgDLL_GetDecodedFrame(hPhone, yuvBuffer, nCapWidth, nCapHeight);
        if(strXML != null)
        {
            long xmlHandle = 0;
            // Zero from XML_Parser_Open means the text could not be opened; any nonzero handle is
            // closed below, whether or not the FrameInfo node is found.
            if( (xmlHandle = IPPhoneCore_Native.XML_Parser_Open(strXML)) != 0)
            {
                long rootNode = IPPhoneCore_Native.XML_Parser_GetNodeFromTagPath(xmlHandle, 0, "FrameInfo");
                if(rootNode != 0)
                {
                    // The JPEG is encoded with the Width and Height read from the frame XML, not
                    // nCapWidth and nCapHeight; the requested size only decides the buffer size.
                    int chImgWidth = Utility.XML_Parser.GetInt(xmlHandle, rootNode, "Width");
                    int chImgHeight = Utility.XML_Parser.GetInt(xmlHandle, rootNode, "Height");
                    bSaved = Utility.Graphics.SaveYuvImageAsJpeg(strJpegFileName, yuvBuffer.array(), yuvBuffer.arrayOffset()
                            , ImageFormat.YV12, chImgWidth, chImgHeight);
                }

                IPPhoneCore_Native.XML_Parser_Close(xmlHandle);
            }
        }

        return bSaved;
    }

    /**
     * Needs a prior InitWithAppService in the same process, since it unbinds the stored static
     * connection; stopService then ends the started state begun in the connection's constructor.
     */
    public void ReleaseWithAppService(Context context)
    {
        context.unbindService(mConnectionForApp);
        Intent serviceIntent = new Intent(context, RemoteService.class);
        context.stopService(serviceIntent);
    }
    /**
     * The four arguments pass through in order; false covers both a refusal and a failed call.
     */
    public boolean SIPPhone_MsgDLL_Telephone_Event(long hCallSession, boolean bType, int nEvent, int nDurationMS)
    {
        try {
            boolean ret = m_RemoteService.SIPPhone_MsgDLL_Telephone_Event(hCallSession, bType, nEvent, nDurationMS);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The UACore calls take the account and dialog handles as given; each boolean one returns
     * false both when the service refuses and when the call fails.
     */
    public boolean UACore_MsgDLL_AcceptCall(long handle, long hDlg, String strAcceptSDP)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_AcceptCall(handle, hDlg, strAcceptSDP);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
    public boolean UACore_MsgDLL_Accept_reINVITE(long handle, long hDialog, String sdp)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_Accept_reINVITE(handle, hDialog, sdp);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the service's long result, or 0 when the call fails.
     */
    public long UACore_MsgDLL_Call(long handle, String strSIPURI)
    {
        try {
            long ret = m_RemoteService.UACore_MsgDLL_Call(handle, strSIPURI);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public boolean UACore_MsgDLL_EnableCODEC(boolean bAudio, boolean bVideo, String strCodecNameUsingLine)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_EnableCODEC(bAudio, bVideo, strCodecNameUsingLine);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public String UACore_MsgDLL_GetAccountInfoByHandle(long hHandle)
    {
        try {
            String ret = m_RemoteService.UACore_MsgDLL_GetAccountInfoByHandle(hHandle);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The String getters return null when the remote call fails, so a null here may mean a failed
     * call.
     */
    public String UACore_MsgDLL_GetAccountList()
    {
        try {
            String ret = m_RemoteService.UACore_MsgDLL_GetAccountList();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;

    }
    public String UACore_MsgDLL_GetDebugSIPMsg()
    {
        try {
            String ret = m_RemoteService.UACore_MsgDLL_GetDebugSIPMsg();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }
    public String UACore_MsgDLL_GetDialogInfoByHDialog(long handle, long hDialog)
    {
        try {
            String ret = m_RemoteService.UACore_MsgDLL_GetDialogInfoByHDialog(handle, hDialog);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String UACore_MsgDLL_GetDialogInfoByHRTPSession(long hSession)
    {
        try {
            String ret = m_RemoteService.UACore_MsgDLL_GetDialogInfoByHRTPSession(hSession);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String UACore_MsgDLL_GetDialogInfoByIndex(long handle, int nIndex)
    {
        try {
            String ret = m_RemoteService.UACore_MsgDLL_GetDialogInfoByIndex(handle, nIndex);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns 0 on a failed call, which reads the same as no dialogs; a loop over
     * GetDialogInfoByIndex from 0 up to this count then does nothing.
     */
    public int UACore_MsgDLL_GetNumOfDialogs(long handle)
    {
        try {
            int ret = m_RemoteService.UACore_MsgDLL_GetNumOfDialogs(handle);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public boolean UACore_MsgDLL_HangUp(long handle, long hDialog)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_HangUp(handle, hDialog);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean UACore_MsgDLL_Login(String strSIPUserInfo)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_Login(strSIPUserInfo);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
    public boolean UACore_MsgDLL_Logout(long hHandle)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_Logout(hHandle);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
    public boolean UACore_MsgDLL_LogoutAll()
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_LogoutAll();
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean UACore_MsgDLL_MakeEarlyMedia(long handle, long hDlg, String strAcceptSDP)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_MakeEarlyMedia(handle, hDlg, strAcceptSDP);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean UACore_MsgDLL_ModifySession(long handle, long hDlg, String strSDP)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_ModifySession(handle, hDlg, strSDP);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }
    /**
     * No result comes back; a failed call is only printed.
     */
    public void UACore_MsgDLL_RefreshAllAccounts()
    {
        try {
            m_RemoteService.UACore_MsgDLL_RefreshAllAccounts();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean UACore_MsgDLL_RejectCall(long hHandle, long hDlg, String strRejectMsg)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_RejectCall(hHandle, hDlg, strRejectMsg);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * All five values are forwarded in order; false covers both a refusal and a failed call.
     */
    public boolean UACore_MsgDLL_Send_MESSAGE(long handle,
                                              String strSIPUri,
                                              String strContentType,
                                              String strBody,
                                              String strOther)
    {
        try {
            boolean ret = m_RemoteService.UACore_MsgDLL_Send_MESSAGE(handle, strSIPUri, strContentType, strBody, strOther);
            return ret;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Implemented by the app and passed to InitWithAppService; its single method is how a ready
     * manager is delivered.
     */
    public interface IServiceConnectionForIPPhone{
        void onServiceConnected(IPPhoneManager ipPhoneManager);
    }
}
