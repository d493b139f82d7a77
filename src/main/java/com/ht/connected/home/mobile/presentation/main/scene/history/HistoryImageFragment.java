/*
 * Shows one history entry's captured picture full screen. onViewCreated does nothing when
 * ServerConfig.serverHost is empty. Otherwise it wires the on-screen back button and the hardware
 * back key to pop the back stack, clears all notifications and starts ImageDownloadTask. The task
 * shows the loading spinner, fetches the item's file path over HTTP on a background thread and
 * decodes it into a Bitmap. Back on the main thread it hides the spinner and shows the bitmap in
 * the PhotoView.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.HistoryPhotoViewBinding;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("ValidFragment")
public class HistoryImageFragment extends BaseBindingFragment<HistoryPhotoViewBinding> {

    private HistoryItem historyItem;

    private ProgressBar loadingProgress;
    private PhotoView photoView;


    /**
     * The entry is passed only through this constructor, which is why the ValidFragment lint check
     * is suppressed on the class.
     */
    public HistoryImageFragment(HistoryItem historyItem) {
        this.historyItem = historyItem;
    }

    private void initViews(View view, Bundle savedInstanceState) {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);

        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        loadingProgress = (ProgressBar) view.findViewById(R.id.pb_loading);
        // progressBar is not declared in this class, so this sets the field inherited from
        // BaseBindingFragment.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        photoView = (PhotoView) view.findViewById(R.id.pv_capture_image);

        // The task starts only after the lookups above, because onPreExecute runs right away on
        // this thread and uses loadingProgress.
        new ImageDownloadTask().execute();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_history_image;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty host leaves the screen bare: no back handling, no notification clearing and no
        // download.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setLifecycleOwner(this);
        initViews(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.i("TAG", "keyCode: " + keyCode);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Log.i("TAG", "onKey Back listener is working!!!");
                        getFragmentManager().popBackStack();
                        return true; // pretend we've processed it
                    }
                }
                return false; // pass on to be processed as normal
            }
        });
        //clear up notification
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification the app has posted, not only the one about this
        // entry.
        manager.cancelAll();
    }

    /**
     * Raw AsyncTask, so doInBackground takes Object[] and onPostExecute gets an Object that must
     * be cast back to Bitmap.
     */
    private class ImageDownloadTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            Log.i("Async-ImageDownloader", "onPreExecute Called");
            loadingProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(Object[] params) {
            Log.i("Async-ImageDownloader", "doInBackground Called");
            return loadBitmap();
        }

        @Override
        protected void onPostExecute(Object result) {
            Log.i("Async-ImageDownloader", "onPostExecute Called");
            loadingProgress.setVisibility(View.GONE);

            // The result is null when there is no path, the request throws, or the stream does not
            // decode as an image. In that case the spinner is hidden and the PhotoView stays
            // empty.
            Bitmap image = (Bitmap) result;
            if (image != null) {
                photoView.setImageBitmap(image);
                // The tag carries the entry's file kind along with the shown image.
                photoView.setTag(historyItem.getSdbData().getFileKind());

                photoView.setClipToOutline(true);
            }
        }


        private Bitmap loadBitmap() {
            Bitmap bitmap;
            try {
                if (historyItem.getSdbData().getFilePath() == null)
                    return null;

                URL url = new URL(historyItem.getSdbData().getFilePath());
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setDoInput(true);
                con.connect();
                InputStream is = con.getInputStream();
                // decodeStream returns null rather than throwing when the bytes are not a
                // decodable image.
                bitmap = BitmapFactory.decodeStream(is);
                con.disconnect();
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
