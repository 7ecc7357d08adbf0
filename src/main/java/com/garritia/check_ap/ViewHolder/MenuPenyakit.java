/*
 * Holds the views of one content_sick row and forwards taps on the whole row to an
 * ItemClickListener. SickFragment fills the name, description and image views while binding, and
 * calls setItemClickListener at that point. onClick calls the listener directly, so it must be set
 * before the row can be tapped.
 */
package com.garritia.check_ap.ViewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garritia.check_ap.Interface.ItemClickListener;
import com.garritia.check_ap.R;

public class MenuPenyakit extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView textname, textket, texttan, textmen;
    public ImageView imagesick;

    private ItemClickListener itemClickListener;

    public MenuPenyakit(@NonNull View itemView) {
        super(itemView);

        textname = itemView.findViewById(R.id.nameSick);
        textket = itemView.findViewById(R.id.ketSick);

        imagesick = itemView.findViewById(R.id.imageSick);

        // The holder itself handles taps on the whole row, rather than on single child views.
        itemView.setOnClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition gives the row's current place in the adapter, which can be
        // RecyclerView.NO_POSITION while an update is pending. isLongClick is false here because
        // only plain clicks are wired.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }
}
