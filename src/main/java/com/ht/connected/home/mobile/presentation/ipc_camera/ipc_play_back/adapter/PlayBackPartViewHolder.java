/*
 * Binds one cloud recording part to a row. It sets the holder, the adapter (as click handler) and
 * the part on the generated binding. It then formats the part's compact start and end stamps for
 * display and shows their difference as minutes:seconds. Stamps are read as 14-digit
 * yyyyMMddHHmmss strings. bind must run before a tap, since onItemClick uses the adapter stored
 * there.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.ItemIpcPlayBackV2Binding;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;

public class PlayBackPartViewHolder extends BindingViewHolder<ItemIpcPlayBackV2Binding> {

    private PlayBackPartAdapter adapter;
    private Context context;

    public PlayBackPartViewHolder(View view) {
        super(view);
    }

    private void bindDetails(CloudPartInfoFile part, PlayBackPartAdapter adapter) {
        getBinding().setItem(this);
        getBinding().setPresenter(adapter);
        getBinding().setCloudPartInfoFile(part);
        getBinding().executePendingBindings();
        StringBuffer start_time = new StringBuffer(part.getStartTime());
        StringBuffer end_time = new StringBuffer(part.getEndTime());

        // Insert date and time separators into the raw timestamps
        start_time.insert(4, ".");
        // Each insert shifts the later positions by one, so the offsets are 6+1, 8+2, 10+3 and
        // 12+4. This turns yyyyMMddHHmmss into yyyy.MM.dd HH:mm:ss.
        start_time.insert(7, ".");
        start_time.insert(10, " ");
        start_time.insert(13, ":");
        start_time.insert(16, ":");
        end_time.insert(4, ".");
        end_time.insert(7, ".");
        end_time.insert(10, " ");
        end_time.insert(13, ":");
        end_time.insert(16, ":");

        getBinding().startTimeView.setText(context.getResources().getString(R.string.ipc_start_time) +
                " : " + start_time);
        getBinding().stopTimeView.setText(context.getResources().getString(R.string.ipc_stop_time) +
                " : " + end_time);

        // Both stamps are parsed the same way, so the difference is whole seconds. For example,
        // 10:00:00 to 10:15:30 gives 930, shown as 15:30. Minutes are not capped, so two hours
        // shows 120:00.
        long dt = toSeconds(part.getEndTime()) - toSeconds(part.getStartTime());
        String min = String.format("%02d", dt / 60);
        String sec = String.format("%02d", dt % 60);
        getBinding().durationView.setText(min + ":" + sec);

    }

    /**
     * clear() zeroes the milliseconds and all other fields so the result is exact to the second.
     * The month is reduced by one because Calendar months start at zero.
     */
    private static long toSeconds(String raw) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(raw.substring(0, 4)), Integer.parseInt(raw.substring(4, 6)) - 1,
                Integer.parseInt(raw.substring(6, 8)), Integer.parseInt(raw.substring(8, 10)),
                Integer.parseInt(raw.substring(10, 12)), Integer.parseInt(raw.substring(12, 14)));
        return c.getTimeInMillis() / 1000;
    }

    public void onItemClick(CloudPartInfoFile part){
        adapter.getClickListener().onPartClick(part);
        // The listener runs first, so during onPartClick the adapter's selectedPart still holds
        // the previous selection.
        adapter.selectedPart = part;
    }

    public void bind(CloudPartInfoFile part, PlayBackPartAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
        bindDetails(part, adapter);
    }

}
