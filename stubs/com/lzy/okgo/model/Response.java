package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response: HTTP code (-1 when no reply came), body, message and the exception
 * of a failed connection.
 */
public class Response<T> {
    private final int code;
    private final T body;
    private final String message;
    private final Throwable exception;

    public Response(int code, T body, String message, Throwable exception) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.exception = exception;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }
}
