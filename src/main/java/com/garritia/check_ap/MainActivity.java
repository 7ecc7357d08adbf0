/*
 * Keeps one screen at a time in R.id.container: onCreate puts in the disease list only on a fresh
 * start, and each options item builds a new fragment that show swaps in for the current one.
 */
package com.garritia.check_ap;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.garritia.check_ap.Fragment.CekFragment;
import com.garritia.check_ap.Fragment.DoctorFragment;
import com.garritia.check_ap.Fragment.DrugFragment;
import com.garritia.check_ap.Fragment.FeedBackFragment;
import com.garritia.check_ap.Fragment.FoodFragment;
import com.garritia.check_ap.Fragment.MessageFragment;
import com.garritia.check_ap.Fragment.SettingFragment;
import com.garritia.check_ap.Fragment.SickFragment;

/**
 * The launcher: shows SickFragment first and switches to each screen from the options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // After a restart the fragment manager brings back the screen that was shown.
        if (savedInstanceState == null)
            show(new SickFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each pick creates a new fragment, so reopening a screen starts it afresh; returning
            // show's true marks the item handled.
            case R.id.menu_sick: return show(new SickFragment());
            case R.id.menu_drug: return show(new DrugFragment());
            case R.id.menu_food: return show(new FoodFragment());
            case R.id.menu_cek: return show(new CekFragment());
            case R.id.menu_doctor: return show(new DoctorFragment());
            case R.id.menu_message: return show(new MessageFragment());
            case R.id.menu_setting: return show(new SettingFragment());
            case R.id.menu_feedback: return show(new FeedBackFragment());
            // Any id not listed here goes to the activity's default handling.
            default: return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Always returns true, so each case above can return its result directly.
     */
    private boolean show(Fragment fragment) {
        // replace removes whatever fragment the container held. Without addToBackStack, Back
        // leaves the activity rather than returning to the previous screen. commit only schedules
        // the change, which is why AppRun.open runs executePendingTransactions before checking.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }
}
