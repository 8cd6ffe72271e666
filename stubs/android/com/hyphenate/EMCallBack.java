// Stands in for the EaseMob chat SDK's com.hyphenate.EMCallBack: the result of a call that returns no value.
package com.hyphenate;

/** Called on the client's worker thread, not on the main thread. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
