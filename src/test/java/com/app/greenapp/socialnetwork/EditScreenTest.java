/*
 * Opens EditActivity the way a user would: it clicks the edit-list button on a set-up MainActivity
 * and builds the activity from the intent that click started. It then ticks rows of the list and
 * presses the show button. Results are read from the latest toast and from AppDatabaseHelper's
 * control table, where only ticked apps get disable set to "yes".
 */
package com.app.greenapp.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the edit screen, opened from the home screen, marks the ticked apps disabled. */
@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {

    private EditActivity edit;
    private AppDatabaseHelper db;

    @Before
    public void openFromHomeScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.editlist).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Proves the button really starts EditActivity before the test builds it from that intent.
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        db = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tickedAppsAreMarkedDisabledAndListed() {
        tap(0);
        // Rows 0 and 2 are Instagram and Whatsapp, as the toast check below shows.
        tap(2);
        assertTrue(((CheckedTextView) row(2).findViewById(R.id.select_title)).isChecked());
        edit.findViewById(R.id.btn_show).performClick();
        assertEquals("yes", db.findControl("Instagram").getDisable());
        assertEquals("yes", db.findControl("Whatsapp").getDisable());
        assertEquals("Selected Students: \n\nInstagram\nWhatsapp", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void untickedOrEmptySelectionStoresNothing() {
        // Two taps on the same row untick it, so nothing is selected when the button is pressed.
        tap(1);
        tap(1);
        assertFalse(((CheckedTextView) row(1).findViewById(R.id.select_title)).isChecked());
        edit.findViewById(R.id.btn_show).performClick();
        assertFalse(db.hasControl("Snapchat"));
        assertNull(db.findControl("Snapchat"));
        // With nothing ticked, the toast holds only the header and one newline.
        assertEquals("Selected Students: \n", ShadowToast.getTextOfLatestToast());
        // The control table stays empty, with not even a row set to "no".
        assertEquals(0, db.getReadableDatabase().rawQuery("SELECT * FROM apps_control", null).getCount());
    }

    private android.view.View row(int position) {
        RecyclerView list = edit.findViewById(R.id.my_recycler_view);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows on screen can be tapped this way.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position) {
        row(position).performClick();
    }
}
