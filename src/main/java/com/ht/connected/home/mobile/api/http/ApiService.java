/*
 * Gives callers RxJava Observables of Retrofit Responses for the app's server calls by wrapping
 * the HomeApi interface in a singleton that is created on first use. Each public method other than
 * getInstance forwards its arguments to one HomeApi method. It gets that HomeApi from one of three
 * helpers: the release client for most calls, the local client for the soft-AP provisioning calls
 * that take no token, or a client built from a caller-given area domain for the IPC pan-tilt and
 * preset calls. The class holds no state besides the singleton reference. No method checks,
 * converts or caches anything, apart from the IPC calls, which unpack a request object into four
 * arguments. Many later methods reach the same HomeApi method as an earlier one under another
 * name, so the HomeApi method called, not the method's own name, tells what a call does.
 */
package com.ht.connected.home.mobile.api.http;

import com.ht.connected.home.mobile.di.model.face_auth.Face;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.session.HomeApi;
import com.ht.connected.home.mobile.session.RetrofitFactory;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.login.LoginResult;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.api.login.SipRegistration;
import com.ht.connected.home.mobile.api.model.response.config.AppConfigEntity;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.account.DeleteListRequest;
import com.ht.connected.home.mobile.account.DeviceLoginRequest;
import com.ht.connected.home.mobile.account.EmailRequest;
import com.ht.connected.home.mobile.account.GuestLoginRequest;
import com.ht.connected.home.mobile.account.LoginRequest;
import com.ht.connected.home.mobile.account.NicknameUpdateRequest;
import com.ht.connected.home.mobile.account.PasswordChangeRequest;
import com.ht.connected.home.mobile.account.PasswordRequest;
import com.ht.connected.home.mobile.account.SignUpRequest;
import com.ht.connected.home.mobile.account.UserEmailRequest;
import com.ht.connected.home.mobile.api.model.request.body.DeviceModeBody;
import com.ht.connected.home.mobile.api.model.request.body.SecurityModeBody;
import com.ht.connected.home.mobile.api.model.request.body.SerialBody;
import com.ht.connected.home.mobile.home.HomeAuthRequest;
import com.ht.connected.home.mobile.home.HomeCreateRequest;
import com.ht.connected.home.mobile.home.HomeInviteRequest;
import com.ht.connected.home.mobile.home.HomeListResponse;
import com.ht.connected.home.mobile.home.HomeLocationRequest;
import com.ht.connected.home.mobile.home.HomeNicknameRequest;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.serial.SerialMethodRequest;
import com.ht.connected.home.mobile.control.ChannelIndexRequest;
import com.ht.connected.home.mobile.control.ChannelRequest;
import com.ht.connected.home.mobile.control.DeviceBindRequest;
import com.ht.connected.home.mobile.control.DeviceRequest;
import com.ht.connected.home.mobile.control.DeviceSerialRequest;
import com.ht.connected.home.mobile.control.PresetSaveRequest;
import com.ht.connected.home.mobile.control.PtzCommandRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointChangeRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointStyleRequest;
import com.ht.connected.home.mobile.gateway.remote.RemoteStateRequest;
import com.ht.connected.home.mobile.api.setup.ProvisionConfig;
import com.ht.connected.home.mobile.api.model.request.push.PushTokenRequest;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.NicknameRequest;
import com.ht.connected.home.mobile.device.binding.RoomInfo;
import com.ht.connected.home.mobile.device.binding.RoomNoListRequest;
import com.ht.connected.home.mobile.device.binding.TraitListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;
import com.ht.connected.home.mobile.security.SecurityStatusRequest;
import com.ht.connected.home.mobile.api.model.request.visitor.VisitorEventBody;

import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.api.setup.ProvisionConfigAlt;
import com.ht.connected.home.mobile.control.PresetCallRequest;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.gateway.command.CommandRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointListResponse;
import com.ht.connected.home.mobile.gateway.controlpoint.GatewayModeRequest;
import com.ht.connected.home.mobile.gateway.remote.RemoteUpdateRequest;
import com.ht.connected.home.mobile.identity.SerialRequest;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cHomewayEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandListEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.DeviceTypesEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetItemEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;
import com.ht.connected.home.mobile.repository.data.reqbody.c2c.C2CAccountReq;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.repository.data.entity.myhome.FaceHomesEntity;
import com.ht.connected.home.mobile.api.device.FirmwareUpdateInfo;
import com.ht.connected.home.mobile.api.security.HomeSecurityStatus;
import com.ht.connected.home.mobile.account.RefreshTokenRequest;
import com.ht.connected.home.mobile.identity.SerialNoRequest;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.repository.data.entity.device.UsageState;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.api.device.WaitTimeInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.List;

public class ApiService {

    /**
     * Set by the first getInstance call and returned by every later one; it is the only state the
     * class keeps.
     */
    private static ApiService instance;

    /**
     * Creates the instance lazily; since ApiService has no other fields, any instance would
     * forward calls the same way.
     */
    public static ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    /**
     * Each call asks RetrofitFactory for the release client and has Retrofit create a HomeApi
     * proxy from it; nothing in this class keeps the proxy between calls.
     */
    private HomeApi getApiService() {
        return RetrofitFactory.createReleaseClient().create(HomeApi.class);
    }

    /**
     * Local-client counterpart of getApiService, used by the soft-AP provisioning methods, none of
     * which take a token.
     */
    private HomeApi getCloudService() {
        return RetrofitFactory.createLocalClient().create(HomeApi.class);
    }

    /* Service whose client is built from the given base URL */
    private HomeApi getServiceFor(String baseUrl) {
        // Used only by controlIpcPtz and moveIpcPreset. Here the base URL decides which client is
        // built; it is not itself passed to the endpoint.
        return RetrofitFactory.createClient(baseUrl).create(HomeApi.class);
    }

    /**
     * Takes no token, unlike most calls here; syncState further down reaches the same
     * HomeApi.createUser.
     */
    public Observable<Response<ApiResult>> createUser(SignUpRequest request) {
        return getApiService().createUser(request);
    }

    /**
     * sendCommandData further down reaches the same HomeApi.deleteUser with the same
     * PasswordRequest.
     */
    public Observable<Response<ApiResult>> deleteUser(String token, PasswordRequest request) {
        return getApiService().deleteUser(token, request);
    }

    /**
     * The result is an ApiResponse wrapping LoginResult; fetchAirconInfo makes the same
     * HomeApi.login call.
     */
    public Observable<Response<ApiResponse<LoginResult>>> login(String token, LoginRequest request) {
        return getApiService().login(token, request);
    }

    /**
     * Takes a DeviceLoginRequest and yields LoginSession rather than LoginResult; fetchRemote
     * makes the same HomeApi.loginV2 call.
     */
    public Observable<Response<ApiResponse<LoginSession>>> loginV2(String token, DeviceLoginRequest request) {
        return getApiService().loginV2(token, request);
    }

    /**
     * This two-argument overload reaches HomeApi.updatePassword, while the three-argument
     * changePassword further down reaches HomeApi.addDevice, so the argument list alone picks the
     * endpoint; submitAction also reaches updatePassword.
     */
    public Observable<Response<ApiResult>> changePassword(String token, PasswordChangeRequest pass) {
        return getApiService().updatePassword(token, pass);
    }

    /**
     * Four getUserPage overloads reach four different endpoints, and only the argument types
     * choose among them. The two five-argument forms differ in the last argument: a String
     * filterSubtype selects getUserHistoryFiltered, an int homeNo selects getUserHistoryByHome.
     * Their leading ints are the same: (token, 20, 7, "desc", "x") sends limit 20 and prevLastNo 7,
     * and so does (token, 20, 7, "desc", 3), with homeNo 3. Changing one literal's type
     * silently switches the endpoint.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int limit, int prevLastNo, String timeOrder) {
        // getUserHistoryPage further down reaches this same endpoint with the same four arguments.
        return getApiService().getUserHistoryPage(token, limit, prevLastNo, timeOrder);
    }

    /**
     * A String fifth argument resolves to this form; getUserHistoryFiltered further down makes the
     * same call.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int limit, int prevLastNo, String timeOrder, String filterSubtype) {
        return getApiService().getUserHistoryFiltered(token, limit, prevLastNo, timeOrder, filterSubtype);
    }

    /**
     * Six arguments make this form unambiguous; the fifth is the int homeNo here but the String
     * filterSubtype in the filtered form.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int limit, int prevLastNo, String timeOrder, int homeNo, String filterSubtype) {
        // getUserHistory further down makes this same call with the same six arguments.
        return getApiService().getUserHistory(token, limit, prevLastNo, timeOrder, homeNo, filterSubtype);
    }

    /**
     * The ints are limit and prevLastNo, as in the other forms; homeNo comes last.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int limit, int prevLastNo, String timeOrder, int homeNo) {
        // getUserHistoryByHome further down makes this same call.
        return getApiService().getUserHistoryByHome(token, limit, prevLastNo, timeOrder, homeNo);
    }

    /**
     * Reaches HomeApi.deleteUserHistories with a DeleteListRequest; sendUpdate makes the same
     * call.
     */
    public Observable<Response<ApiResult>> deleteUsageHistories(String token, DeleteListRequest request) {
        return getApiService().deleteUserHistories(token, request);
    }

