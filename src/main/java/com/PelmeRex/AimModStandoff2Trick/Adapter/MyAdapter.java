/*
 * Binds an array of MyListData to list_item rows, each showing the entry's title and list image. A
 * tap builds an intent for Detail_Activity carrying the row's position plus the entry's image ids
 * and step texts, and starts it from the context given to the constructor. Detail_Activity reads
 * back the same extra keys. The array is used as given, and its length is the item count.
 */
package com.PelmeRex.AimModStandoff2Trick.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeRex.AimModStandoff2Trick.Activity.Detail_Activity;
import com.PelmeRex.AimModStandoff2Trick.R;

/** The home list: each entry's list image and title; a tap opens the entry's detail screen. */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private final MyListData[] listdata;
    /**
     * Starts Detail_Activity on each tap, so it has to be a context that can start activities. The
     * home screen's Activity works.
     */
    private final Context context;

    public MyAdapter(MyListData[] listdata, Context context) {
        this.listdata = listdata;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params for the row's root.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MyListData data = listdata[position];
        holder.textView.setText(data.getTitle());
        holder.imageView.setImageResource(data.getImgId());
        // The listener closes over this row's data. When a recycled holder is bound again, the
        // listener is replaced, so the extras always come from the entry bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Detail_Activity.class);
                // The position is read from the holder at tap time, not from the bind argument.
                // Detail_Activity uses it as the index into Name_item for the title.
                intent.putExtra("position", holder.getAdapterPosition());
                intent.putExtra("imageId", data.getImgId());
                intent.putExtra("step1", data.getStep1());
                intent.putExtra("step2", data.getStep2());
                intent.putExtra("imagestep1", data.getImgstp1());
                intent.putExtra("imagestep2", data.getImgstp1());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }

    /**
     * Looks up the row's two views once, at creation, so each bind only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
