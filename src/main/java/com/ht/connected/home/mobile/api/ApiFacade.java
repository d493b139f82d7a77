/*
 * Forwards the app's remote calls to one http-package ApiService through a single shared object,
 * covering homes, rooms, devices, IR remotes, cameras, scenarios, accounts, faces and usage
 * history. The constructor is private, so callers must go through getInstance. The first
 * getInstance call fixes both services for the life of the class. Every request method passes its
 * arguments unchanged to the same-named dataSource method and returns that method's RxJava
 * Observable of a Retrofit Response as is. Methods differ mostly in envelope: ApiResult,
 * ApiResponse with a typed payload, a bare entity, Void, or a raw ResponseBody.
 */
package com.ht.connected.home.mobile.api;

import com.ht.connected.home.mobile.di.model.face_auth.Face;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.gateway.command.CommandRequest;
import com.ht.connected.home.mobile.account.NicknameUpdateRequest;
import com.ht.connected.home.mobile.account.SignUpRequest;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.RoomInfo;
import com.ht.connected.home.mobile.home.HomeListResponse;
import com.ht.connected.home.mobile.control.DeviceRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.login.SipRegistration;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;
import com.ht.connected.home.mobile.repository.data.reqbody.c2c.C2CAccountReq;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandListEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cHomewayEntity;
import com.ht.connected.home.mobile.control.ChannelIndexRequest;
import com.ht.connected.home.mobile.control.ChannelRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointChangeRequest;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointListResponse;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointStyleRequest;
import com.ht.connected.home.mobile.account.DeleteListRequest;
import com.ht.connected.home.mobile.control.DeviceBindRequest;
import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.account.DeviceLoginRequest;
import com.ht.connected.home.mobile.api.model.request.body.DeviceModeBody;
import com.ht.connected.home.mobile.control.DeviceSerialRequest;
import com.ht.connected.home.mobile.repository.data.entity.myhome.DeviceTypesEntity;
import com.ht.connected.home.mobile.account.EmailRequest;
import com.ht.connected.home.mobile.repository.data.entity.myhome.FaceHomesEntity;
import com.ht.connected.home.mobile.api.device.FirmwareUpdateInfo;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;
import com.ht.connected.home.mobile.gateway.controlpoint.GatewayModeRequest;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.account.GuestLoginRequest;
import com.ht.connected.home.mobile.home.HomeAuthRequest;
import com.ht.connected.home.mobile.home.HomeCreateRequest;
import com.ht.connected.home.mobile.home.HomeInviteRequest;
import com.ht.connected.home.mobile.home.HomeLocationRequest;
import com.ht.connected.home.mobile.home.HomeNicknameRequest;
import com.ht.connected.home.mobile.api.security.HomeSecurityStatus;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.account.LoginRequest;
import com.ht.connected.home.mobile.api.login.LoginResult;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.device.binding.NicknameRequest;
import com.ht.connected.home.mobile.account.PasswordChangeRequest;
import com.ht.connected.home.mobile.account.PasswordRequest;
import com.ht.connected.home.mobile.control.PresetCallRequest;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetItemEntity;
import com.ht.connected.home.mobile.control.PresetSaveRequest;
import com.ht.connected.home.mobile.api.setup.ProvisionConfig;
import com.ht.connected.home.mobile.api.setup.ProvisionConfigAlt;
import com.ht.connected.home.mobile.control.PtzCommandRequest;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;
import com.ht.connected.home.mobile.account.RefreshTokenRequest;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;
import com.ht.connected.home.mobile.gateway.remote.RemoteStateRequest;
import com.ht.connected.home.mobile.gateway.remote.RemoteUpdateRequest;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.device.binding.RoomNoListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;
import com.ht.connected.home.mobile.api.model.request.body.SecurityModeBody;
import com.ht.connected.home.mobile.security.SecurityStatusRequest;
import com.ht.connected.home.mobile.api.model.request.body.SerialBody;
import com.ht.connected.home.mobile.serial.SerialMethodRequest;
import com.ht.connected.home.mobile.identity.SerialNoRequest;
import com.ht.connected.home.mobile.identity.SerialRequest;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.device.binding.TraitListRequest;
import com.ht.connected.home.mobile.repository.data.entity.device.UsageState;
import com.ht.connected.home.mobile.account.UserEmailRequest;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.api.model.request.visitor.VisitorEventBody;
import com.ht.connected.home.mobile.api.device.WaitTimeInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.List;

/**
 * Has no mutable state of its own beyond the static instance. Both service fields are final and
 * set once, so a built object cannot be repointed at other services.
 */
public class ApiFacade {

    /**
     * Holds the shared instance. It stays null until the first getInstance call, and nothing in
     * this class resets it.
     */
    private static ApiFacade instance;

    /**
     * Every request method below calls this service. It is written fully qualified because the
     * other field's type has the same simple name.
     */
    private final com.ht.connected.home.mobile.api.http.ApiService dataSource;

