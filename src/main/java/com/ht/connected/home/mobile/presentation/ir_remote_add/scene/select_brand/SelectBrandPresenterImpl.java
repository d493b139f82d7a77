/*
 * Loads the IR remote brand list for the selection screen. Its constructor hands the presenter to
 * its view through render. loadBrands checks the network, runs a BrandListLoader against the
 * shared model and subscribes a BrandListPresenter to the result, keeping the subscription in the
 * base class's disposables.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.usecase.BrandListLoader;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.usecase.BrandListPresenter;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandListEntity;

import retrofit2.Response;

public class SelectBrandPresenterImpl extends BasePresenter<SelectBrandView, IrRemoteSelectBrandPresentationModel> implements SelectBrandPresenter {

    public SelectBrandPresenterImpl(final Context context, final SelectBrandView view, final IrRemoteSelectBrandPresentationModel model) {
        super(context, view, model);
        // Runs during construction, so the view holds the presenter before the constructor
        // returns; the fragment depends on this.
        getView().render(this);
    }


    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public IrRemoteSelectBrandPresentationModel getPresentationModel() {
        // Returns the same model instance the fragment passed in, so both sides see the same
        // changes.
        return getModel2();
    }


    @Override
    public void loadBrands() {
        // A request is made only when the network check passes; otherwise nothing is loaded and
        // the list stays as it was.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResponse<BrandListEntity>>, IrRemoteSelectBrandPresentationModel> loader =
                    new BrandListLoader(getContext(), getDataManager(), getModel2());
            // The subscription is stored in getDisposables so the base presenter can manage it
            // after the request starts.
            getDisposables().add(loader.subscribe(new BrandListPresenter(this)));
        }
    }


}
