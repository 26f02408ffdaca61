/*
 * Robolectric test of PlayActivity started with a file-path intent. It checks that the video view
 * gets the path and is started, that the title shows the name, and that each button does its job.
 */
package com.example.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void playsAFileAndAnswersItsButtons() {
        Intent intent = new Intent().putExtra("Type", "path")
                .putExtra("videofilename", "/sdcard/Movies/a.mp4").putExtra("name", "a.mp4");
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video));
        assertEquals("/sdcard/Movies/a.mp4", video.getVideoPath());
        // ShadowVideoView records start() as the START state, which shows that playback was asked
        // to begin.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("a.mp4", ((TextView) activity.findViewById(R.id.videoTitle)).getText().toString());

        activity.findViewById(R.id.rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The rotate button goes by the current configuration. In portrait it asks for landscape;
        // once the qualifiers switch to land, the same click asks for portrait.
        RuntimeEnvironment.setQualifiers("+land");
        activity.findViewById(R.id.rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        activity.findViewById(R.id.download).performClick();
        // For download, the test checks only that this toast appears.
        assertEquals("Coming Soon, On Next Update", ShadowToast.getTextOfLatestToast());

        // The back button must finish the activity.
        activity.findViewById(R.id.backorfinishplay).performClick();
        assertTrue(activity.isFinishing());
    }
}
