// Stand-in for Firebase Performance's config resolver singleton.
package b7;

public final class ConfigResolver {
    static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }
}
