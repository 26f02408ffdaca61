/*
 * Robolectric tests of the main screen. They check that it shows the toolbar and the Videos and
 * Folders tabs, and that each tab lists what is on the emulated external storage. Empty files are
 * created before the activity starts, because the shared scan runs once, when the first tab is
 * built. Only names and extensions decide what counts as a video.
 */
package com.example.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.videoplayer.Fragments.FoldersFragment;
import com.example.videoplayer.Fragments.VideoFragment;
import com.example.videoplayer.ViewPagerAdapters.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built lazily by tab(), so a test can create its files first. After that, the scan result is
     * fixed for this activity.
     */
    private MainActivity activity;

    private RecyclerView tab(int position) {
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.ViewPager);
        // Runs the pending main-looper work so the pages' views exist before getView is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static ArrayList<String> titles(RecyclerView list) {
        ArrayList<String> titles = new ArrayList<>();
        // Reads only the child rows that have been laid out, so the tests keep their lists short.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }

    private static void touch(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // createNewFile returns false for a file that already exists, so each path is touched once
        // per test.
        assertTrue(file.createNewFile());
    }

    @Test
    public void showsToolbarAndTheVideosAndFoldersTabs() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.TabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Videos", tabs.getTabAt(0).getText());
        assertEquals("Folders", tabs.getTabAt(1).getText());
        assertTrue(activity.findViewById(R.id.Toolbar).isShown());
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.ViewPager)).getAdapter();
        assertTrue(pages.getItem(0) instanceof VideoFragment && pages.getItem(0).isAdded());
        assertTrue(pages.getItem(1) instanceof FoldersFragment && pages.getItem(1).isAdded());
    }

    @Test
    public void videosTabListsEachVideoAndPlaysTheTappedOne() throws Exception {
        // notes.txt checks that names without a video extension are skipped; a.MP4 checks that
        // matching ignores case.
        touch("Movies/b.mkv");
        touch("Movies/notes.txt");
        touch("DCIM/Camera/a.MP4");
        RecyclerView videos = tab(0);
        // DCIM/Camera/a.MP4 sorts before Movies/b.mkv, so b.mkv is row 1, the row clicked below.
        assertEquals("[a.MP4, b.mkv]", titles(videos).toString());

        videos.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("path", play.getStringExtra("Type"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Movies/b.mkv").getPath(),
                play.getStringExtra("videofilename"));
        assertEquals("b.mkv", play.getStringExtra("name"));
    }

    @Test
    public void foldersTabListsEachFolderHoldingAVideo() throws Exception {
        touch("Movies/a.mp4");
        touch("Movies/b.webm");
        touch("DCIM/c.3gp");
        touch("Documents/notes.txt");
        // Movies holds two videos but gives one row, Documents holds none and gives no row, and
        // DCIM sorts first.
        assertEquals("[DCIM, Movies]", titles(tab(1)).toString());
    }

    @Test
    public void emptyStorageListsNothing() {
        // With no files created, both tabs have zero rows.
        assertEquals(0, tab(0).getAdapter().getItemCount());
        assertEquals(0, tab(1).getAdapter().getItemCount());
    }
}
