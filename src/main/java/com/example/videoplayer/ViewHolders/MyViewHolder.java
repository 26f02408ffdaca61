/*
 * Holds the title text view and icon image view of one list row. They are looked up once when the
 * row is created, so binding can set them directly.
 */
package com.example.videoplayer.ViewHolders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.videoplayer.R;

public class MyViewHolder extends RecyclerView.ViewHolder{
    public TextView nameTxt;
    public ImageView img;
    public MyViewHolder(@NonNull View itemView) {
        super(itemView);
        nameTxt=itemView.findViewById(R.id.txtTitle);
        img=itemView.findViewById(R.id.imgIcon);
    }
}
