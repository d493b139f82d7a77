/*
 * Renders one history entry in a RecyclerView row: picks the icon and its background from the
 * entry's file data, type and subtype, formats the creation time, and fills the title and message.
 * For entries whose file data is an image or video, it starts an AsyncTask that downloads the
 * picture or the video thumbnail over HTTP into the capture view. The adapter calls bind, which
 * runs bindItem before loadPreview, because the download task captures the item field when it is
 * created. While the holder is not in selection mode, taps on the preview post a HistoryEvent on
 * the default EventBus.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.HistoryItemBinding;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryFilterItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Extends BindingViewHolder typed to HistoryItemBinding, so getBinding() returns the data-binding
 * object. Its toggleButton appears only in selection mode, and its presenter and item are set at
 * the end of bindItem.
 */
public class HistoryItemViewHolder extends BindingViewHolder<HistoryItemBinding> {

    private RelativeLayout itemLayout;
    private ImageView captureImage, videoButton;
    private ProgressBar loadingProgress;
    private TextView titleText;
    private TextView messageText;
    private TextView timeText;
    private TextView dateText;
    private FrameLayout iconFrame;
    private ImageView iconImage;

    /**
     * The entry most recently bound. The click handlers post it, and the download task compares
     * its own captured item against it to drop results for a row that has since been rebound.
     */
    private HistoryItem item;
    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter position passed to bind, forwarded unchanged in click events.
     */
    private int position;
    /**
     * Overwritten on every bind; while it is true, taps on the capture image post no event.
     */
    public boolean selectionMode = false;

    public HistoryItemViewHolder(View view, LinearLayoutManager layoutManager) {
        super(view);
        context = view.getContext();
        this.layoutManager = layoutManager;
        itemLayout = view.findViewById(R.id.rl_item);
        captureImage = view.findViewById(R.id.iv_capture_image);
        videoButton = view.findViewById(R.id.iv_video_button);
        loadingProgress = view.findViewById(R.id.pb_loading);
        messageText = view.findViewById(R.id.tv_message);
        titleText = view.findViewById(R.id.tv_title);
        iconFrame = view.findViewById(R.id.fl_icon);
        iconImage = view.findViewById(R.id.iv_icon);
        dateText = view.findViewById(R.id.tv_date);
        timeText = view.findViewById(R.id.tv_time);
        // Both preview views start hidden; loadPreview shows them only for entries with a file
        // path whose kind is image or video.
        captureImage.setVisibility(View.GONE);
        videoButton.setVisibility(View.GONE);
    }

