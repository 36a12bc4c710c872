// Stand-in for the Mobile Ads background initialization task (kinds 0 and 1 pick the executor only).
package adsinit;

import android.content.Context;

public final class InitTask implements Runnable {
    final AdsInitializer initializer;
    final Context context;

    public InitTask(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initializeNow(context);
    }
}
