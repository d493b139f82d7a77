// Stand-in for the SIP phone library's native side (libIPPhoneCore, reached through
// kr.co.bellelio.hnt_phonelib.IPPhoneCore_Native): a Robolectric shadow that answers the natives
// the Java side calls, in memory, with no network. The start command and the tests register it
// with @Config(shadows = {ShadowIPPhoneCore_Native.class, ShadowRemoteService.class,
// ShadowAndroidPort_VideoCodec.class}); the other two keep the native libraries from loading.
//
// XML parser natives: real parsing with the JDK's DOM. Open gives a document handle; node
// handle 0 stands for the document, so a tag path from 0 starts with the root element's name.
// Paths are split at '/' or '\'.
//
// Phone natives: login registers the account and reports LOGIN_STATE_LOGIN, logout
// LOGIN_STATE_LOGOUT. An outgoing call rings, is answered and connects at once. An incoming call
// is raised with incomingCall(...) (the start command's call step): it arrives as
// an INVITE to the first logged-in account, or right after the next login. Accept reports the
// accept result and a connected media session; reject and hang-up end the dialog and report it
// like a BYE (reason "rejected" / "hang-up"), and remoteHangUp() ends the current call from the
// other side; registered(), registrations() and openCalls() tell what the SIP server would see.
// Notifications are the XML documents IPPhoneNotification parses, delivered through
// IPPhoneCore_Native.Noti_FromNative_static on the main thread, as native events would arrive.
// The phone state is not locked: the Java side calls it from one thread at a time (the main
// looper under Robolectric).
package kr.co.bellelio.hnt_phonelib;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

@Implements(IPPhoneCore_Native.class)
public class ShadowIPPhoneCore_Native {

    private static class Account {
        long handle;
        String aor;
        String displayName;
    }

    private static class Dialog {
        long handle;
        Account account;
        String remoteUri;
        String remoteName;
        boolean caller;
        boolean confirmed;
        long rtpSession;
    }

    private static long nextHandle = 1000;
    private static final Map<Long, Object> xmlObjects = new LinkedHashMap<>();
    private static final Map<Node, Long> nodeHandles = new IdentityHashMap<>();
    private static final Map<Long, Account> accounts = new LinkedHashMap<>();
    private static final Map<Long, Dialog> dialogs = new LinkedHashMap<>();
    private static final Map<Long, String> sessions = new LinkedHashMap<>();
    private static String[] pendingCall;
    private static int registrations;

    @Resetter
    public static synchronized void reset() {
        nextHandle = 1000;
        xmlObjects.clear();
        nodeHandles.clear();
        accounts.clear();
        dialogs.clear();
        sessions.clear();
        pendingCall = null;
        registrations = 0;
    }

    private static synchronized long newHandle() {
        return ++nextHandle;
    }

    // ---- hooks for the start command and tests: the other side of a call

    /** A call from remoteUri arrives now, or right after the next login when none is logged in. */
    public static void incomingCall(String remoteUri, String displayName) {
        pendingCall = new String[]{remoteUri, displayName};
        if (!accounts.isEmpty()) {
            deliverPendingCall(accounts.values().iterator().next());
        }
    }

    /** The AORs of the accounts registered now (what the SIP server sees). */
    public static synchronized List<String> registered() {
        List<String> aors = new ArrayList<>();
        for (Account account : accounts.values()) {
            aors.add(account.aor);
        }
        return aors;
    }

    /** REGISTER requests sent so far: logins and refreshes. */
    public static synchronized int registrations() {
        return registrations;
    }

    /** The calls open now. */
    public static synchronized int openCalls() {
        return dialogs.size();
    }

    /** The other side ends the most recent call. */
    public static void remoteHangUp() {
        Dialog last = null;
        for (Dialog dialog : dialogs.values()) {
            last = dialog;
        }
        if (last != null) {
            endDialog(last, "remote hang-up");
        }
    }

    private static void deliverPendingCall(Account account) {
        Dialog dialog = new Dialog();
        dialog.handle = newHandle();
        dialog.account = account;
        dialog.remoteUri = pendingCall[0];
        dialog.remoteName = pendingCall[1] != null && !pendingCall[1].isEmpty() ? pendingCall[1] : pendingCall[0];
        dialogs.put(dialog.handle, dialog);
        pendingCall = null;
        notify("UACore_NOTI_RECVREQ_INVITE", "RecvReq_INVITE",
                "hAccount", account.handle, "hDialog", dialog.handle, "DisplayName", dialog.remoteName,
                "RemoteURI", dialog.remoteUri, "SendRecvKind_Audio", "SENDRECV",
                "SendRecvKind_Video", "SENDRECV", "CallID", "call-" + dialog.handle);
    }

