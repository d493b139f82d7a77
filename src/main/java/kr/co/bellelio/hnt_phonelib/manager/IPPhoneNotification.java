/*
 * Turns an XML notification string into a typed parameter object. Parse_NotiParams opens a pull
 * parser on the string, requires a root Notification element, reads its Kind value and maps it to
 * IPPHONE_NOTI_KIND. It then dispatches to a private handler that fills a NotiParam subclass
 * through XMLParserWithPullParser.XMLParser_FillFields, with one FieldSetter_IPPhone per field
 * pairing a field name with an element path. The result gets its kind set before it is returned.
 * Null comes back when Kind is absent, when the kind has no handler, or when a handler returns
 * null.
 */
package kr.co.bellelio.hnt_phonelib.manager;

import android.util.Log;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Processing of IPPhone Notification
 *
 */
public class IPPhoneNotification {

	/**
	 * Negative session handle values. They are static but not final, so they are not compile-time
	 * constants and each use reads the current value.
	 */
	public static long HSESSION_PREVIEW = -1;
	public static long HSESSION_GHOST = -2;
	public static long HSESSION_RTP_DEF = -3;
	public static long HSESSION_PLAY = -4;
	
	/**
	 * Extends FieldSetterBase so element text can become one of this class's enum types. The
	 * constructor takes the target field name, then the element names leading to the value; the
	 * RTP statistics handler passes a null field name together with a custom setter.
	 */
	private class FieldSetter_IPPhone extends FieldSetterBase{

		public FieldSetter_IPPhone(String field_name, String ... fullpath_to_value) {
			super(field_name, fullpath_to_value);
		}
		
		@Override
		public boolean setField(String value) throws IllegalAccessException
		{
			// field and instanceOfClass are inherited from FieldSetterBase. Enum types are matched
			// by exact class, and Enum.valueOf throws IllegalArgumentException unless the text is
			// exactly a constant name: "LOGIN_STATE_LOGIN" works, "login" does not.
			Class<?> fieldType = field.getType();
			if(fieldType.equals(LOGIN_STATE.class)) { 
					field.set(instanceOfClass, LOGIN_STATE.valueOf(value));
			} else if(fieldType.equals(NOTI_ERROR_KIND.class)) { 
				field.set(instanceOfClass, NOTI_ERROR_KIND.valueOf(value));
			} else if(fieldType.equals(RTP_SENDRECV_KIND.class)) { 
				field.set(instanceOfClass, RTP_SENDRECV_KIND.valueOf(value));
			} else {
				// Every other field type (long, int, String, boolean) is converted by the base
				// class, and its return value is passed through.
				return super.setField(value);
			}
			return true;
		}
	}

	/**
	 * Parse_NotiParams converts the Kind text with valueOf, so the text must match a constant name
	 * exactly, case included. Constants with no case in that switch fall to its default branch.
	 */
	public enum IPPHONE_NOTI_KIND	{
		IPPHONE_NOTI_UNKNOWN,
		IPPHONE_NOTI_CONNECTED,
		IPPHONE_NOTI_DISCONNECTED,
		IPPHONE_NOTI_STOP_RECORDING,
		IPPHONE_NOTI_REACH_2_END_OF_FILEPLAY,
		IPPHONE_NOTI_IPPHONE_IS_BEING_TERMINATED,
		IPPHONE_NOTI_EXIT_CLIENT_THREAD,
		IPPHONE_NOTI_MODIFIED,
		IPPHONE_NOTI_RTP_STATISTICS,
		IPPHONE_NOTI_FILEPLAY_POSITION,



		UACore_NOTI_Debug_SIPMsg_SendRecv,

		UACore_NOTI_LOGIN_STATE_CHANGE,
		UACore_NOTI_RECVREQ_MESSAGE,
		UACore_NOTI_RECVREQ_INVITE,
		UACore_NOTI_RECVREQ_reINVITE,
		UACore_NOTI_ACCEPTCALL_RESULT,
		UACore_NOTI_RECVRESP_INVITE_OK,
		UACore_NOTI_RECVRESP_RINGING,
		UACore_NOTI_RECVREQ_BYE,
		UACore_NOTI_ERROR,
		UACore_NOTI_RECV_EarlyOffer,
		IPPHONE_NOTI_MAX
	}

