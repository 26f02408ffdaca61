/*
 * Finds video files by extension under external storage and shows them as rows, each with a frame
 * of the video. The scan runs once per activity, inside a ViewModel that both tabs share. A tap on
 * a row starts PlayActivity with the file's path and name. FoldersFragment reuses
 * findVideos(Fragment) and row, so both tabs depend on this one scan and this row format.
 */
package com.example.videoplayer.Fragments;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.videoplayer.Adapter.MyAdapter;
import com.example.videoplayer.Model.Space;
import com.example.videoplayer.PlayActivity;
import com.example.videoplayer.R;
import com.example.videoplayer.ViewHolders.MyViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists every video file on external storage; a tap plays it.
 */
public class VideoFragment extends Fragment {

    /**
     * These are compared with the lower-cased file name, so a.MP4 matches .mp4. Only the name's
     * ending counts, not the file's content.
     */
    private static final String[] EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov"};

    /**
     * The video files under external storage and its subfolders, scanned once for the activity
     * that shows both tabs.
     */
    public static class Videos extends ViewModel {
        /**
         * findVideos(Fragment) returns this list itself, so both tabs read the same list.
         */
        final ArrayList<File> files = new ArrayList<>();

        public Videos() {
            // The whole recursive scan runs here, so the first tab to be created pays for it and
            // later tabs get the stored result.
            findVideos(Environment.getExternalStorageDirectory(), files);
        }
    }

    /**
     * The provider is keyed to the hosting activity, so every tab gets the same Videos instance.
     * NewInstanceFactory calls its public no-argument constructor. getActivity() is used, so the
     * fragment must already be attached.
     */
    static ArrayList<File> findVideos(Fragment tab) {
        return new ViewModelProvider(tab.getActivity(), new ViewModelProvider.NewInstanceFactory())
                .get(Videos.class).files;
    }

    private static void findVideos(File dir, ArrayList<File> videos) {
        File[] files = dir.listFiles();
        // listFiles gives null for a path it cannot list, so such a folder is skipped and the scan
        // does not fail.
        if (files == null) return;
        // Sorting makes the order stable, and a subfolder's videos appear at that subfolder's
        // place in the order. So DCIM/Camera/a.MP4 comes before Movies/b.mkv.
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                findVideos(f, videos);
                continue;
            }
            for (String extension : EXTENSIONS) {
                if (f.getName().toLowerCase().endsWith(extension)) {
                    videos.add(f);
                    break;
                }
            }
        }
    }

    /**
     * A row titled with name, showing a frame of the video (none when it can't be read).
     */
    public static Space row(String name, File video) {
        Space s = new Space();
        s.setName(name);
        s.setImage(ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        return s;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is final so the click handler can read it. Row i is built from videos.get(i),
        // and that is what lets a tapped position map back to its file.
        final ArrayList<File> videos = findVideos(this);
        ArrayList<Space> spaces = new ArrayList<>();
        for (File video : videos) spaces.add(row(video.getName(), video));

        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setAdapter(new MyAdapter(getContext(), spaces) {
            @Override
            public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
                // The base binding fills the row first. The listener is then set again on every
                // bind, so a recycled view opens the video it currently shows.
                super.onBindViewHolder(myViewHolder, i);
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than taken from i, so the file
                        // matches where the row is now.
                        File video = videos.get(myViewHolder.getAdapterPosition());
                        Intent intent = new Intent(getContext(), PlayActivity.class);
                        // "path" tells PlayActivity to play a file path; SplashActivity sends the
                        // type "uri" instead.
                        intent.putExtra("Type", "path");
                        intent.putExtra("videofilename", video.getPath());
                        intent.putExtra("name", video.getName());
                        startActivity(intent);
                    }
                });
            }
        });
        return list;
    }
}
