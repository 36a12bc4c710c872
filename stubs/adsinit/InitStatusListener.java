// Stand-in for the Mobile Ads initialization status listener: tied to its initializer.
package adsinit;

public final class InitStatusListener {
    public final AdsInitializer initializer;

    public InitStatusListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
