/*
 * Holds the name and bitmap shown for one list row; both stay null until their setters are called.
 */
package com.example.videoplayer.Model;

import android.graphics.Bitmap;

public class Space {
    String name;
    Bitmap image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
