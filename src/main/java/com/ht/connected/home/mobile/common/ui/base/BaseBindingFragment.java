/*
 * Serves as the base for screens built on a data-binding layout. The layout named by getLayoutRes
 * is inflated once into a cached binding, and its root is returned as the fragment's view. The
 * fragment is registered on the default EventBus from onCreate until onDestroy. setupRecyclerView
 * builds an expandable, draggable, swipeable list and keeps its managers and adapter in fields;
 * releaseResources tears them down again, and onGroupExpand carries expansion events from the
 * expandable manager back to the adapter. The remaining helpers show a loading dialog, style a
 * pull-to-refresh layout and open other screens with Parceler-wrapped items as intent extras.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.content.Intent;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingActivity;
import com.ht.connected.home.mobile.presentation.device.DeviceV1Activity;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddActivity;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailActivity;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiActivity;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListActivity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistActivity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuActivity;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddActivity;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.version.VersionActivity;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment
        implements RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {
    /**
     * Created on the first onCreateView and never set back to null, so later onCreateView calls
     * return the same root view again.
     */
    private T binding;

    protected ProgressBarLayout progressBar;

    /**
     * Raw list adapter created in setupRecyclerView; it is null before that call and after
     * releaseResources.
     */
    protected ItemActionListener adapter;
    /**
     * The adapter actually set on the RecyclerView: the raw adapter wrapped first by
     * expandableManager, then by swipeManager, then by dragManager.
     */
    protected RecyclerView.Adapter wrappedAdapter;
    protected RecyclerViewExpandableItemManager expandableManager;
    /**
     * Holds a RecyclerViewDragDropManager; setupRecyclerView gives it the dragging shadow and the
     * long-press start.
     */
    protected com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager swipeManager;
    /**
     * Holds a RecyclerViewSwipeManager; its wrapper is the outermost one around the adapter.
     */
    protected com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager dragManager;
    protected com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager touchGuardManager;
    /**
     * The last dialog opened by showLoadingDialog or showTitledLoadingDialog; each call replaces
     * this reference with a new dialog.
     */
    protected MessageDialog progressDialog;

    /**
     * Layout resource that onCreateView inflates into the binding.
     */
    protected abstract int getLayoutRes();

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    private View inflateBinding(LayoutInflater inflater, ViewGroup container, int layoutRes) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, false);
        }
        return binding.getRoot();
    }

    protected T getBinding() {
        return binding;
    }

    // The name some fragments call it by.
    protected T getBinding2() {
        return binding;
    }

    /**
     * Only expandableManager reports here, since setupRecyclerView registers this fragment as its
     * listener, and that same call also creates adapter. A failed expand is ignored; a successful
     * one lets the adapter react to the group at that position.
     */
    @Override
    public void onGroupExpand(int position, boolean success, Object object) {
        if (success) {
            adapter.onGroupChanged(getContext(), position);
        }
    }

    @Override
    public void onGroupCollapse(int position, boolean success, Object object) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // instantiation failures while restoring state are ignored
        try {
            super.onCreate(savedInstanceState);
        } catch (Fragment.InstantiationException e) {
        }
        // Stays registered from here until onDestroy, so events keep arriving while the view is
        // destroyed and the fragment sits on the back stack. onDummyEvent gives the class a
        // subscriber method, which EventBus.register requires.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, getLayoutRes());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the binding from its observables when the view goes; the binding object
            // itself is kept for the next onCreateView.
            binding.unbind();
        }
    }

    /**
     * 모든 이벤트의 더미 핸들러, 재정의해서 사용 가능하다.
     *
     * @param event BaseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDummyEvent(BaseEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Releases the managers before clearing the RecyclerView's animator and adapter, then releases
     * the adapter's wrapper chain. Every step is null-checked and nulls its field, so a second
     * call, or a call before setupRecyclerView, only clears the given RecyclerView.
     */
    protected void releaseResources(RecyclerView recyclerView) {
        if (swipeManager != null) {
            swipeManager.release();
            swipeManager = null;
        }

        if (touchGuardManager != null) {
            touchGuardManager.release();
            touchGuardManager = null;
        }

        if (dragManager != null) {
            dragManager.release();
            dragManager = null;
        }

        if (expandableManager != null) {
            expandableManager.release();
            expandableManager = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
        }

        if (adapter != null) {
            com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }
    }

    /**
     * Shows a message-only dialog: the content area and primary button are hidden and the
     * secondary listener is cleared. The dialog is kept in progressDialog so it can be reached
     * later.
     */
    protected void showLoadingDialog(String message) {
        progressDialog = new MessageDialog(getContext(), -1);
        progressDialog.setContentVisible(false);
        progressDialog.setMessage(message);
        progressDialog.setPrimaryVisible(false);
        progressDialog.setSecondaryListener(null);
        progressDialog.show();
    }

    /**
     * Same as showLoadingDialog, but with a title, and the content area is left at the dialog's
     * own default visibility.
     */
    protected void showTitledLoadingDialog(String title, String message) {
        progressDialog = new MessageDialog(getContext(), -1);
        progressDialog.setTitleText(title);
        progressDialog.setMessage(message);
        progressDialog.setPrimaryVisible(false);
        progressDialog.setSecondaryListener(null);
        progressDialog.show();
    }

    // for recyclerview
    protected void setupRecyclerView(Bundle savedInstanceState, RecyclerView recyclerView, ItemActionListener.Listener item) {
        // Restores the expanded and collapsed groups only when the bundle holds a parcelable under
        // this key; with no bundle or no entry the manager gets null and starts from its default
        // state.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableDragItemManager") : null;
        expandableManager = new RecyclerViewExpandableItemManager(eimSavedState);
        // Both listeners point back at this fragment, which is how onGroupExpand reaches the
        // adapter.
        expandableManager.setOnGroupExpandListener(this);
        expandableManager.setOnGroupCollapseListener(this);

        touchGuardManager = new com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager();
        // Blocks vertical scrolling while an item animation is running, so a scroll does not start
        // mid-animation.
        touchGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchGuardManager.setEnabled(true);

        dragManager = new com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager();

        swipeManager = new com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager();
        // The cast requires material_shadow_z3 to resolve to a nine-patch drawable; any other
        // drawable type fails here with ClassCastException.
        swipeManager.setDraggingItemShadowDrawable((NinePatchDrawable) androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z3));
        // Dragging starts only after a long press of 100 ms, never from a plain move.
        swipeManager.setInitiateOnLongPress(true);
        swipeManager.setInitiateOnMove(false);
        swipeManager.setLongPressTimeout(100);

        adapter = new ItemActionListener(getContext(), expandableManager);
        adapter.setListener(item);
        // Stable ids let the wrapping managers follow each item through expand, drag and swipe
        // changes.
        adapter.setHasStableIds(true);

        // Each manager wraps the result of the previous one, so the expandable adapter is
        // innermost and the swipe wrapper outermost; the final result is what the RecyclerView
        // uses.
        wrappedAdapter = expandableManager.createWrappedAdapter(adapter);
        wrappedAdapter = swipeManager.createWrappedAdapter(wrappedAdapter);
        wrappedAdapter = dragManager.createWrappedAdapter(wrappedAdapter);

        SimpleItemAnimator animator = new com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator();
        // With change animations off, a changed item is rebound in place instead of being
        // cross-faded between two holders.
        animator.setSupportsChangeAnimations(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        // The divider is added only on a fresh start; when state is being restored, this method
        // adds none.
        if (savedInstanceState == null) {
            recyclerView.addItemDecoration(new com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator(
                    androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true));
        }

        // The touch guard is attached first so it can intercept touches before the other managers
        // handle them.
        touchGuardManager.attachRecyclerView(recyclerView);
        dragManager.attachRecyclerView(recyclerView);
        expandableManager.attachRecyclerView(recyclerView);
        swipeManager.attachRecyclerView(recyclerView);
    }

    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        // The refresh spinner takes a single colour from resources.
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_d03843));
        // Tablets, as CommonUtils.isTablet decides, get the large spinner; every other device gets
        // the default size.
        if (CommonUtils.isTablet(getContext())) {
            swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        } else {
            swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        }
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Each navigateTo method wraps its items with Parceler under fixed extra keys, and the target
     * activity must read them by the same names. It then plays slide_left while the current screen
     * stays. getActivity() must be non-null, so call these only while the fragment is attached.
     */
    protected void navigateToAlarmSetting(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(getActivity(), AlarmSettingActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToDeviceV1(LoginItem loginItem, MyHomeItem myHomeItem, RoomItem roomItem) {
        Intent intent = new Intent(getActivity(), DeviceV1Activity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("roomItem", Parcels.wrap(roomItem));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToDeviceAdd(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(getActivity(), DeviceAddActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToDeviceResistList(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(getActivity(), DeviceResistListActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        // isDeviceShow is always true when sent from here.
        intent.putExtra("isDeviceShow", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToIpcDetail(LoginItem loginItem, HomewayItem mainIPCItem, MyHomeItem myHomeItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo) {
        Intent intent = new Intent(getActivity(), IpcDetailActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("mainIPCItem", Parcels.wrap(mainIPCItem));
        intent.putExtra("deviceInfo", Parcels.wrap(deviceInfo));
        intent.putExtra("cameraInfo", Parcels.wrap(cameraInfo));
        // Request code 100 identifies this result when it comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, 100);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToIpcMulti(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(getActivity(), IpcMultiActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
        startActivity(intent);
    }

    protected void navigateToMyHomeSetting(LoginItem loginItem, MyHomeItem myHomeItem) {
        Intent intent = new Intent(getActivity(), MyHomeSettingActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToMyHomeAdd(LoginItem loginItem) {
        Intent intent = new Intent(getActivity(), MyHomeAddActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToRoomRegist(LoginItem loginItem, MyHomeItem myHomeItem, boolean isSubBtn) {
        Intent intent = new Intent(getActivity(), RoomRegistActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        // isSubBtn is sent under the key isDisableAction.
        intent.putExtra("isDisableAction", isSubBtn);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToRoomRegistForResult(LoginItem loginItem, MyHomeItem myHomeItem, boolean isSelectMode, int roomNo,  int selectNo, String selectProtocolType) {
        Intent intent = new Intent(getActivity(), RoomRegistActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("isSelectMode", isSelectMode);
        intent.putExtra("roomNo", roomNo);
        intent.putExtra("selectDeviceNo", selectNo);
        intent.putExtra("selectProtocolType", selectProtocolType);
        // Request code 4 identifies this result in onActivityResult; selectNo is sent under the
        // key selectDeviceNo.
        startActivityForResult(intent, 4);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }

    protected void navigateToSideMenu(LoginItem loginItem, MyHomeItem myHomeItem, int inviteCnt) {
        Intent intent = new Intent(getActivity(), SideMenuActivity.class);
        intent.putExtra("loginItem", Parcels.wrap(loginItem));
        intent.putExtra("myHomeItem", Parcels.wrap(myHomeItem));
        intent.putExtra("inviteCount", inviteCnt);
        startActivity(intent);
        // The side menu slides up instead of sliding in from the side.
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    protected void navigateToVersion() {
        // The version screen is opened with no extras.
        Intent intentVersion = new Intent(getActivity(), VersionActivity.class);
        startActivity(intentVersion);
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.stay);
    }
}
