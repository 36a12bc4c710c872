// Stand-in for protobuf's Schema (bundled in Play Services measurement): writeTo (a) and getSerializedSize (b).
package com.google.android.gms.internal.measurement;

public interface q8_2 {
    void a(Object message, Object writer);

    int b(Object message);
}
