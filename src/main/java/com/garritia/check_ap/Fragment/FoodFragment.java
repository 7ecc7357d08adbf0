/*
 * Lists every child of the "Makan" node in a RecyclerView and opens DetailMakanan for a tapped
 * row. onViewCreated sets up the list and calls loadMakan. loadMakan's FirebaseRecyclerAdapter
 * maps each child to a Makanan and fills a MenuMakanan holder with its name, description and
 * image. The row's database key is passed on as the "MakanId" extra. onDestroyView cleans up the
 * adapter made for that view.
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
import com.garritia.check_ap.Detail.DetailMakanan;
import com.garritia.check_ap.Interface.ItemClickListener;
import com.garritia.check_ap.Model.Makanan;
import com.garritia.check_ap.R;
import com.garritia.check_ap.ViewHolder.MenuMakanan;

public class FoodFragment extends Fragment {

    FirebaseDatabase database;
    DatabaseReference MakananDatabase;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    FirebaseRecyclerAdapter<Makanan,MenuMakanan> adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_makanan,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        database = FirebaseDatabase.getInstance();
        MakananDatabase = database.getReference("Makan");

        recyclerView = view.findViewById(R.id.recycler_makan);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMakan();
    }

    private void loadMakan() {
        // The adapter itself listens to MakananDatabase and keeps the rows in step with added,
        // changed or removed children. content_makanan is the row layout inflated into each
        // MenuMakanan.
        adapter = new FirebaseRecyclerAdapter<Makanan, MenuMakanan>(Makanan.class,R.layout.content_makanan,MenuMakanan.class,MakananDatabase) {
            @Override
            protected void populateViewHolder(MenuMakanan viewHolder, Makanan model, int position) {

                viewHolder.textname.setText(model.getName());
                viewHolder.textket.setText(model.getDeskripsi());
                // The list uses the image field, while DetailMakanan loads the background field.
                Picasso.get().load(model.getImage()).into(viewHolder.imageMakanan);

                // A new listener is set each time a holder is rebound, so it always refers to the
                // row it currently shows. The onClick position parameter shadows
                // populateViewHolder's, so getRef uses the position that the click reports.
                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {

                        Intent foodDetail = new Intent(getContext(), DetailMakanan.class);
                        foodDetail.putExtra("MakanId",adapter.getRef(position).getKey()); //Send the item key to DetailMakanan
                        startActivity(foodDetail);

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
