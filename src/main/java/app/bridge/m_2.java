/*
 * Depending on the constructor, holds either a Nearby Status in t or an activity with an
 * interstitial ad. Only an instance built from an activity may call requestInterstitial or show,
 * because the other constructor leaves ad null.
 */
package app.bridge;

import android.app.Activity;

import ads.InterstitialAd;

import com.google.android.gms.common.api.Status;

/**
 * One class with two roles: the game's interstitial manager, and the Nearby connection result
 * whose status is in t.
 */
public final class m_2 {
    public Object t;
    public Activity activity;
    public InterstitialAd ad;

    public m_2(Status status) {
        t = status;
    }

    /**
     * Requests the first interstitial at once.
     */
    public m_2(Activity activity) {
        this.activity = activity;
        ad = new InterstitialAd();
        requestInterstitial();
    }

    /**
     * Requests an interstitial unless one is loaded.
     */
    public void requestInterstitial() {
        // An ad that is already loaded is kept for the next show rather than loaded again.
        if (!ad.isLoaded()) {
            ad.load();
        }
    }

    /**
     * Shows the loaded interstitial and requests the next; without one it only requests.
     */
    public boolean show() {
        if (!ad.isLoaded()) {
            requestInterstitial();
            return false;
        }
        ad.show(activity);
        // The next ad is requested right after showing, so one may be ready for the following
        // call.
        requestInterstitial();
        return true;
    }
}
