/*
 * Hosts the add-home screen. On create it restarts the app when ServerConfig.serverHost is empty.
 * Otherwise it binds its layout, places a MyHomeAddFragment in the content frame and links it to a
 * MyHomeAddPresenterImpl; both share one MyHomeAddPresentationModel. Results from the option
 * screens are written into that model before an EventBus event is posted, so subscribers that read
 * the model see the new values.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.MyHomeAddBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.event.LocationAddPresenter;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomListSaveEvent;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import java.util.ArrayList;

public class MyHomeAddActivity extends BaseBindingActivity<MyHomeAddBinding> {
    /**
     * Shared form state for the presenter and the fragment. It is created in setupFragment, and
     * onActivityResult writes picker results into it.
     */
    public MyHomeAddPresentationModel presentationModel;

    private void setupFragment() {
        // Reuses a fragment the fragment manager already holds in R.id.contentFrame, for example
        // after recreation, so a second one is not added.
        MyHomeAddFragment fragment = (MyHomeAddFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = MyHomeAddFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if(presentationModel == null)
            presentationModel = new MyHomeAddPresentationModel();

        // The login item arrives in the launching intent under "loginItem" as a Parceler wrapper
        // and is unwrapped into the model each time setupFragment runs.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));

        // The presenter is not stored here. Its constructor calls render on the fragment, and that
        // is how the fragment gets the presenter and, through it, this same model.
        new MyHomeAddPresenterImpl(this, fragment, presentationModel);

    }

    private void boldTitle() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish(){
        super.finish();
        // R.anim.stay and R.anim.slide_right are applied as the enter and exit animations for this
        // finish, including the one triggered by btn_back.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case 3: {
                // A cancelled or failed result leaves the model untouched and posts nothing.
                if (resultCode != RESULT_OK) return;

                presentationModel.roomsItems = null;
                // The list from the "rooms" extra replaces any earlier selection, through an
                // unchecked raw ArrayList cast.
                presentationModel.roomsItems = (ArrayList) data.getSerializableExtra("rooms");
                // The fragment's handler reads roomsItems from the model rather than from the
                // event, so the assignment above must come before this post.
                EventBus.getDefault().post(new RoomListSaveEvent(RoomListSaveEvent.RoomListEventType.ROOM_LIST_SAVE, presentationModel.roomsItems));
                break;

            }
            case 5: {
                if (resultCode != RESULT_OK) return;

                presentationModel.locationItem = null;
                // The "location" extra replaces the stored location, and it is assigned before
                // posting for the same reason as the rooms case.
                presentationModel.locationItem = (LocationItem) data.getSerializableExtra("location");
                EventBus.getDefault().post(new LocationAddPresenter(LocationAddPresenter.Action.LOCATION_ADD_SAVE, presentationModel.locationItem));
                break;
            }
        }
    }

    public void onClicked(View view) {
        switch (view.getId()){

            case R.id.btn_back: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the server host has not been loaded yet
        if(ServerConfig.serverHost.isEmpty()){
            // Returning here skips binding and fragment setup, so none of this activity's state is
            // initialised on this path.
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_my_home_add);
        getBinding().setActivity(this);

        setupFragment();
        boldTitle();

    }
}