    /**
     * Takes only the token and reaches HomeApi.deleteUserHistory; clearCache makes the same call.
     */
    public Observable<Response<ApiResult>> deleteUsageHistory(String token) {
        return getApiService().deleteUserHistory(token);
    }

    /**
     * deviceId goes to the endpoint as a String, unlike the int userNo of getUserHomes.
     */
    public Observable<Response<ApiResponse<PushDeviceEntity>>> getPushUsers(String token, String deviceId) {
        // getPushUser further down makes this same call.
        return getApiService().getPushUser(token, deviceId);
    }

    /**
     * Takes a PushDeviceEntity, the same type getPushUsers returns inside its ApiResponse, so a
     * value read there has the type this call takes; updatePushUser makes the same call.
     */
    public Observable<Response<ApiResult>> updatePushUsers(String token, PushDeviceEntity request) {
        return getApiService().updatePushUser(token, request);
    }

    /**
     * Reaches HomeApi.updateNickname; sendTaskBody and updateNickname further down make the same
     * call.
     */
    public Observable<Response<ApiResult>> changeUserNickname(String token, NicknameUpdateRequest params) {
        return getApiService().updateNickname(token, params);
    }

    /**
     * Token-taking form of HomeApi.updateEmail; the one-argument updateEmail further down calls a
     * HomeApi overload without a token.
     */
    public Observable<Response<ApiResult>> setupEmail(String token, EmailRequest params) {
        return getApiService().updateEmail(token, params);
    }

    /**
     * Takes no token; reportEvent further down reaches the same HomeApi.requestPasswordReset.
     */
    public Observable<Response<ApiResult>> sendPasswordReset(UserEmailRequest userEmail) {
        return getApiService().requestPasswordReset(userEmail);
    }

    /**
     * Takes the same EmailRequest type as setupEmail, but no token, and reaches
     * HomeApi.verifyEmail instead.
     */
    public Observable<Response<ApiResult>> verifyEmail(EmailRequest request) {
        return getApiService().verifyEmail(request);
    }

    /**
     * Reaches HomeApi.updateInviteEmail; sendInviteEmail makes the same call.
     */
    public Observable<Response<ApiResult>> acceptGuestUser(String token, GuestLoginRequest user) {
        return getApiService().updateInviteEmail(token, user);
    }

    /**
     * Reaches HomeApi.getUserAor and yields SipRegistration; fetchSceneList makes the same call.
     */
    public Observable<Response<ApiResponse<SipRegistration>>> getSipRegistration(String token, String deviceId) {
        return getApiService().getUserAor(token, deviceId);
    }

    /**
     * Takes only the token; the AppConfigEntity comes back inside an ApiResponse.
     */
    public Observable<Response<ApiResponse<AppConfigEntity>>> getAppConfig(String token) {
        return getApiService().getAppConfig(token);
    }

    /**
     * ApiResponse<Void> has no payload type, so callers can read only the envelope and the HTTP
     * response.
     */
    public Observable<Response<ApiResponse<Void>>> registerPushToken(String token, PushTokenRequest request) {
        return getApiService().registerPushToken(token, request);
    }

    /**
     * Reaches HomeApi.updateVisitor with a VisitorEventBody; updateVisitor further down makes the
     * same call.
     */
    public Observable<Response<ApiResponse<Void>>> notifyVisitor(String token, VisitorEventBody request) {
        return getApiService().updateVisitor(token, request);
    }

    /**
     * Reaches HomeApi.updateSecurity; updateSecurity further down makes the same call.
     */
    public Observable<Response<ApiResult>> controlSirenHub(String token, SecurityStatusRequest request) {
        return getApiService().updateSecurity(token, request);
    }

    /**
     * Reaches HomeApi.getHomeUserAccount by an int userNo and yields the same HomeListEntity type
     * as the home-list calls.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> getUserHomes(String token, int userNo) {
        return getApiService().getHomeUserAccount(token, userNo);
    }

    /**
     * Reaches HomeApi.getHomeAccount and yields HomeSharingEntity; fetchHomeEntity makes the same
     * call, while getHomeShareInfo further down reaches a different method and yields
     * DeviceTypesEntity.
     */
    public Observable<Response<ApiResponse<HomeSharingEntity>>> getHomeSharing(String token, int homeNo) {
        return getApiService().getHomeAccount(token, homeNo);
    }

    /**
     * Reaches HomeApi.getHome, whereas fetchHomeList, getMyHomeList and searchMyHomes reach
     * HomeApi.getHomes; both yield HomeListEntity but are separate HomeApi methods.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> getHomeLists(String token) {
        return getApiService().getHome(token);
    }

    /**
     * The boolean overload reaches HomeApi.getHomeList; fetchHomeList(token, withGateway) reaches
     * getHomes(token, withGateway) instead.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> getHomeLists(String token, boolean withGateway) {
        return getApiService().getHomeList(token, withGateway);
    }

    /**
     * Reaches HomeApi.getHomeDeviceInfo, with serial and version passed as two separate strings.
     */
    public Observable<Response<ApiResponse<DeviceInfo>>> queryDevices(String token, String serial, String version) {
        return getApiService().getHomeDeviceInfo(token, serial, version);
    }

    /**
     * Yields an AddHomeEntity payload rather than a bare ApiResult.
     */
    public Observable<Response<ApiResponse<AddHomeEntity>>> createHome(String token, HomeCreateRequest request) {
        return getApiService().createHome(token, request);
    }

    /**
     * Reaches HomeApi.updateHome; updateHome and deleteRecord further down make the same call with
     * the same HomeLocationRequest.
     */
    public Observable<Response<ApiResult>> updateHomeName(String token, int homeNo, HomeLocationRequest request) {
        return getApiService().updateHome(token, homeNo, request);
    }

    /**
     * acceptHomeShare further down makes this same call.
     */
    public Observable<Response<ApiResult>> acceptHome(String token, int homeNo, HomeNicknameRequest request) {
        return getApiService().acceptHomeShare(token, homeNo, request);
    }

    /**
     * inviteHomeShare further down makes this same call.
     */
    public Observable<Response<ApiResult>> inviteHome(String token, int homeNo, HomeInviteRequest request) {
        return getApiService().inviteHomeShare(token, homeNo, request);
    }

    /**
     * Reaches HomeApi.deleteHomeShare; deleteHomeShare further down makes the same call.
     */
    public Observable<Response<ApiResult>> deleteHomeUser(String token, int homeNo, HomeShareRequest request) {
        return getApiService().deleteHomeShare(token, homeNo, request);
    }

    /**
     * Takes only the token and homeNo; deleteItem further down reaches the same
     * HomeApi.deleteHome.
     */
    public Observable<Response<ApiResult>> deleteHome(String token, int homeNo) {
        return getApiService().deleteHome(token, homeNo);
    }

    /**
     * Sends a HomeListResponse; sendPayload further down makes the same call.
     */
    public Observable<Response<ApiResult>> updatePushHome(String token, HomeListResponse request) {
        return getApiService().updatePushHome(token, request);
    }

    /**
     * Reaches HomeApi.updateHomeShareAuth; changeHomeAuth makes the same call.
     */
    public Observable<Response<ApiResult>> updateHomeUser(String token, int homeNo, HomeAuthRequest request) {
        return getApiService().updateHomeShareAuth(token, homeNo, request);
    }

    /**
     * The updateRoom(token, RoomInfo) overload further down also reaches HomeApi.createRoom, while
     * updateRoom(token, int, NicknameRequest) reaches HomeApi.updateRoom.
     */
    public Observable<Response<ApiResponse<Room>>> createRoom(String token, RoomInfo roomInfo) {
        return getApiService().createRoom(token, roomInfo);
    }

