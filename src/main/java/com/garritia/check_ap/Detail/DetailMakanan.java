/*
 * Shows one food entry from the Realtime Database node "Makan". onCreate binds the views, styles
 * the collapsing toolbar and reads the entry key from the "MakanId" extra. When that key is
 * non-empty, getDetailMakanan attaches a value listener on that child, which copies the Makanan
 * fields into the text views and loads its background image with Picasso. The key and the listener
 * are kept in fields so that onDestroy can detach the same listener from the same child.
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
import com.garritia.check_ap.Model.Makanan;
import com.garritia.check_ap.R;

public class DetailMakanan extends AppCompatActivity {

    TextView makananName,ketmakanan,fungsimakanan;
    ImageView bckImage;
    CollapsingToolbarLayout collapsingToolbarLayout;

    FirebaseDatabase database;
    DatabaseReference databaseReference;

    Makanan currentMakanan;
    /**
     * Starts empty so that onCreate only queries when the intent supplies a key. onDestroy reuses
     * the same key to find the child the listener was added to.
     */
    String makanan = "";
    /**
     * Stays null until getDetailMakanan runs, so onDestroy removes nothing when no query was made.
     */
    ValueEventListener detailListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_makanan);

        database = FirebaseDatabase.getInstance();
        // Entries are looked up as direct children of this node, keyed by the id that FoodFragment
        // sends.
        databaseReference = database.getReference("Makan");

        //Initiate View
        makananName = findViewById(R.id.nameMakanan);
        bckImage = findViewById(R.id.bck_Makanan);
        ketmakanan = findViewById(R.id.manfaat);
        fungsimakanan = findViewById(R.id.Fungsi);

        collapsingToolbarLayout=findViewById(R.id.collapsing);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandeAppbar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapseAppBar);

        // The key arrives under "MakanId", the extra name FoodFragment uses when it opens this
        // screen.
        if (getIntent() != null)
            makanan = getIntent().getStringExtra("MakanId");
        if (!makanan.isEmpty())
        {
            getDetailMakanan(makanan);
        }
    }

    private void getDetailMakanan(String makanan) {
        // addValueEventListener stays attached until onDestroy. onDataChange therefore runs on the
        // first load and again each time this child changes, and every run refills all views.
        detailListener = databaseReference.child(makanan).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Maps the snapshot's fields onto a Makanan object.
                currentMakanan = dataSnapshot.getValue(Makanan.class);
                // A missing or deleted entry reads as null and leaves the views as they are.
                if (currentMakanan == null)
                    return;
                //Set Image
                Picasso.get().load(currentMakanan.getBackground())
                        .into(bckImage);

                makananName.setText(currentMakanan.getName());
                ketmakanan.setText(currentMakanan.getDeskripsi());
                fungsimakanan.setText(currentMakanan.getFungsi());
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
            databaseReference.child(makanan).removeEventListener(detailListener);
    }
}
