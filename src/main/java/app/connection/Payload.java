package app.connection;

import n4.ImmutableList;
import n4.RegularImmutableList;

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
        RegularImmutableList defaultInstance = ImmutableList.EMPTY;
        Object[] pathSeparators = {"/", "\\", "../"};
        f4.ObjectArrays.checkElementsNotNull(3, pathSeparators);
        ImmutableList.asImmutableList(3, pathSeparators);
        ImmutableList.of("../", "/", "\\", "?", "*", "\"", "<", ">", "|", ":", "\u0000", "\n", new String[]{"\r", "\t", "\f"});
        Object[] pathSegments = {"..", ".", "\\", "/"};
        f4.ObjectArrays.checkElementsNotNull(4, pathSegments);
        ImmutableList.asImmutableList(4, pathSegments);
        Object[] backslash = {"\\"};
        f4.ObjectArrays.checkElementsNotNull(1, backslash);
        ImmutableList.asImmutableList(1, backslash);
        Object[] parentDirs = {"../", "..\\"};
        f4.ObjectArrays.checkElementsNotNull(2, parentDirs);
        ImmutableList.asImmutableList(2, parentDirs);
        ImmutableList.of("?", "*", "\"", "|", ":", "\u0000", "\n", "\r", "\t", "\f", "../", "..", new String[0]);
        Object[] backslashOnly = {"\\"};
        f4.ObjectArrays.checkElementsNotNull(1, backslashOnly);
        ImmutableList.asImmutableList(1, backslashOnly);
        Object[] slashes = {"\\", "/"};
        f4.ObjectArrays.checkElementsNotNull(2, slashes);
        ImmutableList.asImmutableList(2, slashes);
    }

    public Payload(long payloadId, int type, byte[] data, p2_2 endpoint, PayloadFile file) {
        this.payloadId = payloadId;
        this.type = type;
        this.data = data;
        this.endpoint = endpoint;
        this.file = file;
    }
}
