/*
 * Shows each child of the "Penyakit" node in the Firebase Realtime Database as a row in a list,
 * and opens DetailPenyakit when a row is tapped. onViewCreated sets up the database reference and
 * the RecyclerView. loadSick then builds a FirebaseRecyclerAdapter that turns each child into a
 * Penyakit and binds it into a MenuPenyakit holder. The click handler reads the tapped row's key
 * through the same adapter field, and onDestroyView releases that adapter when the view goes.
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
import com.garritia.check_ap.Detail.DetailPenyakit;
import com.garritia.check_ap.Interface.ItemClickListener;
import com.garritia.check_ap.Model.Penyakit;
import com.garritia.check_ap.R;
import com.garritia.check_ap.ViewHolder.MenuPenyakit;

public class SickFragment extends Fragment {

    FirebaseDatabase database;
    /**
     * Points at the "Penyakit" node, which the adapter listens to, so it must be set before
     * loadSick runs.
     */
    DatabaseReference SickDatabase;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    FirebaseRecyclerAdapter<Penyakit, MenuPenyakit> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_penyakit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Database firebase
        database = FirebaseDatabase.getInstance();
        SickDatabase = database.getReference("Penyakit");

        recyclerView = view.findViewById(R.id.recycler_sick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // loadSick needs both SickDatabase and recyclerView, so it runs only after both are set
        // above.
        loadSick();
    }

    private void loadSick() {

        // Each child snapshot under SickDatabase becomes a Penyakit through Penyakit.class and is
        // shown with the content_sick layout in a MenuPenyakit holder. The adapter keeps
        // listening, so rows follow changes in the data.
        adapter = new FirebaseRecyclerAdapter<Penyakit, MenuPenyakit>(Penyakit.class, R.layout.content_sick, MenuPenyakit.class, SickDatabase) {
            @Override
            protected void populateViewHolder(MenuPenyakit viewHolder, final Penyakit model, final int position) {
                viewHolder.textname.setText(model.getName());
                viewHolder.textket.setText(model.getKeterangan());
                // Picasso treats the Image string as a URI and loads it into the row's image view
                // asynchronously.
                Picasso.get().load(model.getImage()).into(viewHolder.imagesick);

                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {
                        Intent sickDetails = new Intent(getContext(), DetailPenyakit.class);
                        // getKey returns the child's key under "Penyakit", so a child stored at
                        // Penyakit/abc sends "abc" to DetailPenyakit.
                        sickDetails.putExtra("PenyakitId", adapter.getRef(position).getKey());
                        startActivity(sickDetails);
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
