// Stand-in for Firebase Performance's session manager singleton.
package com.google.firebase.perf.session;

public final class SessionManager {
    static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
