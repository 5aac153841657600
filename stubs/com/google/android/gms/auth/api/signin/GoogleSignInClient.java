// Stand-in for Google Sign-In's client: its intent asks the host's account picker for an account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent() {
        // A bare action intent here; Play services' intent also targets its sign-in activity and
        // carries the sign-in configuration.
        return new Intent(ACTION_SIGN_IN);
    }
}
