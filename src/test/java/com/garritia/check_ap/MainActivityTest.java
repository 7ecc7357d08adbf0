/*
 * Starts the app on an empty database and checks that it opens on SickFragment, then that each of
 * the eight menu items puts its own fragment into the container.
 */
package com.garritia.check_ap;

import static org.junit.Assert.assertEquals;

import com.garritia.check_ap.Fragment.CekFragment;
import com.garritia.check_ap.Fragment.DoctorFragment;
import com.garritia.check_ap.Fragment.DrugFragment;
import com.garritia.check_ap.Fragment.FeedBackFragment;
import com.garritia.check_ap.Fragment.FoodFragment;
import com.garritia.check_ap.Fragment.MessageFragment;
import com.garritia.check_ap.Fragment.SettingFragment;
import com.garritia.check_ap.Fragment.SickFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheDiseaseListAndReachesEveryScreenFromTheMenu() throws Exception {
        MainActivity main = AppRun.start(AppRun.dataFile("{}"));
        assertEquals(SickFragment.class, shown(main));

        // items and screens pair up by index; menu_sick comes last so that returning to the first
        // screen after others replaced it is checked too.
        int[] items = {R.id.menu_drug, R.id.menu_food, R.id.menu_cek, R.id.menu_doctor, R.id.menu_message,
                R.id.menu_setting, R.id.menu_feedback, R.id.menu_sick};
        Class<?>[] screens = {DrugFragment.class, FoodFragment.class, CekFragment.class, DoctorFragment.class,
                MessageFragment.class, SettingFragment.class, FeedBackFragment.class, SickFragment.class};
        for (int i = 0; i < items.length; i++)
            assertEquals(screens[i], shown(AppRun.open(main, items[i])));
    }

    private static Class<?> shown(MainActivity main) {
        android.support.v4.app.Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The fragment found in the container must also have its view placed directly in the
        // container view, so a fragment the manager knows but that is not laid out there fails.
        assertEquals(main.findViewById(R.id.container), fragment.getView().getParent());
        return fragment.getClass();
    }
}
