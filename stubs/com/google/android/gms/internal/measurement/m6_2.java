// Stand-in for protobuf's AbstractMessageLite (bundled in Play Services measurement).
package com.google.android.gms.internal.measurement;

public abstract class m6_2 implements f8_2 {
    /** getSerializedSize(Schema). */
    public int a(q8_2 schema) {
        return schema.b(this);
    }
}