    /**
     * Chooses from the entry's file data whether a preview appears, which tap handler it gets, and
     * whether a download starts.
     */
    private void loadPreview(HistoryItem item){
        //view에 정보만 set 하고 이미지는 비동기로 load
        if(item.getSdbData() != null && item.getSdbData().getFilePath() != null){
            // An image shows only the capture view and sends taps to onImageClick. A video also
            // shows the play-button overlay and sends taps to onVideoClick. Both branches start a
            // new download task, which snapshots the item this holder was just bound to.
            if(item.getSdbData().getFileKind().equals("image")){
                captureImage.setVisibility(View.VISIBLE);
                videoButton.setVisibility(View.GONE);
                captureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onImageClick(v);
                    }
                });
                new ImageDownloadTask().execute();
            } else if(item.getSdbData().getFileKind().equals("video")){
                captureImage.setVisibility(View.VISIBLE);
                videoButton.setVisibility(View.VISIBLE);
                captureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVideoClick(v);
                    }
                });
                new ImageDownloadTask().execute();
            } else {
                // Any other file kind hides both preview views.
                captureImage.setVisibility(View.GONE);
                videoButton.setVisibility(View.GONE);
            }
        } else {
            // Entries without file data or without a file path also hide both preview views.
            captureImage.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the row state, then chooses the icon, formats the time stamp and fills the texts. It
     * must run before loadPreview, since the download task reads the item field when it is
     * constructed.
     */
    private void bindItem(final HistoryItem item, int position, boolean selectionMode){
        this.item = item;
        this.position = position;
        this.selectionMode = selectionMode;

        // Leaving selection mode clears both the toggle and the entry's delete flag, so an earlier
        // mark does not carry into normal mode. Entering selection mode keeps the flag as it was.
        if(selectionMode){
            getBinding().toggleButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().toggleButton.setVisibility(View.GONE);
            getBinding().toggleButton.setChecked(false);
            item.setDeleteChecked(false);
        }

        // Entries that carry file data get their icon from the subtype alone. Doorbell and wallpad
        // use the homeway background; anything else gets the generic background and the unknown
        // icon.
        if (item.getSdbData() != null) {
            if(item.getFilterSubtype().equals(HistoryFilterItem.DOORBELL)){
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_homeway_oval_history,null));
                iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_s_doorbel_on,null));
            } else if(item.getFilterSubtype().equals(HistoryFilterItem.WALLPAD)){
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_homeway_oval_history,null));
                iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_wallpad_on2,null));
            } else {
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_etc_oval_history,null));
                iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_unknown_activity,null));
            }
        } else {
            // Entries without file data branch on type first, then on subtype.
            if(item.getType().equals(HistoryFilterItem.TYPE_DEVICE)){
                // Device entries default to the device background. The host, IOTM, IPC, wallpad,
                // doorbell and C2C subtypes below replace it with their own background.
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_device_oval_history,null));
                if(item.getFilterSubtype().equals(HistoryFilterItem.LIGHT_SWITCH)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_light_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.PLUG)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_plug_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.GAS_VALVE)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_gas_valve_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.DOORLOCK)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_door_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.CURTAIN_SWITCH)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_curtain_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.MOTION_SENSOR)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_motion_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.MAGNETIC_SENSOR)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_magnetic_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.WATERLEAK_SENSOR)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_leak_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.TEMPERATURE_SENSOR)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_temperature_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.SMOKE_SENSOR)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_fire_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.DIMMER_SWITCH)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_dimmer_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.LUMINANCE_SENSOR)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_light_activity,null));
                } else if(item.getFilterSubtype().equals(HistoryFilterItem.SIREN)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_siren_activity,null));
                }
                else if(item.getFilterSubtype().equals(HistoryFilterItem.HOST)){
                    iconFrame.setBackground(context
                            .getResources()
                            .getDrawable(R.drawable.background_homeway_oval_history,null));
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.ic_host_w,null));
                }else if(item.getFilterSubtype().equals(HistoryFilterItem.IOTM)){
                    iconFrame.setBackground(context
                            .getResources()
                            .getDrawable(R.drawable.background_homeway_oval_history,null));
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.ic_wpad_w,null));
                }
                else if(item.getFilterSubtype().equals(HistoryFilterItem.IPC)){
                    iconFrame.setBackground(context
                            .getResources()
                            .getDrawable(R.drawable.background_homeway_oval_history,null));
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.ic_ipc_w,null));
                }
                else if(item.getFilterSubtype().equals(HistoryFilterItem.WALLPAD)){
                    iconFrame.setBackground(context
                            .getResources()
                            .getDrawable(R.drawable.background_homeway_oval_history,null));
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_wallpad_on2,null));
                }
                else if(item.getFilterSubtype().equals(HistoryFilterItem.DOORBELL)){
                    iconFrame.setBackground(context
                            .getResources()
                            .getDrawable(R.drawable.background_homeway_oval_history,null));
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_s_doorbel_on,null));
                }
                else if(item.getFilterSubtype().equals(HistoryFilterItem.C2C)){
                    iconFrame.setBackground(context
                            .getResources()
                            .getDrawable(R.drawable.background_etc_oval_history,null));
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_wallpad_on,null));
                }
                else {
                    // Device subtypes not listed above keep the device background and get the
                    // generic device icon.
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_device_activity,null));
                }
            } else if(item.getType().equals(HistoryFilterItem.TYPE_UPDATE)){
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_homeway_oval_history,null));
                if(item.getFilterSubtype().equals(HistoryFilterItem.HOST)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.ic_host_w,null));
                }else if(item.getFilterSubtype().equals(HistoryFilterItem.IOTM)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.ic_wpad_w,null));
                }else if(item.getFilterSubtype().equals(HistoryFilterItem.DOORBELL)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_s_doorbel_on,null));
                }else if(item.getFilterSubtype().equals(HistoryFilterItem.WALLPAD)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_wallpad_on2,null));
                }else {
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_unknown_activity,null));
                }
            } else if(item.getType().equals(HistoryFilterItem.TYPE_SCENARIO)){
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_apt_oval_history,null));
                // Only the scenario subtype sets an icon here; for other scenario subtypes the
                // icon view keeps whatever background it already had.
                if(item.getFilterSubtype().equals(HistoryFilterItem.scenario)){
                    iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_scenario_active,null));
                }
            } else if(item.getType().equals(HistoryFilterItem.TYPE_SECURITY)){
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_apt_oval_history,null));
                iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_system_security,null));
            } else if(item.getType().equals(HistoryFilterItem.TYPE_APT)){
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_apt_oval_history,null));
                iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_apt_white,null));
            } else {
                // Types not listed above fall back to the generic background and the unknown icon.
                iconFrame.setBackground(context
                        .getResources()
                        .getDrawable(R.drawable.background_etc_oval_history,null));
                iconImage.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_sensor_unknown_activity,null));
            }
        }

        //time, date 세팅
        Date date = new Date(item.getCreateTime());
        // The creation time is taken as epoch milliseconds by the Date constructor. It and the
        // current time go through the same formatters, using the default locale and time zone.
        Date present = Calendar.getInstance().getTime();
        SimpleDateFormat simpleFormatDay = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat simpleFormatMonth = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat simpleFormatYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat simpleFormatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String year = simpleFormatYear.format(date)+".";
        String month = simpleFormatMonth.format(date)+".";
        String day = simpleFormatDay.format(date);
        String time = simpleFormatTime.format(date);
        String presentYear = simpleFormatYear.format(present)+".";
        String presentMonth = simpleFormatMonth.format(present)+".";
        String presentDay = simpleFormatDay.format(present);

        StringBuffer dateBuf = new StringBuffer();
        StringBuffer presnetBuf = new StringBuffer();
        // Both buffers read as the four-digit year, a dot, a space, the two-digit month, a dot, a
        // space and the two-digit day. Equal strings therefore mean the same calendar day on the
        // device, and such an entry shows the localized today string instead of its date.
        dateBuf.append(year).append(" ").append(month).append(" ").append(day);
        presnetBuf.append(presentYear).append(" ").append(presentMonth).append(" ").append(presentDay);
        if(dateBuf.toString().equals(presnetBuf.toString())){
            dateText.setText(context.getResources().getString(R.string.history_filter_today));
        } else {
            dateText.setText(dateBuf);
        }
        // The time is always 24-hour HH:mm, whichever date text was chosen.
        timeText.setText(time);

        messageText.setText(item.getMessage());
        // The title joins the home nickname, the history_of string, a space, and then the target
        // nickname.
        StringBuffer title = new StringBuffer();
        title.append(item.getHomeNickname())
                .append(context.getResources().getString(R.string.history_of)).append(" ")
                .append(item.getTargetNickname());
        titleText.setText(title.toString());

        // executePendingBindings applies the new presenter and item at once, so a recycled row
        // does not draw with the previous entry's bound values.
        getBinding().setPresenter(HistoryItemViewHolder.this);
        getBinding().setItem(item);
        getBinding().executePendingBindings();
    }

    /**
     * An AsyncTask: onPreExecute and onPostExecute run on the UI thread, and doInBackground runs
     * on a worker thread.
     */
    private class ImageDownloadTask extends AsyncTask {
        /**
         * A snapshot of the holder's item taken when the task is created, compared with the item
         * field once the result arrives.
         */
        private final HistoryItem taskItem = item;

        @Override
        protected void onPreExecute() {
            Log.i("Async-ImageDownloader", "onPreExecute Called");
            // The spinner stays visible for the whole download and is hidden in onPostExecute
            // whatever the outcome.
            loadingProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(Object[] objects) {
            Log.i("Async-ImageDownloader", "doInBackground Called");
            Bitmap image = null;
            image = downloadBitmap();
            return image;
        }

        @Override
        protected void onPostExecute(Object result) {
            Log.i("Async-ImageDownloader", "onPostExecute Called");
            loadingProgress.setVisibility(View.GONE);
            // result is null when there was no path, the connection threw IOException, or the
            // bytes could not be decoded; then, or when the holder was rebound to another item
            // meanwhile, the capture view is left unchanged.
            if (result != null && taskItem == item && item.getSdbData() != null && item.getSdbData().getFileKind() != null) {
                captureImage.setImageBitmap((Bitmap) result);
                captureImage.setTag(item.getSdbData().getFileKind());
                captureImage.setClipToOutline(true);
            }
        }

        /**
         * Opens an HTTP connection to the preview URL and decodes the response body into a Bitmap.
         * decodeStream yields null when the bytes are not an image. Any IOException, including a
         * malformed URL, is printed and turns into null.
         */
        private Bitmap downloadBitmap() {
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = null;
                // The path is read from the holder's item field as it stands when the worker
                // thread runs.
                if(item.getSdbData() != null && item.getSdbData().getFilePath() != null) {
                    // videos show their thumbnail, images the file itself
                    if(item.getSdbData().getFileKind().equals("video")) {
                        conn = (HttpURLConnection) new URL(item.getSdbData().getThumbnailPath())
                                .openConnection();
                    } else {
                        conn = (HttpURLConnection) new URL(item.getSdbData().getFilePath())
                                .openConnection();
                    }
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    // The connection is closed only after the stream has been fully decoded into
                    // the bitmap.
                    conn.disconnect();
                    return bitmap;
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Tap handler for image previews. It posts IMAGE_CLICKED with the bound item and position on
     * the default EventBus, and does nothing while selection mode is on.
     */
    public void onImageClick(View view){
        if (!selectionMode) {
            EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.IMAGE_CLICKED, item,  position));
        }
    }

    /**
     * Tap handler for video previews, posting VIDEO_CLICKED under the same selection-mode rule as
     * onImageClick.
     */
    public void onVideoClick(View view){
        if (!selectionMode) {
            EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.VIDEO_CLICKED, item,  position));
        }
    }

    /**
     * Entry point for the adapter. bindItem first stores the item, position and mode; then
     * loadPreview may start a download that captures that item.
     */
    public void bind(HistoryItem item , int position, boolean selectionMode){
        bindItem(item, position, selectionMode);
        loadPreview(item);
    }
}
