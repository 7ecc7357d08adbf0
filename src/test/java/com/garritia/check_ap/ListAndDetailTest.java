/*
 * Each test writes a database file with one node of three children, opens that node's list from
 * the menu, checks the rows' text and first image, taps row 1, and then checks the detail screen
 * it started. tapSecondRow does the list part and returns the detail activity; assertShows checks
 * the texts and background there.
 */
package com.garritia.check_ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each list shows its node's children in key order, and a tap on the second row opens the detail
 * screen for that child's key.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAndDetailTest {

    /**
     * Images are URIs of the app's own drawables, so Picasso loads them with no network;
     * assertLoaded tells the two apart by their top-left colour.
     */
    private static final String DRAWABLES = "android.resource://com.garritia.check_ap/drawable/";

    @Test
    public void diseaseListOpensDiseaseDetail() throws Exception {
        Activity detail = tapSecondRow(R.id.menu_sick, "Penyakit", R.id.nameSick, R.id.ketSick, "Keterangan",
                "Mengatasi", "Tanda");
        // Rows are in key order a, b, c, so the tapped row 1 must pass key b in the intent extra.
        assertEquals("b", detail.getIntent().getStringExtra("PenyakitId"));
        assertShows(detail, R.id.bck_Penyakit, R.id.penyakit_name, "Name", R.id.penyakit_description, "Keterangan",
                R.id.penyakit_mengatasi, "Mengatasi", R.id.penyakit_tanda, "Tanda");
    }

    @Test
    public void drugListOpensDrugDetail() throws Exception {
        Activity detail = tapSecondRow(R.id.menu_drug, "Obat", R.id.nameDrug, R.id.ketDrug, "Keterangan",
                "Obat1", "Obat2");
        assertEquals("b", detail.getIntent().getStringExtra("ObatId"));
        assertShows(detail, R.id.bck_Obat, R.id.NameObat, "Name", R.id.penyakit_gejala, "Keterangan",
                R.id.Antibiotik, "Obat1", R.id.Antidiare, "Obat2");
    }

    @Test
    public void foodListOpensFoodDetail() throws Exception {
        Activity detail = tapSecondRow(R.id.menu_food, "Makan", R.id.nameFood, R.id.ketFood, "Deskripsi",
                "Fungsi");
        assertEquals("b", detail.getIntent().getStringExtra("MakanId"));
        assertShows(detail, R.id.bck_Makanan, R.id.nameMakanan, "Name", R.id.manfaat, "Deskripsi",
                R.id.Fungsi, "Fungsi");
    }

    /**
     * Stores children "c", "a" and "b" under node, each field holding its name and the child's key,
     * checks the rows, and taps the second.
     */
    private static Activity tapSecondRow(int menuItem, String node, int nameView, int textView, String rowField,
                                         String... otherFields) throws Exception {
        JSONObject children = new JSONObject();
        // Written in the order c, a, b, so rows shown as a, b, c prove the order comes from the
        // keys and not from the file.
        for (String key : new String[]{"c", "a", "b"}) {
            // Every value is its field name plus the key (for example "Name a"), so each text
            // shown tells which field and child it came from.
            JSONObject child = new JSONObject().put("Name", "Name " + key).put(rowField, rowField + " " + key)
                    .put("Image", DRAWABLES + "sample_obat").put("Background", DRAWABLES + "sample_penyakit");
            for (String field : otherFields)
                child.put(field, field + " " + key);
            children.put(key, child);
        }
        MainActivity main = AppRun.open(AppRun.start(AppRun.dataFile(new JSONObject().put(node, children).toString())), menuItem);

        RecyclerView list = AppRun.find(main.getWindow().getDecorView(), RecyclerView.class);
        // One laid-out row per child.
        assertEquals(3, list.getChildCount());
        for (int row = 0; row < 3; row++) {
            // Row 0 is key a, row 1 is b, row 2 is c.
            String key = "abc".substring(row, row + 1);
            assertEquals("Name " + key, text(list.getChildAt(row), nameView));
            assertEquals(rowField + " " + key, text(list.getChildAt(row), textView));
        }
        // The first row's image is the Image URI, sample_obat, whose top-left pixel is 0x66BB6A.
        assertLoaded(AppRun.find(list.getChildAt(0), ImageView.class), Color.rgb(0x66, 0xBB, 0x6A));
        Activity detail = AppRun.tapRow(main, 1);
        // Another screen in the list's place stops its adapter listening, which then holds no rows.
        AppRun.open(main, R.id.menu_doctor);
        assertEquals(0, list.getAdapter().getItemCount());
        return detail;
    }

    private static void assertShows(Activity detail, int background, Object... viewsAndFields) throws Exception {
        // viewsAndFields alternates view id and field name; each view must show that field for
        // child b, such as "Name b".
        for (int i = 0; i < viewsAndFields.length; i += 2)
            assertEquals(viewsAndFields[i + 1] + " b", text(detail.getWindow().getDecorView(), (Integer) viewsAndFields[i]));
        // The detail background comes from the Background URI, sample_penyakit, whose top-left
        // pixel is 0xE57373.
        assertLoaded(detail.findViewById(background), Color.rgb(0xE5, 0x73, 0x73));
    }

    /** Waits for Picasso to load the image of the given colour into view. */
    private static void assertLoaded(ImageView view, int color) throws InterruptedException {
        // Picasso loads off the main thread and sets a BitmapDrawable when done; until then the
        // view holds something else or nothing.
        assertTrue(AppRun.runUntil(() -> view.getDrawable() instanceof BitmapDrawable));
        // Only the top-left pixel is compared.
        assertEquals(color, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static String text(android.view.View parent, int id) {
        // Fails with a cast or null error if id is not a TextView inside parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
