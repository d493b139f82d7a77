/*
 * Forwards each possible result point that ZXing reports straight to the ViewfinderView passed in
 * at construction.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.foundPossibleResultPoint(point);
    }

}