    /**
     * fetchRooms further down makes this same call.
     */
    public Observable<Response<ApiResponse<RoomList>>> getRoomList(String token, int homeNo) {
        return getApiService().getRooms(token, homeNo);
    }

    /**
     * Takes a RoomNoListRequest rather than a single room number; sendRequest reaches the same
     * HomeApi.deleteRoom.
     */
    public Observable<Response<ApiResult>> deleteRoom(String token, RoomNoListRequest request) {
        return getApiService().deleteRoom(token ,  request);
    }

    /**
     * writeFlag further down reaches this same HomeApi.updateRoom with the same arguments.
     */
    public Observable<Response<ApiResult>> updateRoom(String token, int roomNo, NicknameRequest request) {
        return getApiService().updateRoom(token , roomNo , request);
    }

    /**
     * Reaches HomeApi.updateRoomDevice; updateRoomDevice further down makes the same call.
     */
    public Observable<Response<ApiResult>> addDeviceForRoom(String token, DeviceBinding binding) {
        return getApiService().updateRoomDevice(token, binding);
    }

    /**
     * Reaches HomeApi.controlRoomDevice with a TraitListRequest; controlRoomDevice further down
     * makes the same call.
     */
    public Observable<Response<ApiResult>> updateDeviceCode(String token, int roomNo, TraitListRequest request) {
        return getApiService().controlRoomDevice(token, roomNo, request);
    }

    /**
     * Reaches HomeApi.getDeviceState with protocolType and an int deviceId; fetchDevice makes the
     * same call.
     */
    public Observable<Response<ApiResponse<Device>>> getLocationDevices(String token, String protocolType, int deviceId) {
        return getApiService().getDeviceState(token, protocolType, deviceId);
    }

    /**
     * Yields DeviceTypesEntity by homeNo, the same result type as getHomeShareInfo, which reaches
     * a different HomeApi method.
     */
    public Observable<Response<ApiResponse<DeviceTypesEntity>>> getDeviceTypes(String token, int homeNo) {
        return getApiService().getDeviceTypes(token, homeNo);
    }

    /**
     * Unlike getDevices, homeNo and roomNo are primitive ints here, so null cannot be passed.
     */
    public Observable<Response<ApiResponse<Protocols>>> getDeviceRecords(String token, String type, int homeNo, int roomNo) {
        return getApiService().getDeviceRecords(token, type, homeNo, roomNo);
    }

    /**
     * homeNo and gatewayNo are boxed, so null is accepted and forwarded unchanged; no default is put in its
     * place.
     */
    public Observable<Response<ApiResponse<Protocols>>> getDevices(String token, Integer homeNo, Integer gatewayNo, String protocol) {
        // searchProtocols further down makes this same call.
        return getApiService().getDevices(token, homeNo, gatewayNo, protocol);
    }

    /**
     * Sends and receives the same Protocols type; updateProtocols further down makes the same
     * call.
     */
    public Observable<Response<ApiResponse<Protocols>>> controlDevices(String token, Protocols protocols) {
        return getApiService().controlDevices(token, protocols);
    }

    /**
     * The nickname travels as a MemberProfile; postEntry makes the same call.
     */
    public Observable<Response<ApiResult>> updateDeviceNickname(String token, String protocolType, int deviceId, MemberProfile nickname) {
        return getApiService().updateDeviceNickname(token, protocolType, deviceId, nickname);
    }

    /**
     * Reaches HomeApi.deleteDevice; updateStatus further down makes the same call.
     */
    public Observable<Response<ApiResult>> removeDevice(String token, String protocolType, int deviceId) {
        return getApiService().deleteDevice(token, protocolType, deviceId);
    }

    /**
     * protocolType travels as its own argument. SecurityModeBody also has a serial field that this
     * method does not fill, so set it on the body wherever the request needs it there.
     */
    public Observable<Response<ApiResult>> addSecurityDevice(String token, String protocolType, SecurityModeBody body) {
        // changePassword(token, protocolType, body) and requestSecurityMode further down make this
        // same HomeApi.addDevice call.
        return getApiService().addDevice(token, protocolType, body);
    }

    /**
     * addModeDevice and resetModeDevice share DeviceModeBody and the protocolType path argument,
     * but add and remove the mode at separate endpoints.
     */
    public Observable<Response<ApiResult>> addModeDevice(String token, String protocolType, DeviceModeBody body) {
        // addProtocolMode further down makes this same call.
        return getApiService().addProtocolMode(token, protocolType, body);
    }

    /**
     * Reaches HomeApi.removeProtocolMode; requestVerify and removeProtocolMode further down make
     * the same call.
     */
    public Observable<Response<ApiResult>> resetModeDevice(String token, String protocolType, DeviceModeBody body) {
        return getApiService().removeProtocolMode(token, protocolType, body);
    }

    /**
     * The result is Response<Void>, so only the HTTP status and headers are available;
     * submitVerification makes the same call.
     */
    public Observable<Response<Void>> resetProtocol(String token, String protocolType, SerialBody body) {
        return getApiService().resetProtocol(token, protocolType, body);
    }

    /**
     * Has the same SerialBody argument and Response<Void> result as resetProtocol but reaches a
     * separate HomeApi method; resetPassword further down makes the same call.
     */
    public Observable<Response<Void>> deleteProtocolReset(String token, String protocolType, SerialBody body) {
        return getApiService().deleteProtocolReset(token, protocolType, body);
    }

    public Observable<Response<ApiResult>> addGateway(String token, SerialRequest request) {
        return getApiService().addGateway(token, request);
    }

    /**
     * This overload sends a SerialRequest; the deleteGateway(token, int) overload further down
     * reaches a different HomeApi.deleteGateway form that takes a gateway number.
     */
    public Observable<Response<ApiResult>> deleteGateway(String token, SerialRequest request) {
        return getApiService().deleteGateway(token, request);
    }

    /**
     * The request type is written in full because the short name NicknameRequest is imported from
     * the device.binding package; sendSchedule makes the same call.
     */
    public Observable<Response<ApiResult>> updateGateway(String token, int gatewayNo, com.ht.connected.home.mobile.identity.NicknameRequest request) {
        return getApiService().updateGateway(token, gatewayNo, request);
    }

    /**
     * Passes a SerialRequest; getGatewayStatus and checkGatewayRegistration return the same
     * DeviceInfo type from plain string arguments.
     */
    public Observable<Response<ApiResponse<DeviceInfo>>> getGatewayInfo(String token, SerialRequest request) {
        return getApiService().getGatewayInfo(token, request);
    }

    public Observable<Response<ApiResponse<DeviceInfo>>> getGatewayStatus(String token, String serial) {
        return getApiService().getGatewayStatus(token, serial);
    }

    /**
     * fetchIrStatusList further down makes this same call.
     */
    public Observable<Response<ApiResponse<DeviceInfo>>> checkGatewayRegistration(String token, String type, String serial) {
        return getApiService().checkGatewayRegistration(token, type, serial);
    }

    /**
     * Reaches HomeApi.checkGatewayWifiChange with the bssid string; checkGatewayWifiChange further
     * down makes the same call.
     */
    public Observable<Response<ApiResult>> changeGatewayWifi(String token, int gatewayNo, String bssid) {
        return getApiService().checkGatewayWifiChange(token, gatewayNo, bssid);
    }

    /**
     * Unlike the other soft-AP calls, this one goes through the release client with a token and
     * reaches the four-argument HomeApi.registerSoftApMode; registerSoftApSdb reaches a
     * one-argument registerSoftApMode on the local client.
     */
    public Observable<Response<ApiResponse<AccountResult>>> registerGatewayForSoftAp(String token, String serial, String hostMac, String url) {
        return getApiService().registerSoftApMode(token, serial, hostMac, url);
    }

    /**
     * The IR calls, down to deleteIrRemote, send token as the Authorization header like the calls
     * above; remoteNo, where present, names the remote.
     */
    public Observable<Response<ApiResult>> controlIrTv(String token, int remoteNo, CommandRequest request) {
        // sendEvent further down makes this same call.
        return getApiService().controlIrTv(token, remoteNo, request);
    }

    /**
     * Reaches HomeApi.createIr and returns a RemoteNoEntity; createIrRemote further down makes the
     * same call.
     */
    public Observable<Response<ApiResponse<RemoteNoEntity>>> fetchIrCatalog(String token, RemoteUpdateRequest request) {
        return getApiService().createIr(token, request);
    }

