/*
 * Feeds a list of Space items to a RecyclerView: each new row is inflated from the listitem layout
 * and wrapped in a MyViewHolder, and binding copies the name and bitmap of the item at that
 * position into it. The list is kept by reference, so the row count follows its current size.
 */
package com.example.videoplayer.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.videoplayer.Model.Space;
import com.example.videoplayer.R;
import com.example.videoplayer.ViewHolders.MyViewHolder;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
    Context c;
    ArrayList<Space> spaces;

    public MyAdapter(Context ctx, ArrayList<Space> spaces){
        this.c=ctx;
        this.spaces=spaces;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(c).inflate(R.layout.listitem,viewGroup,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Space s=spaces.get(i);

        myViewHolder.nameTxt.setText(s.getName());
        myViewHolder.img.setImageBitmap(s.getImage());

    }

    @Override
    public int getItemCount() {
        return spaces.size();
    }
}
