// Stand-in for Play services' Task: an already finished, successful task that calls its success
// listeners at once.
package com.google.android.gms.tasks;

public class Task<TResult> {

  private final TResult result;

  private Task(TResult result) {
    this.result = result;
  }

  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<>(result);
  }

  public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
    listener.onSuccess(result);
    return this;
  }

  /**
   * This task never fails, so the listener is never called.
   */
  public Task<TResult> addOnFailureListener(OnFailureListener listener) {
    return this;
  }
}
