// Stand-in for protobuf's Schema (bundled in Play Services measurement): writeTo and getSerializedSize.
package com.google.android.gms.internal.measurement;

public interface Schema {
    void writeTo(Object message, Object writer);

    int getSerializedSize(Object message);
}