    /**
     * Declared with the service-package ApiService, a different type from dataSource despite the
     * shared simple name. The constructor sets it once.
     */
    private final com.ht.connected.home.mobile.api.service.ApiService apiService;


    /**
     * Both parameters are named ApiService but are distinct types. Passing them in swapped order
     * therefore fails to compile instead of silently mixing the two up.
     */
    private ApiFacade(com.ht.connected.home.mobile.api.service.ApiService apiService, com.ht.connected.home.mobile.api.http.ApiService dataSource) {
        this.apiService = apiService;
        this.dataSource = dataSource;
    }

    public static ApiFacade getInstance(com.ht.connected.home.mobile.api.service.ApiService apiService, com.ht.connected.home.mobile.api.http.ApiService dataSource) {
        // Lazy creation: only the first call builds the object. Every later call ignores its
        // arguments and returns that first object, so a second call with a new pair of services
        // still gets the instance built from the first pair.
        if (instance == null) {
            instance = new ApiFacade(apiService, dataSource);
        }
        return instance;
    }

    /**
     * The remote is chosen by remoteNo alone. The reply is a bare ApiResult rather than a typed
     * ApiResponse payload.
     */
    public Observable<Response<ApiResult>> deleteIrRemote(String token, int remoteNo) {
        return this.dataSource.deleteIrRemote(token, remoteNo);
    }

    /**
     * Unlike the delete calls, the reply is typed ApiResponse<Room>, so a Room is carried inside
     * the envelope.
     */
    public Observable<Response<ApiResponse<Room>>> createRoom(String token, RoomInfo roomInfo) {
        return this.dataSource.createRoom(token, roomInfo);
    }

    /**
     * homeNo is a primitive int, so a home number must always be supplied.
     */
    public Observable<Response<ApiResult>> deleteHome(String token, int homeNo) {
        return this.dataSource.deleteHome(token, homeNo);
    }

    /**
     * ApiResponse<Void> carries no typed payload. Callers can use only the envelope and the HTTP
     * response.
     */
    public Observable<Response<ApiResponse<Void>>> updatePushDevice(String token, DeviceListRequest request) {
        return this.dataSource.updatePushDevice(token, request);
    }

    /**
     * Removal takes a RoomNoListRequest body, whereas deleteHome and deleteIrRemote each pass one
     * int.
     */
    public Observable<Response<ApiResult>> deleteRoom(String token, RoomNoListRequest request) {
        return this.dataSource.deleteRoom(token, request);
    }

    /**
     * The request and the reply are both Protocols, the same type getDevices returns. A list read
     * there therefore fits this call's body type.
     */
    public Observable<Response<ApiResponse<Protocols>>> controlDevices(String token, Protocols protocols) {
        return this.dataSource.controlDevices(token, protocols);
    }

    /**
     * Takes a ScenarioNoListRequest body, whereas executeScenario takes a single int scenarioNo.
     */
    public Observable<Response<ApiResult>> deleteScenario(String token, ScenarioNoListRequest request) {
        return this.dataSource.deleteScenario(token, request);
    }

    /**
     * The body type is MemberProfile. The device is picked by protocolType plus deviceId, the same
     * pair fetchDevice and removeDevice take.
     */
    public Observable<Response<ApiResult>> updateDeviceNickname(String token, String protocolType, int deviceId, MemberProfile request) {
        return this.dataSource.updateDeviceNickname(token, protocolType, deviceId, request);
    }

    /**
     * Provisioning calls take no token and reply with AccountResult. The Host and Sdb variants
     * share ProvisionConfig but reach different data source methods. Only the method chosen, not
     * the body, decides which operation runs.
     */
    public Observable<Response<AccountResult>> registerSoftApHost(ProvisionConfig request) {
        return this.dataSource.registerSoftApHost(request);
    }

    /**
     * Takes ScenarioV2Info items, while saveScenarios takes ScenarioV2Entity items. The list
     * reference is handed on as received.
     */
    public Observable<Response<ApiResult>> updateScenario(String token, List<ScenarioV2Info> scenarios) {
        return this.dataSource.updateScenario(token, scenarios);
    }

    /**
     * Reset calls take ProvisionConfigAlt and register calls take ProvisionConfig, so the compiler
     * keeps the two bodies from being swapped.
     */
    public Observable<Response<AccountResult>> resetWifiSoftApHost(ProvisionConfigAlt request) {
        return this.dataSource.resetWifiSoftApHost(request);
    }

    /**
     * A HomeListResponse serves as the request body here.
     */
    public Observable<Response<ApiResult>> updatePushHome(String token, HomeListResponse homeListResponse) {
        return this.dataSource.updatePushHome(token, homeListResponse);
    }

    /**
     * Sends a batch of button changes for remoteNo. updateIrButton instead changes one button,
     * addressed by buttonNo, with a style request.
     */
    public Observable<Response<ApiResult>> updateIrButtons(String token, int remoteNo, ControlPointChangeRequest request) {
        return this.dataSource.updateIrButtons(token, remoteNo, request);
    }

