/*
 * Shows IP cameras as rows in a RecyclerView, and each row hosts its own IpcViewFragment player
 * inside a FrameLayout container that is created on first bind. In LIST mode a tap posts an
 * EventBus event to open the camera or ask for its verify code. In SELECT mode a tap marks a
 * camera as selected, and setAsMainCamera saves that choice to AppPrefs. Drag callbacks from
 * ItemTouchCallback reorder the list, store the new order through FavoriteDataList, and show or
 * hide the player's capture preview through the map of player fragments keyed by container id.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.orhanobut.logger.Logger;

public class IpcMultiAdapter extends RecyclerView.Adapter<IpcMultiAdapter.ItemViewHolder>
        implements ItemTouchCallback.DragCallbacks {

    public IpcMultiAdapter(ViewMode ipcMultiStages, List<IpcViewItem> ipcViewItems, LoginItem loginItem, MyHomeItem mHomeItem, IpcMultiFragment fragment) {
        this.items = ipcViewItems;
        this.loginItem = loginItem;
        this.myHomeItem = mHomeItem;
        this.fragment = fragment;
        this.viewMode = ipcMultiStages;
        // Main and selected start equal, both read from the camera serial saved for this home.
        mainSerialNo = selectedSerialNo = AppPrefs.getSelectedIpcHomewaySerial(fragment.getContext(), mHomeItem.getMyHomeNo());
    }

    private void onItemClicked(final IpcViewItem item, View view) {
        switch (viewMode) {
            case LIST: {
                // A null or empty cached verify code sends the user to the verify-code dialog
                // before any detail screen is opened; the activity hash code tags the event with
                // its sender.
                String verifyCode = DeviceCacheUtils.getVerifyCode(fragment.getContext(), item.getIpcHomewayItem().getSerialNo());
                if(verifyCode == null || verifyCode.isEmpty()) {
                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.VERIFY_CODE_DIALOG, item.getIpcHomewayItem().getSerialNo(), fragment.getActivity().hashCode()));
                } else {
                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.MOVE_IPC_DETAIL, item.getIpcHomewayItem().getSerialNo(), fragment.getActivity().hashCode()));
                }
            }
                break;
            case SELECT:
                // Rebinding every row is needed because the old selected row must lose its red
                // highlight as well.
                selectedSerialNo = item.getIpcHomewayItem().getSerialNo();
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRowSelected(final ItemViewHolder myViewHolder) {
        // The first child of the dynamic container is the player FrameLayout added on first bind,
        // so null means this row has no player yet.
        FrameLayout frameLayout = (FrameLayout)myViewHolder.dynamicContainer.getChildAt(0);
        Logger.d("onRowSelected 0" );
        if (frameLayout != null) {
            Logger.d("onRowSelected 1" );
            // The holder's playerId is the same container id used as the key in addCameraFragment.
            final IpcViewFragment fragment = fragments.get(myViewHolder.getPlayerId());
            Logger.d("onRowSelected 2" );
            if (fragment != null) {
                Logger.d("onRowSelected 3" );
                fragment.showCapturePreview();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type also builds the player container's resource name in onBindViewHolder, so
        // each type used here must match an fl_ipc_player id resource.
        return items.get(position).getType();
    }

    /**
     * Only the field is reset and no rebind is requested, so rows keep their old highlight until
     * the next notify.
     */
    public void restoreSelection() {
        selectedSerialNo = mainSerialNo;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows in between by one place; for a move from 0 to 2, swap(0,1)
        // then swap(1,2) lands the dragged item at 2 and moves items 1 and 2 up one place each.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);

        // The same positions go to FavoriteDataList so the saved favorite order follows the
        // on-screen order.
        FavoriteDataList favoriteDataList = new FavoriteDataList(loginItem, myHomeItem, "ipc");
        favoriteDataList.moveFavorite(fromPosition, toPosition);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder myViewHolder, int position) {
        final IpcViewItem ipcViewItem = items.get(position);
        myViewHolder.nickName.setText(ipcViewItem.getIpcHomewayItem().getLabel());
        RelativeLayout rlDynamic = myViewHolder.dynamicContainer;

        Logger.d("holder.rlDynamic.getChildAt(0) : " + myViewHolder.dynamicContainer.getChildAt(0) );
        // The player container and fragment are created once per holder; a recycled holder keeps
        // its existing container and fragment.
        if (myViewHolder.dynamicContainer.getChildAt(0) == null) {
            // The id comes from the resource name plus the view type, for example type 3 gives
            // fl_ipc_player3; getIdentifier returns 0 when no such id exists.
            int flPlayerId = fragment.getContext().getResources().getIdentifier("fl_ipc_player" + ipcViewItem.getType(), "id", fragment.getContext().getPackageName());
            FrameLayout flPlayer = new FrameLayout(fragment.getContext());
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            flPlayer.setLayoutParams(layoutParams);
            flPlayer.setId(flPlayerId);
            myViewHolder.setPlayerId(flPlayerId);
            // The container is added to the row before the fragment is placed into it by id.
            rlDynamic.addView(flPlayer);

            addCameraFragment(flPlayerId, ipcViewItem.getIpcHomewayItem(),
                    ipcViewItem.geteZDeviceInfo(), ipcViewItem.geteZCameraInfo(),
                    IpcViewPresentationModel.IpcViewType.IPC_LIGHT, false);
        }

        switch (layoutMode) {
            case LIST_ONE:
                myViewHolder.nickName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                myViewHolder.nickName.getLayoutParams().height = CommonUtils.dpToPx(fragment.getContext(), 32);
                // The layout switch clears the action background, and the view-mode switch below
                // may then set the red selection frame.
                myViewHolder.actionView.setBackgroundResource(0);
                myViewHolder.mainCameraIcon.setBackgroundResource(R.drawable.ipc_icon_mainbadge_sz_2);
                break;
            case LIST_TWO:
                myViewHolder.nickName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                myViewHolder.nickName.getLayoutParams().height = CommonUtils.dpToPx(fragment.getContext(), 24);
                myViewHolder.actionView.setBackgroundResource(0);
                myViewHolder.mainCameraIcon.setBackgroundResource(R.drawable.ipc_icon_mainbadge_sz_1);
                break;
        }

        switch (viewMode) {
            case LIST:
                myViewHolder.actionView.setBackgroundResource(0);
                myViewHolder.nickName.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.color_bg_white));
                myViewHolder.nickName.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.color_text_normal));
                // Each LIST bind reloads both serials from AppPrefs, which drops any SELECT-mode
                // choice that was not saved.
                mainSerialNo = selectedSerialNo = AppPrefs.getSelectedIpcHomewaySerial(fragment.getContext(), myHomeItem.getMyHomeNo());
                if (ipcViewItem.getIpcHomewayItem().getSerialNo().equals(mainSerialNo)) {
                    myViewHolder.mainCameraIcon.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.mainCameraIcon.setVisibility(View.GONE);
                }
                break;
            case SELECT:
                // Only the selected row gets the red frame, red label and badge; every other row
                // is reset, because recycled holders may still carry the highlight.
                if (ipcViewItem.getIpcHomewayItem().getSerialNo().equals(selectedSerialNo)) {
                    myViewHolder.actionView.setBackgroundResource(R.drawable.selector_btn_common_red_line_round_none_click);
                    myViewHolder.nickName.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.color_bg_red));
                    myViewHolder.nickName.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.color_text_white));
                    myViewHolder.mainCameraIcon.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.actionView.setBackgroundResource(0);
                    myViewHolder.nickName.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.color_bg_white));
                    myViewHolder.nickName.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.color_bg_dark_gray3));
                    myViewHolder.mainCameraIcon.setVisibility(View.GONE);
                }

                break;
        }

        myViewHolder.actionView.setOnClickListener((v) -> {
            onItemClicked(ipcViewItem, v);
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ipc_view, parent, false);
        return new ItemViewHolder(view);
    }

    public void setAsMainCamera() {
        mainSerialNo = selectedSerialNo;
        Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.set_as_main_camera), Toast.LENGTH_SHORT).show();
        // The event carries the serial saved before this call, because AppPrefs is updated only on
        // the next line.
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.CHANGE_IPC, AppPrefs.getSelectedIpcHomewaySerial(fragment.getContext(), myHomeItem.getMyHomeNo())));
        AppPrefs.setSelectedIpcHomewaySerial(fragment.getContext(), myHomeItem.getMyHomeNo(), selectedSerialNo);
    }

    public enum ViewMode {
        LIST, SELECT
    }

    public enum LayoutMode {
        LIST_ONE, LIST_TWO
    }

    /**
     * Sets text size, label height and badge size in onBindViewHolder; LIST_ONE is the default.
     */
    private LayoutMode layoutMode = LayoutMode.LIST_ONE;
    private ViewMode viewMode;
    private List<IpcViewItem> items;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private IpcMultiFragment fragment;
    /**
     * Player fragments keyed by their container view id, used by the drag callbacks to show and
     * hide capture previews; a repeated id replaces the earlier entry.
     */
    private HashMap<Integer, IpcViewFragment> fragments = new HashMap<>();
    /**
     * mainSerialNo is the saved main camera, and selectedSerialNo is the one highlighted in SELECT
     * mode until setAsMainCamera saves it.
     */
    private String mainSerialNo;
    private String selectedSerialNo;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nickName;
        private ImageView mainCameraIcon;
        RelativeLayout dynamicContainer;
        ImageView actionView;
        // View id of the player container, used as key into the fragment map
        int playerId;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mainCameraIcon = (ImageView)itemView.findViewById(R.id.iv_main_camera);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            dynamicContainer = itemView.findViewById(R.id.rl_dynamic);
            actionView = itemView.findViewById(R.id.imageView);
        }

        public int getPlayerId() {
            return playerId;
        }

        public void setPlayerId(int playerId) {
            this.playerId = playerId;
        }
    }

    public void setLayoutMode(LayoutMode mode) {
        layoutMode = mode;
        notifyDataSetChanged();
    }

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
        notifyDataSetChanged();
    }

    public void addCameraFragment(int flPlayerId, HomewayItem homewayItem, EZDeviceInfo ezDeviceInfo, EZCameraInfo eZCameraInfo, IpcViewPresentationModel.IpcViewType type, boolean isLiveShare) {
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        // The fragment is stored before the transaction so the map lookup on the next line finds
        // it; the host fragment's child manager owns the transaction.
        fragments.put(flPlayerId, IpcViewFragment.newInstance(loginItem, myHomeItem, homewayItem, ezDeviceInfo, eZCameraInfo, type, isLiveShare));
        NavigationUtils.replaceFragmentNoStack(ft, fragments.get(flPlayerId), flPlayerId);
    }

    @Override
    public void onRowClear(final ItemViewHolder myViewHolder) {
        // Mirrors onRowSelected, so the preview shown when the drag starts is hidden when the row
        // is released.
        FrameLayout frameLayout = (FrameLayout)myViewHolder.dynamicContainer.getChildAt(0);
        Logger.d("onRowSelected 0" );

        if (frameLayout != null) {
            Logger.d("onRowSelected 1" );
            final IpcViewFragment fragment = fragments.get(myViewHolder.getPlayerId());
            Logger.d("onRowSelected 2" );
            if (fragment != null) {
                Logger.d("onRowSelected 3" );
                fragment.hideCapturePreview();
            }
        }
    }
}
