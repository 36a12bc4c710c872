// Stand-in for Firebase Performance's config resolver singleton.
package b7;

public final class a_2 {
    static a_2 instance;

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