    /**
     * The body is a PushDeviceEntity, the same type getPushUser returns.
     */
    public Observable<Response<ApiResult>> updatePushUser(String token, PushDeviceEntity user) {
        return this.dataSource.updatePushUser(token, user);
    }

    /**
     * The image must already be built as a MultipartBody.Part, and the other values travel as
     * separate arguments. homeNo is a primitive int here, while fetchFaces takes a nullable
     * Integer.
     */
    public Observable<Response<ApiResponse<Face>>> uploadFace(String token, MultipartBody.Part image, String faceName, String detailInfo, String type, int homeNo) {
        return this.dataSource.uploadFace(token, image, faceName, detailInfo, type, homeNo);
    }

    /**
     * A DeviceBinding body goes out and a plain ApiResult comes back.
     */
    public Observable<Response<ApiResult>> updateRoomDevice(String token, DeviceBinding deviceBinding) {
        return this.dataSource.updateRoomDevice(token, deviceBinding);
    }

    /**
     * The result carries a SipRegistration payload. Callers
     * should read the response by its declared type.
     */
    public Observable<Response<ApiResponse<SipRegistration>>> getSipRegistration(String token, String deviceId) {
        // deviceId is a String here, unlike the int deviceId that fetchDevice pairs with
        // protocolType.
        return this.dataSource.getSipRegistration(token, deviceId);
    }

    /**
     * roomNo is a separate argument from the TraitListRequest body, so the same body can be sent
     * for any room.
     */
    public Observable<Response<ApiResult>> controlRoomDevice(String token, int roomNo, TraitListRequest nicknameRequest) {
        return this.dataSource.controlRoomDevice(token, roomNo, nicknameRequest);
    }

    /**
     * Looks up a record by the serialNo and eventId strings. The payload type is FaceHomesEntity.
     */
    public Observable<Response<ApiResponse<FaceHomesEntity>>> getCallInfo(String token, String serialNo, String eventId) {
        return this.dataSource.getCallInfo(token, serialNo, eventId);
    }

    /**
     * Uses the device.binding NicknameRequest. updateGateway uses the identity-package class of
     * the same simple name, so the two bodies are not interchangeable.
     */
    public Observable<Response<ApiResult>> updateRoom(String token, int roomNo, NicknameRequest request) {
        return this.dataSource.updateRoom(token, roomNo, request);
    }

    /**
     * Reads one device by protocolType and deviceId. getDevices reads many devices as Protocols.
     */
    public Observable<Response<ApiResponse<Device>>> fetchDevice(String token, String protocolType, int deviceId) {
        return this.dataSource.fetchDevice(token, protocolType, deviceId);
    }

    /**
     * The timezone change travels in a DeviceRequest body, and the reply is a bare ApiResult.
     */
    public Observable<Response<ApiResult>> updateIpcTimezone(String token, DeviceRequest deviceRequest) {
        return this.dataSource.updateIpcTimezone(token, deviceRequest);
    }

    /**
     * homeNo and gatewayNo are boxed Integers, so a caller may pass null for either and it is
     * handed on unchanged.
     */
    public Observable<Response<ApiResponse<Protocols>>> getDevices(String token, Integer homeNo, Integer gatewayNo, String protocol) {
        return this.dataSource.getDevices(token, homeNo, gatewayNo, protocol);
    }

    /**
     * ApiResponse<Void> means no typed payload comes back for the visitor event.
     */
    public Observable<Response<ApiResponse<Void>>> updateVisitor(String token, VisitorEventBody request) {
        return this.dataSource.updateVisitor(token, request);
    }

    /**
     * homeNo is a boxed Integer, so null reaches the data source as given. The reply is a list of
     * PersonalInfoFace.
     */
    public Observable<Response<ApiResponse<List<PersonalInfoFace>>>> fetchFaces(String token, Integer homeNo) {
        return this.dataSource.fetchFaces(token, homeNo);
    }

    /**
     * This call takes only the token, with no selection. deleteUsageHistories narrows the deletion
     * with a DeleteListRequest.
     */
    public Observable<Response<ApiResult>> deleteUsageHistory(String token) {
        return this.dataSource.deleteUsageHistory(token);
    }

    /**
     * getHomeShareInfo takes the same homeNo but returns a DeviceTypesEntity payload instead.
     */
    public Observable<Response<ApiResponse<HomeSharingEntity>>> getHomeSharing(String token, int homeNo) {
        return this.dataSource.getHomeSharing(token, homeNo);
    }

    /**
     * The body type is PresetCallRequest, and the reply is a bare ApiResult.
     */
    public Observable<Response<ApiResult>> removeIpcPreset(String token, PresetCallRequest request) {
        return this.dataSource.removeIpcPreset(token, request);
    }

