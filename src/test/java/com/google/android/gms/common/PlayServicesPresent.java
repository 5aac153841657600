/*
 * Answers SUCCESS for any context and minimum version; FirstScreenTest installs it into the
 * screen's googleApi field by reflection.
 */
package com.google.android.gms.common;

import android.content.Context;

/** The host's part: a device on which Google Play services is installed and up to date. */
public final class PlayServicesPresent extends GoogleApiAvailabilityLight {
    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
