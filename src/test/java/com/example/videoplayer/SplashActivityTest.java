/*
 * Robolectric tests of the splash screen, which is both the launcher entry and the target for
 * videos opened from other apps. It shows a toast, waits for its ad, then finishes and opens
 * MainActivity, or PlayActivity with a "uri" intent built from the incoming data.
 */
package com.example.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent leave(Intent launch) {
        // Resolving through the package manager checks that the manifest routes this intent to
        // SplashActivity before the activity is built with it.
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals("ad Skips after 3 Second", ShadowToast.getTextOfLatestToast());
        // Waiting 3999 ms and then 1 ms pins the delay at exactly 4000 ms. Nothing may start
        // before that point, and at that point the splash must finish and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchShowsTheAdThenOpensTheMainScreen() {
        Intent next = leave(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void videoFromAnotherAppIsPlayedByUrl() {
        String url = "https://example.com/media/clip.mp4";
        Intent next = leave(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/mp4"));
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("uri", next.getStringExtra("Type"));

        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        // The URL reaches the video view unchanged, and the title is its last path segment,
        // clip.mp4.
        assertEquals(url, shadowOf((VideoView) play.findViewById(R.id.video)).getVideoURIString());
        assertEquals("clip.mp4", ((TextView) play.findViewById(R.id.videoTitle)).getText().toString());
    }

    @Test
    public void closingTheAdOpensTheNextScreenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AdListener) getField(getField(splash, "mInterstitialAd"), "listener")).onAdClosed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // The closed ad and the timer both lead to the next screen, so this second check requires
        // that only one start happens.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
