/*
 * Drives the add-button screen. It fills the model with candidate buttons, keeps the selection
 * within the allowed count, and sends the selection to the server. It shares the model with the
 * fragment's adapter and reports changes back through the view.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.ircustom.request.IrCustomAddButtonRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.ButtonColor;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import retrofit2.Response;

import java.util.List;

public class IrCustomAddButtonPresenterImpl extends BasePresenter<IrCustomAddButtonView, IrCustomAddButtonPresentationModel> implements IrCustomAddButtonPresenter {

    public IrCustomAddButtonPresenterImpl(Context context, IrCustomAddButtonView view, IrCustomAddButtonPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public IrCustomAddButtonPresentationModel getModel() {
        return getPresentationModel();
    }

    @Override
    public void selectItem(IrCustomItem item) {

        List<IrCustomItem> selectItemList =  getPresentationModel().getSelectItemList();
        if(item.isSelect()){
            if(selectItemList.size()< getPresentationModel().getAddableItemCount()) {
                selectItemList.add(item);
            }else{
                item.setSelect(false);
                getView().refreshList();

                getView().showAlert(null,getContext().getString(R.string.ir_custom_max_limit_error));
                return;
            }

        }else{
            // Deselection removes the item by equals, and the bar hides once the list is empty.
            selectItemList.remove(item);
        }
        getView().setConfirmVisible(selectItemList.size()>0?true:false);
    }

    @Override
    public void loadItems() {
        getPresentationModel().getItemList().add(new IrCustomItem("text", getContext().getString(R.string.fragment_ir_custom_input_text)));
        for(String image:getPresentationModel().getImageList()){
            ButtonColor buttonColor = ButtonColor.COLOR_WHITE;
            if("common_ic_02_power".equals(image)){
                buttonColor = ButtonColor.COLOR_RED;
            }
            getPresentationModel().getItemList().add(new IrCustomItem("image",image,buttonColor));
        }
        for(String text: getPresentationModel().getTextList()){
            getPresentationModel().getItemList().add(new IrCustomItem("text",text));
        }
        getView().refreshList();
    }

    @Override
    public void onAddClicked() {
        // Returns without building a request when the network check fails.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        RequestExecutor<Response<ApiResult>, IrCustomAddButtonPresentationModel> request =
                new IrCustomAddButtonRequest(getContext(), getDataManager(), getPresentationModel());

        // The subscription is kept in the presenter's disposables. The result handler shares the
        // interface's simple name, so it is written with its full package.
        getDisposables().add(request
                .subscribe(new com.ht.connected.home.mobile.ircustom.request.IrCustomAddButtonPresenter(this)));



    }
}
