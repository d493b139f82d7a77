/*
 * Lets the user tick rooms from a list and optionally add one custom room name, then returns the
 * chosen list to the hosting activity. The presenter must call render before the view is created,
 * because onViewCreated → initViews → setupRooms reads the shared model through it. setupRooms
 * either restores the custom-room controls from the incoming list or fills the model with default
 * rooms, then hands the list to RoomAdapter. The toggle, text and row-click listeners all call
 * updateSaveButton to keep the footer enabled state in step. onSaveClicked may append the custom
 * room and finishes the activity with RESULT_OK.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.MyHomeRoomsBinding;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.adapter.RoomAdapter;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomClickEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class RoomsAddFragment extends BaseBindingFragment<MyHomeRoomsBinding>
        implements RoomsAddView{

    /**
     * Stays null until render is called. Every method that touches the model depends on it having
     * been set.
     */
    private RoomsAddPresenterContract presenter;
    private RoomAdapter roomsAdapter;

    @Override
    public void render(RoomsAddPresenterContract presenter) {
        this.presenter = presenter;
    }

    // Looks up a string resource by its resource name
    private String getStringByName(String name) {
        String packageName = getContext().getPackageName();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so every key used below must exist as a string resource.
        int resId = getResources().getIdentifier(name, "string", packageName);
        return getResources().getString(resId);
    }

    private void setupRooms() {
        // A list was passed in. Each TYPE_CUSTOM entry copies its name and selected state into the
        // custom-room controls. If there are several, the last one wins.
        if (presenter.getModel().roomsItems != null) {
            for (int i = 0; i < presenter.getModel().roomsItems.size(); i++) {
                if (presenter.getModel().roomsItems.get(i).getType() == RoomOptionItem.ItemType.TYPE_CUSTOM) {
                    getBinding().nameInput.setText(presenter.getModel().roomsItems.get(i).getName());
                    // The toggle's change listener is attached further down, so this setChecked
                    // fires no listener. That is why roomsLayout is made visible by hand on the
                    // next lines.
                    getBinding().toggleButton.setChecked(presenter.getModel().roomsItems.get(i).isSelected());
                    if (getBinding().toggleButton.isChecked()) {
                        getBinding().roomsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // No list was passed in. The model gets 15 TYPE_DEFAULT rooms, in this order, with
            // names taken from string resources.
            presenter.getModel().roomsItems = new ArrayList<RoomOptionItem>();
            presenter.getModel().roomsItems.clear();
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_living_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_kitchen_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_master_bedroom"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_bedroom1"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_bedroom2"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_bedroom3"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_kids_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_family_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_bathroom"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_dining_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_dressing_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_laundry_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_study_room"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_garage"), RoomOptionItem.ItemType.TYPE_DEFAULT));
            presenter.getModel().roomsItems.add(new RoomOptionItem(getStringByName("rooms_entryway"), RoomOptionItem.ItemType.TYPE_DEFAULT));
        }

        LinearLayoutManager gm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        roomsAdapter = new RoomAdapter(getContext());
        getBinding().roomList.setLayoutManager(gm);
        getBinding().roomList.setAdapter(roomsAdapter);

        roomsAdapter.setItems(presenter.getModel().roomsItems);

        getBinding().contentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the toggle always changes its state, so its change listener also runs
                // and calls updateSaveButton as well as this line.
                getBinding().toggleButton.setChecked(!getBinding().toggleButton.isChecked());
                updateSaveButton();
            }
        });

        getBinding().toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    scrollToBottom();
                    getBinding().roomsLayout.setVisibility(View.VISIBLE);
                    toggleKeyboard(true);
                } else {
                    // Clearing the text fires the TextWatcher. A name typed while the toggle was
                    // on therefore stops counting toward enabling save.
                    getBinding().nameInput.setText("");
                    getBinding().roomsLayout.setVisibility(View.GONE);
                    toggleKeyboard(false);
                }
                updateSaveButton();
            }
        });

        getBinding().nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done hides the keyboard and consumes the action. Any other action returns false,
                // so default handling still runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    toggleKeyboard(false);
                    return true;
                }
                return false;
            }
        });

        getBinding().nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-checks the footer on each edit. For example, typing the first character with
                // the toggle on and no rooms ticked raises the count from 0 to 1.
                updateSaveButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initViews(View root, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) root.findViewById(R.id.clayout_progress_bar);
        // The footer starts disabled, and setupRooms does not re-evaluate it. It becomes enabled
        // only after a later toggle, text or ROOM_CLICK event.
        CommonUtils.setEnabledWithAlpha(getBinding().footerText, false);
        setupRooms();
    }

    public static RoomsAddFragment newInstance() {
        return new RoomsAddFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_my_home_add_rooms;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When there is no server host, the activity is restarting the app, so binding and
        // setupRooms are skipped.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setViewModel(this);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void scrollToBottom() {
        // Posted to the scroll container's queue so the scroll runs after the layout pass that
        // follows making roomsLayout visible. Scrolling earlier could stop short of the new
        // content.
        getBinding().scrollContainer.post(new Runnable() {
            @Override
            public void run() {
                getBinding().scrollContainer.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    // Save is enabled when at least one room is checked or a custom name is entered
    private void updateSaveButton() {
        int activeRooms = 0;

        // Example: two ticked default rooms give 2, so save is enabled. No ticked rooms with the
        // toggle on and the name "Attic" give 1, so it is enabled. No ticked rooms with the toggle
        // off give 0, so it is disabled even if text remains.
        for (RoomOptionItem room : roomsAdapter.getItems()) {
            if (room.isSelected()) {
                activeRooms += 1;
            }
        }

        if (getBinding().toggleButton.isChecked()) {
            if (getBinding().nameInput.getText().length() != 0) {
                activeRooms += 1;
            }
        }

        CommonUtils.setEnabledWithAlpha(getBinding().footerText, (activeRooms > 0) ? true : false);
    }

    private void toggleKeyboard(Boolean show) {
        // Posted so the focus and keyboard calls run after pending view changes, such as
        // roomsLayout just being made visible. nameInput takes focus in both directions. Showing
        // forces the soft input; hiding uses roomsLayout's window token.
        getBinding().roomsLayout.post(new Runnable() {
            @Override
            public void run() {
                getBinding().roomsLayout.setFocusableInTouchMode(true);
                getBinding().nameInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (show) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                    getBinding().nameInput.setSelected(true);
                } else {
                    imm.hideSoftInputFromWindow(getBinding().roomsLayout.getWindowToken(), 0);
                }
            }
        });
    }

    public void onSaveClicked(View view) {
        // Only the save footer's view id triggers saving; clicks from any other view are ignored.
        if (view.getId() == R.id.rl_bottom_save) {
            boolean customRoomExist = false;
            ArrayList<RoomOptionItem> temp = roomsAdapter.getItems();
            if (getBinding().toggleButton.isChecked()) {
                if (getBinding().nameInput.getText().length() != 0) {
                    // Skip the custom room if a checked default room already has the same name
                    for (RoomOptionItem roomItem : temp) {
                        if (roomItem.getType() == RoomOptionItem.ItemType.TYPE_DEFAULT) {
                            // The name match uses case-sensitive equals. "Kitchen" ticked as a
                            // default suppresses a custom "Kitchen"; an unticked "Kitchen" or a
                            // custom "kitchen" is still appended.
                            if (roomItem.getName().equals(getBinding().nameInput.getText().toString()) && roomItem.isSelected()) {
                                customRoomExist = true;
                            }
                        }
                    }
                    if (!customRoomExist) {
                        temp.add(new RoomOptionItem(String.valueOf(getBinding().nameInput.getText()), RoomOptionItem.ItemType.TYPE_CUSTOM));
                        // This branch runs only when the toggle is checked, so the new custom item
                        // is marked selected.
                        temp.get(temp.size() - 1).setSelected(getBinding().toggleButton.isChecked());
                    }
                }
            }

            toggleKeyboard(false);

            Intent toMaster = new Intent();
            // The same "rooms" key that RoomsAddActivity reads from its starting intent, so this
            // list can be passed back in to restore the screen.
            toMaster.putExtra("rooms", temp);
            ((BaseBindingActivity) getActivity()).setResult(Activity.RESULT_OK, toMaster);
            ((BaseBindingActivity) getActivity()).finish();
        }
    }

    /**
     * Delivered on the main thread because both handlers touch views. ROOM_CLICK re-counts the
     * enabled state after a row is ticked. ROOM_KEYBOARD_HIDE comes from the activity's back
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomsHolderEvent(RoomClickEvent event) {
        switch (event.getType()) {
            case ROOM_CLICK:
                updateSaveButton();
                break;
            case ROOM_KEYBOARD_HIDE:
                toggleKeyboard(false);
        }
    }
}
