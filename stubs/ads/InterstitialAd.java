// Stand-in for the Mobile Ads interstitial: loads once the ads initializer is done, no ad server.
package ads;

import android.app.Activity;

import adslog.AdsLog;
import adsinit.AdsInitializer;

public final class InterstitialAd {
    boolean loaded;
    public int shown;

    public void load() {
        // Loads at once with no network request, unlike the Mobile Ads SDK, which fetches the ad
        // asynchronously.
        loaded = AdsInitializer.getInstance().initialized;
        AdsLog.info(loaded ? "Interstitial loaded" : "Ads not initialized, interstitial not loaded");
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An interstitial is shown (and counted) once; the next one must be loaded again.
     */
    public void show(Activity activity) {
        loaded = false;
        shown++;
        AdsLog.info("Interstitial shown over " + activity.getClass().getSimpleName());
    }
}
