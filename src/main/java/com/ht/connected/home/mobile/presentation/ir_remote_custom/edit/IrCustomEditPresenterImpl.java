/*
 * Presenter for the edit screen. It keeps three views of the selection in step: selectItemList,
 * each item's select flag, and the fragment's count and checkbox. Save and delete run network
 * requests only when the connectivity check passes, and their subscriptions are kept in the
 * presenter's disposables. removeItems and syncItem apply a finished delete or update to the model
 * and redraw the grid.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.ircustom.request.IrCustomDeletePresenter;
import com.ht.connected.home.mobile.ircustom.request.IrCustomDeleteRequest;
import com.ht.connected.home.mobile.ircustom.request.IrCustomItemEditPresenter;
import com.ht.connected.home.mobile.ircustom.request.IrCustomItemUpdateRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import retrofit2.Response;

import java.util.List;

public class IrCustomEditPresenterImpl extends BasePresenter<IrCustomEditView, IrCustomEditPresentationModel> implements IrCustomEditPresenter {

    public IrCustomEditPresenterImpl(Context context, IrCustomEditView view, IrCustomEditPresentationModel model) {
        super(context, view, model);
        // Handing the presenter to the view here is what lets the fragment's initViews use it.
        getView().render(this);
    }

    /**
     * Finds the rendered custom item that owns the given button id.
     */
    private IrCustomItem findItemById(int id) {
        // Linear scan that returns the first item with a matching id, or null when none matches.
        for (IrCustomItem item: getModel().getItemList()) {
            if (item.getId() == id) {
                return item;
            }
        }

        return null;
    }

    @Override
    public IrCustomEditPresentationModel getPresentationModel() {
        return getModel();
    }

    @Override
    public void saveItem() {
        // Nothing is sent when the network check fails.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, IrCustomEditPresentationModel> request = new IrCustomItemUpdateRequest(getContext(), getDataManager(), getModel());
            getDisposables().add(request.subscribe(new IrCustomItemEditPresenter(this)));
        }
    }

    @Override
    public void deleteSelectedItems() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, IrCustomEditPresentationModel> request = new IrCustomDeleteRequest(getContext(), getDataManager(), getModel());
            getDisposables().add(request.subscribe(new IrCustomDeletePresenter(this)));
        }
    }

    @Override
    public void updateRealItemList() {
        // Clearing and refilling keeps the same list instance. Example: ids [5, 0, 7] give a real
        // list of [5, 7].
        getModel().getRealItemList().clear();

        for (IrCustomItem item: getModel().getItemList()) {
            if (item.getId() != 0) {
                getModel().getRealItemList().add(item);
            }
        }
    }

    @Override
    public void selectAll(boolean isSelected) {
        getModel().getSelectItemList().clear();

        if (isSelected) {
            // Only real items go into the selection, but the loop below sets the flag on every
            // slot. Example: 9 slots with 3 real items give a selection of 3, which equals the
            // real size, so the checkbox shows checked.
            getModel().getSelectItemList().addAll(getModel().getRealItemList());
        }

        for (IrCustomItem item: getModel().getItemList()) {
            item.setSelect(isSelected);
        }

        getView().refreshList();
        getView().updateSelectionUi();
    }

    @Override
    public void selectItem(boolean isSelect, IrCustomItem irCustomItem) {
        List<IrCustomItem> selectItemList = getModel().getSelectItemList();

        if (isSelect) {
            selectItemList.add(irCustomItem);
        } else {
            // Unchecking removes the first equal entry from the selection.
            selectItemList.remove(irCustomItem);
        }

        // The flag is set on the itemList entry with the same id, which is what the grid shows,
        // since the argument may be a different object.
        IrCustomItem itemFound = findItemById(irCustomItem.getId());
        if (itemFound != null) {
            itemFound.setSelect(isSelect);
        }

        getView().updateSelectionUi();
    }

    /**
     * Overwrites each deleted item's data in place with that of a new IrCustomItem, so its slot
     * stays in itemList. Removes the item from realItemList, then clears every selection.
     */
    public void removeItems(List<IrCustomItem> deletedItems) {
        for (IrCustomItem item: deletedItems) {
            item.copyData(new IrCustomItem());
            getModel().getRealItemList().remove(item);
        }

        selectAll(false);

        getView().refreshList();
        getView().updateSelectionUi();
    }

    /**
     * Copies only the content and background colour into the item with the matching id. With no
     * match, the model is left unchanged, but the grid still redraws.
     */
    public void syncItem(IrCustomItem updatedItem) {
        IrCustomItem itemFound = findItemById(updatedItem.getId());
        if (itemFound != null) {
            itemFound.setContent(updatedItem.getContent());
            itemFound.setBackgroundColor(updatedItem.getBackgroundColor());
        }

        getView().refreshList();
    }
}
