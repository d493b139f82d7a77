/*
 * Hosts the password change screen. It creates or reuses the fragment in contentFrame and builds
 * the presentation model from the intent's Parceler-wrapped "loginItem" and "myHomeItem" extras.
 * It then connects fragment and model through a ChangePasswordPresenterImpl. The toolbar home item
 * and the btn_back view both finish the screen with a slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.ChangePasswordBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class ChangePasswordActivity extends BaseBindingActivity<ChangePasswordBinding> {

  public ChangePasswordPresentationModel presentationModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // An empty server host restarts the app and returns before any layout, binding or fragment is
    // set up.
    if (ServerConfig.serverHost.isEmpty()) {
      NavigationUtils.restartApp(this);
      return;
    }

    initBinding(R.layout.act_change_password);
    getBinding().setActivity(this);

    setUpContent();

    makeTextBold();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void setUpContent() {
    // After recreation the fragment manager may already hold the fragment, so a new one is added
    // only when none is found.
    ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (changePasswordFragment == null) {
      changePasswordFragment = ChangePasswordFragment.newInstance();
      NavigationUtils.replaceFragment(getSupportFragmentManager(), changePasswordFragment, R.id.contentFrame);
    }

    if (presentationModel == null) {
      presentationModel = new ChangePasswordPresentationModel();
    }
    // Both extras are unwrapped on every call and replace whatever the model held before.
    presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
    presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

    // The presenter is not kept here; its constructor hands itself to the fragment through render.
    new ChangePasswordPresenterImpl(this, changePasswordFragment, presentationModel);
  }

  private void makeTextBold() {
    getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
  }

  public void onClicked(View v) {
    switch (v.getId()) {
      case R.id.btn_back:
        finish();
        break;
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that the exit animation applies to this closing activity.
    overridePendingTransition(R.anim.stay, R.anim.slide_right);
  }
}
