// Stand-in for Firebase common's registrar: makes a value safe for the user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String safeValue(String s) {
        return s.replace(' ', '_').replace('/', '_');
    }
}
