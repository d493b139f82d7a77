/*
 * Builds the observable that uploads a visitor's face photo. It reads the captured picture from
 * the app's private files directory under CameraConstants.picFileName, wraps it as the multipart
 * part "uploadFile", and builds a JSON string holding today's date. The upload call sends the
 * login token, that part, the face name from the model, the JSON string, the fixed value "hdec"
 * and the home number.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.upload;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.Face;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.convenience.scene.camera.CameraConstants;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitPresentationModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Class Name : RegistVisitUploadRequest</p>
 * <p>Description : 방문자 업로드 처리 요청</p>
 */
public class RegistVisitUploadRequest extends
        RequestExecutor<Response<ApiResponse<Face>>, RegistVisitPresentationModel> {

    /**
     * timestamp and date are overwritten on every formatCurrentDate call and carry no state
     * between requests.
     */
    long timestamp;
    Date date;
    /**
     * Pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens, in the
     * device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public RegistVisitUploadRequest(Context context, ApiFacade apiFacade, RegistVisitPresentationModel registVisitPresentationModel) {
        super(context, apiFacade, registVisitPresentationModel);
    }

    /**
     * Reads the clock each time it is called, so the date reflects the moment the observable is
     * built, not when the class was created.
     */
    private String formatCurrentDate() {
        timestamp = System.currentTimeMillis();
        date = new Date(timestamp);
        return dateFormat.format(date);
    }

    @Override
    protected Observable<Response<ApiResponse<Face>>> createObservable() {
        // The picture must already have been saved under this name by the camera screen. OkHttp
        // reads the file when the request body is written, not here, so a missing file only fails
        // once the upload runs.
        File FaceFile = new File(getContext().getFilesDir(), CameraConstants.picFileName);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", FaceFile.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), FaceFile));

        // put can only throw for invalid values. If it does, the exception is printed and the
        // parameter stays "{}".
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("date", formatCurrentDate().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Removes quotes that wrap a bracketed array and strips every backslash. With only a date
        // value inside, the string normally passes through unchanged as {"date":"…"}.
        String param = jsonParam.toString()
                .replaceAll("\"\\[", "\\[")
                .replaceAll("\\]\"", "\\]")
                .replaceAll("\\\\", "");

        // The model's login item and home item must both be set, or these getters fail before any
        // request is made.
        return getDataManager().uploadFace(getModel().getLoginItem().getToken(),
                body,
                getModel().getFaceName(),
                param,
                "hdec",
                getModel().getMyHomeItem().getMyHomeNo());
    }
}
