/*
 * Runs a Google sign-in as a chain of steps on FirstScreen, chosen by mode. The sign-in activity
 * result becomes a Google account task. Mode 1 exchanges the account's ID token for a Firebase
 * credential and signs in. Mode 2, and any mode other than 1, reads the Firebase current user and
 * opens the form on success. Each failing step shows the same error message and ends the chain.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import raltalix.addme.FirstScreen;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GoogleAuthProvider;

public final class SignInListener implements ActivityResultCallback, OnCompleteListener {
    public final int mode;
    public final FirstScreen screen;

    public SignInListener(FirstScreen firstScreen, int mode) {
        this.mode = mode;
        this.screen = firstScreen;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FirstScreen firstScreen = this.screen;
        // Only RESULT_OK carries usable data. A null result or any other code counts as a
        // failed login.
        Intent intent = (activityResult == null || activityResult.getResultCode() != Activity.RESULT_OK) ? null : activityResult.getData();
        if (intent == null) {
            firstScreen.showMessage("Error logging in!");
        } else {
            GoogleSignIn.getSignedInAccountFromIntent(intent).addOnCompleteListener(firstScreen, new SignInListener(firstScreen, 1));
        }
    }

    @Override
    public void onComplete(Task task) {
        FirstScreen firstScreen = this.screen;
        switch (this.mode) {
            case 1:
                // A task that has not completed is treated as a failed login.
                GoogleSignInAccount googleSignInAccount = task.isComplete() ? (GoogleSignInAccount) task.getResult() : null;
                if (googleSignInAccount == null) {
                    firstScreen.showMessage("Error logging in!");
                    return;
                } else {
                    // The second argument of getCredential is the access token. It is null here,
                    // so only the ID token is used.
                    firstScreen.auth.signInWithCredential(GoogleAuthProvider.getCredential(googleSignInAccount.getIdToken(), null)).addOnCompleteListener(firstScreen, new SignInListener(firstScreen, 2));
                    return;
                }
            default:
                if (task.isComplete()) {
                    // currentUser is refreshed only when the task completed. Otherwise any earlier
                    // value decides the outcome.
                    firstScreen.currentUser = firstScreen.auth.getCurrentUser();
                }
                if (firstScreen.currentUser != null) {
                    firstScreen.initForm();
                    return;
                } else {
                    firstScreen.showMessage("Error logging in!");
                    return;
                }
        }
    }
}
