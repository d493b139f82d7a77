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
import com.ht.connected.home.mobile.api.model.response.device.DeviceTypeListEntity;
import com.ht.connected.home.mobile.api.model.response.gateway.GatewayInfoEntity;
import com.ht.connected.home.mobile.api.model.response.gateway.GatewayRegistrationEntity;
import com.ht.connected.home.mobile.api.model.response.gateway.GatewayStatusEntity;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.api.model.response.registration.RegistrationResult;
import com.ht.connected.home.mobile.account.DeleteListRequest;
import com.ht.connected.home.mobile.account.DeviceLoginRequest;
import com.ht.connected.home.mobile.account.EmailRequest;
import com.ht.connected.home.mobile.api.model.request.account.EmailVerifyRequest;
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
import com.ht.connected.home.mobile.api.model.request.device.DeviceNicknameRequest;
import com.ht.connected.home.mobile.api.model.request.gateway.GatewayInfoRequest;
import com.ht.connected.home.mobile.api.model.request.gateway.GatewaySerialRequest;
import com.ht.connected.home.mobile.api.model.request.gateway.GatewayUpdateRequest;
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
import com.ht.connected.home.mobile.api.model.request.ipc.PresetDeleteRequest;
import com.ht.connected.home.mobile.control.PresetSaveRequest;
import com.ht.connected.home.mobile.control.PtzCommandRequest;
import com.ht.connected.home.mobile.api.model.request.ir.IrCommandRequest;
import com.ht.connected.home.mobile.api.model.request.ir.aircon.IrAirControlRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointChangeRequest;
import com.ht.connected.home.mobile.api.model.request.ir.custom.ControlPointLearnRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointStyleRequest;
import com.ht.connected.home.mobile.api.model.request.ir.custom.RemoteNicknameRequest;
import com.ht.connected.home.mobile.api.model.request.ir.remote.RemoteCreateRequest;
import com.ht.connected.home.mobile.gateway.remote.RemoteStateRequest;
import com.ht.connected.home.mobile.api.setup.ProvisionConfig;
import com.ht.connected.home.mobile.api.model.request.provision.ProvisionConfigV2;
import com.ht.connected.home.mobile.api.model.request.push.PushTokenRequest;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.api.model.request.room.NicknameRequest;
import com.ht.connected.home.mobile.device.binding.RoomInfo;
import com.ht.connected.home.mobile.device.binding.RoomNoListRequest;
import com.ht.connected.home.mobile.device.binding.TraitListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;
import com.ht.connected.home.mobile.security.SecurityStatusRequest;
import com.ht.connected.home.mobile.api.model.request.visitor.VisitorEventBody;

import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cAccountEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.DeviceRecordEntity;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetItemEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrRemoteListEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.remote.RemoteCodeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeDeviceInfo;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeUserListEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;
import com.ht.connected.home.mobile.repository.data.reqbody.c2c.C2CAccountReq;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Response;

import java.util.List;

/**
 * Facade over HomeApi. Almost every method gets a client and forwards its arguments to one HomeApi
 * call, returning that call's result as is; nothing is validated, copied or retried here. The
 * release client serves almost every call. The local client serves only the soft-AP provisioning
 * calls, and a client built per token serves only the two IPC camera calls.
 */
public class ApiService {

    /**
     * Set once by getInstance. ApiService keeps no other fields, so the instance carries no state
     * between calls.
     */
    private static ApiService instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    /**
     * Asks RetrofitFactory for the release client each time it is called, so every wrapper below
     * fetches its HomeApi anew; any reuse of clients happens inside the factory.
     */
    private HomeApi getApiService() {
        return RetrofitFactory.createReleaseClient().b(HomeApi.class);
    }

    /**
     * Backs only the four soft-AP provisioning methods at the end. It uses createLocalClient, so
     * those calls do not go through the release client.
     */
    private HomeApi getCloudService() {
        return RetrofitFactory.createLocalClient().b(HomeApi.class);
    }

    /* Service whose client is built from the given token */
    private HomeApi getServiceFor(String accessToken) {
        // Used only by controlIpcPtz and moveIpcPreset. Here the token decides which client is
        // built; it is not itself passed to the endpoint.
        return RetrofitFactory.createClient(accessToken).b(HomeApi.class);
    }

