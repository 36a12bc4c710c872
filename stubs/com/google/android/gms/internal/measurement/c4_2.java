// Stand-in for the measurement SDK's string helper (concatenation used for the store link).
package com.google.android.gms.internal.measurement;

public final class c4_2 {
    public static String r(String a, String b) {
        return a + b;
    }
}
