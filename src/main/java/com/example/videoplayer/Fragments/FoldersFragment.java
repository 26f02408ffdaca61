/*
 * Builds the Folders tab from the video list VideoFragment already scanned for this activity. It
 * keeps the first video seen in each parent folder and shows one row per folder, titled with the
 * folder's name and showing a frame of that video.
 */
package com.example.videoplayer.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.videoplayer.Adapter.MyAdapter;
import com.example.videoplayer.Model.Space;
import com.example.videoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lists each folder that holds a video, shown with the first video found in it.
 */
public class FoldersFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The LinkedHashMap keeps folders in the order their first video was found, which follows
        // the sorted scan. The containsKey check keeps that first video rather than the last. Keys
        // are whole paths, so two folders with the same name give two rows with the same title.
        LinkedHashMap<File, File> folders = new LinkedHashMap<>();
        for (File video : VideoFragment.findVideos(this)) {
            if (!folders.containsKey(video.getParentFile())) folders.put(video.getParentFile(), video);
        }
        ArrayList<Space> spaces = new ArrayList<>();
        for (Map.Entry<File, File> folder : folders.entrySet()) {
            spaces.add(VideoFragment.row(folder.getKey().getName(), folder.getValue()));
        }

        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setAdapter(new MyAdapter(getContext(), spaces));
        return list;
    }
}
