// Stand-in for the EZVIZ camera SDK's EZOpenSDK: an in-memory SDK with no cloud behind it.
// The device list holds the devices the app registered through probeDeviceInfo, plus any named
// in the System property "stub.ezviz.devices" when the SDK is created (EZGlobalSDK.initLib):
// comma-separated "SERIAL", "SERIAL:VERIFYCODE" or "SERIAL:VERIFYCODE:STORAGESTATUS"; a device
// with a verify code (not empty) is encrypted and its player checks the code; a storage status
// (EZStorageStatus: 0 normal, 2 not formatted) is the state its card starts in. Every device is online with one camera (cameraNo 1), PTZ and
// talkback, and one storage card, which holds a recording of each live play (EZPlayer
// startRealPlay to stopRealPlay) until it is formatted. The access token comes from the System property
// "stub.ezviz.token" (default "local-ezviz-token").
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZStorageStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {

    static boolean sdkLog;

    /** One registered device: its info, verify code (null when not encrypted) and card state. */
    static class Device {
        final EZDeviceInfo info;
        final String verifyCode;
        final List<EZDeviceRecordFile> records = new ArrayList<>();
        int storageStatus;
        int formatRate;
        EZConstants.EZPTZCommand ptzMoving;

        Device(EZDeviceInfo info, String verifyCode) {
            this.info = info;
            this.verifyCode = verifyCode;
        }
    }

    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final EZAccessToken accessToken;

    protected EZOpenSDK() {
        // In the SDK the token comes from login or setAccessToken; here it is fixed when the SDK
        // is created and never changes.
        accessToken = new EZAccessToken(System.getProperty("stub.ezviz.token", "local-ezviz-token"));
        for (String entry : System.getProperty("stub.ezviz.devices", "").split(",")) {
            String[] parts = entry.trim().split(":", 3);
            if (!parts[0].isEmpty()) {
                Device device = addDevice(parts[0], parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null);
                if (parts.length > 2) {
                    device.storageStatus = Integer.parseInt(parts[2]);
                }
            }
        }
    }

    public static void showSDKLog(boolean show) {
        sdkLog = show;
    }

    private synchronized Device addDevice(String deviceSerial, String verifyCode) {
        List<EZCameraInfo> cameras = new ArrayList<>();
        cameras.add(new EZCameraInfo(deviceSerial, 1, deviceSerial,
                EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel(), 1));
        EZDeviceInfo info = new EZDeviceInfo(deviceSerial, "1.0.0", 1, verifyCode != null ? 1 : 0,
                true, false, EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex, cameras);
        Device device = new Device(info, verifyCode);
        devices.put(deviceSerial, device);
        return device;
    }

    synchronized Device findDevice(String deviceSerial) {
        return devices.get(deviceSerial);
    }

    private Device requireDevice(String deviceSerial) throws BaseException {
        Device device = findDevice(deviceSerial);
        if (device == null) {
            throw new BaseException("device does not exist", 400901);
        }
        return device;
    }

    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }

    public synchronized List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        List<EZDeviceInfo> all = new ArrayList<>();
        for (Device device : devices.values()) {
            all.add(device.info);
        }
        int from = Math.min(pageIndex * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    /**
     * A serial not yet in the list is registered and reported online. One already in the list is
     * refused as already added (120029).
     */
    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            return new EZProbeDeviceInfoResult(null, new BaseException("serial number is empty", 410026));
        }
        synchronized (this) {
            if (devices.containsKey(deviceSerial)) {
                return new EZProbeDeviceInfoResult(null, new BaseException("device already added", 120029));
            }
            // In the SDK, probing only queries the device and adding it is a separate call; here
            // the probe also registers the device, so a second probe of the same serial is refused
            // as already added.
            Device device = addDevice(deviceSerial, null);
            return new EZProbeDeviceInfoResult(new EZProbeDeviceInfo(deviceSerial, device.info.getStatus()), null);
        }
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    public boolean releasePlayer(EZPlayer player) {
        // Nothing is freed and the player is not stopped; any non-null player gives true, whereas
        // the SDK releases the player's resources.
        return player != null;
    }

    /** START records the running command and STOP clears it. False when the device has no PTZ. */
    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        Device device = requireDevice(deviceSerial);
        if (!device.info.isSupportPTZ()) {
            return false;
        }
        synchronized (this) {
            // The device does not move, and cameraNo and speed are ignored; only the last started
            // command is remembered, where the SDK sends the command to the camera.
            device.ptzMoving = action == EZConstants.EZPTZAction.EZPTZActionSTART ? command : null;
        }
        return true;
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        Device device = requireDevice(deviceSerial);
        for (EZCameraInfo camera : device.info.getCameraInfoList()) {
            if (camera.getCameraNo() == cameraNo) {
                camera.setVideoLevel(videoLevel);
                return true;
            }
        }
        throw new BaseException("camera does not exist", 400901);
    }

    /** While a format runs, each call moves it on by half, so it ends on the second call. */
    public synchronized List<EZStorageStatus> getStorageStatus(String deviceSerial) throws BaseException {
        Device device = requireDevice(deviceSerial);
        if (device.storageStatus == 3) {
            device.formatRate += 50;
            if (device.formatRate >= 100) {
                device.storageStatus = 0;
                device.formatRate = 0;
            }
        }
        // One card at index 0 is always reported, whatever cards the device has, where the SDK
        // reports the device's own cards.
        return Collections.singletonList(new EZStorageStatus(0, "SD card", device.storageStatus, device.formatRate));
    }

    public synchronized boolean formatStorage(String deviceSerial, int storageIndex) throws BaseException {
        Device device = requireDevice(deviceSerial);
        if (storageIndex != 0) {
            return false;
        }
        device.storageStatus = 3;
        device.formatRate = 0;
        device.records.clear();
        return true;
    }

    /** Keeps a live play of the device on its card as one recording from start to stop. */
    synchronized void addRecord(String deviceSerial, Calendar start, Calendar stop) {
        Device device = findDevice(deviceSerial);
        if (device != null) {
            EZDeviceRecordFile record = new EZDeviceRecordFile();
            record.setStartTime(start);
            record.setStopTime(stop);
            device.records.add(record);
        }
    }

    /** The recordings on the device's card that overlap start..end, oldest first. */
    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                                            Calendar start, Calendar end) throws BaseException {
        Device device = requireDevice(deviceSerial);
        List<EZDeviceRecordFile> found = new ArrayList<>();
        for (EZDeviceRecordFile record : device.records) {
            // cameraNo is ignored and both ends count as overlapping, so a recording that stops
            // exactly at start is found; the SDK searches the card on the device itself.
            if (!record.getStopTime().before(start) && !record.getStartTime().after(end)) {
                found.add(record);
            }
        }
        return found;
    }
}
