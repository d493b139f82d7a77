/*
 * Links the context, the add-home view and the shared model. saveMyHome sends an AddHomeRequest,
 * with an AddHomePresenter as subscriber, only when checkNetworkOrShowError returns true.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.my_home_add.submit.AddHomePresenter;
import com.ht.connected.home.mobile.presentation.my_home_add.submit.AddHomeRequest;

public class MyHomeAddPresenterImpl extends BasePresenter<MyHomeAddView, MyHomeAddPresentationModel> implements MyHomeAddPresenter {

    public MyHomeAddPresenterImpl(Context context, MyHomeAddView view, MyHomeAddPresentationModel presentationModel) {
        super(context, view, presentationModel);
        // render runs during construction, so the view holds this presenter as soon as the
        // constructor returns.
        getView().render(this);
    }

    @Override
    public void saveMyHome() {
        if (NetworkChecks.checkNetworkOrShowError(getContext()))
            new AddHomeRequest(getContext(), getDataManager(), getPresentationModel()).subscribe(new AddHomePresenter(this));
    }

    @Override
    public MyHomeAddPresentationModel getModel() {
        return getPresentationModel();
    }

}
