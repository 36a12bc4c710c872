// Stand-in for WorkManager's Data log tag.
package constants;

public final class Constants {
    public static final String tag = "WM-Data";
}
