/*
 * Presenter for the password change screen. On construction it hands itself to the view through
 * render. On confirm it checks the network, then subscribes a ChangePasswordTask built from the
 * shared model. The response is routed to a flow handler that receives this presenter.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.change_password.flow.ChangePasswordTask;

import retrofit2.Response;

public class ChangePasswordPresenterImpl
    extends BasePresenter<ChangePasswordView, ChangePasswordPresentationModel>
    implements ChangePasswordPresenter {

  public ChangePasswordPresenterImpl(Context context, ChangePasswordView view, ChangePasswordPresentationModel model) {
    super(context, view, model);

    // The view needs this reference before any text, click or login callback reaches the
    // presenter.
    getView().render(this);
  }

  @Override
  public ChangePasswordPresentationModel getModel() {
    return getModel2();
  }

  @Override
  public void onConfirmClicked() {

    // When the network check fails, no request is made.
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {

      RequestExecutor<Response<ApiResult>, ChangePasswordPresentationModel> request = new ChangePasswordTask(getContext(), getDataManager(), getModel2());
      // The subscription is added to the presenter's disposables so that it is disposed together
      // with them.
      getDisposables().add(request.subscribe(new com.ht.connected.home.mobile.presentation.change_password.flow.ChangePasswordPresenter(this)));
    }
  }
}
