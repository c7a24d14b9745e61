/*
 * Main screen: lists a fixed set of apps in a vertical RecyclerView and a horizontal strip, offers
 * a share action and a link to EditActivity, and tries to show a Facebook Audience Network
 * interstitial on entry. A progress overlay is shown at start and hidden by whichever comes first:
 * a 5 second timer, the ad loading, or 2 seconds after an ad error. Both adapters share the one
 * items list built in onCreate. onResume replaces the vertical adapter with a new AppListAdapter
 * over that same list each time the activity comes to the foreground.
 */
package com.app.greenapp.socialnetwork;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    private List<AppItem> items;
    private AppListAdapter adapter;
    private RecyclerView  recyclerView,horizontalRecycler;
    private TextView editListView;
    private ImageView shareButton;
    private InterstitialAd interstitialAd;
    private RelativeLayout adProgress;
    /**
     * Package-private, unlike the other fields; it feeds the horizontal strip from the same items
     * list as the vertical one.
     */
    VerticalMenuAdapter horizontalAdapter;

    /**
     * Builds a fresh InterstitialAd on every call, replacing the previous reference. The ad is
     * shown as soon as it loads, so calling this means an ad appears with no further step.
     */
    private void loadInterstitialAd() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
                Log.i("hr", "onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
                // On error, the overlay is hidden after a 2 second delay; the no-argument Handler
                // posts to the looper of the thread running this callback.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        adProgress.setVisibility(View.GONE);

                    }
                }, 2000);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial loaded callback

                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    adProgress.setVisibility(View.GONE);
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Loading is asynchronous; the listener above decides what happens once it succeeds or
        // fails.
        interstitialAd.loadAd();
    }
    /**
     * Same 42 drawables and titles as EditActivity.createItems, except for "Amazon" here versus
     * "Amazone" there; trailing spaces match.
     */
    public List<AppItem> createItems() {
        List<AppItem> items = new ArrayList<>();
        items.add(new AppItem(R.drawable.instagram, "Instagram"));
        items.add(new AppItem(R.drawable.snapchat, "Snapchat"));
        items.add(new AppItem(R.drawable.whatsapp, "Whatsapp"));
        items.add(new AppItem(R.drawable.twitter, "Twitter"));
        items.add(new AppItem(R.drawable.facebook, "Facebook "));
        items.add(new AppItem(R.drawable.skype, "Skype "));

        items.add(new AppItem(R.drawable.icon_aliexpress, "AliExpress"));
        items.add(new AppItem(R.drawable.icon_amazon, "Amazon"));
        items.add(new AppItem(R.drawable.gmail, "Gmail"));
        items.add(new AppItem(R.drawable.icon_ebay, "Ebay"));
        items.add(new AppItem(R.drawable.google, "Google+"));
        items.add(new AppItem(R.drawable.hangouts, "Hangouts"));
        items.add(new AppItem(R.drawable.outlook, "Outlook"));
        items.add(new AppItem(R.drawable.yahoo, "Yahoo"));
        items.add(new AppItem(R.drawable.yandex, "Yandex"));
        items.add(new AppItem(R.drawable.hike, "Hike"));

        items.add(new AppItem(R.drawable.icon_skout, "Skout"));
        items.add(new AppItem(R.drawable.baboo, "Badoo"));
        items.add(new AppItem(R.drawable.kakao, "Kakao"));
        items.add(new AppItem(R.drawable.kik, "Kik"));
        items.add(new AppItem(R.drawable.viber, "Viber"));
        items.add(new AppItem(R.drawable.icon_vimeo, "Vimeo"));
        items.add(new AppItem(R.drawable.wechat, "Wechat"));
        items.add(new AppItem(R.drawable.line, "Line"));
        items.add(new AppItem(R.drawable.tango, "Tango"));
        items.add(new AppItem(R.drawable.telegram, "Telegram"));
        items.add(new AppItem(R.drawable.textme, "Textme"));
        items.add(new AppItem(R.drawable.topface, "Topface"));
        items.add(new AppItem(R.drawable.tumblr, "Tumblr"));
        items.add(new AppItem(R.drawable.zoosk, "Zossk"));
        items.add(new AppItem(R.drawable.netflix, "Netflix"));
        items.add(new AppItem(R.drawable.gag9, "Gag9"));
        items.add(new AppItem(R.drawable.flickr, "Flickr"));
        items.add(new AppItem(R.drawable.flipboard, "flipboard"));
        items.add(new AppItem(R.drawable.palringo, "Palringo"));
        items.add(new AppItem(R.drawable.pinterest, "Pinterest"));
        items.add(new AppItem(R.drawable.quora, "Quora"));
        items.add(new AppItem(R.drawable.reddit, "Reddit"));
        items.add(new AppItem(R.drawable.yelp, "Yelp"));
        items.add(new AppItem(R.drawable.aol, "Aol"));
        items.add(new AppItem(R.drawable.bbm, "Bbm"));
        items.add(new AppItem(R.drawable.dailymotion, "Dailymotion"));

        return items;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adProgress = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        // The overlay starts visible, and this 5 second timer is the fallback that hides it if
        // neither ad callback does; a later GONE from another path changes nothing.
        adProgress.setVisibility(View.VISIBLE);
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                adProgress.setVisibility(View.GONE);

            }
        }, 5000);
        // Called before the list views are set up, so the ad request is already running while the
        // rest of onCreate builds the screen.
        loadInterstitialAd();
        horizontalRecycler = (RecyclerView) findViewById(R.id.horizontal_recycler_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        editListView = (TextView) findViewById(R.id.editlist);
        shareButton = (ImageView) findViewById(R.id.share);
        editListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the edit screen; when it closes, onResume rebuilds the vertical list.
                startActivity(new Intent(MainActivity.this.getApplicationContext(), EditActivity.class));
            }
        });
        // items must exist before the adapters below are created, since both take this list.
        items = createItems();
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSubLine = "Sharing";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubLine);
                // Shares a Play Store page link for this app's own package; for example, package
                // com.example.app gives ...details?id=com.example.app.
                String shareBody = "https://play.google.com/store/apps/details?id=" + appPackageName;

                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser shows the app picker every time instead of going straight to a
                // remembered default.
                startActivity(Intent.createChooser(sharingIntent, "Share URL"));
            }
        });
         horizontalAdapter= new VerticalMenuAdapter(items,getApplicationContext());
        adapter = new AppListAdapter(getApplicationContext(), items);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // Horizontal, non-reversed layout created with the activity context, whereas the vertical
        // list uses the application context.
        horizontalRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this,  LinearLayoutManager.HORIZONTAL, false));


        horizontalRecycler.setAdapter(horizontalAdapter);




    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs after onCreate as well, so the adapter set in onCreate is replaced at once; each
        // resume then binds the list from scratch with a new adapter.
        recyclerView.setAdapter(new AppListAdapter(getApplicationContext(), items));
        recyclerView.invalidate();
    }
}
