package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import java.util.List;

/**
 * Display operations for progress, errors, the empty layout and the custom item list, typed by
 * IrCustomDetailView.
 */
public interface IrCustomDetailPresenter extends BaseView<IrCustomDetailView> {

    void hideProgress();

    void setEmptyLayoutVisible(boolean isEmpty);

    void showError(String title, String message);

    void showItems(List<IrCustomItem> template);

    void showProgress();
}
