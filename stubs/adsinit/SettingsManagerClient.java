// Stand-in for the Mobile Ads settings manager binder: keeps what it is given.
package adsinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.MediationAdapterProvider;

/**
 * Each call only keeps its argument in a field, where the Mobile Ads binder passes it to the ads
 * service.
 */
public final class SettingsManagerClient {
    public InitStatusListener initListener;
    public MediationAdapterProvider adapterProvider;
    public RequestSettingsParcel requestConfiguration;

    public void registerInitListener(InitStatusListener listener) throws RemoteException {
        initListener = listener;
    }

    public void registerAdapterProvider(MediationAdapterProvider provider) throws RemoteException {
        adapterProvider = provider;
    }

    public void setRequestConfiguration(RequestSettingsParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }
}
