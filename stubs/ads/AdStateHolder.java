// Stand-in for the Mobile Ads request builder state: test devices and per-network extras.
package ads;

import android.os.Bundle;

import java.util.HashSet;

public final class AdStateHolder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