	public enum RTP_SENDRECV_KIND	{
		INACTIVE,
		RECVONLY,
		SENDONLY,
		SENDRECV
	}

	public enum YUV_SCALING_KIND	{

		FIT2AREA,
		STRETCH2AREA,
		CROP2AREA,
	}

	public enum LOGIN_STATE {
		LOGIN_STATE_LOGOUT,
		LOGIN_STATE_LOGOUT_IN_PROGRESS,
		LOGIN_STATE_AUTHORIZATION_FAIL,
		LOGIN_STATE_TRY_LOGIN,
		LOGIN_STATE_LOGIN
	}
	public enum NOTI_ERROR_KIND	{
		NOTI_ERROR_KIND_UNKNOWN,
		NOTI_ERROR_KIND_TIMEOUT_ERROR_LOGIN,
		NOTI_ERROR_KIND_TRANSPORT_ERROR_LOGIN,
		NOTI_ERROR_KIND_TIMEOUT_ERROR,
		NOTI_ERROR_KIND_TRANSPORT_ERROR,
		NOTI_ERROR_KIND_ERROR_RESPONSE, 
	}

	/**
	 * Subclass fields are located by reflection from the name strings given to
	 * FieldSetter_IPPhone. Renaming a field without updating its string makes parsing fail with
	 * NoSuchFieldException.
	 */
	public class NotiParam {
		public IPPHONE_NOTI_KIND kind;
	}

	public class NotiParam_VideoFilePlayPosition extends NotiParam {
		public long currentPositionInSec;
	}

	class NotiParam_hAccount extends NotiParam {
		public long hAccount;
	}

	class NotiParam_Recv_EarlyOffer extends NotiParam {
		public long hEarlyMedia;
		public long hAccount;
		public String szRemoteURI;
		public long hDialog;
		public RTP_SENDRECV_KIND recved_audio_sendrecv;
		public RTP_SENDRECV_KIND recved_video_sendrecv;
	}

	public class NotiParam_AccountInfo extends NotiParam {
		public long hAccount;
		public String szDisplayName;
		public String szAccoutAOR;
		public LOGIN_STATE state;
	}
	public class NotiParam_Error_Info extends NotiParam {
		public NOTI_ERROR_KIND error_kind;
	}
	public class NotiParam_Error_Info_Login extends NotiParam_Error_Info {
		public long hAccount;
		public String szDisplayName;
		public String szAccoutAOR;
		public LOGIN_STATE state;
	}
	public class NotiParam_Error_Info_Common extends NotiParam_Error_Info {
		public String szMethod;
	}
	public class NotiParam_Error_Info_ErrorResponse extends NotiParam_Error_Info {
		public String szMethod;
		public int	error_status_code;
		public String szReasonPhrase;
	}
	class NotiParam_Recv_MESSSAGE extends NotiParam {
		public long hAccount;
		public String szRemoteURI;
		public String szTextMsg;
	}
	public class NotiParam_RecvReq_Invite extends NotiParam {
		public long hAccount;
		public String szRemoteDisplayName;
		public String szRemoteURI;
		public long hDialog;
		public RTP_SENDRECV_KIND recved_audio_sendrecv;
		public RTP_SENDRECV_KIND recved_video_sendrecv;
		public String szCallID;
	}
	public class NotiParam_AcceptCall_Result extends NotiParam {
		public long hAccount;
		public long hDialog;
		public boolean bSuccess;
		public String szRemoteURI;
	}
	public class NotiParam_RecvResp_InviteOK extends NotiParam {
		public long hAccount;
		public String szRemoteURI;
		public long hDialog;
	}
	public class NotiParam_RecvResp_Ringing extends NotiParam {
		public long hAccount;
		public long hDialog;
		public String szRemoteURI;
	}
	public class NotiParam_RecvReq_BYE extends NotiParam {
		public long hAccount;
		public long hDialog;
		public String szReason;
		public String szRemoteURI;
	}
	public class NotiParam_RTP_Session extends NotiParam {
		public long hRTPSession;
		public String strRemoteAddress;
	}
	public class NotiParam_RTP_Statistics extends NotiParam {
		public long hRTPSession;
		/**
		 * Media and its two SendRecv objects are created together with the statistics object.
		 * RTPStatisticsSetter is bound to these exact instances before parsing starts, so
		 * replacing audio, video, send or recv afterwards would leave parsed values in detached
		 * objects.
		 */
		public class Media {
			public class SendRecv {
				public String strCodec = "";
				public String strCodecMode = "";
				public int  bitrate = 0;
			}
			public SendRecv send = new SendRecv();
			public SendRecv recv = new SendRecv();
		}
		public Media audio = new Media();
		public Media video = new Media();
	}



