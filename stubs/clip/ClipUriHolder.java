// Stand-in for androidx InputContentInfoCompat's API 25 implementation: wraps the platform InputContentInfo.
package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ClipUriHolder {
    public final InputContentInfo info;

    public ClipUriHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