    /**
     * Forwards the token plus siteId, dong and ho in that order. The payload is a TokenInfo.
     */
    public Observable<Response<ApiResponse<TokenInfo>>> getHouseholdToken(String token, String siteId, String dong, String ho) {
        return this.dataSource.getHouseholdToken(token, siteId, dong, ho);
    }

    /**
     * Sent without a token, like sendPasswordReset, createUser and the provisioning calls.
     */
    public Observable<Response<ApiResult>> updateEmail(EmailRequest request) {
        return this.dataSource.updateEmail(request);
    }

    /**
     * Takes no token, only the UserEmailRequest.
     */
    public Observable<Response<ApiResult>> sendPasswordReset(UserEmailRequest request) {
        return this.dataSource.sendPasswordReset(request);
    }

    /**
     * The channel goes in a ChannelRequest body, and a list of PresetItemEntity comes back inside
     * ApiResponse.
     */
    public Observable<Response<ApiResponse<List<PresetItemEntity>>>> getPresetList(String token, ChannelRequest request) {
        return this.dataSource.getPresetList(token, request);
    }

    /**
     * The Sdb counterpart of registerSoftApHost, with the same config type and reply type.
     */
    public Observable<Response<AccountResult>> registerSoftApSdb(ProvisionConfig request) {
        return this.dataSource.registerSoftApSdb(request);
    }

    /**
     * This is the one-argument overload. The two-argument form adds the withGateway flag and
     * reaches a different data source overload.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> fetchHomeList(String token) {
        return this.dataSource.fetchHomeList(token);
    }

    /**
     * The Sdb counterpart of resetWifiSoftApHost, taking ProvisionConfigAlt.
     */
    public Observable<Response<AccountResult>> resetWifiSoftApSdb(ProvisionConfigAlt request) {
        return this.dataSource.resetWifiSoftApSdb(request);
    }

    /**
     * withGateway is sent as a flag, and the response is typed as a home list. Callers that only
     * need success should still check the wrapped response.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> fetchHomeList(String token, boolean withGateway) {
        // Java picks this overload whenever a boolean second argument is supplied.
        return this.dataSource.fetchHomeList(token, withGateway);
    }

    /**
     * Writes a SecurityStatusRequest. getSecurity reads the state for a homeNo back as
     * HomeSecurityStatus.
     */
    public Observable<Response<ApiResult>> updateSecurity(String token, SecurityStatusRequest request) {
        return this.dataSource.updateSecurity(token, request);
    }

    /**
     * Looks up by a String deviceId and returns the PushDeviceEntity type that updatePushUser
     * accepts.
     */
    public Observable<Response<ApiResponse<PushDeviceEntity>>> getPushUser(String token, String deviceId) {
        return this.dataSource.getPushUser(token, deviceId);
    }

    /**
     * The body is a GuestLoginRequest, sent with the token.
     */
    public Observable<Response<ApiResult>> sendInviteEmail(String token, GuestLoginRequest request) {
        return this.dataSource.sendInviteEmail(token, request);
    }

    /**
     * Rooms are read per homeNo and come back as a RoomList inside the envelope.
     */
    public Observable<Response<ApiResponse<RoomList>>> fetchRooms(String token, int homeNo) {
        return this.dataSource.fetchRooms(token, homeNo);
    }

    /**
     * Takes a sign-up request. The request object is sent
     * exactly as built by the caller.
     */
    public Observable<Response<ApiResult>> createUser(SignUpRequest signUpRequest) {
        // No token argument exists for sign-up.
        return this.dataSource.createUser(signUpRequest);
    }

    /**
     * Returns ScenarioListV2Entity directly, with no ApiResponse envelope, unlike most reads here.
     */
    public Observable<Response<ScenarioListV2Entity>> fetchScenarios(String token, int homeNo) {
        return this.dataSource.fetchScenarios(token, homeNo);
    }

    /**
     * The token-only deleteUsageHistory sends no selection; this call sends a DeleteListRequest.
     */
    public Observable<Response<ApiResult>> deleteUsageHistories(String token, DeleteListRequest request) {
        return this.dataSource.deleteUsageHistories(token, request);
    }

    /**
     * homeNo is a primitive int. The payload is HomeSecurityStatus.
     */
    public Observable<Response<ApiResponse<HomeSecurityStatus>>> getSecurity(String token, int homeNo) {
        return this.dataSource.getSecurity(token, homeNo);
    }

    /**
     * Four history reads share limit, prevLastNo and timeOrder and differ only in the extras they
     * send. This one sends neither extra, getUserHistoryFiltered adds filterSubtype,
     * getUserHistoryByHome adds homeNo, and getUserHistory adds both.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryPage(String token, int limit, int prevLastNo, String timeOrder) {
        return this.dataSource.getUserHistoryPage(token, limit, prevLastNo, timeOrder);
    }

    /**
     * Keyed by homeNo. The payload type is DeviceTypesEntity.
     */
    public Observable<Response<ApiResponse<DeviceTypesEntity>>> getHomeShareInfo(String token, int homeNo) {
        return this.dataSource.getHomeShareInfo(token, homeNo);
    }

