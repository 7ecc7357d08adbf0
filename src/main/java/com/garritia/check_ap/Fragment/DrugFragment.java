/*
 * Lists every child of the "Obat" node in a RecyclerView and opens DetailObat for a tapped row.
 * onViewCreated sets up the list and calls loadDrug. loadDrug's FirebaseRecyclerAdapter maps each
 * child to an Obat and fills a MenuObat holder with its name, description and image. The row's
 * database key is passed on as the "ObatId" extra. onDestroyView cleans up the adapter made for
 * that view.
 */
package com.garritia.check_ap.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;
import com.garritia.check_ap.Detail.DetailObat;
import com.garritia.check_ap.Interface.ItemClickListener;
import com.garritia.check_ap.Model.Obat;
import com.garritia.check_ap.R;
import com.garritia.check_ap.ViewHolder.MenuObat;

public class DrugFragment extends Fragment {

    FirebaseDatabase database;
    DatabaseReference DrugDatabase;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    FirebaseRecyclerAdapter<Obat,MenuObat> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_obat,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        database = FirebaseDatabase.getInstance();
        DrugDatabase = database.getReference("Obat");

        recyclerView = view.findViewById(R.id.recycler_obat);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadDrug();
    }

    private void loadDrug() {
        // The adapter itself listens to DrugDatabase and keeps the rows in step with added,
        // changed or removed children. content_obat is the row layout inflated into each MenuObat.
        adapter = new FirebaseRecyclerAdapter<Obat, MenuObat>(Obat.class,R.layout.content_obat,MenuObat.class,DrugDatabase) {
            @Override
            protected void populateViewHolder(MenuObat viewHolder, Obat model, int position) {

                viewHolder.textname.setText(model.getName());
                viewHolder.textket.setText(model.getKeterangan());
                // The list uses the image field, while DetailObat loads the background field.
                Picasso.get().load(model.getImage()).into(viewHolder.imageObat);

                // A new listener is set each time a holder is rebound, so it always refers to the
                // row it currently shows. The onClick position parameter shadows
                // populateViewHolder's, so getRef uses the position that the click reports.
                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {
                        Intent drugDetail = new Intent(getContext(), DetailObat.class);
                        drugDetail.putExtra("ObatId",adapter.getRef(position).getKey()); //Send the item key to DetailObat
                        startActivity(drugDetail);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter listening to the database, as onViewCreated makes a new one.
        adapter.cleanup();
    }

}
