package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad error, which is not served here: a code and a message.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