    /**
     * Reaches HomeApi.checkIrDb; checkIrDb further down makes the same call.
     */
    public Observable<Response<ApiResult>> uploadIrPlan(String token, RemoteStateRequest irInfo) {
        return getApiService().checkIrDb(token, irInfo);
    }

    /**
     * The query string is passed through unchanged; getIrDb returns the same BrandListEntity type
     * but reaches another HomeApi method, keyed by remoteType.
     */
    public Observable<Response<ApiResponse<BrandListEntity>>> searchIrRemotes(String token, String query) {
        return getApiService().searchIrRemotes(token, query);
    }

    /**
     * Reaches HomeApi.learnIrButton, keyed by buttonNo; learnIrButton further down makes the same
     * call.
     */
    public Observable<Response<ApiResult>> controlIrDevices(String token, int buttonNo, GatewayModeRequest modeRequest) {
        return getApiService().learnIrButton(token, buttonNo, modeRequest);
    }

    /**
     * Reaches HomeApi.updateIrButton for one buttonNo; updateIrButton further down makes the same
     * call.
     */
    public Observable<Response<ApiResult>> controlIrButton(String token, int buttonNo, ControlPointStyleRequest request) {
        return getApiService().updateIrButton(token, buttonNo, request);
    }

    /**
     * Reaches HomeApi.updateIrButtons, keyed by remoteNo rather than buttonNo; updateIrButtons
     * further down makes the same call.
     */
    public Observable<Response<ApiResult>> createIrDevicePoint(String token, int remoteNo, ControlPointChangeRequest request) {
        return getApiService().updateIrButtons(token, remoteNo, request);
    }

    /**
     * Reaches HomeApi.updateIrRemote with a GatewayNicknameRequest; updateIrRemote further down
     * makes the same call.
     */
    public Observable<Response<ApiResult>> updateIrFilter(String token, int remoteNo, GatewayNicknameRequest name) {
        return getApiService().updateIrRemote(token, remoteNo, name);
    }

    /**
     * Reaches HomeApi.updateIrControl; updateIrControl further down makes the same call.
     */
    public Observable<Response<ApiResult>> controlGatewayAcIndex(String token, int remoteNo, ControlPointListResponse request) {
        return getApiService().updateIrControl(token, remoteNo, request);
    }

    /**
     * The three-argument overload reaches HomeApi.getIrAirconStatus with irCode; the two-argument
     * one that follows reaches getIrAirconState instead.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> queryAirconStatus(String token, int remoteNo, int irCode) {
        return getApiService().getIrAirconStatus(token, remoteNo,  irCode);
    }

    /**
     * fetchIrStatusById, getAirconExecuteResult and getRemoteControlStatus take the same (token,
     * remoteNo), but they reach the two-argument HomeApi.getIrAirconStatus, a different method
     * from this one.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> queryAirconStatus(String token, int remoteNo) {
        return getApiService().getIrAirconState(token, remoteNo);
    }

    /**
     * The result type is IrResponseEntity itself, not an ApiResponse around it, so there is no
     * wrapper to unpack; getScenarioList is shaped the same way.
     */
    public Observable<Response<IrResponseEntity>> fetchList(String token, int homeNo) {
        // getIrList further down makes this same call.
        return getApiService().getIrList(token, homeNo);
    }

    /**
     * Reaches HomeApi.getIrStatus and yields ControlPointListEntity; fetchCustomIr makes the same
     * call.
     */
    public Observable<Response<ApiResponse<ControlPointListEntity>>> getIrDevices(String token, int remoteNo) {
        return getApiService().getIrStatus(token, remoteNo);
    }

    /**
     * Reaches HomeApi.controlIrAircon, sending an IrAirconControlStatusEntity and receiving an
     * IrAirconControlResultStatusEntity; sendAirconStatus and sendAirconControl make the same
     * call.
     */
    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> learnIrAir(String token, int remoteNo, IrAirconControlStatusEntity state) {
        return getApiService().controlIrAircon(token, remoteNo, state);
    }

    /**
     * Reaches HomeApi.getTvControlCodes and returns a list of strings for a brandNo and modelNo;
     * getTvControlCodes further down makes the same call.
     */
    public Observable<Response<ApiResponse<List<String>>>> getIrButtonMapHex(String token, int brandNo, int modelNo) {
        return getApiService().getTvControlCodes(token, brandNo, modelNo);
    }

    /**
     * requestStatus further down reaches this same HomeApi.deleteIrRemote.
     */
    public Observable<Response<ApiResult>> deleteIrRemote(String token, int remoteNo) {
        return getApiService().deleteIrRemote(token, remoteNo);
    }

    /**
     * This is the only method that reaches HomeApi.deletePreset; the IPC preset calls go through
     * removeIpcPreset instead.
     */
    public Observable<Response<ApiResult>> deletePreset(String token, int userId) {
        return getApiService().deletePreset(token, userId);
    }

    /**
     * deleteItemById further down reaches this same HomeApi.executeScenario with a scenarioNo.
     */
    public Observable<Response<ApiResult>> executeScenario(String token, int scenarioNo) {
        return getApiService().executeScenario(token, scenarioNo);
    }

    /**
     * Takes a ScenarioNoListRequest; submitData further down makes the same call.
     */
    public Observable<Response<ApiResult>> deleteScenario(String token, ScenarioNoListRequest request) {
        return getApiService().deleteScenario(token, request);
    }

    /**
     * fetchScenarios further down makes this same call.
     */
    public Observable<Response<ScenarioListV2Entity>> getScenarioList(String token, int homeNo) {
        return getApiService().getScenarioList(token, homeNo);
    }

    /**
     * Sends a list of ScenarioV2Entity; saveScenarios makes the same call, while updateScenarioDb
     * takes ScenarioV2Info instead.
     */
    public Observable<Response<ApiResult>> createScenario(String token, List<ScenarioV2Entity> scenarios) {
        return getApiService().createScenario(token, scenarios);
    }

    /**
     * Reaches HomeApi.updateScenario; updateScenario further down makes the same call.
     */
    public Observable<Response<ApiResult>> updateScenarioDb(String token, List<ScenarioV2Info> scenarios) {
        return getApiService().updateScenario(token, scenarios);
    }

    /**
     * image is an already built MultipartBody.Part, and faceName, detailInfo, type and homeNo are
     * passed alongside it unchanged; recognizeFace makes the same HomeApi.updateFace call.
     */
    public Observable<Response<ApiResponse<Face>>> uploadFace(String token, MultipartBody.Part image, String faceName, String detailInfo, String type, int homeNo) {
        return getApiService().updateFace(token, image, faceName, detailInfo, type, homeNo);
    }

    /**
     * homeNo is boxed; a null is forwarded as is.
     */
    public Observable<Response<ApiResponse<List<PersonalInfoFace>>>> searchFaceList(String token, Integer homeNo) {
        // fetchFaces further down makes this same call.
        return getApiService().getFaces(token, homeNo);
    }

    /**
     * Sends the face numbers as a List<Integer> and forwards an empty list as it is; deleteIds
     * makes the same call.
     */
    public Observable<Response<ApiResponse<Void>>> deleteFaceList(String token, List<Integer> faceNos) {
        return getApiService().deleteFaces(token, faceNos);
    }

    /**
     * Reaches HomeApi.addIpcDevice and yields GatewayDataEntity; addIpcDevice further down makes
     * the same call.
     */
    public Observable<Response<ApiResponse<GatewayDataEntity>>> queryIpcGateway(String token, DeviceBindRequest deviceBind){
        return getApiService().addIpcDevice(token, deviceBind);
    }

    /**
     * Reaches HomeApi.deleteIpcDevice; deleteIpcDevice further down makes the same call.
     */
    public Observable<Response<ApiResult>> unregisterIpcGateway(String token, DeviceSerialRequest request) {
        return getApiService().deleteIpcDevice(token, request);
    }

    /**
     * Reaches HomeApi.getIpcPresetList with a ChannelRequest; fetchIpcList makes the same call.
     */
    public Observable<Response<ApiResponse<List<PresetItemEntity>>>> getPresetList(String token, ChannelRequest request) {
        return getApiService().getIpcPresetList(token, request);
    }

    /**
     * Reaches HomeApi.registerIpcPreset and yields PresetDataEntity; fetchPreset makes the same
     * call.
     */
    public Observable<Response<ApiResponse<PresetDataEntity>>> savePreset(String token, PresetSaveRequest request) {
        return getApiService().registerIpcPreset(token, request);
    }

