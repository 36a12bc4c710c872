// Stand-in for the Mobile Ads SDK initializer: keeps the initialization state, no ad server.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import adrequest.RequestSettings;

import adslog.AdsLog;

/**
 * initializeNow only sets the flags under stateLock and logs; unlike the Mobile Ads SDK, no
 * adapters start and no listener hears of completion.
 */
public final class AdsInitializer {
    static final AdsInitializer instance = new AdsInitializer();
    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object settingsManager;
    public Object requestSettings = new RequestSettings();

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void bindManager(Context context) throws RemoteException {
        if (settingsManager == null) {
            settingsManager = new SettingsManagerClient();
        }
    }

    public void initializeNow(Context context) {
        synchronized (stateLock) {
            initialized = true;
            initializing = false;
        }
        AdsLog.info("Mobile Ads initialized for " + context.getPackageName());
    }
}
