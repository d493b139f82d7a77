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
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity2;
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
 * Thin facade over the HTTP data source. Every public method passes its arguments unchanged to the
 * dataSource method of the same name and returns that call's result as is. No mapping, retry,
 * caching or null check happens here, so null arguments reach the data source untouched.
 */
public class ApiFacade {

    /**
     * Set by the first getInstance call and never replaced or cleared afterwards.
     */
    private static ApiFacade instance;

    /**
     * Target of every delegating method below. The response type each caller receives is the one
     * declared by this service's method.
     */
    private final com.ht.connected.home.mobile.api.http.ApiService dataSource;

    private final com.ht.connected.home.mobile.api.service.ApiService apiService;


    /**
     * Private so that instances come only from getInstance. The argument order is the reverse of
     * the field order: the service.ApiService comes first and the http.ApiService second.
     */
    private ApiFacade(com.ht.connected.home.mobile.api.service.ApiService apiService, com.ht.connected.home.mobile.api.http.ApiService apiService2) {
        this.apiService = apiService;
        this.dataSource = apiService2;
    }

    /**
     * Returns the shared instance, building it on the first call. Only the arguments of that first
     * call are kept. Later calls return the existing instance and ignore whatever services they
     * are given, even different or null ones.
     */
    public static ApiFacade getInstance(com.ht.connected.home.mobile.api.service.ApiService apiService, com.ht.connected.home.mobile.api.http.ApiService apiService2) {
        // The check and assignment are not synchronized. Two threads entering here before either
        // assigns can each build an instance, and the one written last is the one kept.
        if (instance == null) {
            instance = new ApiFacade(apiService, apiService2);
        }
        return instance;
    }

    public Observable<Response<ApiResult>> requestStatus(String str, int i) {
        return this.dataSource.requestStatus(str, i);
    }

    public Observable<Response<ApiResponse<Room>>> updateRoom(String str, RoomInfo roomInfo) {
        return this.dataSource.updateRoom(str, roomInfo);
    }

    public Observable<Response<ApiResult>> deleteItem(String str, int i) {
        return this.dataSource.deleteItem(str, i);
    }

    public Observable<Response<ApiResponse<Void>>> uploadConfig(String str, DeviceListRequest request) {
        return this.dataSource.uploadConfig(str, request);
    }

    public Observable<Response<ApiResult>> sendRequest(String str, RoomNoListRequest request) {
        return this.dataSource.sendRequest(str, request);
    }

    public Observable<Response<ApiResponse<Protocols>>> updateProtocols(String str, Protocols protocols) {
        return this.dataSource.updateProtocols(str, protocols);
    }

    public Observable<Response<ApiResult>> submitData(String str, ScenarioNoListRequest request) {
        return this.dataSource.submitData(str, request);
    }

    public Observable<Response<ApiResult>> postEntry(String str, String str2, int i, MemberProfile request) {
        return this.dataSource.postEntry(str, str2, i, request);
    }

    public Observable<Response<AccountResult>> loadCatalog(ProvisionConfig request) {
        return this.dataSource.loadCatalog(request);
    }

    public Observable<Response<ApiResult>> uploadItems(String str, List<ScenarioV2Info> list) {
        return this.dataSource.uploadItems(str, list);
    }

    public Observable<Response<AccountResult>> loadCatalogPage(ProvisionConfigAlt request) {
        return this.dataSource.loadCatalogPage(request);
    }

    public Observable<Response<ApiResult>> sendPayload(String str, HomeListResponse homeListResponse) {
        return this.dataSource.sendPayload(str, homeListResponse);
    }

    public Observable<Response<ApiResult>> queryRecords(String str, int i, ControlPointChangeRequest request) {
        return this.dataSource.queryRecords(str, i, request);
    }

    public Observable<Response<ApiResult>> updateUser(String str, PushDeviceEntity user) {
        return this.dataSource.updateUser(str, user);
    }

    /**
     * The part argument is forwarded as given. Building it, including its content type and file
     * name, is left entirely to the caller.
     */
    public Observable<Response<ApiResponse<Face>>> recognizeFace(String str, MultipartBody.Part part, String str2, String str3, String str4, int i) {
        return this.dataSource.recognizeFace(str, part, str2, str3, str4, i);
    }

    public Observable<Response<ApiResult>> submitDeviceTask(String str, DeviceBinding deviceBinding) {
        return this.dataSource.submitDeviceTask(str, deviceBinding);
    }

