package com.example.videoplayer.Model;

import android.graphics.Bitmap;

/**
 * Data for one list row: the title and the Bitmap shown with it.
 */
public class Space {
    String name;
    Bitmap uri;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getUri() {
        return uri;
    }

    public void setUri(Bitmap uri) {
        this.uri = uri;
    }
}
