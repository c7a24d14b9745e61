/*
 * Drives a set-up MainActivity through Robolectric. It checks that both RecyclerViews show the 42
 * items from createItems and that the ad overlay hides after the stubbed ad reports no fill. It
 * checks that tapping a list row or a menu icon counts an open in the app database and starts
 * WebviewAct for that position, that counts show after pause and resume, and that share starts a
 * chooser. Helpers bind rows off screen, read text and icon resource ids, and follow a started
 * intent into WebviewAct to check the URL it loaded.
 */
package com.app.greenapp.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1 to 5 and 9: the home screen, its two lists, their taps, counts and the share button. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity home;
    private AppDatabaseHelper db;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // setup runs create, start and resume, so views are laid out and the ad load has been
        // requested.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        db = new AppDatabaseHelper(app);
    }

    @Test
    public void homeScreenListsAllAppsInBothListsAndHidesTheAdOverlayAfterNoFill() {
        // Confirms that the manifest's application class is the one running.
        assertTrue(app instanceof MyApplication);
        List<AppItem> items = home.createItems();
        assertEquals(42, items.size());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        RecyclerView menu = home.findViewById(R.id.horizontal_recycler_view);
        assertEquals(42, list.getAdapter().getItemCount());
        assertEquals(42, menu.getAdapter().getItemCount());
        for (int i = 0; i < items.size(); i++) {
            // Binding fresh holders covers positions the RecyclerView never laid out, which
            // findViewHolderForAdapterPosition would miss.
            RecyclerView.ViewHolder row = bound(list, i);
            RecyclerView.ViewHolder icon = bound(menu, i);
            assertEquals(items.get(i).title, text(row.itemView, R.id.appname));
            assertEquals(items.get(i).title, text(icon.itemView, R.id.txtview));
            assertEquals(items.get(i).imageResId, iconRes(row.itemView, R.id.image));
            assertEquals(items.get(i).imageResId, iconRes(icon.itemView, R.id.imageview));
        }
        // Also checks the laid-out first child, not just the freshly bound holders.
        assertEquals("Instagram", text(list.getChildAt(0), R.id.appname));
        assertEquals(R.drawable.instagram, iconRes(menu.getChildAt(0), R.id.imageview));
        assertEquals("Dailymotion", items.get(41).title);

        View overlay = home.findViewById(R.id.ll_Ad_Progress);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The no-fill report came during start; the overlay goes 2 s later, before the 5 s timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // A total of 2.1 s brackets the 2 s delay from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void tappingAListRowCountsItsOpensAndOpensItsSite() {
        // The click listener sits on the row's main view, not the row root.
        View row = row(R.id.recycler_view, 2).findViewById(R.id.main);
        row.performClick();
        // Open counts are kept as text.
        assertEquals("1", db.findApp("Whatsapp").getOpened());
        // The timestamp has a four-digit year followed by two-digit month, day, hour and minute.
        assertTrue(db.findApp("Whatsapp").getTimestamp().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertOpensSite(2);

        // A second tap increments the same record rather than adding another.
        row.performClick();
        assertEquals("2", db.findApp("Whatsapp").getOpened());
        assertOpensSite(2);
    }

    @Test
    public void tappingAnIconCountsInTheSameRowAsTheList() {
        row(R.id.recycler_view, 3).findViewById(R.id.main).performClick();
        // Drains the intent started by the list tap, so that assertOpensSite reads the one started
        // by the icon.
        shadowOf(app).getNextStartedActivity();
        row(R.id.horizontal_recycler_view, 3).findViewById(R.id.imageview).performClick();
        // A count of 2 shows that list and icon share one count per app.
        assertEquals("2", db.findApp("Twitter").getOpened());
        assertOpensSite(3);
        // Only the icon takes taps.
        row(R.id.horizontal_recycler_view, 1).findViewById(R.id.txtview).performClick();
        // For an app never tapped, hasApp is false and findApp gives null.
        assertFalse(db.hasApp("Snapchat"));
        assertNull(db.findApp("Snapchat"));
    }

    @Test
    public void countsShowOnTheListAfterComingBack() {
        row(R.id.recycler_view, 0).findViewById(R.id.main).performClick();
        // Pausing and then resuming makes the list show the stored counts.
        controller.pause().resume();
        // Runs any work posted during resume before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        View opened = row(R.id.recycler_view, 0);
        assertEquals("1", text(opened, R.id.times));
        assertEquals(db.findApp("Instagram").getTimestamp(), text(opened, R.id.lastopen));
        View unopened = row(R.id.recycler_view, 1);
        // Apps never opened show empty text, not 0.
        assertEquals("", text(unopened, R.id.times));
        assertEquals("", text(unopened, R.id.lastopen));
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share URL", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Sharing", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.app.greenapp.socialnetwork",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void assertOpensSite(int position) {
        // The next started intent must target WebviewAct and carry the tapped position as its
        // extra.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
        // Building the activity from that intent must load the URL at that index of
        // SocialNetworkUrls.
        WebviewAct web = Robolectric.buildActivity(WebviewAct.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView1);
        assertEquals(SocialNetworkUrls.socialNetworkUrls.get(position), shadowOf(view).getLastLoadedUrl());
    }

    private View row(int recyclerId, int position) {
        RecyclerView recycler = home.findViewById(recyclerId);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder bound(RecyclerView recycler, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        // createViewHolder and bindViewHolder are the adapter's public wrappers that call
        // onCreateViewHolder and onBindViewHolder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int iconRes(View row, int id) {
        // The Robolectric shadow records which resource id the drawable was created from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