    /**
     * No token: sign-up, sendPasswordReset and verifyEmail send the request body alone.
     */
    public Observable<Response<ApiResult>> createUser(SignUpRequest request) {
        return getApiService().createUser(request);
    }

    public Observable<Response<ApiResult>> deleteUser(String token, PasswordRequest request) {
        return getApiService().deleteUser(token, request);
    }

    public Observable<Response<ApiResponse<LoginResult>>> login(String token, LoginRequest request) {
        return getApiService().login(token, request);
    }

    public Observable<Response<ApiResponse<LoginSession>>> loginV2(String token, DeviceLoginRequest request) {
        return getApiService().loginV2(token, request);
    }

    public Observable<Response<ApiResult>> changePassword(String token, PasswordChangeRequest pass) {
        return getApiService().updatePassword(token, pass);
    }

    /**
     * Four getUserPage overloads reach four different endpoints, and only the argument types
     * choose among them. The two five-argument forms differ in the last argument: a String type
     * selects getUserHistoryFiltered, an int roomNo selects getUserHistoryByHome. Their leading
     * ints mean different things too. (token, 7, 2, "20", "x") sends userNo 7 and page 2, while
     * (token, 7, 2, "date", 3) sends page 7, size 2 and roomNo 3. Changing one literal's type
     * silently switches the endpoint.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int userNo, int page, String time) {
        return getApiService().getUserHistoryPage(token, userNo, page, time);
    }

    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int userNo, int page, String size, String type) {
        return getApiService().getUserHistoryFiltered(token, userNo, page, size, type);
    }

    /**
     * Six arguments make this form unambiguous; type is an int here but a String in the filtered
     * form.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int userNo, int page, String size, int type, String time) {
        return getApiService().getUserHistory(token, userNo, page, size, type, time);
    }

    /**
     * No userNo in this form: the first int is the page and the second is the size.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserPage(String token, int page, int size, String sort, int roomNo) {
        return getApiService().getUserHistoryByHome(token, page, size, sort, roomNo);
    }

    public Observable<Response<ApiResult>> deleteUsageHistories(String token, DeleteListRequest request) {
        return getApiService().deleteUserHistories(token, request);
    }

    /**
     * Sends only the token; deleteUsageHistories is the form that carries a DeleteListRequest.
     */
    public Observable<Response<ApiResult>> deleteUsageHistory(String token) {
        return getApiService().deleteUserHistory(token);
    }

    /**
     * userNo is a String here, while getUserHomes and getScenarioList take it as an int, so
     * callers convert before calling.
     */
    public Observable<Response<ApiResponse<PushDeviceEntity>>> getPushUsers(String token, String userNo) {
        return getApiService().getPushUser(token, userNo);
    }

    public Observable<Response<ApiResult>> updatePushUsers(String token, PushDeviceEntity request) {
        return getApiService().updatePushUser(token, request);
    }

    public Observable<Response<ApiResult>> changeUserNickname(String token, NicknameUpdateRequest params) {
        return getApiService().updateNickname(token, params);
    }

    public Observable<Response<ApiResult>> setupEmail(String token, EmailRequest params) {
        return getApiService().updateEmail(token, params);
    }

    public Observable<Response<ApiResult>> sendPasswordReset(UserEmailRequest userEmail) {
        return getApiService().requestPasswordReset(userEmail);
    }

    public Observable<Response<ApiResult>> verifyEmail(EmailVerifyRequest request) {
        return getApiService().verifyEmail(request);
    }

    public Observable<Response<ApiResult>> acceptGuestUser(String token, GuestLoginRequest user) {
        return getApiService().updateInviteEmail(token, user);
    }

    public Observable<Response<ApiResponse<SipRegistration>>> getSipRegistration(String token, String appNo) {
        return getApiService().getUserAor(token, appNo);
    }

    public Observable<Response<ApiResponse<AppConfigEntity>>> getAppConfig(String token) {
        return getApiService().getAppConfig(token);
    }

    /**
     * The payload type is Void, so a successful call yields no result object; notifyVisitor and
     * deleteFaceList behave the same.
     */
    public Observable<Response<ApiResponse<Void>>> registerPushToken(String token, PushTokenRequest request) {
        return getApiService().registerPushToken(token, request);
    }