    /**
     * putDeviceOrder further down makes this same call.
     */
    public Observable<Response<ApiResult>> removeIpcPreset(String token, PresetCallRequest request) {
        return getApiService().removeIpcPreset(token, request);
    }

    /**
     * Reaches HomeApi.updateIpcTimezone; updateIpcTimezone further down makes the same call.
     */
    public Observable<Response<ApiResult>> updateConfig(String token, DeviceRequest request) {
        return getApiService().updateIpcTimezone(token, request);
    }

    /**
     * request must not be null, since its four fields are read here before the call is made. areaDomain
     * only selects the client; request.accessToken is the value the endpoint receives, so the two
     * may differ.
     */
    public Observable<Response<IpcDataEntity>> controlIpcPtz(String areaDomain , PtzCommandRequest request){
        // The result is an IpcDataEntity without the ApiResponse envelope that most calls use.
        return getServiceFor(areaDomain).controlIpcPtz(request.accessToken, request.deviceSerial, request.channelNo, request.command);
    }

    /**
     * Same split as controlIpcPtz: areaDomain builds the client, and request supplies the access token,
     * device serial, channel number and preset index.
     */
    public Observable<Response<IpcDataEntity>> moveIpcPreset(String areaDomain , ChannelIndexRequest request){
        // fetchIpcStream further down makes this same call.
        return getServiceFor(areaDomain).moveIpcPreset(request.accessToken, request.deviceSerial, request.channelNo, request.index);
    }

    /**
     * The result is a raw ResponseBody, so reading and parsing it is left to the caller;
     * sendHwsRequest makes the same call.
     */
    public Observable<Response<ResponseBody>> getHwSKey(String token, SerialMethodRequest request) {
        return getApiService().sendHwsRequest(token, request);
    }

    /**
     * Reaches HomeApi.createC2cAccount; registerAccount makes the same call.
     */
    public Observable<Response<ApiResponse<C2cHomewayEntity>>> c2cAccount (String token , C2CAccountReq request) {
        return getApiService().createC2cAccount(token, request);
    }

    /**
     * fetchC2cStates further down makes this same call.
     */
    public Observable<Response<ApiResponse<C2cStateListEntity>>> c2cStates(String token) {
        return getApiService().getC2cStates(token);
    }

    /**
     * stateId is passed as a string; fetchC2cSites makes the same call.
     */
    public Observable<Response<ApiResponse<C2cSiteListEntity>>> c2cSites(String token, String stateId) {
        return getApiService().getC2cSites(token, stateId);
    }

    /**
     * Each soft-AP method has two overloads, and the argument's class picks the endpoint.
     * ProvisionConfig goes to resetWifiSoftAp or registerSoftAp, and ProvisionConfigAlt goes to
     * their V2 counterparts. All four use the local client from getCloudService.
     */
    public Observable<Response<AccountResult>> resetWifiSoftAp(ProvisionConfig config) {
        return getCloudService().resetWifiSoftAp(config);
    }

    public Observable<Response<AccountResult>> resetWifiSoftAp(ProvisionConfigAlt config) {
        return getCloudService().resetWifiSoftApV2(config);
    }

    public Observable<Response<AccountResult>> registerSoftAp(ProvisionConfig config) {
        return getCloudService().registerSoftAp(config);
    }

    public Observable<Response<AccountResult>> registerSoftAp(ProvisionConfigAlt config) {
        return getCloudService().registerSoftApV2(config);
    }

    /*
     * The calls below carry the names ApiFacade delegates to. Each reaches the HomeApi endpoint
     * whose path does what its callers mean; the name itself says little about that.
     */

    public Observable<Response<ApiResult>> requestStatus(String token, int remoteNo) {
        // Makes the same HomeApi.deleteIrRemote call as deleteIrRemote.
        return getApiService().deleteIrRemote(token, remoteNo);
    }

    /**
     * This overload reaches HomeApi.createRoom exactly as createRoom does, while the (int,
     * NicknameRequest) overload reaches HomeApi.updateRoom; the argument types decide which.
     */
    public Observable<Response<ApiResponse<Room>>> updateRoom(String token, RoomInfo roomInfo) {
        return getApiService().createRoom(token, roomInfo);
    }

    /**
     * Makes the same HomeApi.deleteHome call as deleteHome.
     */
    public Observable<Response<ApiResult>> deleteItem(String token, int homeNo) {
        return getApiService().deleteHome(token, homeNo);
    }

    /**
     * The only route to HomeApi.updatePushDevice; it sends a DeviceListRequest and gets no payload
     * type back.
     */
    public Observable<Response<ApiResponse<Void>>> updatePushDevice(String token, DeviceListRequest request) {
        return getApiService().updatePushDevice(token, request);
    }

    /**
     * Makes the same HomeApi.deleteRoom call as deleteRoom.
     */
    public Observable<Response<ApiResult>> sendRequest(String token, RoomNoListRequest request) {
        return getApiService().deleteRoom(token, request);
    }

    /**
     * Makes the same HomeApi.controlDevices call as controlDevices.
     */
    public Observable<Response<ApiResponse<Protocols>>> updateProtocols(String token, Protocols protocols) {
        return getApiService().controlDevices(token, protocols);
    }

    /**
     * Makes the same HomeApi.deleteScenario call as deleteScenario.
     */
    public Observable<Response<ApiResult>> submitData(String token, ScenarioNoListRequest request) {
        return getApiService().deleteScenario(token, request);
    }

    /**
     * Makes the same HomeApi.updateDeviceNickname call as updateDeviceNickname.
     */
    public Observable<Response<ApiResult>> postEntry(String token, String protocolType, int deviceId, MemberProfile memberProfile) {
        return getApiService().updateDeviceNickname(token, protocolType, deviceId, memberProfile);
    }

    /**
     * Another local-client call that takes no token, reaching HomeApi.registerSoftApHost with a
     * ProvisionConfig.
     */
    public Observable<Response<AccountResult>> registerSoftApHost(ProvisionConfig config) {
        return getCloudService().registerSoftApHost(config);
    }

    /**
     * Makes the same call as updateScenarioDb.
     */
    public Observable<Response<ApiResult>> updateScenario(String token, List<ScenarioV2Info> scenarios) {
        return getApiService().updateScenario(token, scenarios);
    }

    /**
     * Takes a ProvisionConfigAlt and reaches HomeApi.resetWifiSoftHost on the local client;
     * registerSoftApHost takes the other config type.
     */
    public Observable<Response<AccountResult>> resetWifiSoftApHost(ProvisionConfigAlt config) {
        return getCloudService().resetWifiSoftHost(config);
    }

    /**
     * Makes the same call as updatePushHome.
     */
    public Observable<Response<ApiResult>> sendPayload(String token, HomeListResponse request) {
        return getApiService().updatePushHome(token, request);
    }

    /**
     * Makes the same call as createIrDevicePoint.
     */
    public Observable<Response<ApiResult>> updateIrButtons(String token, int remoteNo, ControlPointChangeRequest request) {
        return getApiService().updateIrButtons(token, remoteNo, request);
    }

    /**
     * Makes the same call as updatePushUsers.
     */
    public Observable<Response<ApiResult>> updatePushUser(String token, PushDeviceEntity request) {
        return getApiService().updatePushUser(token, request);
    }

    /**
     * Makes the same HomeApi.updateFace multipart call as uploadFace, with the same six arguments
     * in the same order.
     */
    public Observable<Response<ApiResponse<Face>>> recognizeFace(String token, MultipartBody.Part image, String faceName, String detailInfo, String type, int homeNo) {
        return getApiService().updateFace(token, image, faceName, detailInfo, type, homeNo);
    }

    /**
     * Makes the same call as addDeviceForRoom.
     */
    public Observable<Response<ApiResult>> updateRoomDevice(String token, DeviceBinding binding) {
        return getApiService().updateRoomDevice(token, binding);
    }

    /**
     * Reaches HomeApi.getUserAor as getSipRegistration does and yields SipRegistration.
     */
    public Observable<Response<ApiResponse<SipRegistration>>> fetchSceneList(String token, String deviceId) {
        return getApiService().getUserAor(token, deviceId);
    }

    /**
     * Makes the same call as updateDeviceCode.
     */
    public Observable<Response<ApiResult>> controlRoomDevice(String token, int roomNo, TraitListRequest request) {
        return getApiService().controlRoomDevice(token, roomNo, request);
    }

