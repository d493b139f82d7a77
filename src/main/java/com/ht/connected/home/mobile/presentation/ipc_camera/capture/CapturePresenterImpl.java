/*
 * Turns the text of a scanned camera QR code into a serial number, verify code and device model,
 * and passes them to the view when the serial number is valid. The text is split into lines once.
 * Fields are then picked by their position. The serial number is checked through the SDK's
 * LocalValidate. The outcome is reported to the view through either saveDeviceInfo or
 * onSerialValidateError. isProbeQrcode applies the same line split to decide whether a code has
 * enough lines to hold a verify code.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.videogo.exception.BaseException;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

/**
 * Presenter of the scan screen. A camera QR code holds one value per line: a domain line, then the
 * serial number, the verify code and, when present, the device model. A serial number that passes
 * the SDK's local check is handed back to the view to be saved.
 */
public class CapturePresenterImpl extends BasePresenter<CaptureView, CapturePresentationModel> implements CapturePresenter {
    private static final String TAG = CapturePresenterImpl.class.getSimpleName();

    public CapturePresenterImpl(Context context, CaptureView view, CapturePresentationModel model) {
        super(context, view, model);
        // The view is given this presenter before the constructor returns, so it can call back
        // right away.
        getView().render(this);
    }

    @Override
    public CapturePresentationModel getModel() {
        return getModel2();
    }

    @Override
    public void onScanResult(String result) {
        String[] lines = splitLines(result);
        // A missing position becomes an empty string instead of failing. For example, two lines
        // give lines[1] as the serial number, with an empty verify code and model.
        String serialNo = lines.length > 1 ? lines[1] : "";
        String verifyCode = lines.length > 2 ? lines[2] : "";
        String deviceModel = lines.length > 3 ? lines[3] : "";
        LogUtil.d(TAG, "serialNo = " + serialNo + ", deviceModel = " + deviceModel);
        // When the check fails, nothing is saved, because validateSerialAndCode has already
        // reported the error to the view.
        if (validateSerialAndCode(serialNo, verifyCode, deviceModel)) {
            getView().saveDeviceInfo(serialNo, verifyCode, deviceModel);
        }
    }

    /**
     * A code that carries at least a serial number and a verify code.
     */
    @Override
    public boolean isProbeQrcode(String result) {
        // Requires index 2, the verify-code line, to exist. "A\nB\nC" gives three lines and
        // passes, while "A\nB" does not.
        return splitLines(result).length > 2;
    }

    /**
     * Only the serial number is checked here; the view rejects an empty verify code when saving.
     */
    @Override
    public boolean validateSerialAndCode(String serialNo, String verifyCode, String deviceModel) {
        try {
            LocalValidate localValidate = new LocalValidate();
            // The check throws BaseException when it fails. Its error code is forwarded to the
            // view, and false tells onScanResult to skip saving.
            localValidate.localValidatSerialNo(serialNo);
        } catch (BaseException e) {
            LogUtil.e(TAG, "local validate serial no fail, errCode:" + e.getErrorCode());
            getView().onSerialValidateError(e.getErrorCode());
            return false;
        }
        return true;
    }

    private static String[] splitLines(String result) {
        // result must be non-null, since trim is called on it. The CRLF and LFCR alternatives come
        // before the lone CR and LF, so "A\r\nB" splits into two lines instead of three with an
        // empty one between. trim drops leading and trailing blank lines first.
        return result.trim().split("\\r\\n|\\n\\r|\\r|\\n");
    }
}
