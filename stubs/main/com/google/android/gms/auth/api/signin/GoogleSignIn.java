// Stand-in for Google Sign-In (not the library): a sign-in service on this machine that hands back
// an account with a locally made ID token, without an Intent or a network call.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context) {
        return new GoogleSignInClient();
    }
}
