/*
 * Hosts the visitor list screen. If no server host is configured it restarts the app. Otherwise it
 * inflates the layout, attaches the list fragment, fills a presentation model from the intent's
 * "loginItem" and "myHomeItem" extras, and creates the presenter that links model and fragment.
 * The filter and search buttons pass the model's current login and home items to openRegistVisit
 * and openVisitorListEdit. Every exit goes through finish, which plays the slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.VisitorListBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class VisitorListActivity extends BaseBindingActivity<VisitorListBinding> {

    /**
     * The same instance is given to the presenter and to the binding, so a login refreshed through
     * the presenter is the one the buttons later pass on.
     */
    public VisitorListPresentationModel presentationModel;

    /**
     * Reached through the binding set in onCreate; only the back button does anything.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so that the system back key also gets the custom exit animation.
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish so it overrides the default transition for this exit.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    private void setupContent() {
        // An existing fragment, for example one restored after recreation, is reused so a second
        // copy is not added to contentFrame.
        VisitorListFragment frag = (VisitorListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (frag == null) {
            frag = new VisitorListFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), frag, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new VisitorListPresentationModel();
        }
        // Both items are overwritten from the intent on every call, even when the model instance
        // already existed.
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        // The constructor registers the presenter with the fragment through render, so no
        // reference is kept here.
        new VisitorListPresenterImpl(this, frag, presentationModel);
    }

    private void bindClickListeners() {
        getBinding().emptyText.setTypeface(getBinding().emptyText.getTypeface(), Typeface.BOLD);

        getBinding().filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the items at click time, not at setup, so a login refreshed after setup is
                // the one handed on.
                openRegistVisit(presentationModel.getLoginItem(), presentationModel.getMyHomeItem());
            }
        });

        getBinding().searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVisitorListEdit(presentationModel.getLoginItem(), presentationModel.getMyHomeItem());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty host the method returns before binding, so setupContent and the click
        // wiring never run.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_visitor_list);
        getBinding().setActivity(this);

        setupContent();
        bindClickListeners();
        // Set after setupContent because presentationModel is only created there.
        getBinding().setViewModel(presentationModel);
    }
}
