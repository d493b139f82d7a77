/*
 * Screen for editing the visitor list. On creation it restarts the app when no server host is set;
 * otherwise it binds its layout, places the fragment in contentFrame, fills the model from intent
 * extras and builds the presenter. The back button and system back both call finish, which plays
 * the slide-right exit animation.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.VisitorListEditBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

/**
 * Hosts VisitorListEditFragment and connects it to VisitorListEditPresenterImpl with the login and
 * home items from the intent.
 */
public class VisitorListEditActivity extends BaseBindingActivity<VisitorListEditBinding> {
    public VisitorListEditPresentationModel model;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit uses the stay and slide_right animations in place
        // of the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no server host the app restarts and nothing below runs, so the binding and
        // presenter are never created.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_visitor_list_edit);
        getBinding().setActivity(this);

        initPresenter();
        boldTitle();

        // Set after initPresenter, because the model is created there when it does not exist yet.
        getBinding().setModel(model);
    }

    private void initPresenter() {
        // Reusing a fragment already in contentFrame keeps a single instance when the activity is
        // recreated, for example on rotation; a new one is added only when none is found.
        VisitorListEditFragment view = (VisitorListEditFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (view == null) {
            view = new VisitorListEditFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), view, R.id.contentFrame);
        }

        if (model == null) {
            model = new VisitorListEditPresentationModel();
        }

        // Both items are unwrapped from Parceler-wrapped extras named "loginItem" and
        // "myHomeItem"; a missing extra leaves that item null.
        model.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The activity does not keep this instance; the fragment holds its presenter once render
        // passes it in.
        new VisitorListEditPresenterImpl(this, view, model);
    }

    private void boldTitle() {
        getBinding().textView.setTypeface(getBinding().textView.getTypeface(), Typeface.BOLD);
    }

    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back) {

            finish();

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
