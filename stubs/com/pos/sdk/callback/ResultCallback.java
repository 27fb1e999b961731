// Stands in for the POS vendor SDK's ResultCallback (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.callback;

/**
 * Outcome of an asynchronous SDK call: onFinish with the result, or onError with a code and message.
 */
public interface ResultCallback<T> {
    void onFinish(T result);

    void onError(int code, String message);
}
