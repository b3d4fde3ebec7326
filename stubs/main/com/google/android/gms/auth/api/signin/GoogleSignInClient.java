// Stand-in for Google Sign-In (not the library): signIn() delivers a signed-in account at once.
package com.google.android.gms.auth.api.signin;

import java.util.UUID;

public class GoogleSignInClient {
    public interface OnSignInListener {
        void onSignIn(GoogleSignInAccount account);
    }

    public void signIn(OnSignInListener listener) {
        listener.onSignIn(new GoogleSignInAccount("standin-id-token-" + UUID.randomUUID()));
    }
}
