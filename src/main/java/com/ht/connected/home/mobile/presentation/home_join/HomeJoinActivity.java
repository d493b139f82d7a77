/*
 * Hosts the screen for accepting or declining an invitation to a home. onCreate leaves through an
 * app restart when no server host is set. Otherwise it inflates the binding and then binds the
 * presenter. Binding reuses or creates the fragment in contentFrame and fills the presentation
 * model from the "loginItem" and "myHomeItem" intent extras. It then builds a HomeJoinPresenter,
 * which hands itself to the fragment through render.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.ActHomeJoinBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class HomeJoinActivity extends BaseBindingActivity<ActHomeJoinBinding> {

  /**
   * Created only when still null, so a model already present is kept across calls to
   * bindPresenter.
   */
  public HomeJoinPresentationModel presentationModel;

  private void bindPresenter() {
    HomeJoinFragment homeJoinFragment
        = (HomeJoinFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    // A fragment the manager already holds in contentFrame is reused; a new one is only added when
    // none is there.
    if (homeJoinFragment == null) {
      homeJoinFragment = HomeJoinFragment.newInstance();
      NavigationUtils.replaceFragment(getSupportFragmentManager(), homeJoinFragment, R.id.contentFrame);
    }
    if (presentationModel == null) {
      presentationModel = new HomeJoinPresentationModel();
    }
    // Both items are unwrapped from the intent on every bind and overwrite whatever the model
    // held.
    presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
    presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
    // The presenter is not stored here. Its constructor calls render on the fragment, and that
    // reference keeps it reachable.
    new HomeJoinPresenter(this, homeJoinFragment, presentationModel);
  }

  private void makeLabelBold() {
    getBinding().textLabel.setTypeface(getBinding().textLabel.getTypeface(), Typeface.BOLD);
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so the exit uses the stay and slide_right animations instead of
    // the default transition.
    overridePendingTransition(R.anim.stay, R.anim.slide_right);
  }

  public void onClicked(final View view) {
    // Only btn_back acts; any other id is ignored.
    switch (view.getId()) {
      case R.id.btn_back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a configured server host the screen cannot work, so the app is restarted.
    if (ServerConfig.serverHost.isEmpty()) {
      NavigationUtils.restartApp(this);
      return;
    }
    // initBinding must run before getBinding is used by setActivity, bindPresenter and
    // makeLabelBold.
    initBinding(R.layout.act_home_join);
    getBinding().setActivity(this);
    bindPresenter();
    makeLabelBold();
  }
}