    // ---- notifications

    /** Builds <Notification><Kind/><element>name/value pairs</element></Notification>. */
    private static void notify(String kind, String element, Object... fields) {
        StringBuilder xml = new StringBuilder("<Notification>\n<Kind>").append(kind).append("</Kind>\n<")
                .append(element).append(">\n");
        for (int i = 0; i < fields.length; i += 2) {
            xml.append('<').append(fields[i]).append('>').append(escape(String.valueOf(fields[i + 1])))
                    .append("</").append(fields[i]).append(">\n");
        }
        xml.append("</").append(element).append(">\n</Notification>");
        final String message = xml.toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                IPPhoneCore_Native.Noti_FromNative_static(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    private static void notifyLogin(Account account, String state) {
        notify("UACore_NOTI_LOGIN_STATE_CHANGE", "AccountInfo", "hAccount", account.handle,
                "DisplayName", account.displayName, "AccoutAOR", account.aor, "LOGIN_STATE", state);
    }

    private static long connectMedia(String remoteAddress) {
        long session = newHandle();
        sessions.put(session, remoteAddress);
        notify("IPPHONE_NOTI_CONNECTED", "RTP_Connection_Info", "hRTPSession", session, "RemoteAddress", remoteAddress);
        return session;
    }

    private static void disconnectMedia(long session) {
        String remoteAddress = sessions.remove(session);
        if (remoteAddress != null) {
            notify("IPPHONE_NOTI_DISCONNECTED", "RTP_Connection_Info", "hRTPSession", session, "RemoteAddress", remoteAddress);
        }
    }

    private static void endDialog(Dialog dialog, String reason) {
        dialogs.remove(dialog.handle);
        disconnectMedia(dialog.rtpSession);
        notify("UACore_NOTI_RECVREQ_BYE", "RecvReq_Bye", "hAccount", dialog.account.handle,
                "hDialog", dialog.handle, "RemoteURI", dialog.remoteUri, "Reason", reason);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private static String element(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? unescape(m.group(1).trim()) : null;
    }

    // ---- client and accounts

    @Implementation
    protected long IPPhone_MsgDLL_RegisterAsClient() {
        return newHandle();
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_UnregisterClient(long phandle) {
        return true;
    }

    /** The account XML must hold a SIP_AOR; a second login with the same AOR keeps its handle. */
    @Implementation
    protected boolean UACore_MsgDLL_Login(long handle, String line) {
        String aor = line == null ? null : element(line, "SIP_AOR");
        if (aor == null || aor.isEmpty()) {
            return false;
        }
        String displayName = element(line, "DisplayName");
        Account account = null;
        for (Account a : accounts.values()) {
            if (a.aor.equals(aor)) {
                account = a;
            }
        }
        if (account == null) {
            account = new Account();
            account.handle = newHandle();
            account.aor = aor;
            accounts.put(account.handle, account);
        }
        account.displayName = displayName != null && !displayName.isEmpty() ? displayName : aor;
        registrations++;
        notifyLogin(account, "LOGIN_STATE_TRY_LOGIN");
        notifyLogin(account, "LOGIN_STATE_LOGIN");
        if (pendingCall != null) {
            deliverPendingCall(account);
        }
        return true;
    }

    @Implementation
    protected boolean UACore_MsgDLL_Logout(long handle, long account) {
        Account a = accounts.get(account);
        if (a == null) {
            return false;
        }
        for (Dialog dialog : new ArrayList<>(dialogs.values())) {
            if (dialog.account == a) {
                endDialog(dialog, "logout");
            }
        }
        accounts.remove(account);
        notifyLogin(a, "LOGIN_STATE_LOGOUT");
        return true;
    }

    @Implementation
    protected boolean UACore_MsgDLL_LogoutAll(long handle) {
        for (Long account : new ArrayList<>(accounts.keySet())) {
            UACore_MsgDLL_Logout(handle, account);
        }
        return true;
    }

    /** Registers every account again (the periodic refresh). */
    @Implementation
    protected void UACore_MsgDLL_RefreshAllAccounts(long handle) {
        for (Account account : accounts.values()) {
            registrations++;
            notifyLogin(account, "LOGIN_STATE_LOGIN");
        }
    }

    @Implementation
    protected String UACore_MsgDLL_GetAccountList(long handle) {
        StringBuilder xml = new StringBuilder("<AccountList>\n<nAccounts>").append(accounts.size()).append("</nAccounts>\n");
        for (Account account : accounts.values()) {
            xml.append("<hAccount>").append(account.handle).append("</hAccount>\n");
        }
        return xml.append("</AccountList>").toString();
    }

    @Implementation
    protected String UACore_MsgDLL_GetAccountInfoByHandle(long handle, long accountHandle) {
        Account account = accounts.get(accountHandle);
        if (account == null) {
            return null;
        }
        return "<Account>\n<hAccount>" + account.handle + "</hAccount>\n<DisplayName>" + escape(account.displayName)
                + "</DisplayName>\n<SIP_AOR>" + escape(account.aor) + "</SIP_AOR>\n<LOGIN_STATE>LOGIN_STATE_LOGIN</LOGIN_STATE>\n</Account>";
    }

    // ---- dialogs

    private static String dialogXml(Dialog dialog) {
        return "<Dialog>\n<hAccount>" + dialog.account.handle + "</hAccount>\n<hDialog>" + dialog.handle
                + "</hDialog>\n<Dialog_Handle>" + dialog.handle + "</Dialog_Handle>\n<Remote_URI>" + escape(dialog.remoteUri)
                + "</Remote_URI>\n<IsConfirmedDialog>" + (dialog.confirmed ? "TRUE" : "FALSE")
                + "</IsConfirmedDialog>\n<IsCaller>" + (dialog.caller ? "TRUE" : "FALSE") + "</IsCaller>\n</Dialog>";
    }

    private static List<Dialog> dialogsOf(long account) {
        List<Dialog> result = new ArrayList<>();
        for (Dialog dialog : dialogs.values()) {
            if (dialog.account.handle == account) {
                result.add(dialog);
            }
        }
        return result;
    }

    @Implementation
    protected int UACore_MsgDLL_GetNumOfDialogs(long handle, long account) {
        return dialogsOf(account).size();
    }

    @Implementation
    protected String UACore_MsgDLL_GetDialogInfoByIndex(long handle, long account, int idx) {
        List<Dialog> list = dialogsOf(account);
        return idx >= 0 && idx < list.size() ? dialogXml(list.get(idx)) : null;
    }

    @Implementation
    protected String UACore_MsgDLL_GetDialogInfoByHDialog(long handle, long account, long dialog) {
        Dialog d = dialogs.get(dialog);
        return d != null && d.account.handle == account ? dialogXml(d) : null;
    }

    @Implementation
    protected String UACore_MsgDLL_GetDialogInfoByHRTPSession(long handle, long sessionId) {
        for (Dialog dialog : dialogs.values()) {
            if (dialog.rtpSession == sessionId) {
                return dialogXml(dialog);
            }
        }
        return null;
    }

    /** The far end rings, answers and connects at once. 0 when the account is unknown. */
    @Implementation
    protected long UACore_MsgDLL_Call(long handle, long line, String dest) {
        Account account = accounts.get(line);
        if (account == null || dest == null || dest.isEmpty()) {
            return 0;
        }
        Dialog dialog = new Dialog();
        dialog.handle = newHandle();
        dialog.account = account;
        dialog.remoteUri = dest;
        dialog.remoteName = dest;
        dialog.caller = true;
        dialogs.put(dialog.handle, dialog);
        notify("UACore_NOTI_RECVRESP_RINGING", "RecvResp_Ringing",
                "hAccount", account.handle, "hDialog", dialog.handle, "RemoteURI", dest);
        dialog.confirmed = true;
        notify("UACore_NOTI_RECVRESP_INVITE_OK", "RecvResp_InviteOK",
                "hAccount", account.handle, "hDialog", dialog.handle, "RemoteURI", dest);
        dialog.rtpSession = connectMedia(dest);
        return dialog.handle;
    }

    private static Dialog findDialog(long account, long dialog) {
        Dialog d = dialogs.get(dialog);
        return d != null && d.account.handle == account ? d : null;
    }

    /** Early media for a ringing call: its media session connects before the answer. */
    @Implementation
    protected boolean UACore_MsgDLL_MakeEarlyMedia(long handle, long account, long dialog, String sdp) {
        Dialog d = findDialog(account, dialog);
        if (d == null) {
            return false;
        }
        if (d.rtpSession == 0) {
            d.rtpSession = connectMedia(d.remoteUri);
        }
        return true;
    }

    @Implementation
    protected boolean UACore_MsgDLL_AcceptCall(long handle, long account, long dialog, String localIP) {
        Dialog d = findDialog(account, dialog);
        if (d == null || d.confirmed) {
            return false;
        }
        d.confirmed = true;
        notify("UACore_NOTI_ACCEPTCALL_RESULT", "AcceptCall_Result", "hAccount", account, "hDialog", dialog,
                "Result", "Success", "RemoteURI", d.remoteUri);
        if (d.rtpSession == 0) {
            d.rtpSession = connectMedia(d.remoteUri);
        }
        return true;
    }

    @Implementation
    protected boolean UACore_MsgDLL_RejectCall(long handle, long account, long dialog, String message) {
        Dialog d = findDialog(account, dialog);
        if (d == null) {
            return false;
        }
        endDialog(d, "rejected");
        return true;
    }

    @Implementation
    protected boolean UACore_MsgDLL_HangUp(long handle, long account, long dialog) {
        Dialog d = findDialog(account, dialog);
        if (d == null) {
            return false;
        }
        endDialog(d, "hang-up");
        return true;
    }

    @Implementation
    protected boolean UACore_MsgDLL_Accept_reINVITE(long handle, long account, long dialog, String sdp) {
        return findDialog(account, dialog) != null;
    }

    @Implementation
    protected boolean UACore_MsgDLL_ModifySession(long handle, long account, long dialog, String sdp) {
        return findDialog(account, dialog) != null;
    }

    @Implementation
    protected boolean UACore_MsgDLL_Send_MESSAGE(long handle, long line, String dest, String msgType,
                                                              String msgContent, String event) {
        return accounts.containsKey(line);
    }

    @Implementation
    protected boolean UACore_MsgDLL_EnableCODEC(long handle, boolean enable, boolean show, String codecs) {
        return true;
    }

    // ---- direct media connections (monitoring) and the view/record settings, all accepted

    @Implementation
    protected long IPPhone_MsgDLL_Connect(long phandle, String name) {
        return connectMedia(name);
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_DisConnect(long phandle, long phoneHandle) {
        boolean known = sessions.containsKey(phoneHandle);
        disconnectMedia(phoneHandle);
        return known;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_DisConnect_All(long phandle) {
        for (Long session : new ArrayList<>(sessions.keySet())) {
            disconnectMedia(session);
        }
        return true;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_CallOK(long handle, String callerName) {
        return true;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_CancelCallOK(long handle, String callerName) {
        return true;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_SetYUVPos(long handle, boolean normal, int x, int y, int width, int height,
                                               long ghost, String basePath) {
        return true;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_SelectCam_Detail(long handle, String cam) {
        return true;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_SetCamEncArea(long handle, int width, int height) {
        return true;
    }

    @Implementation
    protected boolean IPPhone_MsgDLL_AreThreadsAlive(long phandle, boolean chainStateOnly, long rtpSession, long timeoutMs) {
        return true;
    }

    @Implementation
    protected long IPPhone_MsgDLL_Ghost_Alloc(long handle, int x, int y, int width, int height, String str) {
        return newHandle();
    }

    // ---- XML parser

    private static synchronized long handleOf(Node node) {
        if (node == null) {
            return 0;
        }
        Long handle = nodeHandles.get(node);
        if (handle == null) {
            handle = newHandle();
            nodeHandles.put(node, handle);
            xmlObjects.put(handle, node);
        }
        return handle;
    }

    /** Node handle 0 is the document itself. */
    private static synchronized Node nodeOf(long xmlHandle, long nodeHandle) {
        Object o = xmlObjects.get(nodeHandle == 0 ? xmlHandle : nodeHandle);
        return o instanceof Node ? (Node) o : null;
    }

    private static Element child(Node parent, String tag, int index) {
        int n = 0;
        for (Node c = parent == null ? null : parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && (tag == null || tag.equals(c.getNodeName())) && n++ == index) {
                return (Element) c;
            }
        }
        return null;
    }

    private static int count(Node parent, String tag) {
        int n = 0;
        for (Node c = parent == null ? null : parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && (tag == null || tag.equals(c.getNodeName()))) {
                n++;
            }
        }
        return n;
    }

    private static Node path(Node base, String path) {
        Node node = base;
        for (String tag : path.split("[/\\\\]")) {
            if (!tag.isEmpty()) {
                node = child(node, tag, 0);
            }
        }
        return node;
    }

    private static String text(Node node) {
        return node == null ? null : node.getTextContent();
    }

    /** Parses the XML text; an empty text opens an empty document to add nodes to. 0 on error. */
    @Implementation
    protected static synchronized long XML_Parser_Open(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document document = xml == null || xml.trim().isEmpty()
                    ? factory.newDocumentBuilder().newDocument()
                    : factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            return handleOf(document);
        } catch (Exception e) {
            return 0;
        }
    }

    @Implementation
    protected static synchronized void XML_Parser_Close(long xmlHandle) {
        Object o = xmlObjects.get(xmlHandle);
        if (o instanceof Document) {
            for (Iterator<Map.Entry<Node, Long>> it = nodeHandles.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Node, Long> entry = it.next();
                Node node = entry.getKey();
                if (node == o || node.getOwnerDocument() == o) {
                    xmlObjects.remove(entry.getValue());
                    it.remove();
                }
            }
        }
    }

    @Implementation
    protected static String XML_Parser_MakeXMLString(long xmlHandle) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(nodeOf(xmlHandle, 0)), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static String XML_Parser_GetNodeValue(long xmlHandle, long nodeHandle) {
        return text(nodeOf(xmlHandle, nodeHandle));
    }

    @Implementation
    protected static String XML_Parser_GetNodeValueFromTagPath(long xmlHandle, long nodeHandle, String path) {
        return text(path(nodeOf(xmlHandle, nodeHandle), path));
    }

    @Implementation
    protected static String XML_Parser_GetSubNodeValue(long xmlHandle, long nodeHandle, String tag) {
        return text(child(nodeOf(xmlHandle, nodeHandle), tag, 0));
    }

    @Implementation
    protected static long XML_Parser_GetSubNode(long xmlHandle, long nodeHandle, String tag) {
        return handleOf(child(nodeOf(xmlHandle, nodeHandle), tag, 0));
    }

    @Implementation
    protected static long XML_Parser_GetSubNode(long xmlHandle, long nodeHandle, int idx) {
        return handleOf(child(nodeOf(xmlHandle, nodeHandle), null, idx));
    }

    @Implementation
    protected static int XML_Parser_GetNumberOfSubNode_with_Tag(long xmlHandle, long nodeHandle, String tag) {
        return count(nodeOf(xmlHandle, nodeHandle), tag);
    }

    @Implementation
    protected static int XML_Parser_GetNumberOfSubNode(long xmlHandle, long nodeHandle) {
        return count(nodeOf(xmlHandle, nodeHandle), null);
    }

    @Implementation
    protected static long XML_Parser_GetNextSiblingNodeFromTag(long xmlHandle, long nodeHandle, String tag) {
        Node node = nodeOf(xmlHandle, nodeHandle);
        for (Node s = node == null ? null : node.getNextSibling(); s != null; s = s.getNextSibling()) {
            if (s instanceof Element && s.getNodeName().equals(tag)) {
                return handleOf(s);
            }
        }
        return 0;
    }

    @Implementation
    protected static long XML_Parser_GetNodeFromTagPath(long xmlHandle, long nodeHandle, String path) {
        return handleOf(path(nodeOf(xmlHandle, nodeHandle), path));
    }

    /** Parent 0 is the document: the first node added there becomes the root, later ones its children. */
    @Implementation
    protected static long XML_Parser_AddNode(long xmlHandle, long parentHandle, String tag, String value) {
        Node parent = nodeOf(xmlHandle, parentHandle);
        if (parent == null) {
            return 0;
        }
        Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
        if (parent instanceof Document && document.getDocumentElement() != null) {
            parent = document.getDocumentElement();
        }
        Element element = document.createElement(tag);
        if (value != null) {
            element.setTextContent(value);
        }
        parent.appendChild(element);
        return handleOf(element);
    }

    @Implementation
    protected static long XML_Parser_AddNode(long xmlHandle, long parentHandle, String tag) {
        return XML_Parser_AddNode(xmlHandle, parentHandle, tag, null);
    }

    @Implementation
    protected static long XML_Parser_AddNode_AsDec(long xmlHandle, long parentHandle, String tag, int value) {
        return XML_Parser_AddNode(xmlHandle, parentHandle, tag, Integer.toString(value));
    }

    @Implementation
    protected static long XML_Parser_AddNode_AsHex(long xmlHandle, long parentHandle, String tag, long argb) {
        return XML_Parser_AddNode(xmlHandle, parentHandle, tag, String.format("0x%08X", argb));
    }
}
