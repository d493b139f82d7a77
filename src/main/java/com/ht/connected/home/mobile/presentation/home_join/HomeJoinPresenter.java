/*
 * Runs the join screen. The constructor hands the presenter to the view through render. Each
 * action (loading counts, accepting, declining) first passes
 * NetworkChecks.checkNetworkOrShowError. It then builds a task on the shared presentation model
 * and subscribes a matching response presenter that receives this presenter. When the check
 * returns false, nothing is sent.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import android.content.Context;

import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.home_join.response.AcceptHomeJoinPresenter;
import com.ht.connected.home.mobile.presentation.home_join.response.AcceptHomeJoinTask;
import com.ht.connected.home.mobile.presentation.home_join.response.DeclineHomeJoinPresenter;
import com.ht.connected.home.mobile.presentation.home_join.response.DeclineHomeJoinTask;
import com.ht.connected.home.mobile.presentation.home_join.response.HomeJoinMemberCountPresenter;
import com.ht.connected.home.mobile.presentation.home_join.response.HomeJoinMemberCountTask;

public class HomeJoinPresenter extends BasePresenter<HomeJoinView, HomeJoinPresentationModel> implements HomeJoinActions {

  public HomeJoinPresenter(Context context, HomeJoinView view, HomeJoinPresentationModel model) {
    super(context, view, model);
    // render runs inside the constructor, so the view holds the presenter before any of its
    // actions can be called.
    getView().render(this);
  }

  @Override
  public void loadInitialData() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // The task gets the shared model itself, so it works from the login and home items held at
      // that moment.
      HomeJoinMemberCountTask memberCountTask = new HomeJoinMemberCountTask(getContext(), getDataManager(), getPresentationModel());
      memberCountTask.subscribe(new HomeJoinMemberCountPresenter(this));
    }
  }

  @Override
  public void clear() {
    // After the base clear, the loading indicator is hidden so it does not stay visible once the
    // screen is torn down.
    super.clear();
    getView().hideLoading();
  }

  @Override
  public void joinHome() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // joinHome relies on the caller having stored the new label in the model first; the
      // fragment's name dialog does this.
      AcceptHomeJoinTask acceptHomeJoinTask = new AcceptHomeJoinTask(getContext(), getDataManager(), getPresentationModel());
      acceptHomeJoinTask.subscribe(new AcceptHomeJoinPresenter(this));
    }
  }

  @Override
  public HomeJoinPresentationModel getModel() {
    return getPresentationModel();
  }

  @Override
  public void setChangeLabel(String changeLabel) {
    getPresentationModel().setChangeLabel(changeLabel);
  }

  @Override
  public void declineInvite() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // Declining builds its task from the same shared model, but no label is set beforehand.
      DeclineHomeJoinTask declineHomeJoinTask = new DeclineHomeJoinTask(getContext(), getDataManager(), getPresentationModel());
      declineHomeJoinTask.subscribe(new DeclineHomeJoinPresenter(this));
    }
  }
}
