// Stand-in for the Mobile Ads mediation adapter provider (no mediation networks here).
package com.google.android.gms.internal.ads;

public final class MediationAdapterProvider {
}
