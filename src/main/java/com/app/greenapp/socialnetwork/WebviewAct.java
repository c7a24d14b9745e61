/*
 * Full-screen browser for one entry of SocialNetworkUrls.socialNetworkUrls, chosen by the int
 * extra "position", which defaults to 0 when absent. onCreate configures the WebView for
 * JavaScript, DOM storage, fit-to-width pages and pinch zoom, then loads the url.
 * ProgressWebClient shows a ProgressDialog when each page starts loading and dismisses it when the
 * page finishes; onDestroy dismisses it too.
 */
package com.app.greenapp.socialnetwork;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebviewAct extends android.support.v7.app.AppCompatActivity {
    private WebView webView;
    private ProgressDialog progressDialog;

    private void dismissProgress() {
        // Guarding on isShowing lets both page-finished and onDestroy call this harmlessly when
        // the dialog is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public class ProgressWebClient extends WebViewClient {
        public void onPageFinished(WebView webView, String url) {
            dismissProgress();
        }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // Skipped while the activity is finishing, since showing a dialog on a closing
            // activity's window can throw.
            if (!WebviewAct.this.isFinishing()) {
                WebviewAct.this.progressDialog.show();
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        int position = getIntent().getIntExtra("position", 0);
        this.webView = (WebView) findViewById(R.id.webView1);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        this.webView.getSettings().setJavaScriptEnabled(true);

            this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // Wide viewport plus overview mode scales a page out to fit the screen width when it first
        // loads.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // Zoom still works by pinching, but the on-screen zoom buttons are hidden.
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
        this.webView.setWebViewClient(new ProgressWebClient());
        this.webView.loadUrl(SocialNetworkUrls.socialNetworkUrls.get(position));
    }
    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that a dialog still showing does not outlive the
        // activity's window.
        dismissProgress();
        super.onDestroy();
    }



}
