// Stand-in for the Facebook Audience Network ad SDK, which has no network here: not the real SDK.
package com.facebook.ads;

/** Why a load failed: a() is the code, b() the message. */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
