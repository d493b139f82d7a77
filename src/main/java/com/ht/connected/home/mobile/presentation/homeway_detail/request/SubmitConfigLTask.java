/*
 * Builds the visitor event update request. The constructor keeps the VisitorEventBody it is given,
 * and createObservable sends it with the model's login token to updateVisitor.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.api.model.request.visitor.VisitorEventBody;

import io.reactivex.Observable;

/**
 * FILE NAME   : SubmitConfigLTask<br>
 */
public class SubmitConfigLTask extends RequestExecutor<retrofit2.Response<ApiResponse<Void>>, HomewayDetailPresentationModel> {


  /**
   * Held as passed, with no copy made here, so its state when createObservable runs is what
   * updateVisitor receives.
   */
  private VisitorEventBody request;

  public SubmitConfigLTask(Context context,
                           ApiFacade apiFacade,
                           HomewayDetailPresentationModel model,
                           final VisitorEventBody request) {
    // Context, API facade and model go to RequestExecutor, which hands them back through
    // getContext, getDataManager and getModel.
    super(context, apiFacade, model);
    this.request = request;
  }

  @Override
  protected Observable<retrofit2.Response<ApiResponse<Void>>> createObservable() {
    // The token is read at this call, so a login item replaced in the model after construction is
    // the one that gets used.
    return getDataManager().updateVisitor(getModel().getLoginItem().getToken(), request);
  }
}
