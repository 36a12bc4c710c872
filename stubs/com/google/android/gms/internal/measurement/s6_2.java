// Stand-in for protobuf's ByteString (bundled in Play Services measurement).
package com.google.android.gms.internal.measurement;

public final class s6_2 {
    public final byte[] a;

    public s6_2(byte[] a) {
        this.a = a;
    }
}
