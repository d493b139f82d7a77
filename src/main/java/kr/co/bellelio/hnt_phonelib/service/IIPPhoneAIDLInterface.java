/*
 * Defines a cross-process Binder contract of 75 calls, grouped by name prefix into IPPhone_MsgDLL,
 * SIPPhone, UACore, XML_Parser, GL, EchoCanceller, Camera and Foreground operations, and carries
 * each call between processes as Parcel data. A client turns an IBinder into this interface with
 * Stub.asInterface, which yields the object itself when it lives in the same process and a Proxy
 * otherwise. The Proxy writes an interface token and the arguments in a fixed order, sends them
 * under a numeric transaction code, and reads back an exception header followed by the result.
 * Stub.onTransact on the service side reads the same fields in the same order, calls the
 * implementation and writes the reply. When the remote side does not handle a code, the Proxy
 * falls back to one process-wide default implementation set once through setDefaultImpl, and
 * Default supplies do-nothing answers that can serve as that fallback.
 */
package kr.co.bellelio.hnt_phonelib.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method maps one-to-one onto a TRANSACTION_ code in Stub and onto one Proxy method and one
 * onTransact case. Adding, removing or reordering a parameter here needs the same change in both
 * the Proxy write order and the onTransact read order, or the two sides will misread each other's
 * Parcels without any error.
 */
public interface IIPPhoneAIDLInterface extends IInterface {
    /**
     * Sent as three ints followed by a length-prefixed byte array. When called through a Proxy,
     * the service works on its own copy of frame built by createByteArray, so changes it makes
     * never reach the caller's array.
     */
    void Camera_PreviewCallback(int width, int height, int format, byte[] frame) throws RemoteException;

    /**
     * The boolean travels as an int, 1 for true and 0 for false, and is decoded as true for any
     * non-zero value.
     */
    void EchoCanceller_Enable(boolean enable) throws RemoteException;

    /**
     * Carries nothing beyond the interface token and returns nothing, so the caller learns only
     * whether the service reported an exception.
     */
    void Foreground_Stop() throws RemoteException;

    /**
     * Seven fields are written in declaration order with strings and ints interleaved. Any of the
     * Strings may be null, because writeString and readString carry a null marker.
     */
    void Foreground_UpdateContents(String title, String text, int iconId, String subText, String info, int number, String tag) throws RemoteException;

    /**
     * The gamma value is marshalled with writeFloat and readFloat, so it keeps full float
     * precision across the call.
     */
    void GL_Gamma_Set(int channel, float gamma) throws RemoteException;

    /**
     * Differs from GL_Gamma_Set on the wire only by the trailing int that carries the apply flag
     * after the float offset.
     */
    void GL_Gamma_SetOffset(int channel, float offset, boolean apply) throws RemoteException;

    /**
     * The three ints are sent as id, width, height and read back by position, so swapping width
     * and height in a caller silently swaps them in the service.
     */
    void GL_Init(int id, int width, int height) throws RemoteException;

    /**
     * Sends only the int id. Nothing is returned, so a failure in the service reaches the caller
     * only as an exception rethrown by readException.
     */
    void GL_Render(int id) throws RemoteException;

    /**
     * Returns a boolean decoded from a reply int. Default answers false, which a caller cannot
     * tell apart from a real false sent by the service.
     */
    boolean IPPhone_MsgDLL_AreThreadsAlive(boolean checkAll, long handle, long timeout) throws RemoteException;

    /**
     * The info String goes out as it is, null included. The boolean result comes back as an int in
     * which only zero means false.
     */
    boolean IPPhone_MsgDLL_CallOK(String info) throws RemoteException;

    /**
     * Same wire shape as IPPhone_MsgDLL_CallOK, one String in and one int-encoded boolean out,
     * told apart only by its own transaction code 8.
     */
    boolean IPPhone_MsgDLL_CancelCallOK(String info) throws RemoteException;

    /**
     * Returns a long written with writeLong. Default returns 0L, so a zero result can come from
     * the fallback as well as from the service.
     */
    long IPPhone_MsgDLL_Connect(String config) throws RemoteException;

    /**
     * Takes a long, the same eight-byte type that IPPhone_MsgDLL_Connect returns, so no narrowing
     * happens if a caller passes one to the other.
     */
    boolean IPPhone_MsgDLL_DisConnect(long handle) throws RemoteException;

    /**
     * Sends only the interface token; the boolean reply is decoded from an int.
     */
    boolean IPPhone_MsgDLL_DisConnect_All() throws RemoteException;

    /**
     * The name String is written before the enable flag, and onTransact reads them into locals in
     * that same order before calling the implementation.
     */
    void IPPhone_MsgDLL_EnableNotification(String name, boolean enable) throws RemoteException;

    /**
     * Sends nothing but the token and receives a long; the Default fallback answers 0L.
     */
    long IPPhone_MsgDLL_FilePlaySeek_FF() throws RemoteException;

    /**
     * The long position goes out with writeLong and the long result comes back with readLong, both
     * eight bytes, so values beyond int range survive the trip.
     */
    long IPPhone_MsgDLL_FilePlaySeek_MoveTo(long position) throws RemoteException;

    /**
     * Wire shape matches IPPhone_MsgDLL_FilePlaySeek_FF exactly. Only the transaction code, 24
     * instead of 23, tells the service which of the two was called.
     */
    long IPPhone_MsgDLL_FilePlaySeek_REW() throws RemoteException;

    /**
     * The buffer is an in-out parameter: only its length goes out, the service fills a fresh array
     * of that length, and the bytes come back after the returned String and are copied into the
     * caller's array. Passing null sends a length of -1 and the implementation receives null.
     */
    String IPPhone_MsgDLL_GetDecodedFrame(long handle, byte[] buffer, int width, int height) throws RemoteException;

    /**
     * The path String goes out and a long comes back. A null path travels as writeString's null
     * marker, so the client side does not reject it.
     */
    long IPPhone_MsgDLL_GetVideoFileDuration(String path) throws RemoteException;

    /**
     * Four ints, then config, are written. The long result is read with readLong, and the Default
     * fallback returns 0L.
     */
    long IPPhone_MsgDLL_Ghost_Alloc(int x, int y, int width, int height, String config) throws RemoteException;

    /**
     * Returns nothing; the ghost long is the only argument after the token.
     */
    void IPPhone_MsgDLL_Ghost_Free(long ghost) throws RemoteException;

    /**
     * Uses the layout of IPPhone_MsgDLL_Ghost_Alloc with the ghost long placed in front, followed
     * by the same four ints and the config String.
     */
    void IPPhone_MsgDLL_Ghost_SetYUVPos(long ghost, int x, int y, int width, int height, String config) throws RemoteException;

    /**
     * The int state is sent unchanged; the reply carries only the exception header.
     */
    void IPPhone_MsgDLL_NetworkStateChanged(int state) throws RemoteException;

    /**
     * Only the callback's binder crosses the process boundary. The service rebuilds an
     * IIPPhoneCallback around that binder rather than receiving the caller's object.
     */
    void IPPhone_MsgDLL_RegisterCallback(IIPPhoneCallback callback) throws RemoteException;

    /**
     * One config String in, one int-encoded boolean out.
     */
    boolean IPPhone_MsgDLL_SelectCam_Detail(String config) throws RemoteException;

    /**
     * Width goes before height on the wire. Both are plain ints with no range check anywhere in
     * this interface.
     */
    boolean IPPhone_MsgDLL_SetCamEncArea(int width, int height) throws RemoteException;

    /**
     * Seven fields in the order flag, x, y, width, height, handle, config. onTransact reads the
     * flag into yuvFlag first so that the remaining reads stay in that order.
     */
    boolean IPPhone_MsgDLL_SetYUVPos(boolean enable, int x, int y, int width, int height, long handle, String config) throws RemoteException;

    /**
     * Carries no payload and no result. On the wire it is nothing but the token under transaction
     * code 28.
     */
    void IPPhone_MsgDLL_StartLogPool() throws RemoteException;

    /**
     * Takes a single config String and returns a boolean encoded as an int.
     */
    boolean IPPhone_MsgDLL_StartPlayEx(String config) throws RemoteException;

    /**
     * The path String sits between two longs on the wire, so the service must read long, String,
     * long in exactly that order.
     */
    boolean IPPhone_MsgDLL_StartRecording(long handle, String path, long duration) throws RemoteException;

    /**
     * String in, long out; Default returns 0L.
     */
    long IPPhone_MsgDLL_Start_DVR_BELLELIO(String config) throws RemoteException;

    /**
     * Same wire shape as the other Start_DVR method, one String in and one long out, told apart
     * only by transaction code 10 against 9.
     */
    long IPPhone_MsgDLL_Start_DVR_TechWin(String config) throws RemoteException;

    /**
     * Companion to IPPhone_MsgDLL_StartLogPool, code 29 against 28; neither carries arguments or
     * results.
     */
    void IPPhone_MsgDLL_StopLogPool() throws RemoteException;

    /**
     * No arguments; the boolean comes back as an int.
     */
    boolean IPPhone_MsgDLL_StopPlay() throws RemoteException;

    /**
     * Takes a long of the same type as the first parameter of IPPhone_MsgDLL_StartRecording and
     * returns an int-encoded boolean.
     */
    boolean IPPhone_MsgDLL_StopRecording(long handle) throws RemoteException;