    /**
     * The result carries a SipRegistration payload, whatever the method name suggests. Callers
     * should read the response by its declared type.
     */
    public Observable<Response<ApiResponse<SipRegistration>>> fetchSceneList(String str, String str2) {
        return this.dataSource.fetchSceneList(str, str2);
    }

    public Observable<Response<ApiResult>> applySetting(String str, int i, TraitListRequest nicknameRequest) {
        return this.dataSource.applySetting(str, i, nicknameRequest);
    }

    public Observable<Response<ApiResponse<FaceHomesEntity>>> queryMyHome(String str, String str2, String str3) {
        return this.dataSource.queryMyHome(str, str2, str3);
    }

    public Observable<Response<ApiResult>> writeFlag(String str, int i, NicknameRequest request) {
        return this.dataSource.writeFlag(str, i, request);
    }

    public Observable<Response<ApiResponse<Device>>> fetchDevice(String str, String str2, int i) {
        return this.dataSource.fetchDevice(str, str2, i);
    }

    public Observable<Response<ApiResult>> runDeviceTask(String str, DeviceRequest deviceRequest) {
        return this.dataSource.runDeviceTask(str, deviceRequest);
    }

    /**
     * Both numeric filters are boxed Integer, so a caller can pass null here, which an int
     * parameter would not allow. Null is forwarded to the data source unchanged.
     */
    public Observable<Response<ApiResponse<Protocols>>> searchProtocols(String str, Integer num, Integer num2, String str2) {
        return this.dataSource.searchProtocols(str, num, num2, str2);
    }

    public Observable<Response<ApiResponse<Void>>> deleteEntry(String str, VisitorEventBody request) {
        return this.dataSource.deleteEntry(str, request);
    }

    /**
     * The filter is a boxed Integer and may be null. The payload is a list of faces, which may
     * hold zero entries.
     */
    public Observable<Response<ApiResponse<List<PersonalInfoFace>>>> fetchFaces(String str, Integer num) {
        return this.dataSource.fetchFaces(str, num);
    }

    public Observable<Response<ApiResult>> clearCache(String str) {
        return this.dataSource.clearCache(str);
    }

    public Observable<Response<ApiResponse<HomeSharingEntity>>> fetchHomeEntity(String str, int i) {
        return this.dataSource.fetchHomeEntity(str, i);
    }

    public Observable<Response<ApiResult>> putDeviceOrder(String str, PresetCallRequest request) {
        return this.dataSource.putDeviceOrder(str, request);
    }

    public Observable<Response<ApiResponse<TokenInfo>>> queryCatalogItems(String str, String str2, String str3, String str4) {
        return this.dataSource.queryCatalogItems(str, str2, str3, str4);
    }

    public Observable<Response<ApiResult>> handleEvent(EmailRequest request) {
        return this.dataSource.handleEvent(request);
    }

    public Observable<Response<ApiResult>> reportEvent(UserEmailRequest request) {
        return this.dataSource.reportEvent(request);
    }

    public Observable<Response<ApiResponse<List<PresetItemEntity>>>> fetchIpcList(String str, ChannelRequest request) {
        return this.dataSource.fetchIpcList(str, request);
    }

    public Observable<Response<AccountResult>> fetchCatalogStream(ProvisionConfig request) {
        return this.dataSource.fetchCatalogStream(request);
    }

    public Observable<Response<ApiResponse<HomeListEntity>>> fetchHomeList(String str) {
        return this.dataSource.fetchHomeList(str);
    }

    public Observable<Response<AccountResult>> pushCatalogData(ProvisionConfigAlt request) {
        return this.dataSource.pushCatalogData(request);
    }

    /**
     * Although this method sets a flag, the response is typed as a home list. Callers that only
     * need success should still check the wrapped response.
     */
    public Observable<Response<ApiResponse<HomeListEntity>>> setFlag(String str, boolean z) {
        return this.dataSource.setFlag(str, z);
    }

    public Observable<Response<ApiResult>> updateSetting(String str, SecurityStatusRequest request) {
        return this.dataSource.updateSetting(str, request);
    }

    public Observable<Response<ApiResponse<PushDeviceEntity>>> fetchUser(String str, String str2) {
        return this.dataSource.fetchUser(str, str2);
    }

