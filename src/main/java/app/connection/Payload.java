package app.connection;

import n4.a2_2;
import n4.y1_2;

import q4.p2_2;

public final class Payload {
    public static final int DEFAULT_FLAGS;
    public final byte[] data;
    public final p2_2 endpoint;
    public final PayloadFile file;
    public final long payloadId;
    public final int type;

    static {
        DEFAULT_FLAGS = 0;
        y1_2 defaultInstance = a2_2.t;
        Object[] pathSeparators = {"/", "\\", "../"};
        f4.a_2.R(3, pathSeparators);
        a2_2.u(3, pathSeparators);
        a2_2.v("../", "/", "\\", "?", "*", "\"", "<", ">", "|", ":", "\u0000", "\n", new String[]{"\r", "\t", "\f"});
        Object[] pathSegments = {"..", ".", "\\", "/"};
        f4.a_2.R(4, pathSegments);
        a2_2.u(4, pathSegments);
        Object[] backslash = {"\\"};
        f4.a_2.R(1, backslash);
        a2_2.u(1, backslash);
        Object[] parentDirs = {"../", "..\\"};
        f4.a_2.R(2, parentDirs);
        a2_2.u(2, parentDirs);
        a2_2.v("?", "*", "\"", "|", ":", "\u0000", "\n", "\r", "\t", "\f", "../", "..", new String[0]);
        Object[] backslashOnly = {"\\"};
        f4.a_2.R(1, backslashOnly);
        a2_2.u(1, backslashOnly);
        Object[] slashes = {"\\", "/"};
        f4.a_2.R(2, slashes);
        a2_2.u(2, slashes);
    }

    public Payload(long payloadId, int type, byte[] data, p2_2 endpoint, PayloadFile file) {
        this.payloadId = payloadId;
        this.type = type;
        this.data = data;
        this.endpoint = endpoint;
        this.file = file;
    }
}