    /**
     * Sends the callback's binder exactly as IPPhone_MsgDLL_RegisterCallback does, and the service
     * again rebuilds an IIPPhoneCallback from it.
     */
    void IPPhone_MsgDLL_UnregisterCallback(IIPPhoneCallback callback) throws RemoteException;

    /**
     * A long, a boolean sent as an int, and two ints, in that order. onTransact reads the long
     * into callHandle first, so the boolean read that follows takes the second field.
     */
    boolean SIPPhone_MsgDLL_Telephone_Event(long handle, boolean start, int event, int duration) throws RemoteException;

    /**
     * Two longs, then a params String; the result is an int-encoded boolean.
     */
    boolean UACore_MsgDLL_AcceptCall(long account, long dialog, String params) throws RemoteException;

    /**
     * Three longs, then a String. It is the only UACore call that carries three long arguments.
     */
    boolean UACore_MsgDLL_AcceptEarlyMedia(long account, long dialog, long session, String params) throws RemoteException;

    /**
     * Same layout as UACore_MsgDLL_AcceptCall, two longs and a String, under code 39 instead of
     * 38.
     */
    boolean UACore_MsgDLL_Accept_reINVITE(long account, long dialog, String params) throws RemoteException;

    /**
     * A long and a String go out, a long comes back; Default returns 0L.
     */
    long UACore_MsgDLL_Call(long account, String params) throws RemoteException;

    /**
     * Two booleans, then a String. Their order on the wire alone decides which one the service
     * sees as audio and which as enable.
     */
    boolean UACore_MsgDLL_EnableCODEC(boolean audio, boolean enable, String codec) throws RemoteException;

    /**
     * One long in, one String out; a null String from the service arrives as null.
     */
    String UACore_MsgDLL_GetAccountInfoByHandle(long account) throws RemoteException;

    /**
     * No arguments; returns a String read with readString, which may be null.
     */
    String UACore_MsgDLL_GetAccountList() throws RemoteException;

    /**
     * Only the token is sent; the reply is the exception header followed by one String.
     */
    String UACore_MsgDLL_GetDebugSIPMsg() throws RemoteException;

    /**
     * Two longs in, a String out.
     */
    String UACore_MsgDLL_GetDialogInfoByHDialog(long account, long dialog) throws RemoteException;

    /**
     * A single long in, a String out; Default returns null.
     */
    String UACore_MsgDLL_GetDialogInfoByHRTPSession(long session) throws RemoteException;

    /**
     * A long and an int index in, a String out. The index travels as a 32-bit int while the
     * account travels as a 64-bit long.
     */
    String UACore_MsgDLL_GetDialogInfoByIndex(long account, int index) throws RemoteException;

    /**
     * Returns a plain int read with readInt, not a boolean; Default returns 0.
     */
    int UACore_MsgDLL_GetNumOfDialogs(long account) throws RemoteException;

    /**
     * Two longs in, an int-encoded boolean out; no String is sent.
     */
    boolean UACore_MsgDLL_HangUp(long account, long dialog) throws RemoteException;

    /**
     * A single params String in, a boolean out. Unlike most UACore calls it takes no leading long.
     */
    boolean UACore_MsgDLL_Login(String params) throws RemoteException;

    /**
     * One long in, a boolean out.
     */
    boolean UACore_MsgDLL_Logout(long account) throws RemoteException;

    /**
     * No arguments and an int-encoded boolean result.
     */
    boolean UACore_MsgDLL_LogoutAll() throws RemoteException;

    /**
     * Two longs, then a String, the same layout as UACore_MsgDLL_AcceptCall and
     * UACore_MsgDLL_RejectCall.
     */
    boolean UACore_MsgDLL_MakeEarlyMedia(long account, long dialog, String params) throws RemoteException;

    /**
     * Shares the two-longs-plus-String layout; code 42 is all that tells it apart on the service
     * side.
     */
    boolean UACore_MsgDLL_ModifySession(long account, long dialog, String params) throws RemoteException;

    /**
     * No arguments and no result; the reply holds only the exception header.
     */
    void UACore_MsgDLL_RefreshAllAccounts() throws RemoteException;

    /**
     * Two longs, then params, under code 40; the boolean comes back as an int.
     */
    boolean UACore_MsgDLL_RejectCall(long account, long dialog, String params) throws RemoteException;

    /**
     * One long followed by four Strings in declaration order. Any of the Strings may be null on
     * the wire.
     */
    boolean UACore_MsgDLL_Send_MESSAGE(long account, String to, String contentType, String body, String extra) throws RemoteException;

    /**
     * value is an int here, sent with writeInt, while XML_Parser_AddNode_AsHex takes a long. Both
     * return a long read with readLong.
     */
    long XML_Parser_AddNode_AsDec(long parser, long node, String name, int value) throws RemoteException;

    /**
     * value is a full long sent with writeLong, so it is not cut to 32 bits on the way.
     */
    long XML_Parser_AddNode_AsHex(long parser, long node, String name, long value) throws RemoteException;

    /**
     * Two longs followed by the name and value Strings; a long comes back.
     */
    long XML_Parser_AddNode_AsString(long parser, long node, String name, String value) throws RemoteException;

    /**
     * Two longs and a name String with no value field; a long comes back.
     */
    long XML_Parser_AddNode_NameOnly(long parser, long node, String name) throws RemoteException;

    /**
     * One long in, nothing out.
     */
    void XML_Parser_Close(long parser) throws RemoteException;

    /**
     * Two longs and a tag String in, a long out.
     */
    long XML_Parser_GetNextSiblingNodeFromTag(long parser, long node, String tag) throws RemoteException;

    /**
     * Same layout as XML_Parser_GetNextSiblingNodeFromTag: two longs, a String, and a long result.
     */
    long XML_Parser_GetNodeFromTagPath(long parser, long node, String tagPath) throws RemoteException;

    /**
     * Two longs in, a String out.
     */
    String XML_Parser_GetNodeValue(long parser, long node) throws RemoteException;

    /**
     * Two longs and tagPath in, and a String out rather than the long that
     * XML_Parser_GetNodeFromTagPath returns.
     */
    String XML_Parser_GetNodeValueFromTagPath(long parser, long node, String tagPath) throws RemoteException;

    /**
     * Two longs in, an int count out; Default returns 0.
     */
    int XML_Parser_GetNumberOfSubNode(long parser, long node) throws RemoteException;

    /**
     * Adds a tag String after the two longs and still returns an int.
     */
    int XML_Parser_GetNumberOfSubNode_with_Tag(long parser, long node, String tag) throws RemoteException;

    /**
     * Two longs and a tag in, a String out.
     */
    String XML_Parser_GetSubNodeValue(long parser, long node, String tag) throws RemoteException;

    /**
     * Two longs and a tag String in, a long out; XML_Parser_GetSubNode_int is the same call keyed
     * by an int index instead.
     */
    long XML_Parser_GetSubNode_String(long parser, long node, String tag) throws RemoteException;

    /**
     * Two longs and an int index in, a long out.
     */
    long XML_Parser_GetSubNode_int(long parser, long node, int index) throws RemoteException;

    /**
     * One long in, a String out.
     */
    String XML_Parser_MakeXMLString(long parser) throws RemoteException;

    /**
     * A single String in, a long out; Default returns 0L.
     */
    long XML_Parser_Open(String xml) throws RemoteException;

