package com.pellaro.order.model;

/**
 * Outcome of a call the screens wait on: whether it worked and a message to show when not.
 */
public class ApiResult<T> {
    private final boolean result;
    private final String message;

    public ApiResult(boolean result, String message) {
        this.result = result;
        this.message = message;
    }

    public boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
