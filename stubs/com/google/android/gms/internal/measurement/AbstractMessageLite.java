// Stand-in for protobuf's AbstractMessageLite (bundled in Play Services measurement).
package com.google.android.gms.internal.measurement;

public abstract class AbstractMessageLite implements MessageLite {
    public int getSerializedSize(Schema schema) {
        return schema.getSerializedSize(this);
    }
}