    /**
     * Base class a service extends to receive these calls. The constructor registers the object
     * under DESCRIPTOR, asInterface hands back either this object or a Proxy, and onTransact turns
     * incoming Parcels into calls on the abstract methods.
     */
    public static abstract class Stub extends Binder implements IIPPhoneAIDLInterface {
        /**
         * Token that every Proxy call writes first and every onTransact case checks with
         * enforceInterface. Both processes must use the identical string or every call fails that
         * check; it is also what queryLocalInterface matches and what the INTERFACE_TRANSACTION
         * reply carries.
         */
        private static final String DESCRIPTOR = "kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface";
        /**
         * The codes are declared here in alphabetical order but numbered in the order of the
         * switch in onTransact. Each code must be identical in the caller's and the service's copy
         * of this class, because renumbering one silently routes calls to a different method.
         */
        static final int TRANSACTION_Camera_PreviewCallback = 73;
        static final int TRANSACTION_EchoCanceller_Enable = 72;
        static final int TRANSACTION_Foreground_Stop = 75;
        static final int TRANSACTION_Foreground_UpdateContents = 74;
        static final int TRANSACTION_GL_Gamma_Set = 71;
        static final int TRANSACTION_GL_Gamma_SetOffset = 70;
        static final int TRANSACTION_GL_Init = 68;
        static final int TRANSACTION_GL_Render = 69;
        static final int TRANSACTION_IPPhone_MsgDLL_AreThreadsAlive = 3;
        static final int TRANSACTION_IPPhone_MsgDLL_CallOK = 7;
        static final int TRANSACTION_IPPhone_MsgDLL_CancelCallOK = 8;
        static final int TRANSACTION_IPPhone_MsgDLL_Connect = 4;
        static final int TRANSACTION_IPPhone_MsgDLL_DisConnect = 5;
        static final int TRANSACTION_IPPhone_MsgDLL_DisConnect_All = 6;
        static final int TRANSACTION_IPPhone_MsgDLL_EnableNotification = 13;
        static final int TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_FF = 23;
        static final int TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_MoveTo = 25;
        static final int TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_REW = 24;
        static final int TRANSACTION_IPPhone_MsgDLL_GetDecodedFrame = 27;
        static final int TRANSACTION_IPPhone_MsgDLL_GetVideoFileDuration = 22;
        static final int TRANSACTION_IPPhone_MsgDLL_Ghost_Alloc = 14;
        static final int TRANSACTION_IPPhone_MsgDLL_Ghost_Free = 15;
        static final int TRANSACTION_IPPhone_MsgDLL_Ghost_SetYUVPos = 16;
        static final int TRANSACTION_IPPhone_MsgDLL_NetworkStateChanged = 17;
        /**
         * Value 1 equals IBinder.FIRST_CALL_TRANSACTION, the lowest code available to application
         * calls; every code here lies between 1 and 75.
         */
        static final int TRANSACTION_IPPhone_MsgDLL_RegisterCallback = 1;
        static final int TRANSACTION_IPPhone_MsgDLL_SelectCam_Detail = 26;
        static final int TRANSACTION_IPPhone_MsgDLL_SetCamEncArea = 12;
        static final int TRANSACTION_IPPhone_MsgDLL_SetYUVPos = 11;
        static final int TRANSACTION_IPPhone_MsgDLL_StartLogPool = 28;
        static final int TRANSACTION_IPPhone_MsgDLL_StartPlayEx = 20;
        static final int TRANSACTION_IPPhone_MsgDLL_StartRecording = 18;
        static final int TRANSACTION_IPPhone_MsgDLL_Start_DVR_BELLELIO = 9;
        static final int TRANSACTION_IPPhone_MsgDLL_Start_DVR_TechWin = 10;
        static final int TRANSACTION_IPPhone_MsgDLL_StopLogPool = 29;
        static final int TRANSACTION_IPPhone_MsgDLL_StopPlay = 21;
        static final int TRANSACTION_IPPhone_MsgDLL_StopRecording = 19;
        static final int TRANSACTION_IPPhone_MsgDLL_UnregisterCallback = 2;
        static final int TRANSACTION_SIPPhone_MsgDLL_Telephone_Event = 30;
        static final int TRANSACTION_UACore_MsgDLL_AcceptCall = 38;
        static final int TRANSACTION_UACore_MsgDLL_AcceptEarlyMedia = 44;
        static final int TRANSACTION_UACore_MsgDLL_Accept_reINVITE = 39;
        static final int TRANSACTION_UACore_MsgDLL_Call = 37;
        static final int TRANSACTION_UACore_MsgDLL_EnableCODEC = 34;
        static final int TRANSACTION_UACore_MsgDLL_GetAccountInfoByHandle = 46;
        static final int TRANSACTION_UACore_MsgDLL_GetAccountList = 45;
        static final int TRANSACTION_UACore_MsgDLL_GetDebugSIPMsg = 35;
        static final int TRANSACTION_UACore_MsgDLL_GetDialogInfoByHDialog = 49;
        static final int TRANSACTION_UACore_MsgDLL_GetDialogInfoByHRTPSession = 50;
        static final int TRANSACTION_UACore_MsgDLL_GetDialogInfoByIndex = 48;
        static final int TRANSACTION_UACore_MsgDLL_GetNumOfDialogs = 47;
        static final int TRANSACTION_UACore_MsgDLL_HangUp = 41;
        static final int TRANSACTION_UACore_MsgDLL_Login = 31;
        static final int TRANSACTION_UACore_MsgDLL_Logout = 32;
        static final int TRANSACTION_UACore_MsgDLL_LogoutAll = 33;
        static final int TRANSACTION_UACore_MsgDLL_MakeEarlyMedia = 43;
        static final int TRANSACTION_UACore_MsgDLL_ModifySession = 42;
        static final int TRANSACTION_UACore_MsgDLL_RefreshAllAccounts = 51;
        static final int TRANSACTION_UACore_MsgDLL_RejectCall = 40;
        static final int TRANSACTION_UACore_MsgDLL_Send_MESSAGE = 36;
        static final int TRANSACTION_XML_Parser_AddNode_AsDec = 64;
        static final int TRANSACTION_XML_Parser_AddNode_AsHex = 65;
        static final int TRANSACTION_XML_Parser_AddNode_AsString = 63;
        static final int TRANSACTION_XML_Parser_AddNode_NameOnly = 66;
        static final int TRANSACTION_XML_Parser_Close = 53;
        static final int TRANSACTION_XML_Parser_GetNextSiblingNodeFromTag = 61;
        static final int TRANSACTION_XML_Parser_GetNodeFromTagPath = 59;
        static final int TRANSACTION_XML_Parser_GetNodeValue = 57;
        static final int TRANSACTION_XML_Parser_GetNodeValueFromTagPath = 60;
        static final int TRANSACTION_XML_Parser_GetNumberOfSubNode = 54;
        static final int TRANSACTION_XML_Parser_GetNumberOfSubNode_with_Tag = 62;
        static final int TRANSACTION_XML_Parser_GetSubNodeValue = 58;
        static final int TRANSACTION_XML_Parser_GetSubNode_String = 56;
        static final int TRANSACTION_XML_Parser_GetSubNode_int = 55;
        static final int TRANSACTION_XML_Parser_MakeXMLString = 67;
        /**
         * The largest code in use is 75, for Foreground_Stop, so a new method needs a code not yet
         * taken, or it will collide with an existing case in onTransact.
         */
        static final int TRANSACTION_XML_Parser_Open = 52;

        /**
         * attachInterface stores this object and DESCRIPTOR on the Binder. queryLocalInterface in
         * asInterface can then return the object itself in the same process instead of wrapping it
         * in a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process
         * and implements the interface, and a new Proxy otherwise. Each call with a remote binder
         * allocates a fresh Proxy, so two results for the same binder behave the same but are not
         * the same object.
         */
        public static IIPPhoneAIDLInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder was created in this
            // process and attached under the same descriptor.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers a local object registered under this descriptor that does
            // not implement this interface. Such an object is wrapped in a Proxy instead of being
            // cast, which would throw ClassCastException.
            if (localInterface == null || !(localInterface instanceof IIPPhoneAIDLInterface)) {
                return new Proxy(binder);
            }
            return (IIPPhoneAIDLInterface) localInterface;
        }

