// Stand-in for protobuf's Internal (bundled in Play Services measurement).
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class g7_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
