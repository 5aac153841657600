// Stand-in for Google Sign-In (sign-in service, not rebuilt). The host's account picker answers the
// sign-in intent with RESULT_OK and the chosen account in the extra "googleSignInAccount", as Play
// services does; the account itself is play-services-base's GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // A null intent or a missing account gives a succeeding task holding null here, whereas
        // Google Sign-In's task fails.
        return Tasks.forResult(data == null ? null : (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount"));
    }
}
