// Stand-in for the Facebook Audience Network ad SDK, which has no network here: not the real SDK.
package com.facebook.ads;

/** Why a load failed: an error code and a message. */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