    /**
     * Adds filterSubtype to the base paging arguments, but no homeNo.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryFiltered(String token, int limit, int prevLastNo, String timeOrder, String filterSubtype) {
        return this.dataSource.getUserHistoryFiltered(token, limit, prevLastNo, timeOrder, filterSubtype);
    }

    /**
     * Shares the SerialRequest body with sendZwaveNodeInfo. The two reach different data source
     * methods, so the method chosen decides the operation.
     */
    public Observable<Response<ApiResult>> updateZwaveNetwork(String token, SerialRequest request) {
        return this.dataSource.updateZwaveNetwork(token, request);
    }

    /**
     * The only history variant that sends both homeNo and filterSubtype, in that order after the
     * paging arguments.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistory(String token, int limit, int prevLastNo, String timeOrder, int homeNo, String filterSubtype) {
        return this.dataSource.getUserHistory(token, limit, prevLastNo, timeOrder, homeNo, filterSubtype);
    }

    /**
     * Written fully qualified because the device.binding NicknameRequest is imported under the
     * same simple name. This one is the identity-package type.
     */
    public Observable<Response<ApiResult>> updateGateway(String token, int gatewayNo, com.ht.connected.home.mobile.identity.NicknameRequest request) {
        return this.dataSource.updateGateway(token, gatewayNo, request);
    }

    /**
     * Adds homeNo to the paging arguments but no filterSubtype.
     */
    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryByHome(String token, int limit, int prevLastNo, String timeOrder, int homeNo) {
        return this.dataSource.getUserHistoryByHome(token, limit, prevLastNo, timeOrder, homeNo);
    }

    /**
     * Sends a HomeNicknameRequest for homeNo. inviteHomeShare and deleteHomeShare use other body
     * types for the same homeNo.
     */
    public Observable<Response<ApiResult>> acceptHomeShare(String token, int homeNo, HomeNicknameRequest request) {
        return this.dataSource.acceptHomeShare(token, homeNo, request);
    }

    /**
     * Same SerialRequest body as updateZwaveNodeInfo's counterpart updateZwaveNetwork. Only the
     * data source method differs.
     */
    public Observable<Response<ApiResult>> sendZwaveNodeInfo(String token, SerialRequest request) {
        return this.dataSource.sendZwaveNodeInfo(token, request);
    }

    /**
     * Binding takes a DeviceBindRequest, and the payload type is GatewayDataEntity.
     */
    public Observable<Response<ApiResponse<GatewayDataEntity>>> addIpcDevice(String token, DeviceBindRequest request) {
        return this.dataSource.addIpcDevice(token, request);
    }

    /**
     * Sends a SerialNoRequest and gets a WaitTimeInfo payload. checkUpdate queries by a serialNo
     * string and returns FirmwareUpdateInfo.
     */
    public Observable<Response<ApiResponse<WaitTimeInfo>>> updateDeviceFirmware(String token, SerialNoRequest request) {
        return this.dataSource.updateDeviceFirmware(token, request);
    }

    /**
     * The payload is a RemoteNoEntity. updateIrRemote and deleteIrRemote address a remote by an
     * int remoteNo.
     */
    public Observable<Response<ApiResponse<RemoteNoEntity>>> createIrRemote(String token, RemoteUpdateRequest request) {
        return this.dataSource.createIrRemote(token, request);
    }

    /**
     * serialNo is a plain String argument, not a request body.
     */
    public Observable<Response<ApiResponse<FirmwareUpdateInfo>>> checkUpdate(String token, String serialNo) {
        return this.dataSource.checkUpdate(token, serialNo);
    }

    /**
     * The payload type is AddHomeEntity.
     */
    public Observable<Response<ApiResponse<AddHomeEntity>>> createHome(String token, HomeCreateRequest request) {
        return this.dataSource.createHome(token, request);
    }

    /**
     * Removes by an int gatewayNo, the same key updateGateway and checkGatewayWifiChange use.
     */
    public Observable<Response<ApiResult>> deleteGateway(String token, int gatewayNo) {
        return this.dataSource.deleteGateway(token, gatewayNo);
    }

    /**
     * The payload type is PresetDataEntity, unlike removeIpcPreset's bare ApiResult.
     */
    public Observable<Response<ApiResponse<PresetDataEntity>>> savePreset(String token, PresetSaveRequest request) {
        return this.dataSource.savePreset(token, request);
    }

    /**
     * The HomeInviteRequest body is sent for homeNo.
     */
    public Observable<Response<ApiResult>> inviteHomeShare(String token, int homeNo, HomeInviteRequest request) {
        return this.dataSource.inviteHomeShare(token, homeNo, request);
    }

