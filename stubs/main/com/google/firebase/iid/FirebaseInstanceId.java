// Stand-in for Firebase Instance ID: the token is made on this device and kept until
// deleteInstanceId().
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseInstanceId {

  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private String token;

  private FirebaseInstanceId() {
  }

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized void deleteInstanceId() {
    token = null;
  }

  public synchronized Task<InstanceIdResult> getInstanceId() {
    if (token == null) {
      token = UUID.randomUUID().toString();
    }
    final String result = token;
    return Task.forResult(new InstanceIdResult() {
      @Override
      public String getToken() {
        return result;
      }
    });
  }
}
