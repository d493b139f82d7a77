package com.ht.connected.home.mobile.camera.sdk.ui.playback.record.query;

import android.os.AsyncTask;

import com.ht.connected.home.mobile.camera.sdk.ui.playback.record.model.QueryResult;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;
import com.videogo.remoteplayback.RemoteFileInfo;
import com.videogo.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Looks up one day of recordings of a camera off the main thread and reports them to the listener
 * as playback parts. The recordings come from the device's storage card; the app only asks for
 * those (setLocalOnly(true)). The query ends with onQueryOver(TYPE_LOCAL, ...), followed by the
 * parts, by onEmptyList when there are none, or by onListCleared when the search failed.
 */
public class CloudQueryTask extends AsyncTask<String, Void, List<CloudPartInfoFile>> {
    private static final String TAG = "CloudQueryTask";

    public static final int TYPE_LOCAL = 1;

    private final String deviceSerial;
    private final int cameraNo;
    private QueryListener listener;
    private Date date = new Date();
    private boolean localOnly;
    private int errorCode;

    public CloudQueryTask(String deviceSerial, int cameraNo, QueryListener listener) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.listener = listener;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    /**
     * Cancels the query; the listener hears nothing more from it.
     */
    public void stop(boolean mayInterrupt) {
        cancel(mayInterrupt);
    }

    public void release(boolean clearListener) {
        if (clearListener) {
            listener = null;
        }
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onQueryStart();
        }
    }

    /**
     * The argument is the page size the caller asks for; one page holds the whole day.
     */
    @Override
    protected List<CloudPartInfoFile> doInBackground(String... params) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.SECOND, -1);

        List<EZDeviceRecordFile> files;
        try {
            files = EZGlobalSDK.getInstance().searchRecordFileFromDevice(deviceSerial, cameraNo, start, end);
        } catch (BaseException e) {
            LogUtil.e(TAG, "searchRecordFileFromDevice fail, errCode:" + e.getErrorCode());
            errorCode = e.getErrorCode();
            return null;
        }
        List<CloudPartInfoFile> parts = new ArrayList<>();
        if (files == null) {
            return parts;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        for (EZDeviceRecordFile file : files) {
            CloudPartInfoFile part = new CloudPartInfoFile();
            part.setStartTime(format.format(file.getStartTime().getTime()));
            part.setEndTime(format.format(file.getStopTime().getTime()));
            part.setStartMillis(file.getStartTime().getTimeInMillis());
            part.setEndMillis(file.getStopTime().getTimeInMillis());
            part.setRemoteFileInfo(new RemoteFileInfo(deviceSerial + "_" + part.getStartTime(),
                    file.getStartTime(), file.getStopTime()));
            parts.add(part);
        }
        return parts;
    }

    @Override
    protected void onPostExecute(List<CloudPartInfoFile> parts) {
        if (listener == null) {
            return;
        }
        listener.onQueryOver(TYPE_LOCAL, errorCode, 0, null);
        if (parts == null) {
            listener.onListCleared();
        } else if (parts.isEmpty()) {
            listener.onEmptyList();
        } else {
            listener.onPartsLoaded(Collections.singletonList(new QueryResult(parts)), parts.size(), parts);
        }
    }
}
