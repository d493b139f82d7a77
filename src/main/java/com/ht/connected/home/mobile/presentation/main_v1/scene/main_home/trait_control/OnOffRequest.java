/*
 * Builds the room-control call that switches the room on or off. A single Trait of type "OnOff"
 * holds the boolean under the key "on". It is wrapped in a TraitListRequest and sent with the
 * login token and the selected room number.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.device.binding.TraitListRequest;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import io.reactivex.Observable;

import retrofit2.Response;

public class OnOffRequest extends RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> {
    /**
     * Fixed at construction and written into the trait as a boolean value.
     */
    boolean on;

    public OnOffRequest(final Context context, final ApiFacade dataManager, final MainHomeV1PresentationModel model, boolean on) {
        super(context, dataManager, model);
        this.on = on;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        TraitListRequest request = new TraitListRequest();
        Trait trait = new Trait();
        trait.traitType = "OnOff";
        trait.value.put("on", on);
        request.getTraits().add(trait);

        // The model must hold a login item and a selected room item. Both are read when
        // createObservable runs.
        return getDataManager().controlRoomDevice(getModel().getLoginItem().getToken(), getModel().getSelectRoomItem().getRoomNo(),
                request);
    }
}
