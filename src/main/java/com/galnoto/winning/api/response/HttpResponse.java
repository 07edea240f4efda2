package com.galnoto.winning.api.response;

/**
 * The server's answer: status "1" is success and carries data, anything else carries message.
 */
public class HttpResponse<T> {

    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
