package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad error, which is not served here.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message + " (" + code + ")";
    }
}
