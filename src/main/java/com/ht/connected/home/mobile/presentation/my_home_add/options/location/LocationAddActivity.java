/*
 * Hosts the location step of adding a home. onCreate either restarts the app when no server host
 * is set, or inflates the layout, attaches the location fragment, builds the presenter, and copies
 * the "location" intent extra into the presentation model. The fragment, the presenter and this
 * activity share one LocationAddPresentationModel instance. setupFragment must run before
 * loadLocationItem, because loadLocationItem dereferences presentationModel. The back button
 * cancels the result and finishes with a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.LocationAddActivityBinding;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomClickEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for choosing the location of a new home.
 */
public class LocationAddActivity extends BaseBindingActivity<LocationAddActivityBinding> {

    public LocationAddPresentationModel presentationModel;

    private void setupFragment() {
        LocationOptionPresenter locationOptionPresenter = (LocationOptionPresenter) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // The fragment already in contentFrame is reused, for example after recreation, so a
        // second one is not stacked; a new one is only created and attached when the frame is
        // empty.
        if (locationOptionPresenter == null) {
            locationOptionPresenter = LocationOptionPresenter.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), locationOptionPresenter,
                    R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new LocationAddPresentationModel();
        }

        // Create the presenter
        new LocationAddPresenterImpl(this, locationOptionPresenter, presentationModel);
    }

    private void loadLocationItem() {

        getBinding2().titleView.setTypeface(getBinding2().titleView.getTypeface(), Typeface.BOLD);

        // getSerializableExtra gives null when the caller passed no "location" extra, which leaves
        // the model's item null.
        presentationModel.setLocationItem((LocationItem)getIntent().getSerializableExtra("location"));

    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every exit through finish, including the back button, uses
        // the stay/slide_right transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View v) {
        switch(v.getId()) {
            case R.id.btn_back:
                // The ROOM_KEYBOARD_HIDE event is posted before finishing, so subscribers receive
                // it while this screen still exists.
                EventBus.getDefault().post(new RoomClickEvent(RoomClickEvent.EventType.ROOM_KEYBOARD_HIDE));
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No server host configured: restart the app
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(LocationAddActivity.this);
            // Returning here skips binding and setup, so nothing else in onCreate may assume the
            // binding or model exists on this path.
            return;
        }

        initBinding(R.layout.act_my_home_add_location);
        getBinding2().setActivity(this);

        setupFragment();
        loadLocationItem();
    }
}
