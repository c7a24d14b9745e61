// Stand-in for the Facebook Audience Network ad SDK, which has no network here: not the real SDK.
package com.facebook.ads;

/** An ad, as the listener callbacks receive it. */
public interface Ad {
}
