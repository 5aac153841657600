// Stand-in for Firebase Authentication (sign-in service, not rebuilt): signed out at start; a Google
// credential signs in a user whose uid is the credential's ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    /**
     * Held only in memory, so a new process starts signed out; Firebase persists the signed-in
     * user.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        if (credential.idToken != null) currentUser = new FirebaseUser(credential.idToken);
        return Tasks.forResult(currentUser);
    }

    public void signOut() {
        currentUser = null;
    }
}
