package com.google.android.gms.ads;

import android.location.Location;

/**
 * Stand-in for the AdMob SDK's ad request and its builder, which are not served here.
 */
public class AdRequest {
    final Location location;

    AdRequest(Location location) {
        this.location = location;
    }

    public static class Builder {
        private Location location;

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(location);
        }
    }
}
