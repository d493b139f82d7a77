/*
 * Hosts the find-password screen. On create it restarts the app when no server host is set;
 * otherwise it inflates the binding, reuses or adds a FindPasswordFragment in contentFrame,
 * creates the presentation model if there is none, and builds a FindPasswordPresenterImpl that
 * joins fragment and model. The back button and the toolbar home item both close through finish,
 * which applies a slide-right exit animation.
 */
package com.ht.connected.home.mobile.presentation.find_password;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.FindPasswordActivityBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class FindPasswordActivity extends BaseBindingActivity<FindPasswordActivityBinding> {

    // Attributes
    public FindPasswordPresentationModel model;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this animation replaces the default exit; the back button and
        // the home item both end up here.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * Bound from the layout through setActivity(this).
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty serverHost means no server is configured, so the screen is not built.
        if(ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_find_password);
            getBinding().setActivity(this);
            setUpFragment();
            setBoldTypeface();
        }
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

    /**
     * The presenter constructor calls render on the fragment, so the fragment gets its presenter
     * here.
     */
    private void setUpFragment() {

        // Find the fragment
        FindPasswordFragment fragment = (FindPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the FragmentManager restores the fragment, so a new one is added only
        // when none is found; this avoids a duplicate.
        if (fragment == null) {
            // Create and add the fragment
            fragment = FindPasswordFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // Create the model
        if( model == null ) {
            model = new FindPasswordPresentationModel();
        }

        // Create the presenter
        FindPasswordPresenterImpl presenter = new FindPasswordPresenterImpl( this, fragment, model );
    }

    private void setBoldTypeface() {
        // Passing the current typeface with BOLD keeps the font family and only adds the bold
        // style.
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }
}
