/*
 * Checks the app.di factories that pick a dependency by integer id, the values DeviceInfoProvider
 * reads from a Context by kind, and the ValueHolder kinds that wrap outside services. Each test
 * builds its object directly against the Robolectric application context. It then inspects
 * singletons, shadowed package-manager state, shared preferences, log output or recorded events.
 * Main-looper idling is used where a call posts its work instead of running it at once.
 */
package com.lanroto.connect4.startup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.Analytics;
import analytics.AnalyticsCore;
import analytics.AnalyticsHost;
import analytics.Logger;
import ads.AdStateHolder;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import app.bridge.DependencyContainer;
import app.bridge.ValueHolder;
import app.di.AppDependencies;
import app.di.ClientFactory;
import app.di.ConfigFactory;
import app.di.ServiceFactory;
import app.extractors.ContextExtractor;
import app.lifecycle.ComponentDefinition;
import app.platform.DeviceInfoProvider;
import app.platform.VersionEntry;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import crash.CrashHandler;
import java.io.File;
import n5.FirebaseApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import time.Clock;

/** app.di factories, DeviceInfoProvider and the outside-service kinds of ValueHolder. */
@RunWith(RobolectricTestRunner.class)
public class StartupServicesTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void diFactoriesPickByIdAndRejectNull() {
        t6.FirebaseInstallationsApi installations = new t6.FirebaseInstallationsApi() {};
        s6.Provider config = new s6.Provider() {}, session = new s6.Provider() {};
        // Each factory returns one of these four dependencies, or a library singleton, chosen by
        // its id.
        AppDependencies deps = new AppDependencies(FirebaseApp.getInstance(), installations, config, session);
        assertSame(FirebaseApp.getInstance(), new ServiceFactory(deps, 0).get());
        assertSame(SessionManager.getInstance(), new ServiceFactory(deps, 1).get());
        // ClientFactory returns the installations object for id 0 and the session provider for id
        // 2, as the same instances.
        assertSame(installations, new ClientFactory(deps, 0).get());
        assertSame(session, new ClientFactory(deps, 2).get());
        assertSame(b7.ConfigResolver.getInstance(), new ConfigFactory(deps, 0).get());
        assertSame(RemoteConfigManager.getInstance(), new ConfigFactory(deps, 1).get());
        try {
            // With a null installations source, get for id 0 throws NullPointerException instead
            // of returning null.
            new ClientFactory(new AppDependencies(null, null, config, session), 0).get();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    VersionEntry info(int kind) {
        // Container lambda that answers every type lookup with the application context.
        DependencyContainer container = type -> ctx;
        // ContextExtractor(kind) chooses which value is read from the context. DeviceInfoProvider
        // kind 0 pairs that value with the name given here.
        return (VersionEntry) new DeviceInfoProvider(0, new ContextExtractor(kind), "n").create(container);
    }

    @Test
    public void deviceInfoValues() {
        assertEquals("n", info(11).name);
        assertEquals("34", info(11).version);
        assertEquals("21", info(12).version);
        // Kind 13 is empty until a device-type feature is declared, and kind 1 is empty until an
        // installer is set.
        assertEquals("", info(13).version);
        assertEquals("", info(1).version);
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", info(13).version);
        // With both the watch and the television features declared, "tv" wins.
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", info(13).version);
        // The space and the slash in the installer name become underscores, giving my_store_x.
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "my store/x");
        assertEquals("my_store_x", info(1).version);
        // DeviceInfoProvider kind 1 returns whatever the ComponentDefinition's function makes,
        // unchanged.
        DeviceInfoProvider traced = new DeviceInfoProvider(1, new ComponentDefinition(c -> "made"), "trace");
        assertEquals("made", traced.create(type -> ctx));
    }

    @Test
    public void noBackupMarkerClearsRestoredPrefsOnce() {
        SharedPreferences prefs = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("k", "v").commit();
        // The first ValueHolder(ctx, 1) finds no marker file, so it creates the file and clears
        // these preferences. The second finds the marker and leaves the re-added value alone.
        new ValueHolder(ctx, 1);
        assertTrue(new File(ctx.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("k", "v").commit();
        new ValueHolder(ctx, 1);
        assertEquals("v", prefs.getString("k", null));
    }

    @Test
    public void adMobExtras() {
        // Kind 8 keeps an AdStateHolder in target.
        ValueHolder holder = new ValueHolder(8);
        AdStateHolder state = (AdStateHolder) holder.target;
        Bundle extras = new Bundle();
        // The extras are filed under the AdMob adapter's class name and one test device is added.
        // With _emulatorLiveAds set to true, a second call leaves the test-device list empty.
        holder.addAdMobExtras(extras);
        assertSame(extras, state.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, state.testDevices.size());
        extras.putBoolean("_emulatorLiveAds", true);
        holder.addAdMobExtras(extras);
        assertTrue(state.testDevices.isEmpty());
    }

    @Test
    public void logEventByKind() {
        AnalyticsCore core = new AnalyticsCore(new Analytics(new Logger()));
        ValueHolder holder = new ValueHolder(0, core);
        // With an empty app id the event is only logged under tag FA and never reaches core.
        holder.logEvent("", "lost", null);
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.startsWith("AppId not known when logging event"));
        holder.logEvent("app", "won", null);
        // With a non-empty app id the event is posted to the main looper, so nothing is recorded
        // until the looper idles. It then shows up as "app:won".
        assertTrue(core.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app:won", core.events.get(0));
        AnalyticsHost host = new AnalyticsHost(null, new Clock());
        // Kind 15 on an AnalyticsHost records origin "auto" with the event name, even with an
        // empty app id.
        new ValueHolder(15, host).logEvent("", "auto_event", new Bundle());
        assertEquals("auto", host.events.get(0)[0]);
        assertEquals("auto_event", host.events.get(0)[1]);
    }

    @Test
    public void crashIsHandedToWorker() {
        CrashHandler handler = new CrashHandler();
        // The handler's recorded report holds the thread name as its third entry.
        new ValueHolder(0, handler).handleUncaughtException(null, new Thread("boom"), new IllegalStateException());
        assertEquals(1, handler.reports.size());
        assertEquals("boom", handler.reports.get(0)[2]);
    }
}