	/**
	 * Fills NotiParam_AccountInfo from the children of the AccountInfo element. LOGIN_STATE text
	 * becomes the state enum through FieldSetter_IPPhone.
	 */
	private NotiParam_AccountInfo NotiHandler_UACore_NOTI_LOGIN_STATE_CHANGE(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		NotiParam_AccountInfo res = 
				(NotiParam_AccountInfo)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_AccountInfo(), 
						"AccountInfo", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount"),
						new FieldSetter_IPPhone("szDisplayName", 	"DisplayName"),
						new FieldSetter_IPPhone("szAccoutAOR", 		"AccoutAOR"),
						new FieldSetter_IPPhone("state", 			"LOGIN_STATE")
						);
		// an account handle of 0 is not reported
		if(res != null && res.hAccount == 0) {
			res = null;
		}

		return res;
	}

	/**
	 * Returns null unless an Error tag is found. Otherwise it reads error_kind and picks both the
	 * subclass and the child element from it: for example, NOTI_ERROR_KIND_TIMEOUT_ERROR reads
	 * Common/Method into NotiParam_Error_Info_Common.szMethod.
	 */
	private NotiParam_Error_Info NotiHandler_UACore_NOTI_Error(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		NotiParam_Error_Info res = null;
		if(XMLParserWithPullParser.XML_IsTagExist("Error", pp)) {
			// Enum.valueOf throws NullPointerException if error_kind is missing and
			// IllegalArgumentException if its text is not a constant name.
			NOTI_ERROR_KIND error_kind = NOTI_ERROR_KIND.valueOf(XMLParserWithPullParser.XML_GetValueStringNext("error_kind", pp));
			switch (error_kind) {
			case NOTI_ERROR_KIND_TIMEOUT_ERROR_LOGIN:
			case NOTI_ERROR_KIND_TRANSPORT_ERROR_LOGIN:
				res = (NotiParam_Error_Info_Login)
					XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_Error_Info_Login(), 
							"Login", pp,
							new FieldSetter_IPPhone("hAccount", 		"hAccount"),
							new FieldSetter_IPPhone("szDisplayName", 	"DisplayName"),
							new FieldSetter_IPPhone("szAccoutAOR", 		"AccoutAOR"),
							new FieldSetter_IPPhone("state", 			"LOGIN_STATE")
							);
					break;
			case NOTI_ERROR_KIND_TIMEOUT_ERROR:
			case NOTI_ERROR_KIND_TRANSPORT_ERROR:
				res = (NotiParam_Error_Info_Common)
					XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_Error_Info_Common(), 
							"Common", pp,
							new FieldSetter_IPPhone("szMethod", 		"Method")
							);
					break;
			case NOTI_ERROR_KIND_ERROR_RESPONSE:
				res = (NotiParam_Error_Info_ErrorResponse)
					XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_Error_Info_ErrorResponse(), 
							"ErrorResponse", pp,
							new FieldSetter_IPPhone("szMethod", 		"Method"),
							new FieldSetter_IPPhone("error_status_code", 	"StatusCode"),
							new FieldSetter_IPPhone("szReasonPhrase", 		"ReasonPhrase")
							);
					break;
			// NOTI_ERROR_KIND_UNKNOWN lands here and has no payload element to read.
			default:
				break;
			}
			// The unknown kind, or a fill that returned null, still produces a base
			// NotiParam_Error_Info, so the caller always learns the error kind.
			if(res == null) {
				res = new NotiParam_Error_Info();
			}
			// Set after the switch so it applies whichever object was built.
			res.error_kind = error_kind;
		}

		return res;
	}
	
	/**
	 * Used for kinds that carry no parsed payload. Parse_NotiParams sets kind again afterwards,
	 * with the same value.
	 */
	private NotiParam NotiHandler_KindOnly(IPPHONE_NOTI_KIND kind)	{
		NotiParam res = new NotiParam();
		res.kind = kind;
		return res;
	}

	/**
	 * Reads the RecvReq_INVITE element. The SendRecvKind_Audio and SendRecvKind_Video text must
	 * name RTP_SENDRECV_KIND constants.
	 */
	private NotiParam NotiHandler_UACore_NOTI_RecvReq_Invite(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RecvReq_Invite(), 
						"RecvReq_INVITE", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount"),
						new FieldSetter_IPPhone("hDialog", 		"hDialog"),
						new FieldSetter_IPPhone("szRemoteDisplayName", 		"DisplayName"),
						new FieldSetter_IPPhone("szRemoteURI", 		"RemoteURI"),
						new FieldSetter_IPPhone("recved_audio_sendrecv", 			"SendRecvKind_Audio"),
						new FieldSetter_IPPhone("recved_video_sendrecv", 			"SendRecvKind_Video"),
						new FieldSetter_IPPhone("szCallID", 			"CallID")
						);
	}
	/**
	 * Builds the same class as the INVITE handler but reads from RecvReq_reINVITE and has no
	 * CallID setter, so szCallID stays null.
	 */
	private NotiParam NotiHandler_UACore_NOTI_RecvReq_reInvite(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RecvReq_Invite(), 
						"RecvReq_reINVITE", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount"),
						new FieldSetter_IPPhone("hDialog", 		"hDialog"),
						new FieldSetter_IPPhone("szRemoteDisplayName", 		"DisplayName"),
						new FieldSetter_IPPhone("szRemoteURI", 		"RemoteURI"),
						new FieldSetter_IPPhone("recved_audio_sendrecv", 			"SendRecvKind_Audio"),
						new FieldSetter_IPPhone("recved_video_sendrecv", 			"SendRecvKind_Video")
						);
	}
	
	/**
	 * The Result text becomes bSuccess through the match string "Success" given to
	 * setBooleanMatchString.
	 */
	private NotiParam NotiHandler_UACore_NOTI_AcceptCallResult(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_AcceptCall_Result(), 
						"AcceptCall_Result", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount"),
						new FieldSetter_IPPhone("hDialog", 		"hDialog"),
						new FieldSetter_IPPhone("bSuccess", "Result").setBooleanMatchString("Success"),	
						new FieldSetter_IPPhone("szRemoteURI", 	"RemoteURI")
						);
	}

	private NotiParam NotiHandler_UACore_NOTI_RecvResp_InviteOK(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RecvResp_InviteOK(), 
						"RecvResp_InviteOK", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount"),
						new FieldSetter_IPPhone("hDialog", 		"hDialog"),
						new FieldSetter_IPPhone("szRemoteURI", 	"RemoteURI")
						);
	}
	/**
	 * This is the only call-setup handler that gives hAccount and hDialog a default, "0".
	 */
	private NotiParam NotiHandler_UACore_NOTI_RecvResp_Ringing(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RecvResp_Ringing(), 
						"RecvResp_Ringing", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount").setDefault("0"),
						new FieldSetter_IPPhone("hDialog", 		"hDialog").setDefault("0"),
						new FieldSetter_IPPhone("szRemoteURI", 	"RemoteURI")
						);
	}
	
	/**
	 * Note the element name casing, RecvReq_Bye. When a Reason was parsed, it is also logged at
	 * info level.
	 */
	private NotiParam NotiHandler_UACore_NOTI_RecvReq_BYE(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		NotiParam_RecvReq_BYE res =
				(NotiParam_RecvReq_BYE)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RecvReq_BYE(), 
						"RecvReq_Bye", pp,
						new FieldSetter_IPPhone("hAccount", 		"hAccount"),
						new FieldSetter_IPPhone("hDialog", 		"hDialog"),
						new FieldSetter_IPPhone("szRemoteURI", 	"RemoteURI"),
						new FieldSetter_IPPhone("szReason", 	"Reason")
						);
		if(res != null && res.szReason != null) {
			Log.i("IPPhoneCore", "szReason = " + res.szReason);
		}
		
		return res;
	}

	/**
	 * res is created before parsing so its nested channel objects already exist when the four
	 * custom setters are bound to them. It is then replaced by the fill's return value.
	 */
	private NotiParam NotiHandler_IPPhone_NOTI_RTP_Statistics(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		NotiParam_RTP_Statistics res =
				new NotiParam_RTP_Statistics();
		
		// fills one send/recv channel of a media from its sub-elements
		class RTPStatisticsSetter implements XMLParserWithPullParser.ICustomSetter {
			Object target;
			public RTPStatisticsSetter(Object target) {
				this.target = target;
			}
			@Override
			public boolean isRepeatable() {
				return false;
			}
			@Override
			public boolean setField(XMLParserWithPullParser.IFieldSetter holder, XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
				// Defaults of "None", "None" and "0" are supplied for codec type, codec mode and
				// bitrate.
				XMLParserWithPullParser.XMLParser_FillFields(target, null, pp,
						new FieldSetter_IPPhone("strCodec", 		"CODEC_type").setDefault("None"),
						new FieldSetter_IPPhone("strCodecMode", 		"CODEC_mode").setDefault("None"),
						new FieldSetter_IPPhone("bitrate", 		"Bitrate").setDefault("0")
						);
				return true;
			}
		};
		
		res = (NotiParam_RTP_Statistics)
				XMLParserWithPullParser.XMLParser_FillFields(res, 
						"RTP_Statistics", pp,
						new FieldSetter_IPPhone("hRTPSession", 		"hRTPSession"),
						new FieldSetter_IPPhone(null, "Audio", "Send").setCustomSetter(new RTPStatisticsSetter(res.audio.send)),
						new FieldSetter_IPPhone(null, "Audio", "Recv").setCustomSetter(new RTPStatisticsSetter(res.audio.recv)),
						new FieldSetter_IPPhone(null, "Video", "Send").setCustomSetter(new RTPStatisticsSetter(res.video.send)),
						new FieldSetter_IPPhone(null, "Video", "Recv").setCustomSetter(new RTPStatisticsSetter(res.video.recv))
						);

		return res;
	}

	/**
	 * Shares the RTP_Connection_Info element with the connection handler but reads only
	 * hRTPSession, so strRemoteAddress stays null.
	 */
	private NotiParam NotiHandler_IPPhone_NOTI_STOP_RECORDING(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RTP_Session(), 
						"RTP_Connection_Info", pp,
						new FieldSetter_IPPhone("hRTPSession", 		"hRTPSession")
						);
	}

	/**
	 * Fills currentPositionInSec from FilePlayPosition/PositionInSec.
	 */
	private NotiParam NotiHandler_IPPhone_NOTI_VideoFilePlayPosition(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		return (NotiParam)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_VideoFilePlayPosition(), 
						"FilePlayPosition", pp,
						new FieldSetter_IPPhone("currentPositionInSec", 	"PositionInSec")
						);
	}

	/**
	 * Shared by the CONNECTED, DISCONNECTED and MODIFIED kinds; only the kind set by the caller
	 * tells them apart.
	 */
	private NotiParam NotiHandler_IPPhone_NOTI_RTP_ConnectionInfo(XmlPullParser pp) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
		NotiParam_RTP_Session res =
				(NotiParam_RTP_Session)
				XMLParserWithPullParser.XMLParser_FillFields(new NotiParam_RTP_Session(), 
						"RTP_Connection_Info", pp,
						new FieldSetter_IPPhone("hRTPSession", 		"hRTPSession"),
						new FieldSetter_IPPhone("strRemoteAddress", 	"RemoteAddress")
						);
		
		return res;
	}



	/**
	 * Returns null for a missing Kind or an unhandled kind. Unknown Kind text and parse or
	 * reflection errors are thrown, not swallowed.
	 */
	public	NotiParam Parse_NotiParams(String szNotification_String) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException { 
		ByteArrayInputStream inputStream = null;

		NotiParam res = null;
	
		// getBytes() uses the platform default charset, which on Android is UTF-8, matching the
		// encoding passed to setInput.
		inputStream = new ByteArrayInputStream(szNotification_String.getBytes());
		XmlPullParser pp = Xml.newPullParser();
		// With namespace processing off, tag names, prefixes included, are compared as plain
		// strings.
		pp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		pp.setInput(inputStream, "UTF-8");

		// nextTag moves to the first start tag, skipping whitespace. require throws
		// XmlPullParserException if the root element is not Notification.
		pp.nextTag();
		pp.require(XmlPullParser.START_TAG, null, "Notification");

		// Each handler keeps reading from the same parser, starting wherever this call leaves it.
		String szKind = XMLParserWithPullParser.XML_GetValueStringNext("Kind", pp);
		if(szKind != null) {
			// Text that names no constant throws IllegalArgumentException here rather than
			// reaching the default log branch.
			IPPHONE_NOTI_KIND kind = IPPHONE_NOTI_KIND.valueOf(szKind);
			switch (kind) {
			case UACore_NOTI_LOGIN_STATE_CHANGE:
				res = NotiHandler_UACore_NOTI_LOGIN_STATE_CHANGE(pp);
				break;
			case UACore_NOTI_ERROR:
				res = NotiHandler_UACore_NOTI_Error(pp);
				break;
			case UACore_NOTI_RECVREQ_INVITE:
				res = NotiHandler_UACore_NOTI_RecvReq_Invite(pp);
				break;
			case UACore_NOTI_RECVREQ_reINVITE:
					res = NotiHandler_UACore_NOTI_RecvReq_reInvite(pp);
					break;
			case UACore_NOTI_ACCEPTCALL_RESULT:
				res = NotiHandler_UACore_NOTI_AcceptCallResult(pp);
				break;
			case UACore_NOTI_RECVRESP_INVITE_OK:
				res = NotiHandler_UACore_NOTI_RecvResp_InviteOK(pp);
				break;
			case UACore_NOTI_RECVRESP_RINGING:
				res = NotiHandler_UACore_NOTI_RecvResp_Ringing(pp);
				break;
			case UACore_NOTI_RECVREQ_BYE:
				res = NotiHandler_UACore_NOTI_RecvReq_BYE(pp);
				break;
			case IPPHONE_NOTI_RTP_STATISTICS:
				res = NotiHandler_IPPhone_NOTI_RTP_Statistics(pp);
				break;
			// These kinds return a bare NotiParam that carries only its kind.
			case UACore_NOTI_RECV_EarlyOffer:
			case UACore_NOTI_Debug_SIPMsg_SendRecv:
			case UACore_NOTI_RECVREQ_MESSAGE:
				res = NotiHandler_KindOnly(kind);
				break;
				
			case IPPHONE_NOTI_STOP_RECORDING:
				res = NotiHandler_IPPhone_NOTI_STOP_RECORDING(pp);
				break;
				
			case IPPHONE_NOTI_MODIFIED:
			case IPPHONE_NOTI_CONNECTED:
			case IPPHONE_NOTI_DISCONNECTED:
				res = NotiHandler_IPPhone_NOTI_RTP_ConnectionInfo(pp);
				break;
				case IPPHONE_NOTI_FILEPLAY_POSITION:
					res = NotiHandler_IPPhone_NOTI_VideoFilePlayPosition(pp);
					break;
			// Kinds without a handler, such as IPPHONE_NOTI_REACH_2_END_OF_FILEPLAY, are logged
			// and yield null.
			default:
				Log.i("IPPhoneNotification", "Unknown kind ["+szKind+"]");
				break;
			}
			// Handlers build their objects without setting kind (except NotiHandler_KindOnly), so
			// the kind is set here in one place.
			if(res != null) {
				res.kind = kind;
			}
		} else {
			// The whole input string is logged when no Kind value is found.
			Log.i("IPPhoneNotification", "Unknown Noti : "+szNotification_String);
		}
		return res;
	}
	
}
