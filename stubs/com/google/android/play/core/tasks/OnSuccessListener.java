// Stand-in for Play Core's OnSuccessListener, written for this app: receives the result of a Play Core task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
