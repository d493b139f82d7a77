/*
 * Presenter for the learning screen. Each `LearnAction` becomes an `IrCustomLearnRequest` over the
 * shared model. Its result goes to an `IrCustomLearnPresenter` built with this presenter, and the
 * subscription is kept in the presenter's disposables. The public callbacks set the model's
 * learning flag, sync the selected item's status back into the list, and drive the view.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import android.content.Context;
import android.text.TextUtils;

import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.ircustom.request.IrCustomLearnPresenter;
import com.ht.connected.home.mobile.ircustom.request.IrCustomLearnRequest;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import retrofit2.Response;

public class LearnPresenterImpl extends BasePresenter<LearnView, IrCustomLearnPresentationModel> implements LearnPresenter {

    public LearnPresenterImpl(Context context, LearnView view, IrCustomLearnPresentationModel model) {
        super(context, view, model);

        // Hands itself to the view, so the fragment has a presenter as soon as construction
        // finishes.
        getView().render(this);
    }

    @Override
    public void dispatchAction(IrCustomLearnPresentationModel.LearnAction learnAction) {
        // When offline, no request is sent; the check itself shows the error.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, IrCustomLearnPresentationModel> requestExecutor = new IrCustomLearnRequest(getContext(), getDataManager(), getModel(), learnAction);
            getDisposables().add(requestExecutor
                    .subscribe(new IrCustomLearnPresenter(this, learnAction)));
        }
    }

    @Override
    public IrCustomLearnPresentationModel getPresentationModel() {
        return getModel();
    }

    public void onLearnStopped(String errorMessage) {
        getModel().setLearning(false);
        getView().refreshList();

        // `TextUtils.isEmpty` treats null and "" alike, so a stop with no message only refreshes
        // the grid.
        if (!TextUtils.isEmpty(errorMessage)) {
            getView().showDialog(null, errorMessage);
        }
    }

    public void onStartLearning(IrCustomItem item) {
        getModel().setLearning(true);
        getView().showLearningDialog(item);
    }

    /**
     * Requires a selected item. The fragment dispatches `COMPLETE_STOP` only when one exists.
     */
    public void onLearnComplete() {
        // Marks the selected item as learned
        getModel().getSelectItem().setStatus(2);
        // `selectItem` is a clone, so the status has to be copied onto the matching list entry for
        // the grid to show it.
        updateItemStatus(getModel().getSelectItem());
        getView().onLearnComplete();
    }

    public void updateItemStatus(IrCustomItem selectItem) {
        // Items are matched by id. Only the first match is updated; with no match, nothing
        // changes.
        for (IrCustomItem item : getModel().getItemList()) {
            if (item.getId() == selectItem.getId()) {
                item.setStatus(selectItem.getStatus());
                return;
            }
        }
    }

    @Override
    public void setItemSelected(boolean select, IrCustomItem irCustomItem) {
        // For example, tapping unselected item 5 marks only id 5 as selected and stores a clone of
        // it. Tapping it again arrives with `select` false, which clears every flag and sets the
        // selection to null.
        if (select) {
            for (IrCustomItem item : getModel().getItemList()) {
                item.setSelect(irCustomItem.getId() == item.getId());
            }

            getModel().setSelectItem(irCustomItem.clone());
        } else {
            for (IrCustomItem item : getModel().getItemList()) {
                item.setSelect(false);
            }

            getModel().setSelectItem(null);
        }

        getView().refreshList();
        // The learn button is enabled exactly when an item is selected.
        getView().setLearnButtonEnabled(getModel().getSelectItem() != null);
    }
}
