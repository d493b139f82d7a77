/*
 * Declares the calls for serial-number search that show query, validation and error results, show
 * a searching layout and hide the keyboard, typed against SeriesNumSearchView.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface SeriesNumSearchPresenter extends BaseView<SeriesNumSearchView> {
    void showQueryResult(int resultCode);

    void showValidateResult(int resultCode, int validateType);

    void showQueryError(final int resultCode, final int barcodeRes);

    void showSearchingLayout();

    void hideKeyboard();
}
