// Stand-in for Play Services Status: a status code (0 = success) and an optional message.
package com.google.android.gms.common.api;

public final class Status {
    public final int code;
    public final String statusMessage;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        this.code = code;
        this.statusMessage = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }
}