    public Observable<Response<ApiResult>> sendCommand(String str, GuestLoginRequest request) {
        return this.dataSource.sendCommand(str, request);
    }

    public Observable<Response<ApiResponse<RoomList>>> fetchRooms(String str, int i) {
        return this.dataSource.fetchRooms(str, i);
    }

    /**
     * Takes a sign-up request although the method name speaks of state. The request object is sent
     * exactly as built by the caller.
     */
    public Observable<Response<ApiResult>> syncState(SignUpRequest signUpRequest) {
        return this.dataSource.syncState(signUpRequest);
    }

    public Observable<Response<ScenarioListV2Entity>> fetchScenarios(String str, int i) {
        return this.dataSource.fetchScenarios(str, i);
    }

    public Observable<Response<ApiResult>> sendUpdate(String str, DeleteListRequest request) {
        return this.dataSource.sendUpdate(str, request);
    }

    public Observable<Response<ApiResponse<HomeSecurityStatus>>> fetchFlags(String str, int i) {
        return this.dataSource.fetchFlags(str, i);
    }

    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> searchUsers(String str, int i, int i2, String str2) {
        return this.dataSource.searchUsers(str, i, i2, str2);
    }

    public Observable<Response<ApiResponse<DeviceTypesEntity>>> fetchHomeDetail(String str, int i) {
        return this.dataSource.fetchHomeDetail(str, i);
    }

    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> searchUsersByKey(String str, int i, int i2, String str2, String str3) {
        return this.dataSource.searchUsersByKey(str, i, i2, str2, str3);
    }

    public Observable<Response<ApiResult>> updateSchedule(String str, SerialRequest request) {
        return this.dataSource.updateSchedule(str, request);
    }

    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> searchUsersPaged(String str, int i, int i2, String str2, int i3, String str3) {
        return this.dataSource.searchUsersPaged(str, i, i2, str2, i3, str3);
    }

    public Observable<Response<ApiResult>> sendSchedule(String str, int i, com.ht.connected.home.mobile.identity.NicknameRequest request) {
        return this.dataSource.sendSchedule(str, i, request);
    }

    public Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> searchUsersFiltered(String str, int i, int i2, String str2, int i3) {
        return this.dataSource.searchUsersFiltered(str, i, i2, str2, i3);
    }

    public Observable<Response<ApiResult>> uploadRecord(String str, int i, HomeNicknameRequest request) {
        return this.dataSource.uploadRecord(str, i, request);
    }

    public Observable<Response<ApiResult>> submitSchedule(String str, SerialRequest request) {
        return this.dataSource.submitSchedule(str, request);
    }

    public Observable<Response<ApiResponse<GatewayDataEntity>>> fetchIpcInfo(String str, DeviceBindRequest request) {
        return this.dataSource.fetchIpcInfo(str, request);
    }

    public Observable<Response<ApiResponse<WaitTimeInfo>>> submitTask(String str, SerialNoRequest request) {
        return this.dataSource.submitTask(str, request);
    }

    public Observable<Response<ApiResponse<RemoteNoEntity>>> fetchIrDevices(String str, RemoteUpdateRequest request) {
        return this.dataSource.fetchIrDevices(str, request);
    }

    public Observable<Response<ApiResponse<FirmwareUpdateInfo>>> fetchDeviceStatus(String str, String str2) {
        return this.dataSource.fetchDeviceStatus(str, str2);
    }

    public Observable<Response<ApiResponse<AddHomeEntity>>> createHome(String str, HomeCreateRequest request) {
        return this.dataSource.createHome(str, request);
    }

    public Observable<Response<ApiResult>> deleteRoom(String str, int i) {
        return this.dataSource.deleteRoom(str, i);
    }

    public Observable<Response<ApiResponse<PresetDataEntity>>> fetchPreset(String str, PresetSaveRequest request) {
        return this.dataSource.fetchPreset(str, request);
    }

    public Observable<Response<ApiResult>> updateFlag(String str, int i, HomeInviteRequest request) {
        return this.dataSource.updateFlag(str, i, request);
    }

    public Observable<Response<ApiResult>> saveScenarios(String str, List<ScenarioV2Entity> list) {
        return this.dataSource.saveScenarios(str, list);
    }

    public Observable<Response<ApiResult>> requestAuth(String str, String str2, DeviceModeBody request) {
        return this.dataSource.requestAuth(str, str2, request);
    }