    /**
     * The only route to HomeApi.getCallInfo; serialNo and eventId are forwarded as strings and a
     * FaceHomesEntity comes back.
     */
    public Observable<Response<ApiResponse<FaceHomesEntity>>> getCallInfo(String token, String serialNo, String eventId) {
        return getApiService().getCallInfo(token, serialNo, eventId);
    }

    /**
     * Makes the same HomeApi.updateRoom call as updateRoom(token, roomNo, request).
     */
    public Observable<Response<ApiResult>> writeFlag(String token, int roomNo, NicknameRequest request) {
        return getApiService().updateRoom(token, roomNo, request);
    }

    /**
     * Makes the same call as getLocationDevices.
     */
    public Observable<Response<ApiResponse<Device>>> fetchDevice(String token, String protocolType, int deviceId) {
        return getApiService().getDeviceState(token, protocolType, deviceId);
    }

    /**
     * Makes the same call as updateConfig.
     */
    public Observable<Response<ApiResult>> updateIpcTimezone(String token, DeviceRequest request) {
        return getApiService().updateIpcTimezone(token, request);
    }

    /**
     * Makes the same call as getDevices; the boxed homeNo and gatewayNo are forwarded even when
     * null.
     */
    public Observable<Response<ApiResponse<Protocols>>> searchProtocols(String token, Integer homeNo, Integer gatewayNo, String protocol) {
        return getApiService().getDevices(token, homeNo, gatewayNo, protocol);
    }

    /**
     * Makes the same call as notifyVisitor.
     */
    public Observable<Response<ApiResponse<Void>>> updateVisitor(String token, VisitorEventBody request) {
        return getApiService().updateVisitor(token, request);
    }

    /**
     * Makes the same call as searchFaceList, and a null homeNo is forwarded here as well.
     */
    public Observable<Response<ApiResponse<List<PersonalInfoFace>>>> fetchFaces(String token, Integer homeNo) {
        return getApiService().getFaces(token, homeNo);
    }

    /**
     * Makes the same HomeApi.deleteUserHistory call as deleteUsageHistory.
     */
    public Observable<Response<ApiResult>> clearCache(String token) {
        return getApiService().deleteUserHistory(token);
    }

    /**
     * Makes the same call as getHomeSharing.
     */
    public Observable<Response<ApiResponse<HomeSharingEntity>>> fetchHomeEntity(String token, int homeNo) {
        return getApiService().getHomeAccount(token, homeNo);
    }

    /**
     * Makes the same HomeApi.removeIpcPreset call as removeIpcPreset, with a PresetCallRequest.
     */
    public Observable<Response<ApiResult>> putDeviceOrder(String token, PresetCallRequest request) {
        return getApiService().removeIpcPreset(token, request);
    }

    /**
     * The only route to HomeApi.getHouseholdToken; siteId, dong and ho are forwarded as three
     * strings and a TokenInfo comes back.
     */
    public Observable<Response<ApiResponse<TokenInfo>>> getHouseholdToken(String token, String siteId, String dong, String ho) {
        return getApiService().getHouseholdToken(token, siteId, dong, ho);
    }

    /**
     * Takes no token, unlike setupEmail, which reaches the token-taking HomeApi.updateEmail
     * overload.
     */
    public Observable<Response<ApiResult>> updateEmail(EmailRequest request) {
        return getApiService().updateEmail(request);
    }

    /**
     * Makes the same HomeApi.requestPasswordReset call as sendPasswordReset.
     */
    public Observable<Response<ApiResult>> reportEvent(UserEmailRequest request) {
        return getApiService().requestPasswordReset(request);
    }

    /**
     * Makes the same call as getPresetList.
     */
    public Observable<Response<ApiResponse<List<PresetItemEntity>>>> fetchIpcList(String token, ChannelRequest request) {
        return getApiService().getIpcPresetList(token, request);
    }

    /**
     * A local-client call that takes no token, reaching the one-argument
     * HomeApi.registerSoftApMode; registerGatewayForSoftAp reaches a four-argument form on the
     * release client.
     */
    public Observable<Response<AccountResult>> registerSoftApSdb(ProvisionConfig config) {
        return getCloudService().registerSoftApMode(config);
    }

    /**
     * Reaches HomeApi.getHomes, as getMyHomeList and searchMyHomes also do; getHomeLists(token)
     * reaches getHome instead.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> fetchHomeList(String token) {
        return getApiService().getHomes(token);
    }

    /**
     * Passes a ProvisionConfigAlt to HomeApi.resetWifiSoftAp, not to the V2 method that
     * resetWifiSoftAp(ProvisionConfigAlt) calls, so these two methods reach different HomeApi
     * methods.
     */
    public Observable<Response<AccountResult>> resetWifiSoftApSdb(ProvisionConfigAlt config) {
        return getCloudService().resetWifiSoftAp(config);
    }

    /**
     * Boolean form of getHomes; getHomeLists(token, withGateway) reaches getHomeList instead.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> fetchHomeList(String token, boolean withGateway) {
        return getApiService().getHomes(token, withGateway);
    }

    /**
     * Makes the same call as controlSirenHub.
     */
    public Observable<Response<ApiResult>> updateSecurity(String token, SecurityStatusRequest request) {
        return getApiService().updateSecurity(token, request);
    }

    /**
     * Makes the same call as getPushUsers.
     */
    public Observable<Response<ApiResponse<PushDeviceEntity>>> getPushUser(String token, String deviceId) {
        return getApiService().getPushUser(token, deviceId);
    }

    /**
     * Makes the same call as acceptGuestUser.
     */
    public Observable<Response<ApiResult>> sendInviteEmail(String token, GuestLoginRequest request) {
        return getApiService().updateInviteEmail(token, request);
    }

    /**
     * Makes the same call as getRoomList.
     */
    public Observable<Response<ApiResponse<RoomList>>> fetchRooms(String token, int homeNo) {
        return getApiService().getRooms(token, homeNo);
    }

    /**
     * Makes the same HomeApi.createUser call as createUser, also without a token.
     */
    public Observable<Response<ApiResult>> syncState(SignUpRequest request) {
        return getApiService().createUser(request);
    }

    /**
     * Makes the same call as getScenarioList; the result is a ScenarioListV2Entity itself, with no
     * ApiResponse envelope.
     */
    public Observable<Response<ScenarioListV2Entity>> fetchScenarios(String token, int homeNo) {
        return getApiService().getScenarioList(token, homeNo);
    }

    /**
     * Makes the same call as deleteUsageHistories.
     */
    public Observable<Response<ApiResult>> sendUpdate(String token, DeleteListRequest request) {
        return getApiService().deleteUserHistories(token, request);
    }

    /**
     * The only route to HomeApi.getSecurity; it yields HomeSecurityStatus for one homeNo.
     */
    public Observable<Response<ApiResponse<HomeSecurityStatus>>> getSecurity(String token, int homeNo) {
        return getApiService().getSecurity(token, homeNo);
    }

    /**
     * Makes the same call as the four-argument getUserPage.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryPage(String token, int limit, int prevLastNo, String timeOrder) {
        return getApiService().getUserHistoryPage(token, limit, prevLastNo, timeOrder);
    }

    /**
     * Reaches HomeApi.getHomeShareInfo, which yields DeviceTypesEntity, the type getDeviceTypes
     * also returns; getHomeSharing is the call that yields HomeSharingEntity.
     */
    public Observable<Response<ApiResponse<DeviceTypesEntity>>> getHomeShareInfo(String token, int homeNo) {
        return getApiService().getHomeShareInfo(token, homeNo);
    }

    /**
     * Makes the same call as getUserPage with a String fifth argument.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryFiltered(String token, int limit, int prevLastNo, String timeOrder, String filterSubtype) {
        return getApiService().getUserHistoryFiltered(token, limit, prevLastNo, timeOrder, filterSubtype);
    }

    /**
     * The only route to HomeApi.updateZwaveNetwork; sendZwaveNodeInfo takes the same SerialRequest
     * type but reaches a separate method.
     */
    public Observable<Response<ApiResult>> updateZwaveNetwork(String token, SerialRequest request) {
        return getApiService().updateZwaveNetwork(token, request);
    }