    /**
     * Takes ScenarioV2Entity items, the element type whose list form ScenarioListV2Entity is named
     * after. updateScenario takes ScenarioV2Info instead.
     */
    public Observable<Response<ApiResult>> saveScenarios(String token, List<ScenarioV2Entity> scenarios) {
        return this.dataSource.saveScenarios(token, scenarios);
    }

    /**
     * addProtocolMode, requestVerify and removeProtocolMode all take protocolType with a
     * DeviceModeBody. Only the data source method reached tells them apart.
     */
    public Observable<Response<ApiResult>> addProtocolMode(String token, String protocolType, DeviceModeBody request) {
        return this.dataSource.addProtocolMode(token, protocolType, request);
    }

    /**
     * Narrows by a stateId string. fetchC2cStates takes only the token.
     */
    public Observable<Response<ApiResponse<C2cSiteListEntity>>> fetchC2cSites(String token, String stateId) {
        return this.dataSource.fetchC2cSites(token, stateId);
    }

    /**
     * Same argument types as addProtocolMode, so passing the wrong method still compiles.
     */
    public Observable<Response<ApiResult>> requestVerify(String token, String protocolType, DeviceModeBody request) {
        return this.dataSource.requestVerify(token, protocolType, request);
    }

    /**
     * The only arguments are the token; the payload is C2cStateListEntity.
     */
    public Observable<Response<ApiResponse<C2cStateListEntity>>> fetchC2cStates(String token) {
        return this.dataSource.fetchC2cStates(token);
    }

    /**
     * Response<Void> gives no body type, so callers judge the outcome from the HTTP status and
     * headers.
     */
    public Observable<Response<Void>> resetProtocol(String token, String protocolType, SerialBody request) {
        return this.dataSource.resetProtocol(token, protocolType, request);
    }

    /**
     * Removing a share sends a HomeShareRequest for homeNo.
     */
    public Observable<Response<ApiResult>> deleteHomeShare(String token, int homeNo, HomeShareRequest request) {
        return this.dataSource.deleteHomeShare(token, homeNo, request);
    }

    /**
     * Same request type and Void body as resetProtocol, but delegated to a separate data
     * source method. Swapping the two calls changes which remote operation runs.
     */
    public Observable<Response<Void>> deleteProtocolReset(String token, String protocolType, SerialBody request) {
        // Passes the same three arguments in the same order as resetProtocol.
        return this.dataSource.deleteProtocolReset(token, protocolType, request);
    }

    /**
     * updateHome and deleteRecord share the parameters int homeNo and HomeLocationRequest. Only
     * the data source method separates them.
     */
    public Observable<Response<ApiResult>> updateHome(String token, int homeNo, HomeLocationRequest request) {
        return this.dataSource.updateHome(token, homeNo, request);
    }

    /**
     * There are two changePassword overloads. This one takes protocolType and a SecurityModeBody,
     * and the other takes only a PasswordChangeRequest. Java resolves the call by argument count
     * and types.
     */
    public Observable<Response<ApiResult>> changePassword(String token, String protocolType, SecurityModeBody request) {
        return this.dataSource.changePassword(token, protocolType, request);
    }

    /**
     * Same argument types as updateHome, so mixing up the two calls still compiles.
     */
    public Observable<Response<ApiResult>> deleteRecord(String token, int homeNo, HomeLocationRequest request) {
        return this.dataSource.deleteRecord(token, homeNo, request);
    }

    /**
     * fetchIrStatus, getAirconControlStatus and getIrModelStatus share the token, brandNo and
     * modelNo arguments and an IrAirconControlStatusEntity payload. They differ only in the data
     * source method reached.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> fetchIrStatus(String token, int brandNo, int modelNo) {
        return this.dataSource.fetchIrStatus(token, brandNo, modelNo);
    }

    /**
     * The token-plus-PasswordChangeRequest overload. It carries no protocolType.
     */
    public Observable<Response<ApiResult>> changePassword(String token, PasswordChangeRequest request) {
        return this.dataSource.changePassword(token, request);
    }

    /**
     * fetchIrStatusById, getAirconExecuteResult and getRemoteControlStatus all take a single
     * remoteNo and return IrAirconControlStatusEntity.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> fetchIrStatusById(String token, int remoteNo) {
        return this.dataSource.fetchIrStatusById(token, remoteNo);
    }

    /**
     * type and serial are plain strings forwarded in that order; the payload is DeviceInfo.
     */
    public Observable<Response<ApiResponse<DeviceInfo>>> checkGatewayRegistration(String token, String type, String serial) {
        return this.dataSource.checkGatewayRegistration(token, type, serial);
    }

    /**
     * The response is the remote list entity itself rather than an ApiResponse wrapper, so there is no
     * envelope to unwrap.
     */
    public Observable<Response<IrResponseEntity>> getIrList(String token, int homeNo) {
        return this.dataSource.getIrList(token, homeNo);
    }

