// Stand-in for the EZVIZ camera SDK's EZPlayer: a player of the in-memory SDK (EZOpenSDK) that
// shows nothing. It checks the device (known, online, verify code) and reports through the
// Handler the app set, with the codes the app's handlers switch on: live play 102 success /
// 103 failure, talkback 113 success / 115 stopped, playback 205 started (arg1 width, arg2
// height) / 206 failure / 201 finished. Failures carry an ErrorInfo in Message.obj. Live play and
// playback run on the app's clock (SystemClock, the main looper's under the test host): live
// play from the wall time it started, playback from the record's start time. capturePicture
// returns a small Bitmap and a local recording is a small file. Each live play is kept on the
// device's card as a recording.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class EZPlayer {

    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_TALKBACK_SUCCESS = 113;
    private static final int MSG_TALKBACK_STOP = 115;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCESS = 205;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;

    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;

    /** An empty MP4 "ftyp" box: what a local recording of a stream that shows nothing holds. */
    private static final byte[] RECORD_HEADER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;

    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean realPlaying;
    private Calendar realPlayStart;
    private long realPlayStartedAt;
    private boolean soundOpen;
    private boolean talking;
    private boolean displayRegion;
    private String recordFile;
    private EZOpenSDKListener.EZStreamDownloadCallback downloadCallback;

    // playback: the record's span, the position when the clock last started, and when that was
    private Calendar playbackStop;
    private long playbackPosition;
    private long clockStartedAt = -1;
    private boolean playbackActive;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The holder is only kept and nothing is drawn on it, whereas the SDK renders the stream onto
     * this surface.
     */
    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.downloadCallback = callback;
    }

    private void post(int what, int arg1, int arg2, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
        }
    }

    /** Null when the stream may play, else the error the SDK would report. */
    private ErrorInfo checkDevice() {
        EZOpenSDK.Device device = sdk.findDevice(deviceSerial);
        if (device == null) {
            return new ErrorInfo(400901, "device does not exist");
        }
        if (device.info.getStatus() != 1) {
            return new ErrorInfo(400034, "device offline");
        }
        if (device.verifyCode != null) {
            if (verifyCode == null || verifyCode.isEmpty()) {
                return new ErrorInfo(400035, "verify code needed");
            }
            if (!device.verifyCode.equals(verifyCode)) {
                return new ErrorInfo(400036, "verify code wrong");
            }
        }
        return null;
    }

    /**
     * In the SDK, live play connects in the background and the result message comes later; here
     * the check and the message both happen inside this call, though the message still goes
     * through the Handler's queue.
     */
    public boolean startRealPlay() {
        ErrorInfo error = checkDevice();
        if (error != null) {
            post(MSG_REALPLAY_PLAY_FAIL, error.errorCode, 0, error);
            return false;
        }
        realPlaying = true;
        realPlayStart = Calendar.getInstance();
        realPlayStartedAt = SystemClock.elapsedRealtime();
        post(MSG_REALPLAY_PLAY_SUCCESS, VIDEO_WIDTH, VIDEO_HEIGHT, null);
        return true;
    }

    public boolean stopRealPlay() {
        if (realPlaying) {
            sdk.addRecord(deviceSerial, realPlayStart, liveTime());
        }
        realPlaying = false;
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile recordFile) {
        return startPlayback(recordFile.getStartTime(), recordFile.getStopTime());
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        ErrorInfo error = checkDevice();
        if (error != null) {
            post(MSG_REMOTEPLAYBACK_PLAY_FAIL, error.errorCode, 0, error);
            return false;
        }
        playbackStop = stopTime;
        playbackPosition = startTime.getTimeInMillis();
        playbackActive = true;
        runClock();
        post(MSG_REMOTEPLAYBACK_PLAY_SUCCESS, VIDEO_WIDTH, VIDEO_HEIGHT, null);
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        if (!playbackActive) {
            return false;
        }
        playbackPosition = time.getTimeInMillis();
        runClock();
        post(MSG_REMOTEPLAYBACK_PLAY_SUCCESS, VIDEO_WIDTH, VIDEO_HEIGHT, null);
        return true;
    }

    public boolean pausePlayback() {
        if (!playbackActive || clockStartedAt < 0) {
            return false;
        }
        playbackPosition = currentPosition();
        clockStartedAt = -1;
        cancelFinish();
        return true;
    }

    public boolean resumePlayback() {
        if (!playbackActive || clockStartedAt >= 0) {
            return false;
        }
        runClock();
        return true;
    }

    public boolean stopPlayback() {
        playbackActive = false;
        clockStartedAt = -1;
        cancelFinish();
        return true;
    }

    /** Starts the playback clock and schedules the finish message for the record's end. */
    private void runClock() {
        clockStartedAt = SystemClock.elapsedRealtime();
        cancelFinish();
        if (handler != null && playbackStop != null) {
            long left = Math.max(0, playbackStop.getTimeInMillis() - playbackPosition);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_REMOTEPLAYBACK_PLAY_FINISH), left);
        }
    }

    private void cancelFinish() {
        if (handler != null) {
            handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
        }
    }

    private long currentPosition() {
        long position = playbackPosition;
        if (clockStartedAt >= 0) {
            position += SystemClock.elapsedRealtime() - clockStartedAt;
        }
        if (playbackStop != null) {
            position = Math.min(position, playbackStop.getTimeInMillis());
        }
        return position;
    }

    /** Now in live play: the wall time it started, moved on by the app's clock (SystemClock) since. */
    private Calendar liveTime() {
        Calendar calendar = (Calendar) realPlayStart.clone();
        calendar.add(Calendar.MILLISECOND, (int) (SystemClock.elapsedRealtime() - realPlayStartedAt));
        return calendar;
    }

    /** The time shown in the stream: now for live play, the playback clock for playback. */
    public Calendar getOSDTime() {
        Calendar calendar = Calendar.getInstance();
        if (playbackActive) {
            calendar.setTimeInMillis(currentPosition());
            return calendar;
        }
        return realPlaying ? liveTime() : null;
    }

    public boolean openSound() {
        // Only the flag changes and no audio is played, unlike the SDK, which plays the stream's
        // sound.
        soundOpen = true;
        return true;
    }

    public boolean closeSound() {
        soundOpen = false;
        return true;
    }

    public boolean startVoiceTalk() {
        // There is no device check, microphone or audio link: success is posted at once, where the
        // SDK opens a talkback session with the device and can report failure.
        talking = true;
        post(MSG_TALKBACK_SUCCESS, 0, 0, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        talking = false;
        post(MSG_TALKBACK_STOP, 0, 0, null);
        return true;
    }

    /** A small black frame of the stream's shape, or null while nothing plays. */
    public Bitmap capturePicture() {
        if (!realPlaying && !playbackActive) {
            return null;
        }
        // 1280/20 by 720/20 gives a 64 by 36 black bitmap, not a frame of the video as the SDK
        // captures.
        Bitmap bitmap = Bitmap.createBitmap(VIDEO_WIDTH / 20, VIDEO_HEIGHT / 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    public boolean startLocalRecordWithFile(String path) {
        if ((!realPlaying && !playbackActive) || recordFile != null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the header is written and nothing is added while playing, whereas the SDK
            // writes the stream into this file until stopLocalRecord.
            out.write(RECORD_HEADER);
        } catch (IOException e) {
            return false;
        }
        recordFile = path;
        return true;
    }

    /** Ends the recording and reports the file through the download callback. */
    public boolean stopLocalRecord() {
        if (recordFile == null) {
            return false;
        }
        String path = recordFile;
        recordFile = null;
        if (downloadCallback != null) {
            if (new File(path).exists()) {
                downloadCallback.onSuccess(path);
            } else {
                downloadCallback.onError(EZOpenSDKListener.EZStreamDownloadError.WRITE_FAILED);
            }
        }
        return true;
    }

    /** Turns the digital zoom region on or off; nothing is drawn, so only the flag is kept. */
    public boolean setDisplayRegion(boolean enable, CustomRect original, CustomRect current) throws BaseException {
        displayRegion = enable;
        return true;
    }

    public boolean release() {
        stopLocalRecord();
        stopRealPlay();
        stopPlayback();
        handler = null;
        surfaceHolder = null;
        return true;
    }
}
