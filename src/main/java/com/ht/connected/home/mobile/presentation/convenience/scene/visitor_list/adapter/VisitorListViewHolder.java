/*
 * Binds one visitor row: the name, a registration date read from the JSON detail info, a delete
 * button shown only in delete mode, and a profile picture fetched over HTTP. Tapping delete posts
 * a DELETE_CLICKED VisitorListEvent on the default EventBus, carrying the face and the row
 * position. An AsyncTask loads the image and is started on each bind. The task remembers the face
 * it was created for and applies the bitmap only if the holder still shows that face, because
 * holders are reused for other rows while downloads are still running.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.VisitorListItemBinding;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.event.VisitorListEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitorListViewHolder extends BindingViewHolder<VisitorListItemBinding> {
    private PersonalInfoFace face;
    private int position;
    /**
     * Public copy of the flag last passed to bind; it decides whether the delete button is
     * visible.
     */
    public boolean deleteMode = false;

    private Context context;
    private TextView nameText;
    private TextView dateText;
    private ImageButton deleteButton;
    private ImageView profileImage;
    private LinearLayoutManager layoutManager;

    public VisitorListViewHolder(View itemView, LinearLayoutManager layoutManager) {
        super(itemView);
        this.context = itemView.getContext();
        this.layoutManager = layoutManager;
        profileImage = itemView.findViewById(R.id.iv_profile);
        nameText = itemView.findViewById(R.id.tv_profile_name);
        dateText = itemView.findViewById(R.id.tv_profile_date);
        deleteButton = itemView.findViewById(R.id.ib_delete);
    }

    /**
     * The face is kept in a field so that an image task can tell whether the holder still shows
     * the face it loaded.
     */
    private void populate(PersonalInfoFace face, int position, boolean deleteMode) {
        this.face = face;
        this.position = position;
        this.deleteMode = deleteMode;

        getBinding().textView2.setText(face.getFaceName());
        try {
            // A null detail string leaves the date text as it was, which on a reused holder is the
            // date of the row it showed before.
            if (face.getDetailInfo() != null) {
                // The detail string is parsed as a JSON object and its "date" value is shown as
                // text; malformed JSON or a missing "date" key throws JSONException, which is
                // printed and leaves the date text unchanged.
                JSONObject detailInfo = new JSONObject(face.getDetailInfo());
                String regDate = detailInfo.get("date").toString();
                getBinding().textView1.setText(regDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (deleteMode) {
            getBinding().imageButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().imageButton.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so the posted event carries this bind's face and
        // position and not those of an earlier row.
        getBinding().imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new VisitorListEvent(VisitorListEvent.Action.DELETE_CLICKED, face, position));
            }
        });

        getBinding().setPresenter(this);
        getBinding().setPersonalInfo(face);
        // Must run after this.face is assigned, because the task copies face when it is
        // constructed.
        new ImageDownloadTask().execute();
    }

    public void bind(PersonalInfoFace info, int position, boolean deleteMode) {
        populate(info, position, deleteMode);
    }

    private class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {
        /**
         * Captured when the task is created in populate, so it names the face bound at that moment
         * even if the holder is bound to another face before the download ends.
         */
        private final PersonalInfoFace taskFace = face;

        @Override
        protected void onPreExecute() {
            Log.i("Async-ImageDownloader", "onPreExecute Called");
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Log.i("Async-ImageDownloader", "doInBackground Called");
            return downloadImage();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            Log.i("Async-ImageDownloader", "onPostExecute Called");

            // The bitmap is applied only when decoding gave a result and the holder is still
            // bound to the face this task loaded.
            if (result != null && taskFace == face && face.getImageUrl() != null) {
                profileImage.setImageBitmap(result);
                profileImage.setClipToOutline(true);
            }
        }

        /**
         * Runs on the background thread and returns null when the face has no image URL, when
         * opening or reading the connection throws IOException, or when BitmapFactory cannot
         * decode the stream.
         */
        private Bitmap downloadImage() {
            try {
                if (taskFace.getImageUrl() == null) {
                    return null;
                }
                URL url = new URL(taskFace.getImageUrl());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                conn.disconnect();
                return bitmap;

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