    /**
     * Takes no token; the version is queried by deviceType alone.
     */
    public Observable<Response<ApiResponse<VersionInfo>>> getAppVersion(String deviceType) {
        return this.dataSource.getAppVersion(deviceType);
    }

    /**
     * The payload type is ControlPointListEntity, for the remote picked by remoteNo.
     */
    public Observable<Response<ApiResponse<ControlPointListEntity>>> fetchCustomIr(String token, int remoteNo) {
        return this.dataSource.fetchCustomIr(token, remoteNo);
    }

    /**
     * deviceId and periodId are primitive ints, so neither can be null. The payload is a
     * UsageState.
     */
    public Observable<Response<ApiResponse<UsageState>>> checkVisitorPeriod(String token, String protocol, int deviceId, int periodId) {
        return this.dataSource.checkVisitorPeriod(token, protocol, deviceId, periodId);
    }

    /**
     * A RemoteStateRequest body goes out with the token, and a bare ApiResult comes back.
     */
    public Observable<Response<ApiResult>> checkIrDb(String token, RemoteStateRequest request) {
        return this.dataSource.checkIrDb(token, request);
    }

    /**
     * bssid is a String passed alongside the int gatewayNo.
     */
    public Observable<Response<ApiResult>> checkGatewayWifiChange(String token, int gatewayNo, String bssid) {
        return this.dataSource.checkGatewayWifiChange(token, gatewayNo, bssid);
    }

    /**
     * Queried by a remoteType string; the payload type is BrandListEntity.
     */
    public Observable<Response<ApiResponse<BrandListEntity>>> getIrDb(String token, String remoteType) {
        return this.dataSource.getIrDb(token, remoteType);
    }

    /**
     * The body type is ControlPointListResponse, sent for remoteNo.
     */
    public Observable<Response<ApiResult>> updateIrControl(String token, int remoteNo, ControlPointListResponse request) {
        return this.dataSource.updateIrControl(token, remoteNo, request);
    }

    /**
     * The payload is a list of strings for the given brandNo and modelNo.
     */
    public Observable<Response<ApiResponse<List<String>>>> getTvControlCodes(String token, int brandNo, int modelNo) {
        return this.dataSource.getTvControlCodes(token, brandNo, modelNo);
    }

    /**
     * Returns the data entity directly, without an ApiResponse wrapper. moveIpcPreset below
     * shares this return type.
     */
    public Observable<Response<IpcDataEntity>> mirrorIpcPtz(String areaDomain, PtzCommandRequest request) {
        return this.dataSource.mirrorIpcPtz(areaDomain, request);
    }

    /**
     * The button is chosen by buttonNo, not remoteNo, with a GatewayModeRequest body.
     */
    public Observable<Response<ApiResult>> learnIrButton(String token, int buttonNo, GatewayModeRequest request) {
        return this.dataSource.learnIrButton(token, buttonNo, request);
    }

    /**
     * Like mirrorIpcPtz, takes an areaDomain string where other calls take a token.
     */
    public Observable<Response<IpcDataEntity>> moveIpcPreset(String areaDomain, ChannelIndexRequest request) {
        return this.dataSource.moveIpcPreset(areaDomain, request);
    }

    /**
     * Account deletion sends a PasswordRequest together with the token.
     */
    public Observable<Response<ApiResult>> deleteUser(String token, PasswordRequest request) {
        return this.dataSource.deleteUser(token, request);
    }

    /**
     * sendAirconStatus and sendAirconControl both take remoteNo plus an
     * IrAirconControlStatusEntity, the payload type the status reads return, and reply with
     * IrAirconControlResultStatusEntity.
     */
    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> sendAirconStatus(String token, int remoteNo, IrAirconControlStatusEntity irAirconControlStatusEntity) {
        return this.dataSource.sendAirconStatus(token, remoteNo, irAirconControlStatusEntity);
    }

    /**
     * The payload type is LoginResult.
     */
    public Observable<Response<ApiResponse<LoginResult>>> login(String token, LoginRequest request) {
        // Takes a token argument even for login. loginV2 uses a DeviceLoginRequest and returns a
        // LoginSession.
        return this.dataSource.login(token, request);
    }

    /**
     * The body type is CommandRequest, sent for remoteNo.
     */
    public Observable<Response<ApiResult>> controlIrTv(String token, int remoteNo, CommandRequest request) {
        return this.dataSource.controlIrTv(token, remoteNo, request);
    }

    public Observable<Response<ApiResponse<LoginSession>>> loginV2(String token, DeviceLoginRequest request) {
        return this.dataSource.loginV2(token, request);
    }

    /**
     * The reply is a raw okhttp ResponseBody, so the caller must read it and close it.
     */
    public Observable<Response<ResponseBody>> sendHwsRequest(String token, SerialMethodRequest request) {
        return this.dataSource.sendHwsRequest(token, request);
    }

