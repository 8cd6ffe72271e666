// Stands in for the EaseMob chat SDK's com.hyphenate.EMValueCallBack: the result of a call that returns a value.
package com.hyphenate;

/** Called on the client's worker thread, not on the main thread. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
