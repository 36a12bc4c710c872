// Stand-in for protobuf's ByteString (bundled in Play Services measurement).
package com.google.android.gms.internal.measurement;

public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
