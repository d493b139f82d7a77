/*
 * Shows a list of Room entities as RecyclerView rows built from item_room_list, each with the
 * room's name and its device count. Taps on a row's delete or edit icon are not handled here but
 * posted as RoomEvent objects on the default EventBus, carrying the room and its row position. The
 * list passed to setRooms is the adapter's only data, and every bind and click reads from it by
 * index.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder> {

    /**
     * Starts as an empty list so the adapter can be attached and report zero rows before setRooms
     * is first called.
     */
    private List<Room> rooms = new ArrayList<>();
    /**
     * Used only to resolve string resources while binding.
     */
    private Context context;

    public RoomListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given rooms in place of the current ones; the list is kept, not copied.
     */
    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A roomNo of -1 marks the empty room, which gets a fixed localized label instead of a
        // nickname; the device line is the same in both branches, e.g. a deviceCnt of 3 fills the
        // format string with "3".
        if (rooms.get(position).roomNo == -1) {
            holder.nameView.setText(context.getResources().getString(R.string.room_registration_item_empty_room));
            holder.deviceView.setText(context.getResources().getString(R.string.room_registration_device_list, Integer.toString(rooms.get(position).deviceCnt)));
        } else {
            holder.nameView.setText(rooms.get(position).nickname);
            holder.deviceView.setText(context.getResources().getString(R.string.room_registration_device_list, Integer.toString(rooms.get(position).deviceCnt)));
        }

        // Set on every bind, so each row shows the edit controls and the tab icon whatever the
        // layout's defaults are.
        holder.editLayout.setVisibility(View.VISIBLE);
        holder.tabIcon.setVisibility(View.VISIBLE);

        // The listener looks up rooms.get(position) at click time with the position captured at
        // this bind, so it posts whatever room sits at that index in the current list.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscribers receive the event type, the Room and its position, and decide what
                // deletion means.
                EventBus.getDefault().post(new RoomEvent(RoomEvent.RoomEventType.ROOM_DELETE, rooms.get(position), position));
            }
        });

        holder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new RoomEvent(RoomEvent.RoomEventType.ROOM_EDIT_NICKNAME, rooms.get(position), position));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_room_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    /**
     * Looks up each row view once when the row is inflated, so later binds reuse the references
     * instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, deviceView;
        RelativeLayout itemLayout;
        ImageView tabIcon;
        LinearLayout editLayout;
        ImageView editIcon, deleteIcon;
        FrameLayout itemFrame;

        public ViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            deviceView = (TextView) itemView.findViewById(R.id.tv_device);

            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tabIcon = (ImageView) itemView.findViewById(R.id.iv_tab);
            editLayout = (LinearLayout) itemView.findViewById(R.id.ll_edit);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_edit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            itemFrame = (FrameLayout) itemView.findViewById(R.id.fl_item);
        }

    }


}
