/*
 * Shows the video for one history record. onViewCreated binds the layout and calls initViews,
 * which wires the controls and starts a VideoDownloadTask. The task copies the file at the item's
 * path into app storage on a background thread, then plays it on the UI thread. The item comes in
 * through the constructor and is shared by the view setup and the task. The VideoView tag holds
 * the item's file kind until the download ends, then the local file path on success or null
 * otherwise.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.HistoryVideoBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The lint suppression allows a fragment whose only constructor takes an argument, so the history
 * record must be passed in when the fragment is created.
 */
@SuppressLint("ValidFragment")
public class HistoryVideoFragment extends BaseBindingFragment<HistoryVideoBinding> {

    private ProgressBar loadingProgress;
    private VideoView videoView;
    /**
     * Source of the video path and file kind; read by both initViews and the download task.
     */
    private HistoryItem historyItem;

    public HistoryVideoFragment(HistoryItem item) {
        historyItem = item;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_history_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs the inflated view. Runs only from onViewCreated after the host check passes, and
     * always ends by starting the download.
     */
    private void initViews(View view, Bundle savedInstanceState) {

        getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);

        getBinding().mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        loadingProgress = (ProgressBar) view.findViewById(R.id.pb_loading);
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        videoView = (VideoView) view.findViewById(R.id.vv_record_video);
        // The controller and the VideoView are linked in both directions so the on-screen controls
        // can drive playback.
        MediaController mediaController = new MediaController(getContext());
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        // Only fills an empty tag, so a tag already present is kept; onPostExecute later replaces
        // it with the local path or null.
        if(videoView.getTag() == null)
            videoView.setTag(historyItem.getSdbData().getFileKind());

        new VideoDownloadTask().execute();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the server host is empty, nothing is bound, no listeners are attached, no download
        // starts and notifications are left alone.
        if (ServerConfig.serverHost.isEmpty()) return;
        getBinding().setViewModel(this);
        initViews(view, savedInstanceState);

        // The root view must be focusable and hold focus, or the key listener below never receives
        // the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener(){
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                Log.i("TAG", "keyCode: " + keyCode);
                // Acts only on key-up, so one back press pops the stack once; returning true
                // consumes it, and other keys pass through.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i("TAG", "onKey Back listener is working!!!");
                    getFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        } );
        // Clears every notification this app has posted once the screen is shown.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * A raw AsyncTask, so the background result arrives as Object and onPostExecute casts it back
     * to File.
     */
    private class VideoDownloadTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            Log.i("Async-" + "videoDownloader", "onPreExecute Called");
            // Runs on the UI thread before doInBackground, so the spinner shows while the download
            // runs.
            loadingProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected File doInBackground(Object... params) {
            Log.i("Async-" + "videoDownloader", "doInBackground Called");
            return downloadVideo();
        }

        @Override
        protected void onPostExecute(Object result) {
            Log.i("Async-" + "videoDownloader", "onPostExecute Called");
            loadingProgress.setVisibility(View.GONE);


            File videoFile = (File) result;

            // Playback starts only when a file was stored and nothing is already playing; a null
            // result from any failure clears the tag.
            if(videoFile != null && !videoView.isPlaying()){
                videoView.setVideoPath(videoFile.getAbsolutePath());
                videoView.start();
                videoView.setTag(videoFile.getAbsolutePath());
            }
            else{
                videoView.setTag(null);
            }
        }

        /**
         * Runs off the UI thread. Returns the stored file, or null when the path is null or any
         * exception occurs.
         */
        private File downloadVideo() {
            InputStream input;
            try{
                String videoFullPath = historyItem.getSdbData().getFilePath();
                if(videoFullPath == null) return null;
                URL url = new URL(videoFullPath);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                input = connection.getInputStream();

                // The local name is the text after the last slash, so ".../rec/a.mp4" becomes
                // "a.mp4"; a file already under that name is overwritten.
                String videoName = videoFullPath.substring(videoFullPath.lastIndexOf('/') + 1, videoFullPath.length());
                // Files go to a subfolder of the app's private files directory, which is created
                // on first use.
                File dir = new File(getContext().getFilesDir(), "HTHome_Video");
                if (!dir.exists())
                    dir.mkdir();
                File videoFile = new File(dir, videoName);
                FileOutputStream storeStream = new FileOutputStream(videoFile);
                int count;
                byte[] buffer = new byte[1024];
                // Copies 1024 bytes at a time until read returns -1 at end of stream.
                while( (count=input.read(buffer)) > 0 ){
                    storeStream.write(buffer,0,count);
                }
                storeStream.close();
                connection.disconnect();

                return videoFile;
            }catch (MalformedURLException e){
                e.printStackTrace();
            }catch (IOException e) {
                e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}