    public Observable<Response<ApiResponse<Void>>> notifyVisitor(String token, VisitorEventBody request) {
        return getApiService().updateVisitor(token, request);
    }

    public Observable<Response<ApiResult>> controlSirenHub(String token, SecurityStatusRequest request) {
        return getApiService().updateSecurity(token, request);
    }

    public Observable<Response<ApiResponse<HomeUserListEntity>>> getUserHomes(String token, int userNo) {
        return getApiService().getHomeUserAccount(token, userNo);
    }

    public Observable<Response<ApiResponse<HomeSharingEntity>>> getHomeSharing(String token, int homeNo) {
        return getApiService().getHomeAccount(token, homeNo);
    }

    public Observable<Response<ApiResponse<HomeListEntity>>> getHomeLists(String token) {
        return getApiService().getHome(token);
    }

    /**
     * The flag form calls getHomeList and the other form calls getHome. They are separate
     * endpoints, so dropping the flag does not stand for a default value of it.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> getHomeLists(String token, boolean flag) {
        return getApiService().getHomeList(token, flag);
    }

    public Observable<Response<ApiResponse<HomeDeviceInfo>>> queryDevices(String token, String serial, String version) {
        return getApiService().getHomeDeviceInfo(token, serial, version);
    }

    public Observable<Response<ApiResponse<AddHomeEntity>>> createHome(String token, HomeCreateRequest request) {
        return getApiService().createHome(token, request);
    }

    public Observable<Response<ApiResult>> updateHomeName(String token, int homeNo, HomeLocationRequest request) {
        return getApiService().updateHome(token, homeNo, request);
    }

    public Observable<Response<ApiResult>> acceptHome(String token, int homeNo, HomeNicknameRequest request) {
        return getApiService().acceptHomeShare(token, homeNo, request);
    }

    public Observable<Response<ApiResult>> inviteHome(String token, int homeNo, HomeInviteRequest request) {
        return getApiService().inviteHomeShare(token, homeNo, request);
    }

    public Observable<Response<ApiResult>> deleteHomeUser(String token, int homeNo, HomeShareRequest request) {
        return getApiService().deleteHomeShare(token, homeNo, request);
    }

    public Observable<Response<ApiResult>> deleteHome(String token, int homeNo) {
        return getApiService().deleteHome(token, homeNo);
    }

    public Observable<Response<ApiResult>> updatePushHome(String token, HomeListResponse request) {
        return getApiService().updatePushHome(token, request);
    }

    public Observable<Response<ApiResult>> updateHomeUser(String token, int homeNo, HomeAuthRequest request) {
        return getApiService().updateHomeShareAuth(token, homeNo, request);
    }

    public Observable<Response<ApiResponse<Room>>> createRoom(String token, RoomInfo roomInfo) {
        return getApiService().createRoom(token, roomInfo);
    }

    public Observable<Response<ApiResponse<RoomList>>> getRoomList(String token, int roomCount) {
        return getApiService().getRooms(token, roomCount);
    }

    public Observable<Response<ApiResult>> deleteRoom(String token, RoomNoListRequest request) {
        return getApiService().deleteRoom(token ,  request);
    }

    public Observable<Response<ApiResult>> updateRoom(String token, int room , NicknameRequest request) {
        return getApiService().updateRoom(token , room , request);
    }

    public Observable<Response<ApiResult>> addDeviceForRoom(String token, DeviceBinding binding) {
        return getApiService().updateRoomDevice(token, binding);
    }

    public Observable<Response<ApiResult>> updateDeviceCode(String token, int roomNo, TraitListRequest request) {
        return getApiService().controlRoomDevice(token, roomNo, request);
    }

    public Observable<Response<ApiResponse<Device>>> getLocationDevices(String token, String deviceType, int roomNo) {
        return getApiService().getDeviceState(token, deviceType, roomNo);
    }

    public Observable<Response<ApiResponse<DeviceTypeListEntity>>> getDeviceTypes(String token, int homeNo) {
        return getApiService().getDeviceTypes(token, homeNo);
    }

    public Observable<Response<ApiResponse<DeviceRecordEntity>>> getDeviceRecords(String token, String type, int homeNo, int roomNo) {
        return getApiService().getDeviceRecords(token, type, homeNo, roomNo);
    }

    /**
     * vid and did are boxed, so null is accepted and forwarded unchanged; no default is put in its
     * place.
     */
    public Observable<Response<ApiResponse<Protocols>>> getDevices(String token, Integer vid, Integer did, String state) {
        return getApiService().getDevices(token, vid, did, state);
    }

