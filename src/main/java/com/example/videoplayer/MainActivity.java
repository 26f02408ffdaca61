/*
 * Sets up the start screen. The StartApp SDK is initialised and its splash turned off before the
 * layout is set. Then a pager with a Videos tab and a Folders tab is built and tied to the tab
 * bar.
 */
package com.example.videoplayer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.example.videoplayer.Fragments.FoldersFragment;
import com.example.videoplayer.Fragments.VideoFragment;
import com.example.videoplayer.ViewPagerAdapters.ViewPagerAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    private TabLayout mTabLayout;
    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private ViewPagerAdapter mViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main);
        mViewPager = findViewById(R.id.ViewPager);
        mTabLayout = findViewById(R.id.TabLayout);
        mToolbar = findViewById(R.id.Toolbar);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Pages are added before setAdapter, and the order here is the tab order: Videos first,
        // Folders second.
        mViewPagerAdapter.AddFragment(new VideoFragment(), "Videos");
        mViewPagerAdapter.AddFragment(new FoldersFragment(), "Folders");
        mViewPager.setAdapter(mViewPagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