    public Observable<Response<ApiResponse<C2cSiteListEntity>>> fetchC2cSites(String str, String str2) {
        return this.dataSource.fetchC2cSites(str, str2);
    }

    public Observable<Response<ApiResult>> requestVerify(String str, String str2, DeviceModeBody request) {
        return this.dataSource.requestVerify(str, str2, request);
    }

    public Observable<Response<ApiResponse<C2cStateListEntity>>> fetchC2cStates(String str) {
        return this.dataSource.fetchC2cStates(str);
    }

    /**
     * The response body is typed Void, so only the status and headers carry information. There is
     * no ApiResult to inspect.
     */
    public Observable<Response<Void>> submitVerification(String str, String str2, SerialBody request) {
        return this.dataSource.submitVerification(str, str2, request);
    }

    public Observable<Response<ApiResult>> updateRecord(String str, int i, HomeShareRequest request) {
        return this.dataSource.updateRecord(str, i, request);
    }

    /**
     * Same request type and Void body as submitVerification, but delegated to a separate data
     * source method. Swapping the two calls changes which remote operation runs.
     */
    public Observable<Response<Void>> resetPassword(String str, String str2, SerialBody request) {
        return this.dataSource.resetPassword(str, str2, request);
    }

    public Observable<Response<ApiResult>> updateItem(String str, int i, HomeLocationRequest request) {
        return this.dataSource.updateItem(str, i, request);
    }

    public Observable<Response<ApiResult>> changePassword(String str, String str2, SecurityModeBody request) {
        return this.dataSource.changePassword(str, str2, request);
    }

