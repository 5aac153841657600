// Stand-in for play-services-base's GoogleApiAvailability (not served); the check itself is the real
// GoogleApiAvailabilityLight from play-services-basement.
package com.google.android.gms.common;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    GoogleApiAvailability() {
    }
}
