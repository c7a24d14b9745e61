/*
 * Runs the app under Robolectric as a console program. It finds the launcher activity from the
 * package manager's launch intent, then builds and sets it up with that intent. It prints the
 * activity's title, each laid-out row of the main list with its name, open count and last-open
 * time, and the labels of the horizontal icon menu. Because it walks getChildCount rather than the
 * adapter, only rows the RecyclerViews have laid out are printed.
 */
package com.app.greenapp.socialnetwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: Robolectric hosts the app, which starts from its manifest's launcher
 * intent, and the home screen's rows are printed. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent a real launch would.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(home.getTitle() + " (" + launcher.getSimpleName() + ")");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        System.out.println("List (title | opened | last open):");
        // Child order follows the laid-out rows, so positions past the visible area are absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.appname) + " | " + text(row, R.id.times)
                    + " | " + text(row, R.id.lastopen));
        }
        RecyclerView menu = home.findViewById(R.id.horizontal_recycler_view);
        StringBuilder icons = new StringBuilder("Icon menu:");
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each label is wrapped in brackets, for example [Instagram], and the labels are
            // separated by spaces.
            icons.append(' ').append('[').append(text(menu.getChildAt(i), R.id.txtview)).append(']');
        }
        System.out.println(icons);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
