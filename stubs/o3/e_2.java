package o3;

import android.location.Location;

/**
 * Stand-in for the AdMob SDK's ad request, which is not served here; a_2 builds it.
 */
public class e_2 {
    final Location location;

    e_2(Location location) {
        this.location = location;
    }

    public static class a_2 {
        private Location location;

        /** Targets the request at a location. */
        public a_2 d(Location location) {
            this.location = location;
            return this;
        }

        /** Builds the request. */
        public e_2 c() {
            return new e_2(location);
        }
    }
}
