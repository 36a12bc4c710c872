// Stand-in for Firebase's LibraryVersion: a name and its version value.
package app.platform;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
