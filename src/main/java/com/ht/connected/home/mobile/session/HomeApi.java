/*
 * Declares the HTTP calls that an app makes to its home-automation backend and to devices on the
 * local network, as a Retrofit service interface. Retrofit builds the implementation, so no state
 * is kept here. Each call returns a cold RxJava Observable, and the request runs only when
 * something subscribes to it. Most calls take the session token as an Authorization header
 * supplied by the caller. A few calls send the token as a form field instead, and some send no
 * token at all. The calls cover accounts, homes, sharing, rooms, devices, gateways, IR remotes,
 * scenarios, history, cameras and SoftAP provisioning.
 */
package com.ht.connected.home.mobile.session;

import com.ht.connected.home.mobile.di.model.face_auth.Face;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.identity.NicknameRequest;
import com.ht.connected.home.mobile.identity.SerialNoRequest;
import com.ht.connected.home.mobile.identity.SerialRequest;
import com.ht.connected.home.mobile.home.HomeAuthRequest;
import com.ht.connected.home.mobile.home.HomeCreateRequest;
import com.ht.connected.home.mobile.home.HomeInviteRequest;
import com.ht.connected.home.mobile.home.HomeListResponse;
import com.ht.connected.home.mobile.home.HomeLocationRequest;
import com.ht.connected.home.mobile.home.HomeNicknameRequest;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.serial.SerialMethodRequest;
import com.ht.connected.home.mobile.control.ChannelRequest;
import com.ht.connected.home.mobile.control.DeviceBindRequest;
import com.ht.connected.home.mobile.control.DeviceRequest;
import com.ht.connected.home.mobile.control.DeviceSerialRequest;
import com.ht.connected.home.mobile.control.PresetCallRequest;
import com.ht.connected.home.mobile.control.PresetSaveRequest;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointChangeRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointListResponse;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointStyleRequest;
import com.ht.connected.home.mobile.gateway.controlpoint.GatewayModeRequest;
import com.ht.connected.home.mobile.gateway.remote.RemoteStateRequest;
import com.ht.connected.home.mobile.gateway.remote.RemoteUpdateRequest;
import com.ht.connected.home.mobile.gateway.command.CommandRequest;
import com.ht.connected.home.mobile.api.model.request.body.DeviceModeBody;
import com.ht.connected.home.mobile.api.model.request.body.SecurityModeBody;
import com.ht.connected.home.mobile.api.model.request.body.SerialBody;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.device.binding.DeviceBinding;
import com.ht.connected.home.mobile.device.binding.RoomInfo;
import com.ht.connected.home.mobile.device.binding.RoomNoListRequest;
import com.ht.connected.home.mobile.device.binding.TraitListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;
import com.ht.connected.home.mobile.security.SecurityStatusRequest;
import com.ht.connected.home.mobile.api.setup.ProvisionConfig;
import com.ht.connected.home.mobile.api.setup.ProvisionConfigAlt;
import com.ht.connected.home.mobile.account.DeleteListRequest;
import com.ht.connected.home.mobile.account.DeviceLoginRequest;
import com.ht.connected.home.mobile.account.EmailRequest;
import com.ht.connected.home.mobile.account.GuestLoginRequest;
import com.ht.connected.home.mobile.account.LoginRequest;
import com.ht.connected.home.mobile.account.NicknameUpdateRequest;
import com.ht.connected.home.mobile.account.PasswordChangeRequest;
import com.ht.connected.home.mobile.account.PasswordRequest;
import com.ht.connected.home.mobile.account.RefreshTokenRequest;
import com.ht.connected.home.mobile.account.SignUpRequest;
import com.ht.connected.home.mobile.account.UserEmailRequest;
import com.ht.connected.home.mobile.api.model.request.visitor.VisitorEventBody;
import com.ht.connected.home.mobile.api.model.request.push.PushTokenRequest;
import com.ht.connected.home.mobile.api.model.response.config.AppConfigEntity;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.api.device.FirmwareUpdateInfo;
import com.ht.connected.home.mobile.api.device.WaitTimeInfo;
import com.ht.connected.home.mobile.api.security.HomeSecurityStatus;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.api.login.LoginResult;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.api.login.SipRegistration;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cHomewayEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.UsageState;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetItemEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandListEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.DeviceTypesEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.FaceHomesEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;
import com.ht.connected.home.mobile.repository.data.reqbody.c2c.C2CAccountReq;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface HomeApi {

    // ── Account / Authentication ──────────────────────────────────────────────

    // POST api/v1/user/login
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/login")
    Observable<Response<ApiResponse<LoginResult>>> login(
            @Header("Authorization") String token,
            @Body LoginRequest loginRequest);

    // POST api/v2/user/login
    @Headers("Content-Type: application/json")
    @POST("api/v2/user/login")
    Observable<Response<ApiResponse<LoginSession>>> loginV2(
            @Header("Authorization") String token,
            @Body DeviceLoginRequest loginRequest);

    // POST api/v2/user/logout
    @Headers("Content-Type: application/json")
    @POST("api/v2/user/logout")
    Observable<Response<ApiResult>> logout(
            @Header("Authorization") String token,
            @Body RefreshTokenRequest logoutRequest);

    // POST api/v1/user
    @Headers("Content-Type: application/json")
    @POST("api/v1/user")
    Observable<Response<ApiResult>> createUser(
            @Body SignUpRequest signUpRequest);

    // DELETE api/v1/user
    @HTTP(method = "DELETE", path = "api/v1/user", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResult>> deleteUser(
            @Header("Authorization") String token,
            @Body PasswordRequest passwordRequest);

    // PUT api/v1/user/email
    @Headers("Content-Type: application/json")
    @PUT("api/v1/user/email")
    Observable<Response<ApiResult>> updateEmail(
            @Body EmailRequest emailRequest);

    // PUT api/v1/user/nickname
    @Headers("Content-Type: application/json")
    @PUT("api/v1/user/nickname")
    Observable<Response<ApiResult>> updateNickname(
            @Header("Authorization") String token,
            @Body NicknameUpdateRequest nicknameUpdateRequest);

    // PUT api/v1/user/password
    @Headers("Content-Type: application/json")
    @PUT("api/v1/user/password")
    Observable<Response<ApiResult>> updatePassword(
            @Header("Authorization") String token,
            @Body PasswordChangeRequest passwordChangeRequest);

    // POST api/v1/user/password/reset/request
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/password/reset/request")
    Observable<Response<ApiResult>> requestPasswordReset(
            @Body UserEmailRequest userEmailRequest);

    // PUT api/v1/user/invite/email
    @Headers("Content-Type: application/json")
    @PUT("api/v1/user/invite/email")
    Observable<Response<ApiResult>> updateInviteEmail(
            @Header("Authorization") String token,
            @Body GuestLoginRequest guestLoginRequest);

    // PUT api/v1/user/email (signed-in form, with the session token)
    @Headers("Content-Type: application/json")
    @PUT("api/v1/user/email")
    Observable<Response<ApiResult>> updateEmail(
            @Header("Authorization") String token,
            @Body EmailRequest emailRequest);

    // POST api/v1/user/email/verify
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/email/verify")
    Observable<Response<ApiResult>> verifyEmail(
            @Body EmailRequest emailRequest);

    // GET api/v1/app/config
    @Headers("Content-Type: application/json")
    @GET("api/v1/app/config")
    Observable<Response<ApiResponse<AppConfigEntity>>> getAppConfig(
            @Header("Authorization") String token);

    // ── Device ───────────────────────────────────────────────────────────────

    // GET api/v1/devices
    @Headers("Content-Type: application/json")
    @GET("api/v1/devices")
    Observable<Response<ApiResponse<Protocols>>> getDevices(
            @Header("Authorization") String token,
            @Query("homeNo") Integer homeNo,
            @Query("gatewayNo") Integer gatewayNo,
            @Query("protocol") String protocol);

    // GET api/v1/devices/{protocolType}/{deviceId}/state
    @Headers("Content-Type: application/json")
    @GET("api/v1/devices/{protocolType}/{deviceId}/state")
    Observable<Response<ApiResponse<Device>>> getDeviceState(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Path("deviceId") int deviceId);

    // PUT api/v1/devices/control
    @Headers("Content-Type: application/json")
    @PUT("api/v1/devices/control")
    Observable<Response<ApiResponse<Protocols>>> controlDevices(
            @Header("Authorization") String token,
            @Body Protocols protocols);

    // DELETE api/v1/devices/{protocolType}/{deviceId}
    @Headers("Content-Type: application/json")
    @DELETE("api/v1/devices/{protocolType}/{deviceId}")
    Observable<Response<ApiResult>> deleteDevice(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Path("deviceId") int deviceId);

    // PUT api/v1/devices/{protocolType}/{deviceId}/nickname
    @Headers("Content-Type: application/json")
    @PUT("api/v1/devices/{protocolType}/{deviceId}/nickname")
    Observable<Response<ApiResult>> updateDeviceNickname(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Path("deviceId") int deviceId,
            @Body MemberProfile memberProfile);

    // POST api/v1/{protocolType}/device
    @Headers("Content-Type: application/json")
    @POST("api/v1/{protocolType}/device")
    Observable<Response<ApiResult>> addDevice(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Body SecurityModeBody securityModeBody);

    // POST api/v1/{protocolType}/mode/add
    @Headers("Content-Type: application/json")
    @POST("api/v1/{protocolType}/mode/add")
    Observable<Response<ApiResult>> addProtocolMode(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Body DeviceModeBody deviceBody);

    // POST api/v1/{protocolType}/mode/remove
    @Headers("Content-Type: application/json")
    @POST("api/v1/{protocolType}/mode/remove")
    Observable<Response<ApiResult>> removeProtocolMode(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Body DeviceModeBody deviceBody);

    // POST api/v1/{protocolType}/reset
    @Headers("Content-Type: application/json")
    @POST("api/v1/{protocolType}/reset")
    Observable<Response<Void>> resetProtocol(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Body SerialBody body);

    // DELETE api/v1/{protocolType}/reset
    @HTTP(method = "DELETE", path = "api/v1/{protocolType}/reset", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<Void>> deleteProtocolReset(
            @Header("Authorization") String token,
            @Path("protocolType") String protocolType,
            @Body SerialBody body);

    // POST api/v1/zwave/function/network_update
    @Headers("Content-Type: application/json")
    @POST("api/v1/zwave/function/network_update")
    Observable<Response<ApiResult>> updateZwaveNetwork(
            @Header("Authorization") String token,
            @Body SerialRequest serialNoRequest);

    // POST api/v1/zwave/function/send_node_info
    @Headers("Content-Type: application/json")
    @POST("api/v1/zwave/function/send_node_info")
    Observable<Response<ApiResult>> sendZwaveNodeInfo(
            @Header("Authorization") String token,
            @Body SerialRequest serialNoRequest);

    // PUT api/v1/room/device
    @Headers("Content-Type: application/json")
    @PUT("api/v1/room/device")
    Observable<Response<ApiResult>> updateRoomDevice(
            @Header("Authorization") String token,
            @Body DeviceBinding deviceBinding);

    // PUT api/v1/room/{roomNo}/device/control
    @Headers("Content-Type: application/json")
    @PUT("api/v1/room/{roomNo}/device/control")
    Observable<Response<ApiResult>> controlRoomDevice(
            @Header("Authorization") String token,
            @Path("roomNo") int roomNo,
            @Body TraitListRequest traitListRequest);

    // GET api/v1/devices/types
    @Headers("Content-Type: application/json")
    @GET("api/v1/devices/types")
    Observable<Response<ApiResponse<DeviceTypesEntity>>> getDeviceTypes(
            @Header("Authorization") String token,
            @Query("homeNo") int homeNo);

    // GET api/v1/devices/records
    @Headers("Content-Type: application/json")
    @GET("api/v1/devices/records")
    Observable<Response<ApiResponse<Protocols>>> getDeviceRecords(
            @Header("Authorization") String token,
            @Query("type") String type,
            @Query("homeNo") int homeNo,
            @Query("roomNo") int roomNo);

    // ── Security ──────────────────────────────────────────────────────────────

    // GET api/v1/security
    @Headers("Content-Type: application/json")
    @GET("api/v1/security")
    Observable<Response<ApiResponse<HomeSecurityStatus>>> getSecurity(
            @Header("Authorization") String token,
            @Query("homeNo") int homeNo);

    // POST api/v1/security
    @Headers("Content-Type: application/json")
    @POST("api/v1/security")
    Observable<Response<ApiResult>> updateSecurity(
            @Header("Authorization") String token,
            @Body SecurityStatusRequest securityStatusRequest);

    // ── Gateway ──────────────────────────────────────────────────────────────

    // GET api/v1/gateway/check/registration
    @Headers("Content-Type: application/json")
    @GET("api/v1/gateway/check/registration")
    Observable<Response<ApiResponse<DeviceInfo>>> checkGatewayRegistration(
            @Header("Authorization") String token,
            @Query("type") String type,
            @Query("serial") String serial);

    // GET api/v1/gateway/{gatewayNo}/check/wifichange
    @Headers("Content-Type: application/json")
    @GET("api/v1/gateway/{gatewayNo}/check/wifichange")
    Observable<Response<ApiResult>> checkGatewayWifiChange(
            @Header("Authorization") String token,
            @Path("gatewayNo") int gatewayNo,
            @Query("bssid") String bssid);

    // PUT api/v1/gateway/{gatewayNo}
    @Headers("Content-Type: application/json")
    @PUT("api/v1/gateway/{gatewayNo}")
    Observable<Response<ApiResult>> updateGateway(
            @Header("Authorization") String token,
            @Path("gatewayNo") int gatewayNo,
            @Body NicknameRequest nicknameRequest);

    // DELETE api/v1/gateway/{gatewayNo}
    @Headers("Content-Type: application/json")
    @DELETE("api/v1/gateway/{gatewayNo}")
    Observable<Response<ApiResult>> deleteGateway(
            @Header("Authorization") String token,
            @Path("gatewayNo") int gatewayNo);

    // POST api/v1/gateway
    @Headers("Content-Type: application/json")
    @POST("api/v1/gateway")
    Observable<Response<ApiResult>> addGateway(
            @Header("Authorization") String token,
            @Body SerialRequest serialRequest);

    // DELETE api/v1/gateway (by serial)
    @HTTP(method = "DELETE", path = "api/v1/gateway", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResult>> deleteGateway(
            @Header("Authorization") String token,
            @Body SerialRequest serialRequest);

    // POST api/v1/gateway/info
    @Headers("Content-Type: application/json")
    @POST("api/v1/gateway/info")
    Observable<Response<ApiResponse<DeviceInfo>>> getGatewayInfo(
            @Header("Authorization") String token,
            @Body SerialRequest serialRequest);

    // GET api/v1/gateway/status
    @Headers("Content-Type: application/json")
    @GET("api/v1/gateway/status")
    Observable<Response<ApiResponse<DeviceInfo>>> getGatewayStatus(
            @Header("Authorization") String token,
            @Query("serial") String serial);

    // POST api/v1/gateway/softap/register
    @Headers("Content-Type: application/json")
    @POST("api/v1/gateway/softap/register")
    Observable<Response<ApiResponse<AccountResult>>> registerSoftApMode(
            @Header("Authorization") String token,
            @Query("serial") String serial,
            @Query("hostMac") String hostMac,
            @Query("url") String url);

    // ── Face Authentication ───────────────────────────────────────────────────

    // GET api/v1/rekognition/face
    @Headers("Content-Type: application/json")
    @GET("api/v1/rekognition/face")
    Observable<Response<ApiResponse<List<PersonalInfoFace>>>> getFaces(
            @Header("Authorization") String token,
            @Query("homeNo") int homeNo);

    // PUT api/v1/rekognition/face
    @Multipart
    @PUT("api/v1/rekognition/face")
    Observable<Response<ApiResponse<Face>>> updateFace(
            @Header("Authorization") String token,
            @Part MultipartBody.Part fileToUpload,
            @Query("faceName") String name,
            @Query("detailInfo") String relationship,
            @Query("type") String type,
            @Query("homeNo") int homeNo);

    // DELETE api/v1/rekognition/face
    @HTTP(method = "DELETE", path = "api/v1/rekognition/face", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResponse<Void>>> deleteFaces(
            @Header("Authorization") String token,
            @Body List<Integer> faceNos);

    // ── Firmware ─────────────────────────────────────────────────────────────

    // GET api/v1/update/check/{serialNo}
    @Headers("Content-Type: application/json")
    @GET("api/v1/update/check/{serialNo}")
    Observable<Response<ApiResponse<FirmwareUpdateInfo>>> checkUpdate(
            @Header("Authorization") String token,
            @Path("serialNo") String serialNo);

    // GET api/v1/update/app/version/{device_type}
    @Headers("Content-Type: application/json")
    @GET("api/v1/update/app/version/{device_type}")
    Observable<Response<ApiResponse<VersionInfo>>> getAppVersion(
            @Path("device_type") String deviceType);

    // POST /api/v1/update/device
    @Headers("Content-Type: application/json")
    @POST("/api/v1/update/device")
    Observable<Response<ApiResponse<WaitTimeInfo>>> updateDeviceFirmware(
            @Header("Authorization") String token,
            @Body SerialNoRequest serialNoRequest);

    // ── Home ──────────────────────────────────────────────────────────────────

    // GET api/v1/home
    @Headers("Content-Type: application/json")
    @GET("api/v1/home")
    Observable<Response<ApiResponse<HomeListEntity>>> getHomes(
            @Header("Authorization") String token,
            @Query("withGateway") boolean withGateway);

    // GET api/v1/home
    @Headers("Content-Type: application/json")
    @GET("api/v1/home")
    Observable<Response<ApiResponse<HomeListEntity>>> getHomes(
            @Header("Authorization") String token);

    // POST api/v1/home
    @Headers("Content-Type: application/json")
    @POST("api/v1/home")
    Observable<Response<ApiResponse<AddHomeEntity>>> createHome(
            @Header("Authorization") String token,
            @Body HomeCreateRequest homeCreateRequest);

    // PUT api/v1/home/{homeNo}
    @Headers("Content-Type: application/json")
    @PUT("api/v1/home/{homeNo}")
    Observable<Response<ApiResult>> updateHome(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo,
            @Body HomeLocationRequest homeLocationRequest);

    // DELETE api/v1/home/{homeNo}
    @Headers("Content-Type: application/json")
    @DELETE("api/v1/home/{homeNo}")
    Observable<Response<ApiResult>> deleteHome(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo);

    // PUT api/v1/push/home
    @Headers("Content-Type: application/json")
    @PUT("api/v1/push/home")
    Observable<Response<ApiResult>> updatePushHome(
            @Header("Authorization") String token,
            @Body HomeListResponse pushHomeListBody);

    // GET api/v1/home (same list as getHomes)
    @Headers("Content-Type: application/json")
    @GET("api/v1/home")
    Observable<Response<ApiResponse<HomeListEntity>>> getHome(
            @Header("Authorization") String token);

    // GET api/v1/home (same list as getHomes with withGateway)
    @Headers("Content-Type: application/json")
    @GET("api/v1/home")
    Observable<Response<ApiResponse<HomeListEntity>>> getHomeList(
            @Header("Authorization") String token,
            @Query("withGateway") boolean withGateway);

    // GET api/v1/home/user/{userNo}
    @Headers("Content-Type: application/json")
    @GET("api/v1/home/user/{userNo}")
    Observable<Response<ApiResponse<HomeListEntity>>> getHomeUserAccount(
            @Header("Authorization") String token,
            @Path("userNo") int userNo);

    // GET api/v1/home/device/info
    @Headers("Content-Type: application/json")
    @GET("api/v1/home/device/info")
    Observable<Response<ApiResponse<DeviceInfo>>> getHomeDeviceInfo(
            @Header("Authorization") String token,
            @Query("serial") String serial,
            @Query("version") String version);

    // ── Home Sharing ─────────────────────────────────────────────────────────

    // GET api/v1/home/{homeNo}/share/info
    @Headers("Content-Type: application/json")
    @GET("api/v1/home/{homeNo}/share/info")
    Observable<Response<ApiResponse<DeviceTypesEntity>>> getHomeShareInfo(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo);

    // GET api/v1/home/{homeNo}/account
    @Headers("Content-Type: application/json")
    @GET("api/v1/home/{homeNo}/account")
    Observable<Response<ApiResponse<HomeSharingEntity>>> getHomeAccount(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo);

    // POST api/v1/home/{homeNo}/share/invite
    @Headers("Content-Type: application/json")
    @POST("api/v1/home/{homeNo}/share/invite")
    Observable<Response<ApiResult>> inviteHomeShare(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo,
            @Body HomeInviteRequest homeInviteRequest);

    // PUT api/v1/home/{homeNo}/share/accept
    @Headers("Content-Type: application/json")
    @PUT("api/v1/home/{homeNo}/share/accept")
    Observable<Response<ApiResult>> acceptHomeShare(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo,
            @Body HomeNicknameRequest homeNicknameRequest);

    // PUT api/v1/home/{homeNo}/share/auth
    @Headers("Content-Type: application/json")
    @PUT("api/v1/home/{homeNo}/share/auth")
    Observable<Response<ApiResult>> updateHomeShareAuth(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo,
            @Body HomeAuthRequest homeAuthRequest);

    // DELETE api/v1/home/{homeNo}/share
    @HTTP(method = "DELETE", path = "api/v1/home/{homeNo}/share", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResult>> deleteHomeShare(
            @Header("Authorization") String token,
            @Path("homeNo") int homeNo,
            @Body HomeShareRequest homeShareRequest);

    // ── Room ──────────────────────────────────────────────────────────────────

    // GET api/v1/room
    @Headers("Content-Type: application/json")
    @GET("api/v1/room")
    Observable<Response<ApiResponse<RoomList>>> getRooms(
            @Header("Authorization") String token,
            @Query("homeNo") int homeNo);

    // POST api/v1/room
    @Headers("Content-Type: application/json")
    @POST("api/v1/room")
    Observable<Response<ApiResponse<Room>>> createRoom(
            @Header("Authorization") String token,
            @Body RoomInfo roomInfo);

    // PUT api/v1/room/{roomNo}
    @Headers("Content-Type: application/json")
    @PUT("api/v1/room/{roomNo}")
    Observable<Response<ApiResult>> updateRoom(
            @Header("Authorization") String token,
            @Path("roomNo") int roomNo,
            @Body com.ht.connected.home.mobile.device.binding.NicknameRequest nicknameRequest);

    // DELETE api/v1/room
    @HTTP(method = "DELETE", path = "api/v1/room", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResult>> deleteRoom(
            @Header("Authorization") String token,
            @Body RoomNoListRequest roomNoListRequest);

    // ── Home Apt ──────────────────────────────────────────────────────────────

    // GET api/v1/home/callinfo
    @Headers("Content-Type: application/json")
    @GET("api/v1/home/callinfo")
    Observable<Response<ApiResponse<FaceHomesEntity>>> getCallInfo(
            @Header("Authorization") String token,
            @Query("serialNo") String serialNo,
            @Query("eventId") String eventId);

    // GET api/v1/apt/household/token
    @Headers("Content-Type: application/json")
    @GET("api/v1/apt/household/token")
    Observable<Response<ApiResponse<TokenInfo>>> getHouseholdToken(
            @Header("Authorization") String token,
            @Query("siteId") String siteId,
            @Query("dong") String dong,
            @Query("ho") String ho);

    // ── IR ────────────────────────────────────────────────────────────────────

    // GET api/v1/ir
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir")
    Observable<Response<IrResponseEntity>> getIrList(
            @Header("Authorization") String token,
            @Query("homeNo") int homeNo);

    // POST api/v1/ir
    @Headers("Content-Type: application/json")
    @POST("api/v1/ir")
    Observable<Response<ApiResponse<RemoteNoEntity>>> createIr(
            @Header("Authorization") String token,
            @Body RemoteUpdateRequest remoteUpdateRequest);

    // PUT api/v1/ir/db/check
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/db/check")
    Observable<Response<ApiResult>> checkIrDb(
            @Header("Authorization") String token,
            @Body RemoteStateRequest remoteStateRequest);

    // GET api/v1/ir/{remoteNo}/aircon/status
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/{remoteNo}/aircon/status")
    Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrAirconStatus(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo);

    // GET api/v1/ir/{remoteNo}/status
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/{remoteNo}/status")
    Observable<Response<ApiResponse<ControlPointListEntity>>> getIrStatus(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo);

    // PUT api/v1/ir/{remoteNo}
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/{remoteNo}")
    Observable<Response<ApiResult>> updateIrRemote(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo,
            @Body GatewayNicknameRequest gatewayNicknameRequest);

    // DELETE api/v1/ir/{remoteNo}
    @Headers("Content-Type: application/json")
    @DELETE("api/v1/ir/{remoteNo}")
    Observable<Response<ApiResult>> deleteIrRemote(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo);

    // PUT api/v1/ir/{remoteNo}/control
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/{remoteNo}/control")
    Observable<Response<ApiResult>> updateIrControl(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo,
            @Body ControlPointListResponse controlPointList);

    // PUT api/v1/ir/{remoteNo}/control/aircon
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/{remoteNo}/control/aircon")
    Observable<Response<ApiResponse<IrAirconControlResultStatusEntity>>> controlIrAircon(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo,
            @Body IrAirconControlStatusEntity irAirconControlStatusEntity);

    // PUT api/v1/ir/{remoteNo}/control/tv
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/{remoteNo}/control/tv")
    Observable<Response<ApiResult>> controlIrTv(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo,
            @Body CommandRequest commandRequest);

    // POST api/v1/ir/{remoteNo}/buttons
    @Headers("Content-Type: application/json")
    @POST("api/v1/ir/{remoteNo}/buttons")
    Observable<Response<ApiResult>> updateIrButtons(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo,
            @Body ControlPointChangeRequest controlPointChangeRequest);

    // PUT api/v1/ir/button/{buttonNo}/learn
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/button/{buttonNo}/learn")
    Observable<Response<ApiResult>> learnIrButton(
            @Header("Authorization") String token,
            @Path("buttonNo") int buttonNo,
            @Body GatewayModeRequest gatewayModeRequest);

    // PUT api/v1/ir/button/{buttonNo}
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ir/button/{buttonNo}")
    Observable<Response<ApiResult>> updateIrButton(
            @Header("Authorization") String token,
            @Path("buttonNo") int buttonNo,
            @Body ControlPointStyleRequest controlPointStyleRequest);

    // GET api/v1/ir/control/aircon
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/control/aircon")
    Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrAirconControl(
            @Header("Authorization") String token,
            @Query("brandNo") int brandNo,
            @Query("modelNo") int modelNo);

    // GET api/v1/ir/control/tv
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/control/tv")
    Observable<Response<ApiResponse<List<String>>>> getTvControlCodes(
            @Header("Authorization") String token,
            @Query("brandNo") int brandNo,
            @Query("modelNo") int modelNo);

    // GET api/v1/ir/db
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/db")
    Observable<Response<ApiResponse<BrandListEntity>>> getIrDb(
            @Header("Authorization") String token,
            @Query("remoteType") String remoteType);

    // GET api/v1/ir/{remoteNo}/aircon/status (with irCode)
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/{remoteNo}/aircon/status")
    Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrAirconStatus(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo,
            @Query("irCode") int irCode);

    // GET api/v1/ir/{remoteNo}/aircon/state
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/{remoteNo}/aircon/state")
    Observable<Response<ApiResponse<IrAirconControlStatusEntity>>> getIrAirconState(
            @Header("Authorization") String token,
            @Path("remoteNo") int remoteNo);

    // GET api/v1/ir/db/search
    @Headers("Content-Type: application/json")
    @GET("api/v1/ir/db/search")
    Observable<Response<ApiResponse<BrandListEntity>>> searchIrRemotes(
            @Header("Authorization") String token,
            @Query("query") String query);

    // ── Scenario v2 ───────────────────────────────────────────────────────────

    // GET api/v2/scenario
    @Headers("Content-Type: application/json")
    @GET("api/v2/scenario")
    Observable<Response<ScenarioListV2Entity>> getScenarioList(
            @Header("Authorization") String accessToken,
            @Query("homeNo") int homeNo);

    // POST api/v2/scenario
    @Headers("Content-Type: application/json")
    @POST("api/v2/scenario")
    Observable<Response<ApiResult>> createScenario(
            @Header("Authorization") String accessToken,
            @Body List<ScenarioV2Entity> scenarioV2Entity);

    // PUT api/v2/scenario
    @Headers("Content-Type: application/json")
    @PUT("api/v2/scenario")
    Observable<Response<ApiResult>> updateScenario(
            @Header("Authorization") String accessToken,
            @Body List<ScenarioV2Info> scenarioInfoList);

    // PUT api/v2/scenario/execute/{scenarioNo}
    @Headers("Content-Type: application/json")
    @PUT("api/v2/scenario/execute/{scenarioNo}")
    Observable<Response<ApiResult>> executeScenario(
            @Header("Authorization") String token,
            @Path("scenarioNo") int scenarioNo);

    // DELETE api/v2/scenario/
    @HTTP(method = "DELETE", path = "api/v2/scenario/", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResult>> deleteScenario(
            @Header("Authorization") String token,
            @Body ScenarioNoListRequest scenarioNoListRequest);

    // ── Visitor ────────────────────────────────────────────────────────────────

    // GET api/v1/visitor/check/period
    @Headers("Content-Type: application/json")
    @GET("api/v1/visitor/check/period")
    Observable<Response<ApiResponse<UsageState>>> checkVisitorPeriod(
            @Header("Authorization") String token,
            @Query("protocol") String protocol,
            @Query("deviceId") int deviceId,
            @Query("periodId") int periodId);

    // PUT api/v1/wallpad/visitor
    @Headers("Content-Type: application/json")
    @PUT("api/v1/wallpad/visitor")
    Observable<Response<ApiResponse<Void>>> updateVisitor(
            @Header("Authorization") String token,
            @Body VisitorEventBody visitorEvent);

    // ── Push / User ───────────────────────────────────────────────────────────

    // GET api/v1/push/user
    @Headers("Content-Type: application/json")
    @GET("api/v1/push/user")
    Observable<Response<ApiResponse<PushDeviceEntity>>> getPushUser(
            @Header("Authorization") String token,
            @Query("deviceId") String deviceId);

    // PUT api/v1/push/user
    @Headers("Content-Type: application/json")
    @PUT("api/v1/push/user")
    Observable<Response<ApiResult>> updatePushUser(
            @Header("Authorization") String token,
            @Body PushDeviceEntity pushDeviceBody);

    // PUT api/v1/push/device
    @Headers("Content-Type: application/json")
    @PUT("api/v1/push/device")
    Observable<Response<ApiResponse<Void>>> updatePushDevice(
            @Header("Authorization") String token,
            @Body DeviceListRequest deviceRequestList);

    // PUT api/v1/push/token
    @Headers("Content-Type: application/json")
    @PUT("api/v1/push/token")
    Observable<Response<ApiResponse<Void>>> registerPushToken(
            @Header("Authorization") String token,
            @Body PushTokenRequest pushTokenRequest);

    // GET api/v1/user/history (with homeNo filter)
    @Headers("Content-Type: application/json")
    @GET("api/v1/user/history")
    Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistory(
            @Header("Authorization") String accessToken,
            @Query("limit") int limit,
            @Query("prevLastNo") int prevLastId,
            @Query("timeOrder") String timeOrder,
            @Query("homeNo") int homeNo,
            @Query("filterSubtype") String filterSubtype);

    // GET api/v1/user/history (paginated)
    @Headers("Content-Type: application/json")
    @GET("api/v1/user/history")
    Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryPage(
            @Header("Authorization") String accessToken,
            @Query("limit") int limit,
            @Query("prevLastNo") int prevLastId,
            @Query("timeOrder") String timeOrder);

    // GET api/v1/user/history (filtered by subtype, no homeNo)
    @Headers("Content-Type: application/json")
    @GET("api/v1/user/history")
    Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryFiltered(
            @Header("Authorization") String accessToken,
            @Query("limit") int limit,
            @Query("prevLastNo") int prevLastId,
            @Query("timeOrder") String timeOrder,
            @Query("filterSubtype") String filterSubtype);

    // GET api/v1/user/history (by home)
    @Headers("Content-Type: application/json")
    @GET("api/v1/user/history")
    Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> getUserHistoryByHome(
            @Header("Authorization") String accessToken,
            @Query("limit") int limit,
            @Query("prevLastNo") int prevLastId,
            @Query("timeOrder") String timeOrder,
            @Query("homeNo") int homeNo);

    // DELETE api/v1/user/history
    @Headers("Content-Type: application/json")
    @DELETE("api/v1/user/history")
    Observable<Response<ApiResult>> deleteUserHistory(
            @Header("Authorization") String token);

    // DELETE api/v1/user/histories
    @HTTP(method = "DELETE", path = "api/v1/user/histories", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<Response<ApiResult>> deleteUserHistories(
            @Header("Authorization") String token,
            @Body DeleteListRequest deleteListRequest);

    // ── C2C ───────────────────────────────────────────────────────────────────

    // GET api/v1/c2c/site
    @Headers("Content-Type: application/json")
    @GET("api/v1/c2c/site")
    Observable<Response<ApiResponse<C2cSiteListEntity>>> getC2cSites(
            @Header("Authorization") String token,
            @Query("stateId") String stateId);

    // POST api/v1/c2c/account
    @Headers("Content-Type: application/json")
    @POST("api/v1/c2c/account")
    Observable<Response<ApiResponse<C2cHomewayEntity>>> createC2cAccount(
            @Header("Authorization") String token,
            @Body C2CAccountReq c2cAccountReq);

    // GET api/v1/c2c/state
    @Headers("Content-Type: application/json")
    @GET("api/v1/c2c/state")
    Observable<Response<ApiResponse<C2cStateListEntity>>> getC2cStates(
            @Header("Authorization") String token);

    // ── IPC Device ────────────────────────────────────────────────────────────

    // POST api/v1/ipc/device
    @Headers("Content-Type: application/json")
    @POST("api/v1/ipc/device")
    Observable<Response<ApiResponse<GatewayDataEntity>>> addIpcDevice(
            @Header("Authorization") String token,
            @Body DeviceBindRequest deviceBindRequest);

    // POST api/v1/ipc/device/delete
    @Headers("Content-Type: application/json")
    @POST("api/v1/ipc/device/delete")
    Observable<Response<ApiResult>> deleteIpcDevice(
            @Header("Authorization") String token,
            @Body DeviceSerialRequest deviceSerialRequest);

    // PUT api/v1/ipc/timezone
    @Headers("Content-Type: application/json")
    @PUT("api/v1/ipc/timezone")
    Observable<Response<ApiResult>> updateIpcTimezone(
            @Header("Authorization") String token,
            @Body DeviceRequest deviceRequest);

    // POST api/v1/ipc/preset/list
    @Headers("Content-Type: application/json")
    @POST("api/v1/ipc/preset/list")
    Observable<Response<ApiResponse<List<PresetItemEntity>>>> getIpcPresetList(
            @Header("Authorization") String token,
            @Body ChannelRequest channelRequest);

    // POST api/v1/ipc/preset/register
    @Headers("Content-Type: application/json")
    @POST("api/v1/ipc/preset/register")
    Observable<Response<ApiResponse<PresetDataEntity>>> registerIpcPreset(
            @Header("Authorization") String token,
            @Body PresetSaveRequest presetSaveRequest);

    // POST api/v1/ipc/preset/remove
    @Headers("Content-Type: application/json")
    @POST("api/v1/ipc/preset/remove")
    Observable<Response<ApiResult>> removeIpcPreset(
            @Header("Authorization") String token,
            @Body PresetCallRequest presetCallRequest);

    // DELETE api/v1/ipc/preset/{userId}
    @Headers("Content-Type: application/json")
    @DELETE("api/v1/ipc/preset/{userId}")
    Observable<Response<ApiResult>> deletePreset(
            @Header("Authorization") String token,
            @Path("userId") int userId);

    // ── Lapp IPC ──────────────────────────────────────────────────────────────

    // POST api/lapp/device/ptz/mirror
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("api/lapp/device/ptz/mirror")
    Observable<Response<IpcDataEntity>> mirrorIpcPtz(
            @Field("accessToken") String accessToken,
            @Field("deviceSerial") String deviceSerial,
            @Field("channelNo") int channelNo,
            @Field("command") int command);

    // POST api/lapp/device/preset/move
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("api/lapp/device/preset/move")
    Observable<Response<IpcDataEntity>> moveIpcPreset(
            @Field("accessToken") String accessToken,
            @Field("deviceSerial") String deviceSerial,
            @Field("channelNo") int channelNo,
            @Field("index") int index);

    // POST api/lapp/device/ptz/mirror (PTZ command on the per-token client)
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("api/lapp/device/ptz/mirror")
    Observable<Response<IpcDataEntity>> controlIpcPtz(
            @Field("accessToken") String accessToken,
            @Field("deviceSerial") String deviceSerial,
            @Field("channelNo") int channelNo,
            @Field("command") int command);

    // ── SoftAP ───────────────────────────────────────────────────────────────

    // POST ht_host/softap_mode/register
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_host/softap_mode/register")
    Observable<Response<AccountResult>> registerSoftApHost(
            @Body ProvisionConfig sessionRequest);

    // POST ht_sdb/softap_mode/register
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_sdb/softap_mode/register")
    Observable<Response<AccountResult>> registerSoftApMode(
            @Body ProvisionConfig sessionRequest);

    // POST ht_host/softap_mode/wifi_reset
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_host/softap_mode/wifi_reset")
    Observable<Response<AccountResult>> resetWifiSoftHost(
            @Body ProvisionConfigAlt provisionConfig);

    // POST ht_sdb/softap_mode/wifi_reset
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_sdb/softap_mode/wifi_reset")
    Observable<Response<AccountResult>> resetWifiSoftAp(
            @Body ProvisionConfigAlt provisionConfig);

    // POST ht_host/softap_mode/register
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_host/softap_mode/register")
    Observable<Response<AccountResult>> registerSoftAp(
            @Body ProvisionConfig sessionRequest);

    // POST ht_host/softap_mode/register (ProvisionConfigAlt body)
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_host/softap_mode/register")
    Observable<Response<AccountResult>> registerSoftApV2(
            @Body ProvisionConfigAlt sessionRequest);

    // POST ht_sdb/softap_mode/wifi_reset (ProvisionConfig body)
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_sdb/softap_mode/wifi_reset")
    Observable<Response<AccountResult>> resetWifiSoftAp(
            @Body ProvisionConfig provisionConfig);

    // POST ht_host/softap_mode/wifi_reset (ProvisionConfigAlt body)
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("ht_host/softap_mode/wifi_reset")
    Observable<Response<AccountResult>> resetWifiSoftApV2(
            @Body ProvisionConfigAlt provisionConfig);

    // ── User v2 ───────────────────────────────────────────────────────────────

    // GET api/v1/user/aor
    @Headers("Content-Type: application/json")
    @GET("api/v1/user/aor")
    Observable<Response<ApiResponse<SipRegistration>>> getUserAor(
            @Header("Authorization") String token,
            @Query("deviceId") String deviceId);

    // ── HWS ──────────────────────────────────────────────────────────────────

    // POST hws
    @Headers("Content-Type: application/json")
    @POST("hws")
    Observable<Response<ResponseBody>> sendHwsRequest(
            @Header("Authorization") String token,
            @Body SerialMethodRequest serialMethodRequest);

}
