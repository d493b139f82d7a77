/*
 * Presenter for the apartment login step. The constructor passes the view and model to
 * BasePresenter and then calls render so the view keeps a reference to it. login and saveLabel
 * each build a request executor over the model and subscribe a result handler that wraps this
 * presenter. Each subscription goes into getDisposables(), and the view releases the presenter
 * through clear2.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request.AptC2cRegistPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request.C2cRegistTask;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request.ResistSavePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request.HomewayLabelUpdateTask;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cHomewayEntity;

import retrofit2.Response;

public class AptLoginPresenterImpl extends BasePresenter<AptLoginView, AptLoginPresentationModel> implements AptLoginPresenter {

  public AptLoginPresenterImpl(Context context, AptLoginView aptDanjiView, AptLoginPresentationModel aptLoginPresentationModel) {
    super(context, aptDanjiView, aptLoginPresentationModel);
    // Runs at the end of construction; the fragment holds the presenter only through this call.
    getView().render(this);
  }

  @Override
  public AptLoginPresentationModel getModel() {
    return getModel2();
  }

  @Override
  public void clear2() {
    super.clear2();
  }

  @Override
  public void login() {
    // The task receives the model after onStepButtonEvent has filled its C2C login request.
    RequestExecutor<Response<ApiResponse<C2cHomewayEntity>>, AptLoginPresentationModel> executor = new C2cRegistTask(getContext(), getDataManager(), getModel2());
    getDisposables().add(executor.subscribe(new AptC2cRegistPresenter(this)));
  }

  @Override
  public void saveLabel() {
    // The task receives the model after onLabelEntered has stored the new label in changeLabel.
    RequestExecutor<Response<ApiResult>, AptLoginPresentationModel> executor = new HomewayLabelUpdateTask(getContext(), getDataManager(), getModel2());
    getDisposables().add(executor.subscribe(new ResistSavePresenter(this)));
  }

}