    /**
     * Makes the same call as the six-argument getUserPage.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistory(String token, int limit, int prevLastNo, String timeOrder, int homeNo, String filterSubtype) {
        return getApiService().getUserHistory(token, limit, prevLastNo, timeOrder, homeNo, filterSubtype);
    }

    /**
     * Makes the same HomeApi.updateGateway call as updateGateway, with the fully qualified
     * identity NicknameRequest.
     */
    public Observable<Response<ApiResult>> sendSchedule(String token, int gatewayNo, com.ht.connected.home.mobile.identity.NicknameRequest request) {
        return getApiService().updateGateway(token, gatewayNo, request);
    }

    /**
     * Makes the same call as the five-argument getUserPage whose fifth argument is an int.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryByHome(String token, int limit, int prevLastNo, String timeOrder, int homeNo) {
        return getApiService().getUserHistoryByHome(token, limit, prevLastNo, timeOrder, homeNo);
    }

    /**
     * Makes the same call as acceptHome.
     */
    public Observable<Response<ApiResult>> acceptHomeShare(String token, int homeNo, HomeNicknameRequest request) {
        return getApiService().acceptHomeShare(token, homeNo, request);
    }

    /**
     * The only route to HomeApi.sendZwaveNodeInfo.
     */
    public Observable<Response<ApiResult>> sendZwaveNodeInfo(String token, SerialRequest request) {
        return getApiService().sendZwaveNodeInfo(token, request);
    }

    /**
     * Makes the same call as queryIpcGateway.
     */
    public Observable<Response<ApiResponse<GatewayDataEntity>>> addIpcDevice(String token, DeviceBindRequest request) {
        return getApiService().addIpcDevice(token, request);
    }

    /**
     * Takes a SerialNoRequest rather than the SerialRequest the gateway calls use, and yields
     * WaitTimeInfo; checkUpdate returns FirmwareUpdateInfo for a plain serialNo string.
     */
    public Observable<Response<ApiResponse<WaitTimeInfo>>> updateDeviceFirmware(String token, SerialNoRequest request) {
        return getApiService().updateDeviceFirmware(token, request);
    }

    /**
     * Makes the same call as fetchIrCatalog.
     */
    public Observable<Response<ApiResponse<RemoteNoEntity>>> createIrRemote(String token, RemoteUpdateRequest request) {
        return getApiService().createIr(token, request);
    }

    public Observable<Response<ApiResponse<FirmwareUpdateInfo>>> checkUpdate(String token, String serialNo) {
        return getApiService().checkUpdate(token, serialNo);
    }

    /**
     * This overload sends the gateway number; the SerialRequest overload earlier reaches a
     * different HomeApi.deleteGateway form.
     */
    public Observable<Response<ApiResult>> deleteGateway(String token, int gatewayNo) {
        return getApiService().deleteGateway(token, gatewayNo);
    }

    /**
     * Makes the same HomeApi.registerIpcPreset call as savePreset.
     */
    public Observable<Response<ApiResponse<PresetDataEntity>>> fetchPreset(String token, PresetSaveRequest request) {
        return getApiService().registerIpcPreset(token, request);
    }

    /**
     * Makes the same call as inviteHome.
     */
    public Observable<Response<ApiResult>> inviteHomeShare(String token, int homeNo, HomeInviteRequest request) {
        return getApiService().inviteHomeShare(token, homeNo, request);
    }

    /**
     * Makes the same call as createScenario.
     */
    public Observable<Response<ApiResult>> saveScenarios(String token, List<ScenarioV2Entity> scenarios) {
        return getApiService().createScenario(token, scenarios);
    }

    /**
     * Makes the same call as addModeDevice.
     */
    public Observable<Response<ApiResult>> addProtocolMode(String token, String protocolType, DeviceModeBody body) {
        return getApiService().addProtocolMode(token, protocolType, body);
    }

    /**
     * Makes the same call as c2cSites.
     */
    public Observable<Response<ApiResponse<C2cSiteListEntity>>> fetchC2cSites(String token, String stateId) {
        return getApiService().getC2cSites(token, stateId);
    }

    /**
     * Makes the same HomeApi.removeProtocolMode call as resetModeDevice.
     */
    public Observable<Response<ApiResult>> requestVerify(String token, String protocolType, DeviceModeBody body) {
        return getApiService().removeProtocolMode(token, protocolType, body);
    }

    /**
     * Makes the same call as c2cStates.
     */
    public Observable<Response<ApiResponse<C2cStateListEntity>>> fetchC2cStates(String token) {
        return getApiService().getC2cStates(token);
    }

    /**
     * Makes the same HomeApi.resetProtocol call as resetProtocol; Response<Void> carries no body
     * type.
     */
    public Observable<Response<Void>> submitVerification(String token, String protocolType, SerialBody body) {
        return getApiService().resetProtocol(token, protocolType, body);
    }

    /**
     * Makes the same call as deleteHomeUser.
     */
    public Observable<Response<ApiResult>> deleteHomeShare(String token, int homeNo, HomeShareRequest request) {
        return getApiService().deleteHomeShare(token, homeNo, request);
    }

    /**
     * Makes the same HomeApi.deleteProtocolReset call as deleteProtocolReset, taking protocolType
     * and a SerialBody and no password data.
     */
    public Observable<Response<Void>> resetPassword(String token, String protocolType, SerialBody body) {
        return getApiService().deleteProtocolReset(token, protocolType, body);
    }

    /**
     * Makes the same call as updateHomeName.
     */
    public Observable<Response<ApiResult>> updateHome(String token, int homeNo, HomeLocationRequest request) {
        return getApiService().updateHome(token, homeNo, request);
    }

    /**
     * This overload reaches HomeApi.addDevice as addSecurityDevice does; only the two-argument
     * changePassword reaches updatePassword.
     */
    public Observable<Response<ApiResult>> changePassword(String token, String protocolType, SecurityModeBody body) {
        return getApiService().addDevice(token, protocolType, body);
    }

    /**
     * Makes the same HomeApi.updateHome call as updateHomeName, with a HomeLocationRequest.
     */
    public Observable<Response<ApiResult>> deleteRecord(String token, int homeNo, HomeLocationRequest request) {
        return getApiService().updateHome(token, homeNo, request);
    }

    /**
     * Reaches HomeApi.getIrAirconControl by brandNo and modelNo, as getAirconControlStatus and
     * getIrModelStatus also do.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> fetchIrStatus(String token, int brandNo, int modelNo) {
        return getApiService().getIrAirconControl(token, brandNo, modelNo);
    }

    /**
     * Makes the same call as the two-argument changePassword.
     */
    public Observable<Response<ApiResult>> submitAction(String token, PasswordChangeRequest request) {
        return getApiService().updatePassword(token, request);
    }

    /**
     * Reaches the two-argument HomeApi.getIrAirconStatus, not getIrAirconState, which
     * queryAirconStatus(token, remoteNo) uses.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> fetchIrStatusById(String token, int remoteNo) {
        return getApiService().getIrAirconStatus(token, remoteNo);
    }

    /**
     * Makes the same HomeApi.checkGatewayRegistration call as checkGatewayRegistration and yields
     * DeviceInfo.
     */
    public Observable<Response<ApiResponse<DeviceInfo>>> fetchIrStatusList(String token, String type, String serial) {
        return getApiService().checkGatewayRegistration(token, type, serial);
    }

    /**
     * Makes the same call as fetchList.
     */
    public Observable<Response<IrResponseEntity>> getIrList(String token, int homeNo) {
        return getApiService().getIrList(token, homeNo);
    }

    /**
     * Takes no token, only the deviceType string.
     */
    public Observable<Response<ApiResponse<VersionInfo>>> getAppVersion(String deviceType) {
        return getApiService().getAppVersion(deviceType);
    }

    /**
     * Makes the same call as getIrDevices.
     */
    public Observable<Response<ApiResponse<ControlPointListEntity>>> fetchCustomIr(String token, int remoteNo) {
        return getApiService().getIrStatus(token, remoteNo);
    }

    /**
     * The only route to HomeApi.checkVisitorPeriod; protocol, deviceId and periodId are forwarded
     * and a UsageState comes back.
     */
    public Observable<Response<ApiResponse<UsageState>>> checkVisitorPeriod(String token, String protocol, int deviceId, int periodId) {
        return getApiService().checkVisitorPeriod(token, protocol, deviceId, periodId);
    }

    /**
     * Makes the same call as uploadIrPlan.
     */
    public Observable<Response<ApiResult>> checkIrDb(String token, RemoteStateRequest request) {
        return getApiService().checkIrDb(token, request);
    }

