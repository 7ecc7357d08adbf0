/*
 * A RecyclerView row holder for food items: the adapter fills the public views and hands in a
 * listener, and a tap anywhere on the row reaches that listener with the row's position.
 */
package com.garritia.check_ap.ViewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garritia.check_ap.Interface.ItemClickListener;
import com.garritia.check_ap.R;

/**
 * Holds one content_makanan row and forwards taps on the whole row to an ItemClickListener.
 */
public class MenuMakanan extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView textname, textket;
    public ImageView imageMakanan;

    /**
     * Must be set before the row can be tapped, since onClick calls it directly.
     */
    private ItemClickListener itemClickListener;

    public MenuMakanan(@NonNull View itemView) {
        super(itemView);

        textname = itemView.findViewById(R.id.nameFood);
        textket = itemView.findViewById(R.id.ketFood);

        imageMakanan = itemView.findViewById(R.id.imageFood);

        itemView.setOnClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is the row's current place in the adapter, or NO_POSITION (-1) while
        // the adapter is changing; the third argument is always false here.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }
}
