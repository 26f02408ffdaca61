/*
 * Shows an interstitial ad while the app starts, then hands off to the next screen. Once the ad
 * loads it is shown, and the activity moves on at the first of three events: the ad fails to load,
 * the ad is closed, or TIME_OUT milliseconds pass after it opens. If the activity was launched
 * with a data URI, that URI goes to PlayActivity as a "uri" source; otherwise MainActivity opens.
 */
package com.example.videoplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {

/**
 * Delay in milliseconds, 4000 here, between the ad opening and the forced move to the next screen.
 */
private static int TIME_OUT=4000;
    private InterstitialAd mInterstitialAd;
    private Handler mHandler = new Handler();
    private Uri data;
    private Intent launchIntent, mainIntent, playIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        launchIntent = getIntent();

        mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts the target in a fresh task, so Back from it does not
        // return to this splash screen.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        playIntent = new Intent(SplashActivity.this, PlayActivity.class);
        playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
                Toast.makeText(SplashActivity.this, "ad Skips after 3 Second", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                if (launchIntent != null && launchIntent.getData() != null) {
                    launchIntent = getIntent();
                    data = launchIntent.getData();
                    // The launch data is passed as a string under the url key with Type set to
                    // uri, the pair PlayActivity's uri branch reads.
                    playIntent.putExtra("url", data.toString());
                    playIntent.putExtra("Type", "uri");
                    startActivity(playIntent);
                    finish();

                } else {
                    startActivity(mainIntent);
                    finish();
                }
            }

            @Override
            public void onAdOpened() {
                // Moves on after TIME_OUT even if the user never closes the ad; this pending
                // runnable is the one onAdClosed cancels.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (launchIntent != null && launchIntent.getData() != null) {
                            launchIntent = getIntent();
                            data = launchIntent.getData();
                            playIntent.putExtra("url", data.toString());
                            playIntent.putExtra("Type", "uri");
                            startActivity(playIntent);
                            finish();

                        } else {
                            startActivity(mainIntent);
                            finish();
                        }
                    }
                }, TIME_OUT);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Drops the pending timeout runnable first, so closing the ad before TIME_OUT does
                // not start the next screen a second time.
                mHandler.removeCallbacksAndMessages(null);
                if (launchIntent != null && launchIntent.getData() != null) {
                    launchIntent = getIntent();
                    data = launchIntent.getData();
                    playIntent.putExtra("url", data.toString());
                    playIntent.putExtra("Type", "uri");
                    startActivity(playIntent);
                    finish();

                } else {
                    startActivity(mainIntent);
                    finish();
                }
            }
        });
    }
}
