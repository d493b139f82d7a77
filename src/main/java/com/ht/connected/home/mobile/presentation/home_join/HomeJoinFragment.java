/*
 * Shows an invitation to join a home and lets the user accept or decline it. Its presenter arrives
 * through render, which must happen before onViewCreated because that method and initViews use it
 * at once. On view creation it binds itself and the owner's e-mail, sets bold labels, loads the
 * member counts and nests a HomeAuthFragment with the home's authority. Accepting first asks for a
 * new home name, then joins. Declining calls the presenter directly. A refreshed login from the
 * event bus replaces the model's login item.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.HomeJoinBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeJoinFragment extends BaseBindingFragment<HomeJoinBinding> implements HomeJoinView {

  private HomeJoinActions presenter;

  private void initViews(View v, Bundle savedInstanceState) {
    // Assigns the progress bar that showLoading and hideLoading use.
    progressBar = (ProgressBarLayout) v.findViewById(R.id.clayout_progress_bar);
    getBinding().label8.setTypeface(getBinding().label8.getTypeface(), Typeface.BOLD);
    getBinding().label3.setTypeface(getBinding().label3.getTypeface(), Typeface.BOLD);
    getBinding().label2.setTypeface(getBinding().label2.getTypeface(), Typeface.BOLD);
    getBinding().descView.setTypeface(getBinding().descView.getTypeface(), Typeface.BOLD);
    getBinding().label4.setTypeface(getBinding().label4.getTypeface(), Typeface.BOLD);
    getBinding().label6.setTypeface(getBinding().label6.getTypeface(), Typeface.BOLD);
    // Counts are requested before the authority fragment is placed; both need the presenter set by
    // render.
    presenter.loadInitialData();
    showAuthDetail();
  }

  private void onNameEntered(final InputDialog dialog, String name) {
    // An empty name leaves the dialog open and sends nothing. A name of only spaces, such as "  ",
    // is not empty and is accepted.
    if (name.isEmpty()) {
      return;
    }
    // The label is stored before joinHome so the model already holds it when the join task is
    // built from it; the dialog closes only afterwards.
    presenter.setChangeLabel(name);
    presenter.joinHome();
    dialog.dismiss();
  }

  public static HomeJoinFragment newInstance() {
    return new HomeJoinFragment();
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_accept:
        // Accepting does not join yet; the join starts once a non-empty name is entered in the
        // dialog.
        showChangeNameDialog();
        break;
      case R.id.tv_decline:
        presenter.declineInvite();
        break;
      default:
        break;
    }
  }

  @Override
  public void render(HomeJoinActions presenter) {
    this.presenter = presenter;
  }

  public void showAuthDetail() {
    // Uses the child fragment manager, so the authority view is nested inside this fragment in
    // fl_authority. The animations are set before the transaction is passed on.
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
    NavigationUtils.replaceFragmentNoStack(fragmentTransaction,
        HomeAuthFragment.newInstance(
            presenter.getModel().getLoginItem(),
            presenter.getModel().getMyHomeItem(),
            presenter.getModel().getMyHomeItem().getHomeAuth(),
            false), R.id.fl_authority);
  }

  @Override
  public void showCounts(int serCnt, int deviceCnt, int autoCnt) {
    // Each count is prefixed with "+ ", so serCnt 3 shows "+ 3".
    getBinding().label1.setText(String.format("+ %d", serCnt));
    getBinding().label5.setText(String.format("+ %d", deviceCnt));
    getBinding().label7.setText(String.format("+ %d", autoCnt));
  }

  public void showChangeNameDialog() {
    final InputDialog dialog = new InputDialog(getContext());
    dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
    // The title and the prefilled text both show the home's current label, so the user edits the
    // existing name.
    dialog.setTitle(presenter.getModel().getMyHomeItem().getLabel());
    dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
    dialog.setText(presenter.getModel().getMyHomeItem().getLabel());
    dialog.setListener(name -> {
      onNameEntered(dialog, name);
    });
    dialog.show();
  }

  @Override
  public void hideLoading() {
    // The guard covers calls made before initViews assigned the bar. One example is
    // presenter.clear() from onDestroy after onViewCreated returned early.
    if(progressBar != null) {
      progressBar.hide();
    }
  }

  @Override
  public void showMessage(String title, String message) {
    showTitledLoadingDialog(title, message);
  }

  @Override
  public void showLoading() {
    progressBar.show();
  }

  @Override
  public void closeScreen() {
    // Closing finishes the hosting activity, not just this fragment.
    getActivity().finish();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_home_join;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The activity restarts the app when no server host is configured.
    if (ServerConfig.serverHost.isEmpty()) {
      return;
    }
    // The view is bound before initViews runs, and the title is the home owner's e-mail.
    getBinding().setView(this);
    getBinding().setTitle(presenter.getModel().getMyHomeItem().getOwnerEmail());
    initViews(view, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // The presenter is null if render never ran, so clear is only called when one exists.
    if (presenter != null) {
      presenter.clear();
    }
    super.onDestroy();
  }

  /**
   * Runs on the main thread. Only REFRESH_TOKEN_LOGIN replaces the model's login item with the
   * event data so later requests use it; other types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(final RefreshTokenLogin loginEvent) {
    switch (loginEvent.getType()) {
      case REFRESH_TOKEN_LOGIN:
        presenter.getModel().setLoginItem(loginEvent.getData());
        break;
      default:
        break;
    }
  }
}