    public Observable<Response<ApiResponse<Protocols>>> controlDevices(String token, Protocols protocols) {
        return getApiService().controlDevices(token, protocols);
    }

    public Observable<Response<ApiResult>> updateDeviceNickname(String token, String deviceUuid, int nodeNo, DeviceNicknameRequest nickname) {
        return getApiService().updateDeviceNickname(token, deviceUuid, nodeNo, nickname);
    }

    public Observable<Response<ApiResult>> removeDevice(String token, String deviceUuid, int nodeNo) {
        return getApiService().deleteDevice(token, deviceUuid, nodeNo);
    }

    /**
     * serial travels as its own argument. SecurityModeBody also has a serial field that this
     * method does not fill, so set it on the body wherever the request needs it there.
     */
    public Observable<Response<ApiResult>> addSecurityDevice(String token, String serial, SecurityModeBody body) {
        return getApiService().addDevice(token, serial, body);
    }

    /**
     * addModeDevice and resetModeDevice share DeviceModeBody, but the path argument differs: it is
     * a serial here and a device UUID in resetModeDevice.
     */
    public Observable<Response<ApiResult>> addModeDevice(String token, String serial, DeviceModeBody body) {
        return getApiService().addProtocolMode(token, serial, body);
    }

    public Observable<Response<ApiResult>> resetModeDevice(String token, String deviceUuid, DeviceModeBody body) {
        return getApiService().removeProtocolMode(token, deviceUuid, body);
    }

    /**
     * resetProtocol and deleteProtocolReset carry Void with no ApiResult around it, so there is no
     * result code to inspect in the payload.
     */
    public Observable<Response<Void>> resetProtocol(String token, String serial, SerialBody body) {
        return getApiService().resetProtocol(token, serial, body);
    }

    public Observable<Response<Void>> deleteProtocolReset(String token, String serial, SerialBody body) {
        return getApiService().deleteProtocolReset(token, serial, body);
    }

    public Observable<Response<ApiResult>> addGateway(String token, GatewaySerialRequest request) {
        return getApiService().addGateway(token, request);
    }

    public Observable<Response<ApiResult>> deleteGateway(String token, GatewaySerialRequest request) {
        return getApiService().deleteGateway(token, request);
    }

    public Observable<Response<ApiResult>> updateGateway(String token, int gatewayNo, GatewayUpdateRequest request) {
        return getApiService().updateGateway(token, gatewayNo, request);
    }

    public Observable<Response<ApiResponse<GatewayInfoEntity>>> getGatewayInfo(String token, GatewayInfoRequest request) {
        return getApiService().getGatewayInfo(token, request);
    }

    public Observable<Response<ApiResponse<GatewayStatusEntity>>> getGatewayStatus(String token, String serial) {
        return getApiService().getGatewayStatus(token, serial);
    }

    public Observable<Response<ApiResponse<GatewayRegistrationEntity>>> checkGatewayRegistration(String token, String serial, String channelName) {
        return getApiService().checkGatewayRegistration(token, serial, channelName);
    }

    public Observable<Response<ApiResult>> changeGatewayWifi(String token, int roomNo, String ssid) {
        return getApiService().checkGatewayWifiChange(token, roomNo, ssid);
    }

    public Observable<Response<ApiResponse<RegistrationResult>>> registerGatewayForSoftAp(String token, String serial, String hostMac, String url) {
        return getApiService().registerSoftApMode(token, serial, hostMac, url);
    }

    /**
     * The IR calls, down to deleteIrRemote, take no token: the gateway serial and, where present,
     * irNo are the only identifying arguments.
     */
    public Observable<Response<ApiResult>> controlIrTv(String serial, int irNo, IrCommandRequest request) {
        return getApiService().controlIrTv(serial, irNo, request);
    }

