/*
 * Shows one disease entry from the Realtime Database node "Penyakit". onCreate binds the views,
 * styles the collapsing toolbar and reads the entry key from the "PenyakitId" extra. When that key
 * is non-empty, getDetailPenyakit attaches a value listener on that child, which fills the name,
 * description, treatment and symptom text views and loads the background image with Picasso. The
 * key and the listener are kept in fields so that onDestroy can detach the same listener from the
 * same child.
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
import com.garritia.check_ap.Model.Penyakit;
import com.garritia.check_ap.R;

public class DetailPenyakit extends AppCompatActivity {

    TextView penyakitName,penyakitKet,penyakitTanda,penyakitMeng;
    ImageView bckImage,penyakitImage;
    CollapsingToolbarLayout collapsingToolbarLayout;

    FirebaseDatabase database;
    DatabaseReference databaseReference;

    Penyakit currentPenyakit;
    /**
     * Starts empty so that onCreate only queries when the intent supplies a key. onDestroy reuses
     * the key to reach the child the listener was added to.
     */
    String penyakit = "";
    /**
     * Stays null until getDetailPenyakit runs, so onDestroy removes nothing when no query was
     * made.
     */
    ValueEventListener detailListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_penyakit);

        database = FirebaseDatabase.getInstance();
        // Entries are looked up as direct children of this node, using the key passed in the
        // "PenyakitId" extra.
        databaseReference = database.getReference("Penyakit");

        //Initiate View
        penyakitName = findViewById(R.id.penyakit_name);
        penyakitKet = findViewById(R.id.penyakit_description);
        penyakitMeng = findViewById(R.id.penyakit_mengatasi);
        penyakitTanda = findViewById(R.id.penyakit_tanda);
        bckImage = findViewById(R.id.bck_Penyakit);

        collapsingToolbarLayout=findViewById(R.id.collapsing);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandeAppbar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapseAppBar);

        if (getIntent() != null)
            penyakit = getIntent().getStringExtra("PenyakitId");
        if (!penyakit.isEmpty())
        {
            getDetailPenyakit(penyakit);
        }
    }

    private void getDetailPenyakit(String penyakit) {
        // addValueEventListener stays attached until onDestroy. onDataChange therefore runs on the
        // first load and again each time this child changes, and every run refills all views.
        detailListener = databaseReference.child(penyakit).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Maps the snapshot's fields onto a Penyakit object.
                currentPenyakit = dataSnapshot.getValue(Penyakit.class);
                // A missing or deleted entry reads as null and leaves the views as they are.
                if (currentPenyakit == null)
                    return;
                //Set Image
                Picasso.get().load(currentPenyakit.getBackground())
                        .into(bckImage);

                penyakitName.setText(currentPenyakit.getName());
                penyakitKet.setText(currentPenyakit.getKeterangan());
                // Each text view takes a different Penyakit field, so a view keeps its layout text
                // only if the entry is missing.
                penyakitMeng.setText(currentPenyakit.getMengatasi());
                penyakitTanda.setText(currentPenyakit.getTanda());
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
            databaseReference.child(penyakit).removeEventListener(detailListener);
    }
}
