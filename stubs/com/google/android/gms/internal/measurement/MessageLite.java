// Stand-in for protobuf's MessageLite (bundled in Play Services measurement).
package com.google.android.gms.internal.measurement;

public interface MessageLite {
}
