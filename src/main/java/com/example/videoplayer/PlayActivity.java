/*
 * Plays one video whose source is picked by the Type extra. "path" plays the file named by
 * videofilename and shows the name extra as title. "uri" parses the url extra and shows its last
 * path segment as title. The back button finishes the activity, the rotate button swaps between
 * portrait and landscape, and the download button only shows a toast.
 */
package com.example.videoplayer;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.concurrent.ScheduledExecutorService;

public class PlayActivity extends AppCompatActivity {

    private ImageView mBack;
    private VideoView mVideoView;
    private int duration = 0, current = 0;
    private MediaController controller;
    private TextView mDuration, mCurrent, mTitle;
    private SeekBar mSeekbar;
    private String type, url, path;
    private ImageView mDownload, mRotate;
    ScheduledExecutorService mScheduledExecutorService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        mBack = findViewById(R.id.backorfinishplay);
        mTitle = findViewById(R.id.videoTitle);
        mDownload = findViewById(R.id.download);
        mRotate = findViewById(R.id.rotate);

        controller = new MediaController(this);
        mVideoView = findViewById(R.id.video);

        // The Type extra must be present, since equals is called on it below. Any value other than
        // "path" or "uri" leaves the video unset and the title as the layout gives it.
        type = getIntent().getStringExtra("Type");

        mDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PlayActivity.this, "Coming Soon, On Next Update", Toast.LENGTH_SHORT).show();
            }
        });

        mRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current orientation, so a portrait screen is fixed
                // to landscape and any other state to portrait; the requested orientation then
                // stays fixed until changed again.
                if (getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
        });


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (type.equals("path")) {
            path = getIntent().getStringExtra("videofilename");
            mVideoView.setVideoPath(path);
            mVideoView.setMediaController(controller);
            mVideoView.start();
            String name = getIntent().getStringExtra("name");
            mTitle.setText(name);

        } else if (type.equals("uri")) {

            url = getIntent().getStringExtra("url");
            mVideoView.setVideoURI(Uri.parse(url));
            mVideoView.setMediaController(new MediaController(this));
            mVideoView.start();
            // Takes everything after the last '/', so a url ending in /videos/clip.mp4 gives
            // clip.mp4. With no '/', lastIndexOf returns -1 and the whole string becomes the
            // title.
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            mTitle.setText(fileName);
        }
    }
}
