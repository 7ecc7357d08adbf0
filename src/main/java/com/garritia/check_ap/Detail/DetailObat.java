/*
 * Shows one medicine entry from the Realtime Database node "Obat". onCreate binds the views,
 * styles the collapsing toolbar and reads the entry key from the "ObatId" extra. When that key is
 * non-empty, getDetailObat attaches a value listener on that child, which fills the name,
 * description and two medicine text views and loads the background image with Picasso. The key and
 * the listener are kept in fields so that onDestroy can detach the same listener from the same
 * child.
 */
package com.garritia.check_ap.Detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.garritia.check_ap.Model.Obat;
import com.garritia.check_ap.R;

public class DetailObat extends AppCompatActivity {

    TextView obatName,obat2,obatKet,obat1;
    ImageView bckImage;
    CollapsingToolbarLayout collapsingToolbarLayout;

    FirebaseDatabase database;
    DatabaseReference databaseReference;

    Obat currentObat;
    /**
     * Starts empty so that onCreate only queries when the intent supplies a key. onDestroy reuses
     * the key to reach the child the listener was added to.
     */
    String obat = "";
    /**
     * Stays null until getDetailObat runs, so onDestroy removes nothing when no query was made.
     */
    ValueEventListener detailListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_obat);

        database = FirebaseDatabase.getInstance();
        // Entries are direct children of this node, keyed by the id that DrugFragment sends.
        databaseReference = database.getReference("Obat");

        //Initiate View
        obatName = findViewById(R.id.NameObat);
        bckImage = findViewById(R.id.bck_Obat);
        obatKet = findViewById(R.id.penyakit_gejala);
        obat1 = findViewById(R.id.Antibiotik);
        obat2 = findViewById(R.id.Antidiare);


        collapsingToolbarLayout=findViewById(R.id.collapsing);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandeAppbar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapseAppBar);

        // The key arrives under "ObatId", the extra name DrugFragment uses when it opens this
        // screen.
        if (getIntent() != null)
            obat = getIntent().getStringExtra("ObatId");
        if (!obat.isEmpty())
        {
            getDetailObat(obat);
        }
    }

    private void getDetailObat(String obat) {
        // addValueEventListener stays attached until onDestroy. onDataChange therefore runs on the
        // first load and again each time this child changes, and every run refills all views.
        detailListener = databaseReference.child(obat).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Maps the snapshot's fields onto an Obat object.
                currentObat = dataSnapshot.getValue(Obat.class);
                // A missing or deleted entry reads as null and leaves the views as they are.
                if (currentObat == null)
                    return;
                //Set Image
                Picasso.get().load(currentObat.getBackground())
                        .into(bckImage);

                obatName.setText(currentObat.getName());
                obatKet.setText(currentObat.getKeterangan());
                obat1.setText(currentObat.getObat1());
                obat2.setText(currentObat.getObat2());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new reference built from the same key points at the same child path, which is enough
        // to detach the listener added there.
        if (detailListener != null)
            databaseReference.child(obat).removeEventListener(detailListener);
    }
}