    /**
     * Makes the same call as changeGatewayWifi, forwarding bssid as given.
     */
    public Observable<Response<ApiResult>> checkGatewayWifiChange(String token, int gatewayNo, String bssid) {
        return getApiService().checkGatewayWifiChange(token, gatewayNo, bssid);
    }

    /**
     * Yields BrandListEntity like searchIrRemotes, but is keyed by remoteType.
     */
    public Observable<Response<ApiResponse<BrandListEntity>>> getIrDb(String token, String remoteType) {
        return getApiService().getIrDb(token, remoteType);
    }

    /**
     * Makes the same call as controlGatewayAcIndex.
     */
    public Observable<Response<ApiResult>> updateIrControl(String token, int remoteNo, ControlPointListResponse request) {
        return getApiService().updateIrControl(token, remoteNo, request);
    }

    /**
     * Makes the same call as getIrButtonMapHex.
     */
    public Observable<Response<ApiResponse<List<String>>>> getTvControlCodes(String token, int brandNo, int modelNo) {
        return getApiService().getTvControlCodes(token, brandNo, modelNo);
    }

    /**
     * Reads the same four PtzCommandRequest fields as controlIpcPtz, so request must not be null,
     * but calls HomeApi.mirrorIpcPtz on the client built from areaDomain.
     */
    public Observable<Response<IpcDataEntity>> mirrorIpcPtz(String areaDomain, PtzCommandRequest request) {
        return getServiceFor(areaDomain).mirrorIpcPtz(request.accessToken, request.deviceSerial, request.channelNo, request.command);
    }

    /**
     * Makes the same call as controlIrDevices.
     */
    public Observable<Response<ApiResult>> learnIrButton(String token, int buttonNo, GatewayModeRequest request) {
        return getApiService().learnIrButton(token, buttonNo, request);
    }

    /**
     * Makes the same call as moveIpcPreset: areaDomain builds the client and HomeApi.moveIpcPreset
     * receives the four request fields.
     */
    public Observable<Response<IpcDataEntity>> fetchIpcStream(String areaDomain, ChannelIndexRequest request) {
        return getServiceFor(areaDomain).moveIpcPreset(request.accessToken, request.deviceSerial, request.channelNo, request.index);
    }

    /**
     * Makes the same HomeApi.deleteUser call as deleteUser, with a PasswordRequest.
     */
    public Observable<Response<ApiResult>> sendCommandData(String token, PasswordRequest request) {
        return getApiService().deleteUser(token, request);
    }

    /**
     * Makes the same call as learnIrAir.
     */
    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> sendAirconStatus(String token, int remoteNo, IrAirconControlStatusEntity state) {
        return getApiService().controlIrAircon(token, remoteNo, state);
    }

    /**
     * Makes the same HomeApi.login call as login and yields LoginResult.
     */
    public Observable<Response<ApiResponse<LoginResult>>> fetchAirconInfo(String token, LoginRequest request) {
        return getApiService().login(token, request);
    }

    /**
     * Makes the same call as controlIrTv.
     */
    public Observable<Response<ApiResult>> sendEvent(String token, int remoteNo, CommandRequest request) {
        return getApiService().controlIrTv(token, remoteNo, request);
    }

    /**
     * Makes the same HomeApi.loginV2 call as loginV2.
     */
    public Observable<Response<ApiResponse<LoginSession>>> fetchRemote(String token, DeviceLoginRequest request) {
        return getApiService().loginV2(token, request);
    }

    /**
     * Makes the same call as getHwSKey.
     */
    public Observable<Response<ResponseBody>> sendHwsRequest(String token, SerialMethodRequest request) {
        return getApiService().sendHwsRequest(token, request);
    }

    /**
     * Makes the same HomeApi.logout call as logout, with a RefreshTokenRequest.
     */
    public Observable<Response<ApiResult>> sendUserAction(String token, RefreshTokenRequest request) {
        return getApiService().logout(token, request);
    }

    /**
     * Makes the same HomeApi.executeScenario call as executeScenario; the int is forwarded as the
     * scenario number.
     */
    public Observable<Response<ApiResult>> deleteItemById(String token, int scenarioNo) {
        return getApiService().executeScenario(token, scenarioNo);
    }

    /**
     * Makes the same call as controlIrButton.
     */
    public Observable<Response<ApiResult>> updateIrButton(String token, int buttonNo, ControlPointStyleRequest request) {
        return getApiService().updateIrButton(token, buttonNo, request);
    }

    /**
     * Makes the same HomeApi.deleteDevice call as removeDevice.
     */
    public Observable<Response<ApiResult>> updateStatus(String token, String protocolType, int deviceId) {
        return getApiService().deleteDevice(token, protocolType, deviceId);
    }

    /**
     * Makes the same call as updateIrFilter.
     */
    public Observable<Response<ApiResult>> updateIrRemote(String token, int remoteNo, GatewayNicknameRequest request) {
        return getApiService().updateIrRemote(token, remoteNo, request);
    }

    /**
     * Makes the same call as deleteFaceList.
     */
    public Observable<Response<ApiResponse<Void>>> deleteIds(String token, List<Integer> faceNos) {
        return getApiService().deleteFaces(token, faceNos);
    }

    /**
     * Makes the same HomeApi.updateNickname call as changeUserNickname.
     */
    public Observable<Response<ApiResult>> sendTaskBody(String token, NicknameUpdateRequest request) {
        return getApiService().updateNickname(token, request);
    }

    /**
     * Makes the same call as unregisterIpcGateway.
     */
    public Observable<Response<ApiResult>> deleteIpcDevice(String token, DeviceSerialRequest request) {
        return getApiService().deleteIpcDevice(token, request);
    }

    /**
     * Makes the same call as c2cAccount.
     */
    public Observable<Response<ApiResponse<C2cHomewayEntity>>> registerAccount(String token, C2CAccountReq request) {
        return getApiService().createC2cAccount(token, request);
    }

    /**
     * Makes the same call as changeUserNickname.
     */
    public Observable<Response<ApiResult>> updateNickname(String token, NicknameUpdateRequest request) {
        return getApiService().updateNickname(token, request);
    }

    /**
     * Makes the same HomeApi.getHomes call as fetchHomeList(token).
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> getMyHomeList(String token) {
        return getApiService().getHomes(token);
    }

    /**
     * Sends the token together with a RefreshTokenRequest; sendUserAction makes the same call.
     */
    public Observable<Response<ApiResult>> logout(String token, RefreshTokenRequest request) {
        return getApiService().logout(token, request);
    }

    /**
     * Makes the same call as getMyHomeList.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> searchMyHomes(String token) {
        return getApiService().getHomes(token);
    }

    /**
     * Makes the same call as updateHomeUser.
     */
    public Observable<Response<ApiResult>> changeHomeAuth(String token, int homeNo, HomeAuthRequest request) {
        return getApiService().updateHomeShareAuth(token, homeNo, request);
    }

    /**
     * Makes the same call as fetchIrStatus.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getAirconControlStatus(String token, int brandNo, int modelNo) {
        return getApiService().getIrAirconControl(token, brandNo, modelNo);
    }

    /**
     * Makes the same call as learnIrAir.
     */
    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> sendAirconControl(String token, int remoteNo, IrAirconControlStatusEntity state) {
        return getApiService().controlIrAircon(token, remoteNo, state);
    }

    /**
     * Makes the same two-argument HomeApi.getIrAirconStatus call as fetchIrStatusById.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getAirconExecuteResult(String token, int remoteNo) {
        return getApiService().getIrAirconStatus(token, remoteNo);
    }

    /**
     * Makes the same call as resetModeDevice.
     */
    public Observable<Response<ApiResult>> removeProtocolMode(String token, String protocolType, DeviceModeBody body) {
        return getApiService().removeProtocolMode(token, protocolType, body);
    }

    /**
     * Makes the same HomeApi.addDevice call as addSecurityDevice.
     */
    public Observable<Response<ApiResult>> requestSecurityMode(String token, String protocolType, SecurityModeBody body) {
        return getApiService().addDevice(token, protocolType, body);
    }

    /**
     * Makes the same call as fetchIrStatus.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrModelStatus(String token, int brandNo, int modelNo) {
        return getApiService().getIrAirconControl(token, brandNo, modelNo);
    }

    /**
     * Makes the same call as getAirconExecuteResult.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getRemoteControlStatus(String token, int remoteNo) {
        return getApiService().getIrAirconStatus(token, remoteNo);
    }

}
