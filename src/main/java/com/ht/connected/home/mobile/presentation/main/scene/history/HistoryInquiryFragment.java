/*
 * Lists event history for the signed-in user or for one home, with filter chips, pull-to-refresh,
 * paging on scroll and multi-select delete. On the first view creation it builds the presentation
 * model and HistoryPresenterImpl, fills the default filter options, wires the lists and buttons,
 * and loads the first page. Each load picks one of four presenter calls depending on whether a
 * home is set and whether a filter string exists. Modes such as filter, delete, image and video
 * are switched by HistoryEvent messages on the EventBus. The presenter answers through
 * showHistoryItems, toggleEmptyLayout and the progress methods.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.HistoryLayoutBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption;
import com.ht.connected.home.mobile.presentation.main.scene.history.list.FilterAdapter;
import com.ht.connected.home.mobile.presentation.main.scene.history.list.HistoryAdapter;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HistoryInquiryFragment extends BaseBindingFragment<HistoryLayoutBinding> implements HistoryPresenter, SwipeRefreshLayout.OnRefreshListener {

    private HistoryAdapter historyAdapter;

    private HistoryView presenter;
    /**
     * Holds a comma-terminated list of checked option labels, for example "DOORLOCK,PLUG,". It
     * stays null unless setupViews finds "all" unchecked.
     */
    private StringBuffer filterKeys = null;

    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    public HistoryPresentationModel presentationModel;

    public HistoryInquiryFragment(LoginItem loginItem, MyHomeItem myHomeItem, HistoryPresentationModel presentationModel) {
        this.loginItem = loginItem;
        this.myHomeItem = myHomeItem;
        this.presentationModel = presentationModel;
    }

    private void loadHistory() {
        // A fresh load resets paging to a limit of 20 and a size of 0. The scroll listener asks
        // for more only while size is at least limit.
        presenter.getModel().setLimit(20);
        presenter.getModel().setSize(0);


        // Example: filterKeys "apartment,PLUG," becomes "notice,vote,parcel,visitor,car,PLUG,". A
        // null, empty or lone "," filterKeys ends up as null, meaning no filter.
        String filterString = null;
        if (filterKeys != null && !filterKeys.toString().equalsIgnoreCase(",") && !filterKeys.toString().equalsIgnoreCase("")) {

            // The apartment filter stands for several notification types, so expand it.
            filterString = filterKeys.toString().replace("apartment", "notice,vote,parcel,visitor,car");
        }else{
            filterString = null;
        }
        if (filterString == null || filterString.equalsIgnoreCase("") || filterString.equalsIgnoreCase(","))
        {
            filterString = null;
        }
        // -1 is passed as the starting point for a fresh load. Paging instead passes the history
        // number of the last loaded item.
        if (presenter.getModel().getMyHomeItem() == null && filterString == null) {
            presenter.loadHistory(-1);
        } else if (presenter.getModel().getMyHomeItem() == null && filterString.equalsIgnoreCase(",")){
            presenter.loadHistory(-1);
        }  else if (presenter.getModel().getMyHomeItem() == null && filterString != null) {
            presenter.loadHistoryWithFilter(-1, filterString);
        } else if (presenter.getModel().getMyHomeItem() != null && filterString == null) {
            presenter.loadHomeHistory(-1, presenter.getModel().getMyHomeItem().getMyHomeNo());
        } else {
            presenter.loadHomeHistoryWithFilter(-1, presenter.getModel().getMyHomeItem().getMyHomeNo(), filterString);
        }
    }

    /**
     * Performs the same apartment expansion and empty check as loadHistory, but returns the result
     * so the paging code can reuse it. Example: "," gives null, and "SIREN," stays "SIREN,".
     */
    private String buildFilterString() {
        if (filterKeys == null) return null;
        String filter = filterKeys.toString().replace("apartment", "notice,vote,parcel,visitor,car");
        if (filter.equalsIgnoreCase("") || filter.equalsIgnoreCase(",")) return null;
        return filter;
    }

    private void initPresenter() {
        // The constructor's model is reused if given, but its login and home are always
        // overwritten with the constructor's values.
        if (presentationModel == null) {
            presentationModel = new HistoryPresentationModel();
        }
        presentationModel.setLoginItem(loginItem);
        presentationModel.setMyHomeItem(myHomeItem);
        // The fragment passes itself as the view side. The presenter is set only here or through
        // render.
        presenter = new HistoryPresenterImpl(getActivity(), this, presentationModel);

    }

    private void setupViews(View view, Bundle savedInstanceState) {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);

        // Options are added only to an empty list, so a reused model keeps its checked states.
        // Index 0 is "all" and starts checked. The loop in the filter strip starts at 1 to skip
        // it.
        if (presenter.getModel().getIconitem().size() == 0) {
            presenter.getModel().getIconitem().add(new HistoryOption("all", "#00bbac", "all", "all", ""));
            presenter.getModel().getIconitem().get(0).setChecked(true);
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "MULTILEVEL_SENSOR", "multi_sensor", "common_icon_slot_sensor_all_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "MOTION_SENSOR", "motion_sensor", "common_icon_slot_sensor_motion_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "MAGNETIC_SENSOR", "magnetic_sensor", "common_icon_slot_sensor_magnetic_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "TEMPERATURE_SENSOR", "temperature_sensor", "common_icon_slot_sensor_temperature_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "SMOKE_SENSOR", "smoke_sensor", "common_icon_slot_sensor_fire_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "DOORLOCK", "doorlock", "common_icon_slot_door_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "PLUG", "plug", "common_icon_slot_plug_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "LIGHT_SWITCH", "light_switch", "common_icon_slot_light_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "DIMMER_SWITCH", "dimmer_switch", "common_icon_slot_dimmer_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "CURTAIN_SWITCH", "curtain_switch", "common_icon_slot_curtain_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "GAS_VALVE", "gas_valve", "common_icon_slot_gas_valve_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "SIREN", "siren", "common_icon_slot_siren_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "WATERLEAK_SENSOR", "waterleak_sensor", "common_icon_slot_sensor_leak_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "LUMINANCE_SENSOR", "luminance_sensor", "common_icon_slot_sensor_light_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "HEATER", "heater", "common_icon_slot_heating_activity"));
            presenter.getModel().getIconitem().add(new HistoryOption("device", "#00bbac", "VENTILATOR", "ventilator", "common_iicon_slot_vent_dim"));
            presenter.getModel().getIconitem().add(new HistoryOption("homeway", "#00bbac", "HOST", "host", "ic_host_w"));
            presenter.getModel().getIconitem().add(new HistoryOption("homeway", "#00bbac", "IOTM", "device_registration_iotm", "common_icon_slot_wl_wallpad_on"));
            presenter.getModel().getIconitem().add(new HistoryOption("homeway", "#00bbac", "IPC", "ipc", "ic_ipc_w"));
            presenter.getModel().getIconitem().add(new HistoryOption("homeway", "#00bbac", "WALLPAD", "wallpad", "common_icon_slot_wallpad_on2"));
            presenter.getModel().getIconitem().add(new HistoryOption("homeway", "#00bbac", "DOORBELL", "doorbell", "common_icon_slot_s_doorbel_on"));
            // This single option's label is later expanded into five notification types by
            // loadHistory and buildFilterString.
            presenter.getModel().getIconitem().add(new HistoryOption("system", "#00bbac", "apartment", "apartment", "common_icon_apt_white"));
            presenter.getModel().getIconitem().add(new HistoryOption("system", "#00cb54", "scenario", "main_tab_scenario", "common_icon_slot_scenario_active"));
            presenter.getModel().getIconitem().add(new HistoryOption("system", "#ff8c1e", "security", "security", "common_icon_system_security"));
        }
        // Setup refresh listener which triggers new data loading
        setupSwipeRefresh(getBinding().swipeRefresh, this);

        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // Setup recycler view
        setupRecyclerView();

        {
            // The strip's first entry is the home label, or "" when there is no home. Next comes
            // "" when "all" is checked; otherwise the descriptions of the checked options follow.
            getBinding().filterList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> list = new ArrayList<>();
            if (presenter.getModel().getMyHomeItem() == null) {
                list.add("");
            } else
                list.add(presenter.getModel().getMyHomeItem().getLabel());
            if (presenter.getModel().getIconitem().get(0).isChecked())
                list.add("");
            else {
                // filterKeys is rebuilt only when "all" is unchecked. If nothing else is checked
                // it stays empty, and loadHistory treats that as no filter.
                filterKeys = new StringBuffer();
                for (int i = 1; i < presenter.getModel().getIconitem().size(); i++) {
                    if (presenter.getModel().getIconitem().get(i).isChecked()) {
                        filterKeys.append(presenter.getModel().getIconitem().get(i).getLabel()).append(",");
                        list.add(presenter.getModel().getIconitem().get(i).getDescription());
                    }
                }
            }
            // Ensures at least two entries. Example: "all" unchecked and nothing else checked
            // gives only the home entry, so a blank one is added.
            if (list.size() == 1)
                list.add("");

            FilterAdapter filterAdapter = new FilterAdapter(getContext(), list, presenter.getModel());
            getBinding().filterList.setAdapter(filterAdapter);
        }

        getBinding().filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete UI is hidden before entering filter mode. This fragment's own event
                // handler has no case for ENTER_FILTER_MODE.
                getBinding().cancelButton.setVisibility(View.GONE);
                getBinding().deleteBar.setVisibility(View.GONE);
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.ENTER_FILTER_MODE, presenter.getModel()));

            }
        });
        getBinding().editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only posts the event; the visible switch to delete mode happens in
                // onHistoryHolderEvent's DELETE_MODE_ENABLE case.
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.DELETE_MODE_ENABLE));
            }
        });

        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.DELETE_MODE_DISABLE));
            }
        });

        getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.i("TAG", "keyCode: " + keyCode);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Log.i("TAG", "onKey Back listener is working!!!");
                        // Back is consumed only in edit mode, where it leaves delete mode.
                        // Otherwise false lets normal back navigation run.
                        if (presenter.getModel().isEditMode()) {
                            EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.DELETE_MODE_DISABLE));
                            return true; // pretend we've processed it
                        }
                    }
                }
                return false; // pass on to be processed as normal
            }
        });


    }

    /**
     * Uses the argument constructor directly; nothing is put in an arguments Bundle, so the values
     * live only in this instance's fields.
     */
    public static HistoryInquiryFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HistoryPresentationModel presentationModel) {
        HistoryInquiryFragment fragment = new HistoryInquiryFragment(loginItem, myHomeItem, presentationModel);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_history_inquiry;
    }


    private void showDeleteDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.fragment_homeway_detail_delete));
        dialog.setMessage(getString(R.string.history_delete_dialog_contents));
        dialog.setPrimaryVisible(true);
        dialog.centerMessage();
        // The dialog cannot be dismissed from outside, so the user must pick one of the two
        // buttons. Only the secondary button posts DELETE_CLICKED; the primary just closes it.
        dialog.setCancelable(false);
        dialog.setSecondaryListener(view -> {
            EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.DELETE_CLICKED));
            dialog.dismiss();
        });
        dialog.setPrimaryListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        historyAdapter = new HistoryAdapter(getContext(), layoutManager);

        getBinding().historyList.setLayoutManager(layoutManager);    //리니어 레이아웃 설정
        getBinding().historyList.setNestedScrollingEnabled(false);
        getBinding().historyList.setAdapter(historyAdapter);            //리사이클러뷰에 어댑터 설정

        getBinding().historyList.setHasFixedSize(false);

        // Set listener to load new data when scrolled to bottom
        getBinding().historyList.setFooterPercentageToHide(20);
        getBinding().historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Skips paging while a progress dialog or the progress bar is visible, so repeated
                // scroll callbacks do not fire duplicate page requests during a load.
                if ((progressDialog != null && progressDialog.isShowing()) || (progressBar != null && progressBar.isShown()))
                    return;

                if (layoutManager.findLastVisibleItemPosition() == historyAdapter.getItemCount() - 1) {
                    // A full last page (size at least limit) is taken to mean more may exist. A
                    // shorter page stops further requests until the next fresh load.
                    if (presenter.getModel().getSize() >= presenter.getModel().getLimit()) {
                        // Example: with 20 loaded items the cursor is item 19's history number. It
                        // is read from the model's list, not from the adapter.
                        int _PagingPos = presenter.getModel().getHistoryItemList().size() - 1;
                        String filterString = buildFilterString();
                        if (presenter.getModel().getMyHomeItem() == null && filterString == null) {
                            presenter.loadHistory(presenter.getModel().getHistoryItemList().get(_PagingPos).getHistoryNo());
                        } else if (presenter.getModel().getMyHomeItem() == null && filterString != null) {
                            presenter.loadHistoryWithFilter(presenter.getModel().getHistoryItemList().get(_PagingPos).getHistoryNo(), filterString);
                        } else if (presenter.getModel().getMyHomeItem() != null && filterString == null) {
                            presenter.loadHomeHistory(presenter.getModel().getHistoryItemList().get(_PagingPos).getHistoryNo(), presenter.getModel().getMyHomeItem().getMyHomeNo());
                        } else {
                            presenter.loadHomeHistoryWithFilter(presenter.getModel().getHistoryItemList().get(_PagingPos).getHistoryNo(), presenter.getModel().getMyHomeItem().getMyHomeNo(), filterString);
                        }
                        // Selections are cleared whenever a further page is requested.
                        historyAdapter.clearSelection();
                    }
                }
            }
        });
    }


    @Override
    public void showHistoryItems(List<HistoryItem> items) {
        historyAdapter.setItems(items);
    }

    @Override
    public void render(HistoryView presenter) {
        // Lets the presenter replace the instance this fragment calls, alongside initPresenter.
        this.presenter = presenter;
    }


    @Override
    public void dismissProgress() {
        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showAlertDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        // Unlike dismissProgress there is no null check, so this relies on setupViews having set
        // progressBar first.
        progressBar.show();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once instead of being left running while loadHistory
        // works.
        getBinding().swipeRefresh.setRefreshing(false);
        loadHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the view never got past the empty-host check, hence the guard.
        if (presenter != null)
            presenter.clear2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryHolderEvent(final HistoryEvent event) {
        switch (event.getType()) {
            case VIDEO_CLICKED:
                presenter.getModel().setVideoMode(true);
                break;
            case IMAGE_CLICKED:
                presenter.getModel().setImageMode(true);
                break;
            case SET_FILTER_ENABLE:
                presenter.getModel().setFilterMode(true);
                getBinding().filterList.setVisibility(View.VISIBLE);
                break;
            case DELETE_MODE_ENABLE:
                // Edit mode is also recorded in the model because the back-key listener reads it
                // there. HIDE_FOOT_BUTTON is posted for listeners outside this fragment.
                getBinding().cancelButton.setVisibility(View.VISIBLE);
                presenter.getModel().setEditMode(true);
                getBinding().deleteBar.setVisibility(View.VISIBLE);
                historyAdapter.setDeleteMode(true);
                historyAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.HIDE_FOOT_BUTTON));
                break;
            case DELETE_MODE_DISABLE:
                getBinding().cancelButton.setVisibility(View.GONE);
                presenter.getModel().setEditMode(false);
                getBinding().deleteBar.setVisibility(View.GONE);
                historyAdapter.setDeleteMode(false);
                historyAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.SHOW_FOOT_BUTTON));
                break;
            case DELETE_SUCCESS:
                getBinding().cancelButton.setVisibility(View.GONE);
                presenter.getModel().setEditMode(false);
                getBinding().deleteBar.setVisibility(View.GONE);
                // After a delete succeeds the list reloads from the start with the current filter,
                // and paging resets.
                loadHistory();
                historyAdapter.setDeleteMode(false);
                historyAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.SHOW_FOOT_BUTTON));
                break;
            case DELETE_CLICKED:
                // Collects the history numbers of checked rows from the adapter and copies them by
                // position into an int array. Example: checked rows 105 and 98 give [105, 98].
                List<Integer> userIdList = new ArrayList<>();
                userIdList.clear();
                for (HistoryItem item : historyAdapter.items) {
                    if (item.isDeleteChecked()) {
                        userIdList.add(item.getHistoryNo());
                    }
                }
                int[] userIdArr = new int[userIdList.size()];
                int i = 0;
                for (int _int : userIdList) {
                    userIdArr[i] = userIdList.get(i);
                    i++;
                }

                deleteItems(userIdArr);

                break;
        }
    }

    public void deleteItems(int[] historyNoList) {
        presenter.deleteHistory(historyNoList);

    }

    ///////////////////////////////////////////////////////////////////////////////////////
    //
    //   eventbus
    //
    ///////////////////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN: {
                // Later presenter requests read the login from the model, so the refreshed login
                // replaces the stored one here.
                presenter.getModel().setLoginItem(event.getData());
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setLifecycleOwner(this);
        // A non-null presenter means only the view was recreated on this same instance. Then the
        // list is not rebuilt or reloaded; only the image and video flags are cleared.
        if (presenter != null) {
            if (presenter.getModel().isImageMode() || presenter.getModel().isVideoMode()) {
                presenter.getModel().setImageMode(false);
                presenter.getModel().setVideoMode(false);
            }

        } else {
            initPresenter();
            setupViews(view, savedInstanceState);
            loadHistory();
        }
        //clear up notification
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    @Override
    public void toggleEmptyLayout(int type) {
        // 0 shows the empty layout; any other value hides it.
        if (type == 0) {
            getBinding().emptyLayout.setVisibility(View.VISIBLE);
        } else
            getBinding().emptyLayout.setVisibility(View.GONE);
    }

}
