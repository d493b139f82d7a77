/*
 * Hosts the screen where the user picks rooms and returns the chosen list as the activity result.
 * onCreate restarts the app and stops if ServerConfig.serverHost is empty. Otherwise it binds the
 * layout, puts a RoomsAddFragment in contentFrame (reusing one already there), creates the
 * presentation model and builds a RoomsAddPresenter that links the two. Only then does it load the
 * "rooms" extra into the model for the fragment to read. The back button cancels the result.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.RoomsAddBinding;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomClickEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class RoomsAddActivity extends BaseBindingActivity<RoomsAddBinding> {

    public RoomsAddPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the closing screen slides out to the right while the screen
        // below stays still.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            // The fragment's onRoomsHolderEvent subscriber receives this event and hides the soft
            // keyboard before the activity closes.
            EventBus.getDefault().post(new RoomClickEvent(RoomClickEvent.EventType.ROOM_KEYBOARD_HIDE));
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    private void setupFragment() {
        RoomsAddFragment contentFrag = (RoomsAddFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Looking the fragment up first means a fragment that already exists is kept rather than
        // replaced by a new one.
        if (contentFrag == null) {
            contentFrag = RoomsAddFragment.newInstance();
            NavigationUtils.replaceFragment(
                    getSupportFragmentManager(),
                    contentFrag,
                    R.id.contentFrame
            );
        }

        if (presentationModel == null) {
            presentationModel = new RoomsAddPresentationModel();
        }

        // The presenter attaches itself to the fragment
        new RoomsAddPresenter(this, contentFrag, presentationModel);
    }

    private void setupViews() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        // If the caller passed no "rooms" extra, null is stored, and the fragment then builds its
        // default room list.
        presentationModel.setRoomsItems((ArrayList<RoomOptionItem>) getIntent().getSerializableExtra("rooms"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host, nothing below is run; the fragment makes the same check in
        // onViewCreated.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_my_home_add_rooms);
        getBinding().setActivity(this);

        setupFragment();
        // Must run after setupFragment, because it uses presentationModel, which setupFragment
        // creates.
        setupViews();
    }
}