        /**
         * Reads the static field on Proxy, which stays null until setDefaultImpl succeeds.
         */
        public static IIPPhoneAIDLInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The default can be set at most once per process. The already-set check runs first, so
         * once a default exists even setDefaultImpl(null) throws IllegalStateException; before
         * that, a null argument is refused with false and changes nothing. Example:
         * setDefaultImpl(new Default()) returns true, and any later call throws.
         */
        public static boolean setDefaultImpl(IIPPhoneAIDLInterface impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * On the service side the Stub is its own binder and returns itself, whereas a Proxy
         * returns the remote binder it wraps.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatch point for every incoming call. Each case checks the token, reads the arguments
         * in the exact order the matching Proxy method wrote them, calls the implementation,
         * writes an empty exception header with writeNoException, then writes any result.
         * Returning true tells the Binder the code was handled; an exception thrown by the
         * implementation leaves this method before writeNoException runs.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system's descriptor query. It is answered in the else
            // branch with DESCRIPTOR and no token check.
            if (code != INTERFACE_TRANSACTION) {
                // These flags are declared once for the whole switch and start false. Every case
                // returns, so a value set in one case is never seen by another.
                boolean extraFlag = false;
                boolean enable = false;
                boolean yuvFlag = false;
                boolean flag = false;
                // result and handleResult hold the long replies of a few cases that share them;
                // the other cases use their own locals.
                long result;
                long handleResult;
                switch (code) {
                    case TRANSACTION_IPPhone_MsgDLL_RegisterCallback /* 1 */:
                        // enforceInterface reads the token the Proxy wrote first and throws
                        // SecurityException when it differs from DESCRIPTOR, so the reads below
                        // run only on a correctly prefixed Parcel.
                        data.enforceInterface(DESCRIPTOR);
                        // readStrongBinder yields the caller's callback binder, and the
                        // implementation receives an IIPPhoneCallback built around it whose calls
                        // go back to the registering process.
                        IPPhone_MsgDLL_RegisterCallback(IIPPhoneCallback.Stub.asInterface(data.readStrongBinder()));
                        // Written even though there is no return value, because the Proxy always
                        // calls readException first and expects this header.
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_UnregisterCallback /* 2 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Unregistration receives a freshly built IIPPhoneCallback around the
                        // binder, not the object passed at registration, so matching the two has
                        // to rely on the binder rather than on object identity.
                        IPPhone_MsgDLL_UnregisterCallback(IIPPhoneCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_AreThreadsAlive /* 3 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Booleans arrive as ints, and any non-zero value, not only 1, decodes as
                        // true.
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        // Java evaluates arguments left to right, so the two readLong calls
                        // consume handle, then timeout, exactly as the Proxy wrote them.
                        boolean IPPhone_MsgDLL_AreThreadsAlive = IPPhone_MsgDLL_AreThreadsAlive(flag, data.readLong(), data.readLong());
                        reply.writeNoException();
                        // true becomes 1 and false becomes 0; the Proxy decodes any non-zero as
                        // true.
                        reply.writeInt(IPPhone_MsgDLL_AreThreadsAlive ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_Connect /* 4 */:
                        data.enforceInterface(DESCRIPTOR);
                        // A null config sent by the Proxy arrives here as null, since readString
                        // mirrors writeString's null marker.
                        long IPPhone_MsgDLL_Connect = IPPhone_MsgDLL_Connect(data.readString());
                        reply.writeNoException();
                        // The long result follows the exception header, so the Proxy's
                        // readException and then readLong line up with it.
                        reply.writeLong(IPPhone_MsgDLL_Connect);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_DisConnect /* 5 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The single long is read, and the boolean reply goes out as 1 or 0.
                        boolean IPPhone_MsgDLL_DisConnect = IPPhone_MsgDLL_DisConnect(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_DisConnect ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_DisConnect_All /* 6 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No argument reads happen after the token; only the int-encoded result is
                        // written.
                        boolean IPPhone_MsgDLL_DisConnect_All = IPPhone_MsgDLL_DisConnect_All();
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_DisConnect_All ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_CallOK /* 7 */:
                        data.enforceInterface(DESCRIPTOR);
                        // String in, int-encoded boolean out, under code 7.
                        boolean IPPhone_MsgDLL_CallOK = IPPhone_MsgDLL_CallOK(data.readString());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_CallOK ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_CancelCallOK /* 8 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Same shape as the case above, but dispatched under code 8 to a different
                        // implementation method.
                        boolean IPPhone_MsgDLL_CancelCallOK = IPPhone_MsgDLL_CancelCallOK(data.readString());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_CancelCallOK ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_Start_DVR_BELLELIO /* 9 */:
                        data.enforceInterface(DESCRIPTOR);
                        // String in, long out; the result is kept in a case-local variable before
                        // being written.
                        long IPPhone_MsgDLL_Start_DVR_BELLELIO = IPPhone_MsgDLL_Start_DVR_BELLELIO(data.readString());
                        reply.writeNoException();
                        reply.writeLong(IPPhone_MsgDLL_Start_DVR_BELLELIO);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_Start_DVR_TechWin /* 10 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Kept in the shared handleResult local instead of a case-specific one; it
                        // is written out before the case returns, so no other case sees it.
                        handleResult = IPPhone_MsgDLL_Start_DVR_TechWin(data.readString());
                        reply.writeNoException();
                        reply.writeLong(handleResult);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_SetYUVPos /* 11 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The enable flag is decoded first into yuvFlag because it is the first
                        // field; the five reads in the call below then follow left to right.
                        if (data.readInt() != 0) {
                            yuvFlag = true;
                        }
                        // Reads x, y, width, height as ints, then handle as a long, then config as
                        // a String, matching the Proxy's write sequence.
                        boolean IPPhone_MsgDLL_SetYUVPos = IPPhone_MsgDLL_SetYUVPos(yuvFlag, data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_SetYUVPos ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_SetCamEncArea /* 12 */:
                        data.enforceInterface(DESCRIPTOR);
                        // width is read before height through left-to-right argument evaluation.
                        boolean IPPhone_MsgDLL_SetCamEncArea = IPPhone_MsgDLL_SetCamEncArea(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_SetCamEncArea ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_EnableNotification /* 13 */:
                        data.enforceInterface(DESCRIPTOR);
                        // name must be read into a local before the flag because it precedes the
                        // flag on the wire; reading the flag first would take bytes from the
                        // String instead.
                        String name = data.readString();
                        if (data.readInt() != 0) {
                            enable = true;
                        }
                        IPPhone_MsgDLL_EnableNotification(name, enable);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_Ghost_Alloc /* 14 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Four ints, then the config String, are read left to right; the long
                        // result follows the exception header.
                        long IPPhone_MsgDLL_Ghost_Alloc = IPPhone_MsgDLL_Ghost_Alloc(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(IPPhone_MsgDLL_Ghost_Alloc);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_Ghost_Free /* 15 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The long argument is consumed and only the exception header is written
                        // back.
                        IPPhone_MsgDLL_Ghost_Free(data.readLong());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_Ghost_SetYUVPos /* 16 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The long ghost is read first, then four ints and the String, unlike
                        // Ghost_Alloc, whose first field is an int.
                        IPPhone_MsgDLL_Ghost_SetYUVPos(data.readLong(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_NetworkStateChanged /* 17 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One int read, no result written.
                        IPPhone_MsgDLL_NetworkStateChanged(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_StartRecording /* 18 */:
                        data.enforceInterface(DESCRIPTOR);
                        // readLong, readString, readLong in that order; reading the String at
                        // another position would misalign every field after it.
                        boolean IPPhone_MsgDLL_StartRecording = IPPhone_MsgDLL_StartRecording(data.readLong(), data.readString(), data.readLong());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_StartRecording ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_StopRecording /* 19 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long in, and 1 or 0 written back.
                        boolean IPPhone_MsgDLL_StopRecording = IPPhone_MsgDLL_StopRecording(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_StopRecording ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_StartPlayEx /* 20 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One String in, and 1 or 0 written back.
                        boolean IPPhone_MsgDLL_StartPlayEx = IPPhone_MsgDLL_StartPlayEx(data.readString());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_StartPlayEx ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_StopPlay /* 21 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No argument reads; only the int-encoded result is written.
                        boolean IPPhone_MsgDLL_StopPlay = IPPhone_MsgDLL_StopPlay();
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_StopPlay ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_GetVideoFileDuration /* 22 */:
                        data.enforceInterface(DESCRIPTOR);
                        // String in, long out; a null path arrives as null.
                        long IPPhone_MsgDLL_GetVideoFileDuration = IPPhone_MsgDLL_GetVideoFileDuration(data.readString());
                        reply.writeNoException();
                        reply.writeLong(IPPhone_MsgDLL_GetVideoFileDuration);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_FF /* 23 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No argument reads; the long result follows the exception header.
                        long IPPhone_MsgDLL_FilePlaySeek_FF = IPPhone_MsgDLL_FilePlaySeek_FF();
                        reply.writeNoException();
                        reply.writeLong(IPPhone_MsgDLL_FilePlaySeek_FF);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_REW /* 24 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Uses the shared result local, whose value is written straight back.
                        result = IPPhone_MsgDLL_FilePlaySeek_REW();
                        reply.writeNoException();
                        reply.writeLong(result);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_MoveTo /* 25 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The position long is read and the long result is stored in handleResult
                        // before being written.
                        handleResult = IPPhone_MsgDLL_FilePlaySeek_MoveTo(data.readLong());
                        reply.writeNoException();
                        reply.writeLong(handleResult);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_SelectCam_Detail /* 26 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One String in, int-encoded boolean out.
                        boolean IPPhone_MsgDLL_SelectCam_Detail = IPPhone_MsgDLL_SelectCam_Detail(data.readString());
                        reply.writeNoException();
                        reply.writeInt(IPPhone_MsgDLL_SelectCam_Detail ? 1 : 0);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_GetDecodedFrame /* 27 */:
                        data.enforceInterface(DESCRIPTOR);
                        // handle must be read before the length because the Proxy wrote it first.
                        long handle = data.readLong();
                        int length = data.readInt();
                        // A negative length means the caller passed no buffer
                        byte[] buffer = null;
                        // For a length of 0 an empty array is still allocated and passed on; only
                        // a negative length yields null. Example: a caller buffer of 4 bytes
                        // arrives as length 4 and becomes a zero-filled byte[4] here.
                        if (length >= 0) {
                            buffer = new byte[length];
                        }
                        // width and height are read after the length field, where the Proxy wrote
                        // them.
                        String IPPhone_MsgDLL_GetDecodedFrame = IPPhone_MsgDLL_GetDecodedFrame(handle, buffer, data.readInt(), data.readInt());
                        reply.writeNoException();
                        // The String result is written before the buffer, so the Proxy reads it
                        // first and then copies the bytes.
                        reply.writeString(IPPhone_MsgDLL_GetDecodedFrame);
                        // The array goes back in full; a null buffer goes out as writeByteArray's
                        // null marker.
                        reply.writeByteArray(buffer);
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_StartLogPool /* 28 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments and no result; only the exception header is written.
                        IPPhone_MsgDLL_StartLogPool();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_IPPhone_MsgDLL_StopLogPool /* 29 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Same empty shape as the case above, under code 29.
                        IPPhone_MsgDLL_StopLogPool();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_SIPPhone_MsgDLL_Telephone_Event /* 30 */:
                        data.enforceInterface(DESCRIPTOR);
                        // callHandle is read into a local before the flag, so the long is consumed
                        // first.
                        long callHandle = data.readLong();
                        if (data.readInt() != 0) {
                            extraFlag = true;
                        }
                        // After the flag, the two ints are read left to right as event, then
                        // duration.
                        boolean SIPPhone_MsgDLL_Telephone_Event = SIPPhone_MsgDLL_Telephone_Event(callHandle, extraFlag, data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(SIPPhone_MsgDLL_Telephone_Event ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_Login /* 31 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One params String in, int-encoded boolean out.
                        boolean UACore_MsgDLL_Login = UACore_MsgDLL_Login(data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_Login ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_Logout /* 32 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long in, 1 or 0 out.
                        boolean UACore_MsgDLL_Logout = UACore_MsgDLL_Logout(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_Logout ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_LogoutAll /* 33 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No argument reads, 1 or 0 out.
                        boolean UACore_MsgDLL_LogoutAll = UACore_MsgDLL_LogoutAll();
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_LogoutAll ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_EnableCODEC /* 34 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The first boolean is read inline into audio and the second into flag;
                        // the order of these two statements is what keeps audio and enable from
                        // being swapped.
                        boolean audio = data.readInt() != 0;
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        boolean UACore_MsgDLL_EnableCODEC = UACore_MsgDLL_EnableCODEC(audio, flag, data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_EnableCODEC ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetDebugSIPMsg /* 35 */:
                        data.enforceInterface(DESCRIPTOR);
                        // A String-only reply: the exception header, then the String, which may be
                        // null.
                        String UACore_MsgDLL_GetDebugSIPMsg = UACore_MsgDLL_GetDebugSIPMsg();
                        reply.writeNoException();
                        reply.writeString(UACore_MsgDLL_GetDebugSIPMsg);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_Send_MESSAGE /* 36 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long, then four Strings read left to right as to, contentType, body,
                        // extra.
                        boolean UACore_MsgDLL_Send_MESSAGE = UACore_MsgDLL_Send_MESSAGE(data.readLong(), data.readString(), data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_Send_MESSAGE ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_Call /* 37 */:
                        data.enforceInterface(DESCRIPTOR);
                        // A long and a String in, a long out.
                        long UACore_MsgDLL_Call = UACore_MsgDLL_Call(data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(UACore_MsgDLL_Call);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_AcceptCall /* 38 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a String are read in argument order; 1 or 0 is written
                        // back.
                        boolean UACore_MsgDLL_AcceptCall = UACore_MsgDLL_AcceptCall(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_AcceptCall ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_Accept_reINVITE /* 39 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Same read sequence as the AcceptCall case, dispatched to a different
                        // method by code 39.
                        boolean UACore_MsgDLL_Accept_reINVITE = UACore_MsgDLL_Accept_reINVITE(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_Accept_reINVITE ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_RejectCall /* 40 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a String in, 1 or 0 out, under code 40.
                        boolean UACore_MsgDLL_RejectCall = UACore_MsgDLL_RejectCall(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_RejectCall ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_HangUp /* 41 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs in, no String, 1 or 0 out.
                        boolean UACore_MsgDLL_HangUp = UACore_MsgDLL_HangUp(data.readLong(), data.readLong());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_HangUp ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_ModifySession /* 42 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a String in, 1 or 0 out, under code 42.
                        boolean UACore_MsgDLL_ModifySession = UACore_MsgDLL_ModifySession(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_ModifySession ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_MakeEarlyMedia /* 43 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a String in, 1 or 0 out, under code 43.
                        boolean UACore_MsgDLL_MakeEarlyMedia = UACore_MsgDLL_MakeEarlyMedia(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_MakeEarlyMedia ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_AcceptEarlyMedia /* 44 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Three readLong calls precede the readString, matching account, dialog
                        // and session as the Proxy wrote them.
                        boolean UACore_MsgDLL_AcceptEarlyMedia = UACore_MsgDLL_AcceptEarlyMedia(data.readLong(), data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_AcceptEarlyMedia ? 1 : 0);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetAccountList /* 45 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No argument reads; one String out.
                        String UACore_MsgDLL_GetAccountList = UACore_MsgDLL_GetAccountList();
                        reply.writeNoException();
                        reply.writeString(UACore_MsgDLL_GetAccountList);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetAccountInfoByHandle /* 46 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long in, one String out.
                        String UACore_MsgDLL_GetAccountInfoByHandle = UACore_MsgDLL_GetAccountInfoByHandle(data.readLong());
                        reply.writeNoException();
                        reply.writeString(UACore_MsgDLL_GetAccountInfoByHandle);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetNumOfDialogs /* 47 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Written with writeInt as a plain number, unlike the boolean cases, where
                        // an int only stands for true or false.
                        int UACore_MsgDLL_GetNumOfDialogs = UACore_MsgDLL_GetNumOfDialogs(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(UACore_MsgDLL_GetNumOfDialogs);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetDialogInfoByIndex /* 48 */:
                        data.enforceInterface(DESCRIPTOR);
                        // A long, then an int index, are read; one String out.
                        String UACore_MsgDLL_GetDialogInfoByIndex = UACore_MsgDLL_GetDialogInfoByIndex(data.readLong(), data.readInt());
                        reply.writeNoException();
                        reply.writeString(UACore_MsgDLL_GetDialogInfoByIndex);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetDialogInfoByHDialog /* 49 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs in, one String out.
                        String UACore_MsgDLL_GetDialogInfoByHDialog = UACore_MsgDLL_GetDialogInfoByHDialog(data.readLong(), data.readLong());
                        reply.writeNoException();
                        reply.writeString(UACore_MsgDLL_GetDialogInfoByHDialog);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_GetDialogInfoByHRTPSession /* 50 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long in, one String out.
                        String UACore_MsgDLL_GetDialogInfoByHRTPSession = UACore_MsgDLL_GetDialogInfoByHRTPSession(data.readLong());
                        reply.writeNoException();
                        reply.writeString(UACore_MsgDLL_GetDialogInfoByHRTPSession);
                        return true;
                    case TRANSACTION_UACore_MsgDLL_RefreshAllAccounts /* 51 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, no result; only the exception header.
                        UACore_MsgDLL_RefreshAllAccounts();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_XML_Parser_Open /* 52 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One String in, one long out.
                        long XML_Parser_Open = XML_Parser_Open(data.readString());
                        reply.writeNoException();
                        reply.writeLong(XML_Parser_Open);
                        return true;
                    case TRANSACTION_XML_Parser_Close /* 53 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long in; only the exception header goes back.
                        XML_Parser_Close(data.readLong());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_XML_Parser_GetNumberOfSubNode /* 54 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs in, an int count out.
                        int XML_Parser_GetNumberOfSubNode = XML_Parser_GetNumberOfSubNode(data.readLong(), data.readLong());
                        reply.writeNoException();
                        reply.writeInt(XML_Parser_GetNumberOfSubNode);
                        return true;
                    case TRANSACTION_XML_Parser_GetSubNode_int /* 55 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs, then an int index, are read; a long out.
                        long XML_Parser_GetSubNode_int = XML_Parser_GetSubNode_int(data.readLong(), data.readLong(), data.readInt());
                        reply.writeNoException();
                        reply.writeLong(XML_Parser_GetSubNode_int);
                        return true;
                    case TRANSACTION_XML_Parser_GetSubNode_String /* 56 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs, then a String, are read; a long out.
                        long XML_Parser_GetSubNode_String = XML_Parser_GetSubNode_String(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(XML_Parser_GetSubNode_String);
                        return true;
                    case TRANSACTION_XML_Parser_GetNodeValue /* 57 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs in, a String out.
                        String XML_Parser_GetNodeValue = XML_Parser_GetNodeValue(data.readLong(), data.readLong());
                        reply.writeNoException();
                        reply.writeString(XML_Parser_GetNodeValue);
                        return true;
                    case TRANSACTION_XML_Parser_GetSubNodeValue /* 58 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a tag String in, a String out.
                        String XML_Parser_GetSubNodeValue = XML_Parser_GetSubNodeValue(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeString(XML_Parser_GetSubNodeValue);
                        return true;
                    case TRANSACTION_XML_Parser_GetNodeFromTagPath /* 59 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a path String in, a long out.
                        long XML_Parser_GetNodeFromTagPath = XML_Parser_GetNodeFromTagPath(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(XML_Parser_GetNodeFromTagPath);
                        return true;
                    case TRANSACTION_XML_Parser_GetNodeValueFromTagPath /* 60 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Same reads as the case above, but a String result is written instead of
                        // a long.
                        String XML_Parser_GetNodeValueFromTagPath = XML_Parser_GetNodeValueFromTagPath(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeString(XML_Parser_GetNodeValueFromTagPath);
                        return true;
                    case TRANSACTION_XML_Parser_GetNextSiblingNodeFromTag /* 61 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a tag in, a long out.
                        long XML_Parser_GetNextSiblingNodeFromTag = XML_Parser_GetNextSiblingNodeFromTag(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(XML_Parser_GetNextSiblingNodeFromTag);
                        return true;
                    case TRANSACTION_XML_Parser_GetNumberOfSubNode_with_Tag /* 62 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a tag in, an int count out.
                        int XML_Parser_GetNumberOfSubNode_with_Tag = XML_Parser_GetNumberOfSubNode_with_Tag(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(XML_Parser_GetNumberOfSubNode_with_Tag);
                        return true;
                    case TRANSACTION_XML_Parser_AddNode_AsString /* 63 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs, then name and value Strings, are read left to right.
                        long XML_Parser_AddNode_AsString = XML_Parser_AddNode_AsString(data.readLong(), data.readLong(), data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(XML_Parser_AddNode_AsString);
                        return true;
                    case TRANSACTION_XML_Parser_AddNode_AsDec /* 64 */:
                        data.enforceInterface(DESCRIPTOR);
                        // The value is read with readInt, four bytes, while the AsHex case below
                        // reads eight with readLong; each must match the width the Proxy wrote.
                        result = XML_Parser_AddNode_AsDec(data.readLong(), data.readLong(), data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeLong(result);
                        return true;
                    case TRANSACTION_XML_Parser_AddNode_AsHex /* 65 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the value as a long so a 64-bit value arrives intact; the result
                        // reuses the shared result local.
                        result = XML_Parser_AddNode_AsHex(data.readLong(), data.readLong(), data.readString(), data.readLong());
                        reply.writeNoException();
                        reply.writeLong(result);
                        return true;
                    case TRANSACTION_XML_Parser_AddNode_NameOnly /* 66 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Two longs and a name in; the long result reuses handleResult.
                        handleResult = XML_Parser_AddNode_NameOnly(data.readLong(), data.readLong(), data.readString());
                        reply.writeNoException();
                        reply.writeLong(handleResult);
                        return true;
                    case TRANSACTION_XML_Parser_MakeXMLString /* 67 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One long in, a String out.
                        String XML_Parser_MakeXMLString = XML_Parser_MakeXMLString(data.readLong());
                        reply.writeNoException();
                        reply.writeString(XML_Parser_MakeXMLString);
                        return true;
                    case TRANSACTION_GL_Init /* 68 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Three ints read in the order id, width, height; nothing is returned.
                        GL_Init(data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_GL_Render /* 69 */:
                        data.enforceInterface(DESCRIPTOR);
                        // One int in, nothing out.
                        GL_Render(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_GL_Gamma_SetOffset /* 70 */:
                        data.enforceInterface(DESCRIPTOR);
                        // channel and offset are read into locals before the flag so the int,
                        // float, int order on the wire is kept.
                        int channel = data.readInt();
                        float offset = data.readFloat();
                        if (data.readInt() != 0) {
                            extraFlag = true;
                        }
                        GL_Gamma_SetOffset(channel, offset, extraFlag);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_GL_Gamma_Set /* 71 */:
                        data.enforceInterface(DESCRIPTOR);
                        // readFloat follows readInt; the reverse order would reinterpret the
                        // float's bits as an int.
                        GL_Gamma_Set(data.readInt(), data.readFloat());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_EchoCanceller_Enable /* 72 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Reuses the enable local also used by the EnableNotification case; it is
                        // false at the start of every call.
                        if (data.readInt() != 0) {
                            enable = true;
                        }
                        EchoCanceller_Enable(enable);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_Camera_PreviewCallback /* 73 */:
                        data.enforceInterface(DESCRIPTOR);
                        // createByteArray allocates a new array of the sent length, or returns
                        // null when the Proxy sent a null frame.
                        Camera_PreviewCallback(data.readInt(), data.readInt(), data.readInt(), data.createByteArray());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_Foreground_UpdateContents /* 74 */:
                        data.enforceInterface(DESCRIPTOR);
                        // Seven reads in declaration order: String, String, int, String, String,
                        // int, String.
                        Foreground_UpdateContents(data.readString(), data.readString(), data.readInt(), data.readString(), data.readString(), data.readInt(), data.readString());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_Foreground_Stop /* 75 */:
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments and no result; only the exception header.
                        Foreground_Stop();
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which returns false for them; a
                        // Proxy that sees false may then turn to the default implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the descriptor query with DESCRIPTOR without calling any implementation
                // method.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client side used when the service lives in another process. Each method writes the token
         * and its arguments into a pooled Parcel and calls transact with flags 0, so the call
         * blocks until the reply arrives; it then reads the exception header and the result.
         */
        private static class Proxy implements IIPPhoneAIDLInterface {
            /**
             * Public and static so that Stub.getDefaultImpl and Stub.setDefaultImpl can reach it;
             * one value is shared by every Proxy in the process.
             */
            public static IIPPhoneAIDLInterface sDefaultImpl;
            /**
             * The remote binder every transact goes through. It is assigned only in the
             * constructor and never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so passing this Proxy on through another Parcel
             * sends the original service binder.
             */
            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of the interface; returns the same token every call writes first.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Writes the callback's binder, or a null binder for a null callback, so that the
             * service can call back into this process.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_RegisterCallback(IIPPhoneCallback callback) throws RemoteException {
                // Parcel.obtain takes Parcels from a pool. The finally block recycles both, and
                // nothing may touch them after that.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written before any argument, because enforceInterface on
                    // the service side reads it first.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // transact returns false when the remote side did not handle the code. The
                    // call is redirected to the default implementation only in that case and only
                    // if one is set; otherwise the reply is read.
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_RegisterCallback, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException consumes the header written by writeNoException and throws
                        // if the service wrote an exception in its place.
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_RegisterCallback(callback);
                    }
                } finally {
                    // Recycling happens in finally so the Parcels go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same steps as registration, sending the binder under code 2; on the fallback path
             * the default implementation receives the caller's original callback object.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_UnregisterCallback(IIPPhoneCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_UnregisterCallback, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_UnregisterCallback(callback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * result starts false and becomes true only when the reply int is non-zero; on the
             * fallback path the default implementation's answer is returned instead.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_AreThreadsAlive(boolean checkAll, long handle, long timeout) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // checkAll is encoded as 1 or 0 ahead of the two longs, the order in which the
                    // service reads them.
                    data.writeInt(checkAll ? 1 : 0);
                    data.writeLong(handle);
                    data.writeLong(timeout);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_AreThreadsAlive, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    // Reached only when transact returned false and a default implementation is
                    // set; the finally block still recycles both Parcels.
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_AreThreadsAlive(checkAll, handle, timeout);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The long result is read after readException, so an exception reported by the service
             * is thrown before any result is read.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_Connect(String config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_Connect, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_Connect(config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the long handle and decodes the reply int; any non-zero value yields true.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_DisConnect(long handle) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(handle);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_DisConnect, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_DisConnect(handle);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token. A reply int of 0 gives false and anything else gives true.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_DisConnect_All() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_DisConnect_All, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_DisConnect_All();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes info, including null, and decodes the reply int into result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_CallOK(String info) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(info);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_CallOK, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_CallOK(info);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same steps as IPPhone_MsgDLL_CallOK under code 8; the fallback calls the default
             * implementation's IPPhone_MsgDLL_CancelCallOK.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_CancelCallOK(String info) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(info);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_CancelCallOK, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_CancelCallOK(info);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes config and returns the reply long directly, without a local.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_Start_DVR_BELLELIO(String config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_Start_DVR_BELLELIO, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_Start_DVR_BELLELIO(config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same steps as the method above under code 10; only the code and the fallback method
             * differ.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_Start_DVR_TechWin(String config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_Start_DVR_TechWin, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_Start_DVR_TechWin(config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the flag as 1 or 0, then x, y, width, height, handle and config, in the order
             * onTransact reads them.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_SetYUVPos(boolean enable, int x, int y, int width, int height, long handle, String config) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(enable ? 1 : 0);
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeLong(handle);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_SetYUVPos, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_SetYUVPos(enable, x, y, width, height, handle, config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes width, then height, and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_SetCamEncArea(int width, int height) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(width);
                    data.writeInt(height);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_SetCamEncArea, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_SetCamEncArea(width, height);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes name before the flag. Returns nothing, so the reply is read only for its
             * exception header.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_EnableNotification(String name, boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(enable ? 1 : 0);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_EnableNotification, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_EnableNotification(name, enable);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the four ints, then config, and returns the long read from the reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_Ghost_Alloc(int x, int y, int width, int height, String config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_Ghost_Alloc, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_Ghost_Alloc(x, y, width, height, config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the ghost long and reads only the exception header.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_Ghost_Free(long ghost) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(ghost);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_Ghost_Free, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_Ghost_Free(ghost);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes ghost first, then the four ints and config, the order the onTransact case
             * reads them.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_Ghost_SetYUVPos(long ghost, int x, int y, int width, int height, String config) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(ghost);
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_Ghost_SetYUVPos, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_Ghost_SetYUVPos(ghost, x, y, width, height, config);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes state; the reply is read only to surface a service-side exception.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_NetworkStateChanged(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(state);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_NetworkStateChanged, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_NetworkStateChanged(state);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes handle, path and duration as long, String, long, and decodes the boolean
             * reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_StartRecording(long handle, String path, long duration) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(handle);
                    data.writeString(path);
                    data.writeLong(duration);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_StartRecording, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_StartRecording(handle, path, duration);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the handle and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_StopRecording(long handle) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(handle);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_StopRecording, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_StopRecording(handle);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes config and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_StartPlayEx(String config) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_StartPlayEx, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_StartPlayEx(config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the token and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_StopPlay() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_StopPlay, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_StopPlay();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes path and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_GetVideoFileDuration(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(path);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_GetVideoFileDuration, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_GetVideoFileDuration(path);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only; returns the reply long, or the default implementation's value on the
             * fallback path.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_FilePlaySeek_FF() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_FF, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_FilePlaySeek_FF();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only under code 24; returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_FilePlaySeek_REW() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_REW, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_FilePlaySeek_REW();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes position and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long IPPhone_MsgDLL_FilePlaySeek_MoveTo(long position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(position);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_FilePlaySeek_MoveTo, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_FilePlaySeek_MoveTo(position);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes config and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean IPPhone_MsgDLL_SelectCam_Detail(String config) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(config);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_SelectCam_Detail, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_SelectCam_Detail(config);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The caller's buffer is filled in place. The reply is read String first, then bytes,
             * in the order onTransact wrote them.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String IPPhone_MsgDLL_GetDecodedFrame(long handle, byte[] buffer, int width, int height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(handle);
                    // Only the buffer length is sent; the service fills the buffer and sends it back
                    if (buffer == null) {
                        // -1 is the value onTransact tests with length >= 0 to hand a null buffer
                        // to the implementation.
                        data.writeInt(-1);
                    } else {
                        data.writeInt(buffer.length);
                    }
                    data.writeInt(width);
                    data.writeInt(height);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_GetDecodedFrame, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        String frameInfo = reply.readString();
                        // readByteArray copies into the existing array and throws when the
                        // received length differs from buffer's; the lengths agree because the
                        // service sized its array from the length sent above.
                        reply.readByteArray(buffer);
                        return frameInfo;
                    }
                    // On the fallback path the default implementation receives the caller's own
                    // buffer directly, with no copying.
                    return Stub.getDefaultImpl().IPPhone_MsgDLL_GetDecodedFrame(handle, buffer, width, height);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only, no result; the reply is read for its exception header.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_StartLogPool() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_StartLogPool, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_StartLogPool();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only under code 29, no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void IPPhone_MsgDLL_StopLogPool() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_IPPhone_MsgDLL_StopLogPool, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().IPPhone_MsgDLL_StopLogPool();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes handle, the flag as 1 or 0, event and duration, then decodes the boolean
             * reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean SIPPhone_MsgDLL_Telephone_Event(long handle, boolean start, int event, int duration) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(handle);
                    data.writeInt(start ? 1 : 0);
                    data.writeInt(event);
                    data.writeInt(duration);
                    if (this.mRemote.transact(Stub.TRANSACTION_SIPPhone_MsgDLL_Telephone_Event, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().SIPPhone_MsgDLL_Telephone_Event(handle, start, event, duration);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes params and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_Login(String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_Login, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_Login(params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the account long and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_Logout(long account) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_Logout, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_Logout(account);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only; decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_LogoutAll() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_LogoutAll, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_LogoutAll();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes audio, then enable, each as 1 or 0, then codec; swapping the two writes would
             * swap their meaning on the service side.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_EnableCODEC(boolean audio, boolean enable, String codec) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(audio ? 1 : 0);
                    data.writeInt(enable ? 1 : 0);
                    data.writeString(codec);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_EnableCODEC, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_EnableCODEC(audio, enable, codec);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only; returns the reply String, which may be null.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String UACore_MsgDLL_GetDebugSIPMsg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetDebugSIPMsg, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetDebugSIPMsg();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes account, then to, contentType, body and extra, and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_Send_MESSAGE(long account, String to, String contentType, String body, String extra) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeString(to);
                    data.writeString(contentType);
                    data.writeString(body);
                    data.writeString(extra);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_Send_MESSAGE, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_Send_MESSAGE(account, to, contentType, body, extra);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes account and params and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long UACore_MsgDLL_Call(long account, String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_Call, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_Call(account, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes account, dialog and params, and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_AcceptCall(long account, long dialog, String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_AcceptCall, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_AcceptCall(account, dialog, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same writes as UACore_MsgDLL_AcceptCall under code 39.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_Accept_reINVITE(long account, long dialog, String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_Accept_reINVITE, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_Accept_reINVITE(account, dialog, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same writes as UACore_MsgDLL_AcceptCall under code 40.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_RejectCall(long account, long dialog, String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_RejectCall, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_RejectCall(account, dialog, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the two longs only and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_HangUp(long account, long dialog) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_HangUp, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_HangUp(account, dialog);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes account, dialog and params under code 42, and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_ModifySession(long account, long dialog, String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_ModifySession, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_ModifySession(account, dialog, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes account, dialog and params under code 43, and decodes the boolean reply.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_MakeEarlyMedia(long account, long dialog, String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_MakeEarlyMedia, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_MakeEarlyMedia(account, dialog, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes account, dialog and session as three longs, then params.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public boolean UACore_MsgDLL_AcceptEarlyMedia(long account, long dialog, long session, String params) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    data.writeLong(session);
                    data.writeString(params);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_AcceptEarlyMedia, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_AcceptEarlyMedia(account, dialog, session, params);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only; returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String UACore_MsgDLL_GetAccountList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetAccountList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetAccountList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the account long and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String UACore_MsgDLL_GetAccountInfoByHandle(long account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetAccountInfoByHandle, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetAccountInfoByHandle(account);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the account long and returns the reply int unchanged, as a count rather than
             * a boolean.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public int UACore_MsgDLL_GetNumOfDialogs(long account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetNumOfDialogs, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetNumOfDialogs(account);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the account long, then the int index, and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String UACore_MsgDLL_GetDialogInfoByIndex(long account, int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeInt(index);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetDialogInfoByIndex, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetDialogInfoByIndex(account, index);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String UACore_MsgDLL_GetDialogInfoByHDialog(long account, long dialog) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(account);
                    data.writeLong(dialog);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetDialogInfoByHDialog, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetDialogInfoByHDialog(account, dialog);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the session long and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String UACore_MsgDLL_GetDialogInfoByHRTPSession(long session) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(session);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_GetDialogInfoByHRTPSession, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().UACore_MsgDLL_GetDialogInfoByHRTPSession(session);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only, no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void UACore_MsgDLL_RefreshAllAccounts() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_UACore_MsgDLL_RefreshAllAccounts, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().UACore_MsgDLL_RefreshAllAccounts();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the xml String and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_Open(String xml) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(xml);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_Open, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_Open(xml);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the parser long; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void XML_Parser_Close(long parser) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_Close, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().XML_Parser_Close(parser);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and returns the reply int.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public int XML_Parser_GetNumberOfSubNode(long parser, long node) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetNumberOfSubNode, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetNumberOfSubNode(parser, node);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and the int index, and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_GetSubNode_int(long parser, long node, int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeInt(index);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetSubNode_int, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetSubNode_int(parser, node, index);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and the tag, and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_GetSubNode_String(long parser, long node, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(tag);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetSubNode_String, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetSubNode_String(parser, node, tag);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String XML_Parser_GetNodeValue(long parser, long node) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetNodeValue, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetNodeValue(parser, node);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and the tag, and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String XML_Parser_GetSubNodeValue(long parser, long node, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(tag);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetSubNodeValue, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetSubNodeValue(parser, node, tag);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and tagPath, and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_GetNodeFromTagPath(long parser, long node, String tagPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(tagPath);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetNodeFromTagPath, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetNodeFromTagPath(parser, node, tagPath);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and tagPath, and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String XML_Parser_GetNodeValueFromTagPath(long parser, long node, String tagPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(tagPath);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetNodeValueFromTagPath, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetNodeValueFromTagPath(parser, node, tagPath);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and the tag, and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_GetNextSiblingNodeFromTag(long parser, long node, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(tag);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetNextSiblingNodeFromTag, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetNextSiblingNodeFromTag(parser, node, tag);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and the tag, and returns the reply int.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public int XML_Parser_GetNumberOfSubNode_with_Tag(long parser, long node, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(tag);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_GetNumberOfSubNode_with_Tag, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().XML_Parser_GetNumberOfSubNode_with_Tag(parser, node, tag);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs, then name and value, and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_AddNode_AsString(long parser, long node, String name, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(name);
                    data.writeString(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_AddNode_AsString, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_AddNode_AsString(parser, node, name, value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes value with writeInt, four bytes, to match the readInt in onTransact.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_AddNode_AsDec(long parser, long node, String name, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(name);
                    data.writeInt(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_AddNode_AsDec, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_AddNode_AsDec(parser, node, name, value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes value with writeLong, eight bytes, to match the readLong in onTransact.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_AddNode_AsHex(long parser, long node, String name, long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(name);
                    data.writeLong(value);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_AddNode_AsHex, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_AddNode_AsHex(parser, node, name, value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes two longs and name, and returns the reply long.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public long XML_Parser_AddNode_NameOnly(long parser, long node, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    data.writeLong(node);
                    data.writeString(name);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_AddNode_NameOnly, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readLong();
                    }
                    return Stub.getDefaultImpl().XML_Parser_AddNode_NameOnly(parser, node, name);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the parser long and returns the reply String.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public String XML_Parser_MakeXMLString(long parser) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeLong(parser);
                    if (this.mRemote.transact(Stub.TRANSACTION_XML_Parser_MakeXMLString, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return Stub.getDefaultImpl().XML_Parser_MakeXMLString(parser);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes id, width and height; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void GL_Init(int id, int width, int height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(id);
                    data.writeInt(width);
                    data.writeInt(height);
                    if (this.mRemote.transact(Stub.TRANSACTION_GL_Init, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().GL_Init(id, width, height);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes id; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void GL_Render(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(id);
                    if (this.mRemote.transact(Stub.TRANSACTION_GL_Render, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().GL_Render(id);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes channel, the float offset, then apply as 1 or 0; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void GL_Gamma_SetOffset(int channel, float offset, boolean apply) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(channel);
                    data.writeFloat(offset);
                    data.writeInt(apply ? 1 : 0);
                    if (this.mRemote.transact(Stub.TRANSACTION_GL_Gamma_SetOffset, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().GL_Gamma_SetOffset(channel, offset, apply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes channel, then the float gamma; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void GL_Gamma_Set(int channel, float gamma) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(channel);
                    data.writeFloat(gamma);
                    if (this.mRemote.transact(Stub.TRANSACTION_GL_Gamma_Set, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().GL_Gamma_Set(channel, gamma);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the flag as 1 or 0; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void EchoCanceller_Enable(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(enable ? 1 : 0);
                    if (this.mRemote.transact(Stub.TRANSACTION_EchoCanceller_Enable, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().EchoCanceller_Enable(enable);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes width, height and format, then the frame array; no result.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void Camera_PreviewCallback(int width, int height, int format, byte[] frame) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeInt(format);
                    // writeByteArray sends the whole frame, or a null marker when frame is null; a
                    // Parcel too large for the Binder transaction buffer makes transact throw
                    // TransactionTooLargeException.
                    data.writeByteArray(frame);
                    if (this.mRemote.transact(Stub.TRANSACTION_Camera_PreviewCallback, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().Camera_PreviewCallback(width, height, format, frame);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the seven fields in declaration order, matching the reads in the code 74
             * case.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void Foreground_UpdateContents(String title, String text, int iconId, String subText, String info, int number, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(title);
                    data.writeString(text);
                    data.writeInt(iconId);
                    data.writeString(subText);
                    data.writeString(info);
                    data.writeInt(number);
                    data.writeString(tag);
                    if (this.mRemote.transact(Stub.TRANSACTION_Foreground_UpdateContents, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().Foreground_UpdateContents(title, text, iconId, subText, info, number, tag);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token only, no result, under code 75.
             */
            @Override // kr.co.bellelio.hnt_phonelib.service.IIPPhoneAIDLInterface
            public void Foreground_Stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_Foreground_Stop, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().Foreground_Stop();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Do-nothing implementation: void methods return at once, booleans return false, numbers 0,
     * Strings null, and asBinder null. Given to Stub.setDefaultImpl, these are the values Proxy
     * calls return whenever the remote side does not handle a code.
     */
    public static class Default implements IIPPhoneAIDLInterface {
        @Override
        public void Camera_PreviewCallback(int width, int height, int format, byte[] frame) {
        }

        @Override
        public void EchoCanceller_Enable(boolean enable) {
        }

        @Override
        public void Foreground_Stop() {
        }

        @Override
        public void Foreground_UpdateContents(String title, String text, int iconId, String subText, String info, int number, String tag) {
        }

        @Override
        public void GL_Gamma_Set(int channel, float gamma) {
        }

        @Override
        public void GL_Gamma_SetOffset(int channel, float offset, boolean apply) {
        }

        @Override
        public void GL_Init(int id, int width, int height) {
        }

        @Override
        public void GL_Render(int id) {
        }

        /**
         * false here cannot be told apart from a service answering false.
         */
        @Override
        public boolean IPPhone_MsgDLL_AreThreadsAlive(boolean checkAll, long handle, long timeout) {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_CallOK(String info) {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_CancelCallOK(String info) {
            return false;
        }

        /**
         * 0L here cannot be told apart from a service returning zero.
         */
        @Override
        public long IPPhone_MsgDLL_Connect(String config) {
            return 0L;
        }

        @Override
        public boolean IPPhone_MsgDLL_DisConnect(long handle) {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_DisConnect_All() {
            return false;
        }

        @Override
        public void IPPhone_MsgDLL_EnableNotification(String name, boolean enable) {
        }

        @Override
        public long IPPhone_MsgDLL_FilePlaySeek_FF() {
            return 0L;
        }

        @Override
        public long IPPhone_MsgDLL_FilePlaySeek_MoveTo(long position) {
            return 0L;
        }

        @Override
        public long IPPhone_MsgDLL_FilePlaySeek_REW() {
            return 0L;
        }

        /**
         * Returns null and leaves buffer untouched, so the caller's array keeps whatever it held
         * before.
         */
        @Override
        public String IPPhone_MsgDLL_GetDecodedFrame(long handle, byte[] buffer, int width, int height) {
            return null;
        }

        @Override
        public long IPPhone_MsgDLL_GetVideoFileDuration(String path) {
            return 0L;
        }

        @Override
        public long IPPhone_MsgDLL_Ghost_Alloc(int x, int y, int width, int height, String config) {
            return 0L;
        }

        @Override
        public void IPPhone_MsgDLL_Ghost_Free(long ghost) {
        }

        @Override
        public void IPPhone_MsgDLL_Ghost_SetYUVPos(long ghost, int x, int y, int width, int height, String config) {
        }

        @Override
        public void IPPhone_MsgDLL_NetworkStateChanged(int state) {
        }

        /**
         * Ignores the callback, so on this fallback path no callback is kept anywhere.
         */
        @Override
        public void IPPhone_MsgDLL_RegisterCallback(IIPPhoneCallback callback) {
        }

        @Override
        public boolean IPPhone_MsgDLL_SelectCam_Detail(String config) {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_SetCamEncArea(int width, int height) {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_SetYUVPos(boolean enable, int x, int y, int width, int height, long handle, String config) {
            return false;
        }

        @Override
        public void IPPhone_MsgDLL_StartLogPool() {
        }

        @Override
        public boolean IPPhone_MsgDLL_StartPlayEx(String config) {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_StartRecording(long handle, String path, long duration) {
            return false;
        }

        @Override
        public long IPPhone_MsgDLL_Start_DVR_BELLELIO(String config) {
            return 0L;
        }

        @Override
        public long IPPhone_MsgDLL_Start_DVR_TechWin(String config) {
            return 0L;
        }

        @Override
        public void IPPhone_MsgDLL_StopLogPool() {
        }

        @Override
        public boolean IPPhone_MsgDLL_StopPlay() {
            return false;
        }

        @Override
        public boolean IPPhone_MsgDLL_StopRecording(long handle) {
            return false;
        }

        @Override
        public void IPPhone_MsgDLL_UnregisterCallback(IIPPhoneCallback callback) {
        }

        @Override
        public boolean SIPPhone_MsgDLL_Telephone_Event(long handle, boolean start, int event, int duration) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_AcceptCall(long account, long dialog, String params) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_AcceptEarlyMedia(long account, long dialog, long session, String params) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_Accept_reINVITE(long account, long dialog, String params) {
            return false;
        }

        @Override
        public long UACore_MsgDLL_Call(long account, String params) {
            return 0L;
        }

        @Override
        public boolean UACore_MsgDLL_EnableCODEC(boolean audio, boolean enable, String codec) {
            return false;
        }

        @Override
        public String UACore_MsgDLL_GetAccountInfoByHandle(long account) {
            return null;
        }

        @Override
        public String UACore_MsgDLL_GetAccountList() {
            return null;
        }

        @Override
        public String UACore_MsgDLL_GetDebugSIPMsg() {
            return null;
        }

        @Override
        public String UACore_MsgDLL_GetDialogInfoByHDialog(long account, long dialog) {
            return null;
        }

        @Override
        public String UACore_MsgDLL_GetDialogInfoByHRTPSession(long session) {
            return null;
        }

        @Override
        public String UACore_MsgDLL_GetDialogInfoByIndex(long account, int index) {
            return null;
        }

        /**
         * Returns 0, a count of zero.
         */
        @Override
        public int UACore_MsgDLL_GetNumOfDialogs(long account) {
            return 0;
        }

        @Override
        public boolean UACore_MsgDLL_HangUp(long account, long dialog) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_Login(String params) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_Logout(long account) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_LogoutAll() {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_MakeEarlyMedia(long account, long dialog, String params) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_ModifySession(long account, long dialog, String params) {
            return false;
        }

        @Override
        public void UACore_MsgDLL_RefreshAllAccounts() {
        }

        @Override
        public boolean UACore_MsgDLL_RejectCall(long account, long dialog, String params) {
            return false;
        }

        @Override
        public boolean UACore_MsgDLL_Send_MESSAGE(long account, String to, String contentType, String body, String extra) {
            return false;
        }

        @Override
        public long XML_Parser_AddNode_AsDec(long parser, long node, String name, int value) {
            return 0L;
        }

        @Override
        public long XML_Parser_AddNode_AsHex(long parser, long node, String name, long value) {
            return 0L;
        }

        @Override
        public long XML_Parser_AddNode_AsString(long parser, long node, String name, String value) {
            return 0L;
        }

        @Override
        public long XML_Parser_AddNode_NameOnly(long parser, long node, String name) {
            return 0L;
        }

        @Override
        public void XML_Parser_Close(long parser) {
        }

        @Override
        public long XML_Parser_GetNextSiblingNodeFromTag(long parser, long node, String tag) {
            return 0L;
        }

        @Override
        public long XML_Parser_GetNodeFromTagPath(long parser, long node, String tagPath) {
            return 0L;
        }

        @Override
        public String XML_Parser_GetNodeValue(long parser, long node) {
            return null;
        }

        @Override
        public String XML_Parser_GetNodeValueFromTagPath(long parser, long node, String tagPath) {
            return null;
        }

        @Override
        public int XML_Parser_GetNumberOfSubNode(long parser, long node) {
            return 0;
        }

        @Override
        public int XML_Parser_GetNumberOfSubNode_with_Tag(long parser, long node, String tag) {
            return 0;
        }

        @Override
        public String XML_Parser_GetSubNodeValue(long parser, long node, String tag) {
            return null;
        }

        @Override
        public long XML_Parser_GetSubNode_String(long parser, long node, String tag) {
            return 0L;
        }

        @Override
        public long XML_Parser_GetSubNode_int(long parser, long node, int index) {
            return 0L;
        }

        @Override
        public String XML_Parser_MakeXMLString(long parser) {
            return null;
        }

        /**
         * Returns 0L regardless of the xml passed in.
         */
        @Override
        public long XML_Parser_Open(String xml) {
            return 0L;
        }

        /**
         * Returns null because this object has no binder of its own, so code that hands its
         * asBinder() to a Parcel sends a null binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