    public Observable<Response<ApiResult>> deleteRecord(String str, int i, HomeLocationRequest request) {
        return this.dataSource.deleteRecord(str, i, request);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> fetchIrStatus(String str, int i, int i2) {
        return this.dataSource.fetchIrStatus(str, i, i2);
    }

    public Observable<Response<ApiResult>> submitAction(String str, PasswordChangeRequest request) {
        return this.dataSource.submitAction(str, request);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> fetchIrStatusById(String str, int i) {
        return this.dataSource.fetchIrStatusById(str, i);
    }

    public Observable<Response<ApiResponse<DeviceInfo>>> fetchIrStatusList(String str, String str2, String str3) {
        return this.dataSource.fetchIrStatusList(str, str2, str3);
    }

    /**
     * The response is the brand entity itself rather than an ApiResponse wrapper, so there is no
     * envelope to unwrap.
     */
    public Observable<Response<IrResponseEntity>> fetchIrBrand(String str, int i) {
        return this.dataSource.fetchIrBrand(str, i);
    }

    public Observable<Response<ApiResponse<VersionInfo>>> fetchAlarms(String str) {
        return this.dataSource.fetchAlarms(str);
    }

    public Observable<Response<ApiResponse<ControlPointListEntity>>> fetchCustomIr(String str, int i) {
        return this.dataSource.fetchCustomIr(str, i);
    }

    public Observable<Response<ApiResponse<UsageState>>> fetchDeviceList(String str, String str2, int i, int i2) {
        return this.dataSource.fetchDeviceList(str, str2, i, i2);
    }

    public Observable<Response<ApiResult>> sendIrCommand(String str, RemoteStateRequest request) {
        return this.dataSource.sendIrCommand(str, request);
    }

    public Observable<Response<ApiResult>> sendText(String str, int i, String str2) {
        return this.dataSource.sendText(str, i, str2);
    }

    public Observable<Response<ApiResponse<BrandListEntity>>> fetchIrCode(String str, String str2) {
        return this.dataSource.fetchIrCode(str, str2);
    }

    public Observable<Response<ApiResult>> sendIrControl(String str, int i, ControlPointListResponse request) {
        return this.dataSource.sendIrControl(str, i, request);
    }

    public Observable<Response<ApiResponse<List<String>>>> fetchIrList(String str, int i, int i2) {
        return this.dataSource.fetchIrList(str, i, i2);
    }

    /**
     * Returns the data entity directly, without an ApiResponse wrapper. fetchIpcStream below
     * shares this return type.
     */
    public Observable<Response<IpcDataEntity>> fetchIpcData(String str, PtzCommandRequest request) {
        return this.dataSource.fetchIpcData(str, request);
    }

    public Observable<Response<ApiResult>> sendIrPayload(String str, int i, GatewayModeRequest request) {
        return this.dataSource.sendIrPayload(str, i, request);
    }

    public Observable<Response<IpcDataEntity>> fetchIpcStream(String str, ChannelIndexRequest request) {
        return this.dataSource.fetchIpcStream(str, request);
    }

    public Observable<Response<ApiResult>> sendCommandData(String str, PasswordRequest request) {
        return this.dataSource.sendCommandData(str, request);
    }

    public Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> sendAirconStatus(String str, int i, IrAirconControlStatusEntity irAirconControlStatusEntity) {
        return this.dataSource.sendAirconStatus(str, i, irAirconControlStatusEntity);
    }

    /**
     * The payload type is LoginResult, whatever the method name suggests.
     */
    public Observable<Response<ApiResponse<LoginResult>>> fetchAirconInfo(String str, LoginRequest request) {
        return this.dataSource.fetchAirconInfo(str, request);
    }

    public Observable<Response<ApiResult>> sendEvent(String str, int i, CommandRequest request) {
        return this.dataSource.sendEvent(str, i, request);
    }

    public Observable<Response<ApiResponse<LoginSession>>> fetchRemote(String str, DeviceLoginRequest request) {
        return this.dataSource.fetchRemote(str, request);
    }

    public Observable<Response<ResponseBody>> sendRequestBody(String str, SerialMethodRequest request) {
        return this.dataSource.sendRequestBody(str, request);
    }

    public Observable<Response<ApiResult>> sendUserAction(String str, RefreshTokenRequest request) {
        return this.dataSource.sendUserAction(str, request);
    }

    public Observable<Response<ApiResult>> deleteItemById(String str, int i) {
        return this.dataSource.deleteItemById(str, i);
    }

    public Observable<Response<ApiResult>> sendIrItem(String str, int i, ControlPointStyleRequest request) {
        return this.dataSource.sendIrItem(str, i, request);
    }

    public Observable<Response<ApiResult>> updateStatus(String str, String str2, int i) {
        return this.dataSource.updateStatus(str, str2, i);
    }

    public Observable<Response<ApiResult>> sendIrAction(String str, int i, GatewayNicknameRequest request) {
        return this.dataSource.sendIrAction(str, i, request);
    }

    /**
     * The id list is forwarded as given. Duplicates, an empty list or null are not filtered here.
     */
    public Observable<Response<ApiResponse<Void>>> deleteIds(String str, List<Integer> list) {
        return this.dataSource.deleteIds(str, list);
    }

    public Observable<Response<ApiResult>> sendTaskBody(String str, NicknameUpdateRequest nicknameUpdateRequest) {
        return this.dataSource.sendTaskBody(str, nicknameUpdateRequest);
    }

    public Observable<Response<ApiResult>> sendBlob(String str, DeviceSerialRequest request) {
        return this.dataSource.sendBlob(str, request);
    }

    /**
     * The request object is forwarded as built. The response wraps the account entity returned by
     * the data source.
     */
    public Observable<Response<ApiResponse<C2cSiteEntity2>>> registerAccount(String str, C2CAccountReq c2CAccountReq) {
        return this.dataSource.registerAccount(str, c2CAccountReq);
    }

    public Observable<Response<ApiResult>> updateNickname(String token, NicknameUpdateRequest request) {
        return this.dataSource.updateNickname(token, request);
    }

    public Observable<Response<ApiResponse<HomeListEntity>>> getMyHomeList(String token) {
        return this.dataSource.getMyHomeList(token);
    }

    public Observable<Response<ApiResult>> logout(String token, RefreshTokenRequest request) {
        return this.dataSource.logout(token, request);
    }

    public Observable<Response<ApiResponse<HomeListEntity>>> searchMyHomes(String token) {
        return this.dataSource.searchMyHomes(token);
    }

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

    public Observable<Response<ApiResult>> requestDeviceMode(String token, String protocolType, DeviceModeBody body) {
        return this.dataSource.requestDeviceMode(token, protocolType, body);
    }

    public Observable<Response<ApiResult>> requestSecurityMode(String token, String protocolType, SecurityModeBody body) {
        return this.dataSource.requestSecurityMode(token, protocolType, body);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrModelStatus(String token, int brandNo, int modelNo) {
        return this.dataSource.getIrModelStatus(token, brandNo, modelNo);
    }

    public Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getRemoteControlStatus(String token, int remoteNo) {
        return this.dataSource.getRemoteControlStatus(token, remoteNo);
    }
}
