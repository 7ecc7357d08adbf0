/*
 * A RecyclerView row holder for drug items: the adapter sets the text and image views, and
 * setItemClickListener gives the listener that every tap on the row calls.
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
 * Holds one content_obat row and forwards taps on the whole row to an ItemClickListener.
 */
public class MenuObat extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView textname, textket;
    public ImageView imageObat;

    /**
     * Has to be given before a tap arrives, because onClick uses it unchecked.
     */
    private ItemClickListener itemClickListener;

    public MenuObat(@NonNull View itemView) {
        super(itemView);

        textname = itemView.findViewById(R.id.nameDrug);
        textket = itemView.findViewById(R.id.ketDrug);

        imageObat = itemView.findViewById(R.id.imageDrug);

        itemView.setOnClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Passes the row's adapter position, which is -1 (NO_POSITION) while the adapter's data is
        // changing, and always false as the last argument.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }
}