    public Observable<Response<ApiResponse<RemoteNoEntity>>> fetchIrCatalog(String serial, RemoteCreateRequest request) {
        return getApiService().createIr(serial, request);
    }

    public Observable<Response<ApiResult>> uploadIrPlan(String serial, RemoteStateRequest irInfo) {
        return getApiService().checkIrDb(serial, irInfo);
    }

    public Observable<Response<ApiResponse<RemoteCodeListEntity>>> searchIrRemotes(String serial, String query) {
        return getApiService().searchIrRemotes(serial, query);
    }

    public Observable<Response<ApiResult>> controlIrDevices(String serial, int irNo, ControlPointLearnRequest modeRequest) {
        return getApiService().learnIrButton(serial, irNo, modeRequest);
    }

    public Observable<Response<ApiResult>> controlIrButton(String serial, int irNo, ControlPointStyleRequest request) {
        return getApiService().updateIrButton(serial, irNo, request);
    }

    public Observable<Response<ApiResult>> createIrDevicePoint(String serial, int irNo, ControlPointChangeRequest request) {
        return getApiService().updateIrButtons(serial, irNo, request);
    }

    public Observable<Response<ApiResult>> updateIrFilter(String serial, int irNo, RemoteNicknameRequest name) {
        return getApiService().updateIrRemote(serial, irNo, name);
    }

    public Observable<Response<ApiResult>> controlGatewayAcIndex(String serial, int irNo, IrAirControlRequest request) {
        return getApiService().updateIrControl(serial, irNo, request);
    }

    /**
     * With irCode this calls getIrAirconStatus. The two-argument overload below calls
     * getIrAirconState, a separate endpoint, not this one with irCode left out.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> queryAirconStatus(String serial, int irNo, int irCode) {
        return getApiService().getIrAirconStatus(serial, irNo,  irCode);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> queryAirconStatus(String serial, int irNo) {
        return getApiService().getIrAirconState(serial, irNo);
    }

    /**
     * The result type is IrRemoteListEntity itself, not an ApiResponse around it, so there is no
     * wrapper to unpack; getScenarioList is shaped the same way.
     */
    public Observable<Response<IrRemoteListEntity>> fetchList(String serial, int irNo) {
        return getApiService().getIrList(serial, irNo);
    }

    public Observable<Response<ApiResponse<ControlPointListEntity>>> getIrDevices(String serial, int ver) {
        return getApiService().getIrStatus(serial, ver);
    }

    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> learnIrAir(String serial, int irNo, IrAirconControlStatusEntity state) {
        return getApiService().controlIrAircon(serial, irNo, state);
    }

    public Observable<Response<ApiResponse<List<String>>>> getIrButtonMapHex(String serial, int irNo, int remoteId) {
        return getApiService().getTvControlCodes(serial, irNo, remoteId);
    }

    public Observable<Response<ApiResult>> deleteIrRemote(String serial, int irNo) {
        return getApiService().deleteIrRemote(serial, irNo);
    }

    public Observable<Response<ApiResult>> deletePreset(String token, int userId) {
        return getApiService().deletePreset(token, userId);
    }

    public Observable<Response<ApiResult>> executeScenario(String token, int scenarioNo) {
        return getApiService().executeScenario(token, scenarioNo);
    }

    public Observable<Response<ApiResult>> deleteScenario(String token, ScenarioNoListRequest request) {
        return getApiService().deleteScenario(token, request);
    }

    public Observable<Response<ScenarioListV2Entity>> getScenarioList(String token, int userNo) {
        return getApiService().getScenarioList(token, userNo);
    }

    public Observable<Response<ApiResult>> createScenario(String token, List<ScenarioV2Entity> scenarios) {
        return getApiService().createScenario(token, scenarios);
    }

    /**
     * Takes ScenarioV2Info elements, not the ScenarioV2Entity list that createScenario takes;
     * neither list can be passed in the other's place.
     */
    public Observable<Response<ApiResult>> updateScenarioDb(String token, List<ScenarioV2Info> scenarios) {
        return getApiService().updateScenario(token, scenarios);
    }

