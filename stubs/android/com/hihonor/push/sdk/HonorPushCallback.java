// Stand-in for com.hihonor.push.sdk.HonorPushCallback (Honor push SDK): the answer to a push request.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
