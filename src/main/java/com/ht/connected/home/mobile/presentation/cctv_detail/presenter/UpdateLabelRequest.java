/*
 * Builds the device nickname update call from the CCTV detail model. The homeway item supplies the
 * device number and protocol type, the login item supplies the token, and a MemberProfile carries
 * the new label as its nickname.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class UpdateLabelRequest extends RequestExecutor<Response<ApiResult>, CCTVDetailPresentationModel> {

  public UpdateLabelRequest(Context context, ApiFacade api, CCTVDetailPresentationModel model) {
    super(context, api, model);
  }

  @Override
  protected Observable<Response<ApiResult>> createObservable() {
    // The model's homeway item and login item must both be set before the observable is created,
    // or these reads throw NullPointerException.
    HomewayItem homeway = getModel().getHomewayItem();
    int homewayNo = homeway.getHomewayNo();

    String protocolType = homeway.getProtocolType();

    // Only the nickname is set on the profile; its other fields keep their defaults.
    MemberProfile profile = new MemberProfile();
    profile.setNickname(getModel().getChangeLabel());
    return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), protocolType, homewayNo, profile);
  }
}
