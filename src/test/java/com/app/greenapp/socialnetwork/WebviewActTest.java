/*
 * Builds WebviewAct with and without a position extra and reads the URL the shadow WebView last
 * loaded: position 5 gives the Skype site, and no extra gives the first site. It then calls the
 * WebView client's page callbacks by hand. The checks are that a ProgressDialog reading
 * "Loading..." shows when a page starts, hides when it finishes, and is dismissed when the
 * activity is torn down mid-load.
 */
package com.app.greenapp.socialnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the web view loads the chosen site and shows "Loading..." while a page loads. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActTest {

    @Test
    public void loadsTheSiteAtItsPositionAndShowsProgressWhileLoading() {
        // Index 5 of the site list is expected to be the Skype web address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewAct.class).putExtra("position", 5);
        ActivityController<WebviewAct> controller = Robolectric.buildActivity(WebviewAct.class, intent).setup();
        WebView view = controller.get().findViewById(R.id.webView1);
        assertEquals("https://web.skype.com", shadowOf(view).getLastLoadedUrl());

        // The shadow WebView does not run page callbacks on load, so the test calls the client's
        // methods directly.
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, "https://web.skype.com", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage());
        client.onPageFinished(view, "https://web.skype.com");
        // The same dialog object is checked, so finishing a page must dismiss it rather than
        // replace it.
        assertFalse(dialog.isShowing());

        // Starting a second load leaves the dialog showing, so the teardown check below is
        // meaningful.
        client.onPageStarted(view, "https://web.skype.com", null);
        // Tearing the activity down while a page is loading must still dismiss the dialog.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadsTheFirstSiteWithoutAPosition() {
        // Without a position extra the activity loads the same URL as list position 0.
        WebviewAct web = Robolectric.buildActivity(WebviewAct.class).setup().get();
        WebView view = web.findViewById(R.id.webView1);
        assertEquals("https://www.instagram.com", shadowOf(view).getLastLoadedUrl());
    }
}