    /**
     * sendUserAction and logout both send a RefreshTokenRequest with the token. Only the data
     * source method differs.
     */
    public Observable<Response<ApiResult>> sendUserAction(String token, RefreshTokenRequest request) {
        return this.dataSource.sendUserAction(token, request);
    }

    /**
     * Runs a scenario by its int number and replies with a bare ApiResult.
     */
    public Observable<Response<ApiResult>> executeScenario(String token, int scenarioNo) {
        return this.dataSource.executeScenario(token, scenarioNo);
    }

    /**
     * Changes one button by buttonNo. updateIrButtons changes a batch for a remote.
     */
    public Observable<Response<ApiResult>> updateIrButton(String token, int buttonNo, ControlPointStyleRequest request) {
        return this.dataSource.updateIrButton(token, buttonNo, request);
    }

    /**
     * The device is addressed by the same protocolType and deviceId pair as fetchDevice.
     */
    public Observable<Response<ApiResult>> removeDevice(String token, String protocolType, int deviceId) {
        return this.dataSource.removeDevice(token, protocolType, deviceId);
    }

    /**
     * Renames the remote picked by remoteNo, with a GatewayNicknameRequest body.
     */
    public Observable<Response<ApiResult>> updateIrRemote(String token, int remoteNo, GatewayNicknameRequest request) {
        return this.dataSource.updateIrRemote(token, remoteNo, request);
    }

    /**
     * faceNos is handed on as the caller's list reference. ApiResponse<Void> carries no typed
     * payload.
     */
    public Observable<Response<ApiResponse<Void>>> deleteFaceList(String token, List<Integer> faceNos) {
        return this.dataSource.deleteFaceList(token, faceNos);
    }

    /**
     * sendTaskBody and updateNickname take the same NicknameUpdateRequest and reach different data
     * source methods.
     */
    public Observable<Response<ApiResult>> sendTaskBody(String token, NicknameUpdateRequest nicknameUpdateRequest) {
        return this.dataSource.sendTaskBody(token, nicknameUpdateRequest);
    }

    /**
     * Takes a DeviceSerialRequest, while addIpcDevice takes a DeviceBindRequest.
     */
    public Observable<Response<ApiResult>> deleteIpcDevice(String token, DeviceSerialRequest request) {
        return this.dataSource.deleteIpcDevice(token, request);
    }

    /**
     * The payload type is C2cHomewayEntity.
     */
    public Observable<Response<ApiResponse<C2cHomewayEntity>>> registerAccount(String token, C2CAccountReq c2CAccountReq) {
        return this.dataSource.registerAccount(token, c2CAccountReq);
    }

    public Observable<Response<ApiResult>> updateNickname(String token, NicknameUpdateRequest request) {
        return this.dataSource.updateNickname(token, request);
    }

    /**
     * getMyHomeList and searchMyHomes both take only the token and return HomeListEntity, as the
     * fetchHomeList overloads do.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> getMyHomeList(String token) {
        return this.dataSource.getMyHomeList(token);
    }

    public Observable<Response<ApiResult>> logout(String token, RefreshTokenRequest request) {
        return this.dataSource.logout(token, request);
    }

    /**
     * Same signature shape as getMyHomeList; only the data source method differs.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> searchMyHomes(String token) {
        return this.dataSource.searchMyHomes(token);
    }

    /**
     * A HomeAuthRequest body is sent for homeNo.
     */
    public Observable<Response<ApiResult>> changeHomeAuth(String token, int homeNo, HomeAuthRequest request) {
        return this.dataSource.changeHomeAuth(token, homeNo, request);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getAirconControlStatus(String token, int brandNo, int modelNo) {
        return this.dataSource.getAirconControlStatus(token, brandNo, modelNo);
    }

    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> sendAirconControl(String token, int remoteNo, IrAirconControlStatusEntity state) {
        return this.dataSource.sendAirconControl(token, remoteNo, state);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getAirconExecuteResult(String token, int remoteNo) {
        return this.dataSource.getAirconExecuteResult(token, remoteNo);
    }

    /**
     * The third of the DeviceModeBody calls, after addProtocolMode and requestVerify.
     */
    public Observable<Response<ApiResult>> removeProtocolMode(String token, String protocolType, DeviceModeBody body) {
        return this.dataSource.removeProtocolMode(token, protocolType, body);
    }

    /**
     * Takes a SecurityModeBody, the same body type as the protocolType overload of changePassword.
     */
    public Observable<Response<ApiResult>> addSecurityDevice(String token, String protocolType, SecurityModeBody body) {
        return this.dataSource.addSecurityDevice(token, protocolType, body);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrModelStatus(String token, int brandNo, int modelNo) {
        return this.dataSource.getIrModelStatus(token, brandNo, modelNo);
    }

    /**
     * Same shape as fetchIrStatusById and getAirconExecuteResult. Only the data source method
     * reached differs.
     */
    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getRemoteControlStatus(String token, int remoteNo) {
        return this.dataSource.getRemoteControlStatus(token, remoteNo);
    }
}
