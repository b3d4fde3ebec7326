/*
 * Wraps the Firebase instance-id task in an RxJava Single that succeeds with the token or fails
 * with the task's exception; each subscription starts a new request.
 */
package com.sylanex.mobile.refinst.rx

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single

object RxFirebaseInstanceId {

    /**
     * Emits the push token of this installation.
     */
    fun getInstanceId(): Single<String> = Single.create { emitter ->
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { emitter.onSuccess(it.token) }
                .addOnFailureListener { emitter.onError(it) }
    }
}
