// Stand-in for the measurement SDK's string helper (concatenation used for the store link).
package com.google.android.gms.internal.measurement;

public final class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }
}
