/*
 * Builds the room-control call that sets color temperature. The trait type is "ColorSetting", not
 * "Temperature", and it carries the value under the key "temperature". It is wrapped in a
 * TraitListRequest and sent with the login token and the selected room number.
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

public class TemperatureRequest extends RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> {

    /**
     * Fixed at construction; it is placed into the trait's value map when the observable is built.
     */
    int temperature;

    public TemperatureRequest(final Context context, final ApiFacade dataManager, final MainHomeV1PresentationModel model, int temperature) {
        super(context, dataManager, model);
        this.temperature = temperature;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        TraitListRequest request = new TraitListRequest();
        Trait trait = new Trait();
        trait.traitType = "ColorSetting";
        trait.value.put("temperature", temperature);
        request.getTraits().add(trait);

        // The model must hold a login item and a selected room item, both read when
        // createObservable runs.
        return getDataManager().controlRoomDevice(getModel().getLoginItem().getToken(), getModel().getSelectRoomItem().getRoomNo(),
                request);
    }
}
