package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

/**
 * Display and messaging calls for the IR aircon detail screen, declared on the view type the
 * activity's fragment works with.
 */
public interface AutomationIrRegistDetailPresenter extends BaseView<AutomationIrRegistDetailView> {

    void hideProgress();

    void showConfirmDialog(String title, String message);

    void showErrorMessage(String message);

    void showMessage(String title, String message);

    void showStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void showTitle(String title);

    void showToast(String message);

    void setLoadingVisible(boolean isRefreshing);

    void setRefreshEnabled(boolean enabled);

    void showProgress();

    void showUpdatedStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);
}