    public Observable<Response<ApiResponse<Face>>> uploadFace(String token, MultipartBody.Part image, String type, String face, String user, int roomNo) {
        return getApiService().updateFace(token, image, type, face, user, roomNo);
    }

    /**
     * roomNo is boxed; a null is forwarded as is.
     */
    public Observable<Response<ApiResponse<List<PersonalInfoFace>>>> searchFaceList(String token, Integer roomNo) {
        return getApiService().getFaces(token, roomNo);
    }

    /**
     * The list is forwarded as given, so an empty list still produces a request.
     */
    public Observable<Response<ApiResponse<Void>>> deleteFaceList(String token, List<Integer> faceNos) {
        return getApiService().deleteFaces(token, faceNos);
    }

    public Observable<Response<ApiResponse<GatewayDataEntity>>> queryIpcGateway(String token, DeviceBindRequest deviceBind){
        return getApiService().addIpcDevice(token, deviceBind);
    }

    public Observable<Response<ApiResult>> unregisterIpcGateway(String token, DeviceSerialRequest request) {
        return getApiService().deleteIpcDevice(token, request);
    }

    public Observable<Response<ApiResponse<List<PresetItemEntity>>>> getPresetList(String token, ChannelRequest request) {
        return getApiService().getIpcPresetList(token, request);
    }

    public Observable<Response<ApiResponse<PresetDataEntity>>> savePreset(String token, PresetSaveRequest request) {
        return getApiService().registerIpcPreset(token, request);
    }

    public Observable<Response<ApiResult>> removeIpcPreset(String token, PresetDeleteRequest obj) {
        return getApiService().removeIpcPreset(token, obj);
    }

    public Observable<Response<ApiResult>> updateConfig(String token, DeviceRequest request) {
        return getApiService().updateIpcTimezone(token, request);
    }

    /**
     * request must not be null, since its four fields are read here before the call is made. token
     * only selects the client; request.accessToken is the value the endpoint receives, so the two
     * may differ.
     */
    public Observable<Response<IpcDataEntity>> controlIpcPtz(String token , PtzCommandRequest request){
        return getServiceFor(token).controlIpcPtz(request.accessToken, request.deviceSerial, request.channelNo, request.command);
    }

    /**
     * Same split as controlIpcPtz: token builds the client, and request supplies the access token,
     * device serial, channel number and preset index.
     */
    public Observable<Response<IpcDataEntity>> moveIpcPreset(String token , ChannelIndexRequest request){
        return getServiceFor(token).moveIpcPreset(request.accessToken, request.deviceSerial, request.channelNo, request.index);
    }

    /**
     * The result type is a wildcard, so callers get no compile-time payload type and must cast
     * what they read.
     */
    public Observable<Response<?>> getHwSKey(String token, SerialMethodRequest request) {
        return getApiService().sendHwsRequest(token, request);
    }

    public Observable<Response<ApiResponse<C2cAccountEntity>>> c2cAccount (String token , C2CAccountReq request) {
        return getApiService().createC2cAccount(token, request);
    }

    public Observable<Response<ApiResponse<C2cStateListEntity>>> c2cStates(String token) {
        return getApiService().getC2cStates(token);
    }

    public Observable<Response<ApiResponse<C2cSiteListEntity>>> c2cSites(String token, String state) {
        return getApiService().getC2cSites(token, state);
    }

    /**
     * Each soft-AP method has two overloads, and the argument's class picks the endpoint.
     * ProvisionConfig goes to resetWifiSoftAp or registerSoftAp, and ProvisionConfigV2 goes to
     * their V2 counterparts. All four use the local client from getCloudService.
     */
    public Observable<Response<AccountResult>> resetWifiSoftAp(ProvisionConfig config) {
        return getCloudService().resetWifiSoftAp(config);
    }

    public Observable<Response<AccountResult>> resetWifiSoftAp(ProvisionConfigV2 config) {
        return getCloudService().resetWifiSoftApV2(config);
    }

    public Observable<Response<AccountResult>> registerSoftAp(ProvisionConfig config) {
        return getCloudService().registerSoftAp(config);
    }

    public Observable<Response<AccountResult>> registerSoftAp(ProvisionConfigV2 config) {
        return getCloudService().registerSoftApV2(config);
    }

}
