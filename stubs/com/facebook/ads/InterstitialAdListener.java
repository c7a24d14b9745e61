// Stand-in for the Facebook Audience Network ad SDK, which has no network here: not the real SDK.
package com.facebook.ads;

/** Callbacks of an InterstitialAd: a(Ad, AdError) is the error, c(Ad) the loaded one. */
public interface InterstitialAdListener {

    void a(Ad ad);

    void a(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
