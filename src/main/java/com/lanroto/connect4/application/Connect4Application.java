/*
 * Application entry point. attachBaseContext installs secondary dex files when the VM lacks
 * built-in multidex support. onCreate then stores the application context, starts ads SDK setup at
 * most once, initializes Firebase, loads Remote Config defaults and starts a fetch, registers an
 * activity lifecycle tracker, and builds the shared ValueHolder. The Firebase init must come
 * before initRemoteConfig, which returns early when no app instance is registered.
 */
package com.lanroto.connect4.application;

import adrequest.RequestSettings;

import adsinit.AdsFlagRegistry;
import adsinit.AdsInitializer;
import adsinit.InitStatusListener;
import adsinit.InitTask;
import adsinit.RequestSettingsParcel;
import adsinit.SettingsManagerClient;

import adslog.AdsLog;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.Log;

import n5.FirebaseApp;

import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.MediationAdapterProvider;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanroto.fourinarow.R;

import concurrency.InlineExecutor;

import configdata.ConfigSnapshot;

import configtasks.ConfigContinuation;

import dexinstall.SecondaryDexInstaller;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import lifecycle.ActivityLifecycleTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ActivateOnComplete;
import remoteconfig.RemoteConfigClient;
import o7.RemoteConfigComponent;

import app.bridge.ValueHolder;

import tasks.Task;
import tasks.TaskThreads;

import taskutil.CompletedTasks;

public class Connect4Application extends Application {

    public static FirebaseAnalytics analytics;
    /**
     * Null until onCreate runs; static so code without a Context can reach the application
     * context.
     */
    public static Context appContext;

    /**
     * super must run first because getApplicationInfo reads from the base context it attaches. A
     * failed info lookup is treated as a test context and returns early, which also skips the
     * "install done" log.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        if (SecondaryDexInstaller.vmSupportsMultidex) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                SecondaryDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    /**
     * Steps run on the main thread in this order, and the ads branch may move work to a background
     * executor.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first because ValueHolder.instance below is built from it.
        appContext = getApplicationContext();

        AdsInitializer initializer = AdsInitializer.getInstance();
        Context context = this;
        boolean shouldInitialize = false;
        // The check and the setting of initializing happen together under stateLock, so only the
        // first caller that sees neither flag set goes on. Later or concurrent calls skip the
        // whole ads block.
        synchronized (initializer.stateLock) {
            if (!initializer.initializing && !initializer.initialized) {
                initializer.initializing = true;
                shouldInitialize = true;
            }
        }
        if (shouldInitialize) {
            synchronized (initializer.settingsLock) {
                try {
                    initializer.bindManager(this);
                    ((SettingsManagerClient) initializer.settingsManager).registerInitListener(new InitStatusListener(initializer));
                    ((SettingsManagerClient) initializer.settingsManager).registerAdapterProvider(new MediationAdapterProvider());
                    RequestSettings requestSettings = (RequestSettings) initializer.requestSettings;
                    // The request configuration is sent only when at least one tag differs from
                    // -1. A remote failure here is logged and setup continues.
                    if (requestSettings.childDirectedTag != -1 || requestSettings.underAgeTag != -1) {
                        try {
                            ((SettingsManagerClient) initializer.settingsManager).setRequestConfiguration(new RequestSettingsParcel(requestSettings));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e2) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e2);
                }
                // Flags are initialized before they are read in the branch below. The pool runs
                // setup when both its flag and the background flag are true; otherwise the
                // single-thread executor runs it when its own flag and the background flag are
                // true. In any other case setup runs synchronously here.
                AdsFlags.initialize(context);
                if (((Boolean) AdsFlag.POOL_INITIALIZATION.get()).booleanValue() && ((Boolean) AdsFlagRegistry.instance.flags.get(AdsFlags.BACKGROUND_INITIALIZATION)).booleanValue()) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.POOL.execute(new InitTask(initializer, context, 0));
                } else if (((Boolean) AdsFlag.SINGLE_THREAD_INITIALIZATION.get()).booleanValue() && ((Boolean) AdsFlagRegistry.instance.flags.get(AdsFlags.BACKGROUND_INITIALIZATION)).booleanValue()) {
                    AdsExecutors.SINGLE_THREAD.execute(new InitTask(initializer, context, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    initializer.initializeNow(context);
                }
            }
        }

        // Stands in for the manifest init provider, which Robolectric does not create.
        FirebaseApp.initializeApp(this);
        // Must follow initializeApp; called earlier, the empty-instances check would skip all
        // Remote Config setup.
        initRemoteConfig();

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        ValueHolder.instance = new ValueHolder(appContext, 26);

    }

    /**
     * Reads key/value defaults from the bundled XML into a map, stores them as a snapshot in the
     * defaults cache, and separately starts a fetch whose completion triggers activation on the
     * main thread. The cache write and the fetch are not chained to each other.
     */
    public static void initRemoteConfig() {
        // With no registered app instances this returns before getDefault is called. The
        // values are copied under the lock so the check sees a consistent snapshot.
        synchronized (FirebaseApp.instancesLock) {
            if (new ArrayList(FirebaseApp.instances.values()).isEmpty()) {
                return;
            }
        }
        RemoteConfigClient remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");
        Context context = remoteConfig.context;
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // Event codes follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends a
                // tag, and 4 is text. For example, an entry whose key text is a and whose value
                // text is b adds a=b. An entry missing either one is warned about and dropped, and
                // a repeated key overwrites the earlier one.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                hashMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Each end tag clears tagName, so text after a closing tag is not taken as
                        // key or value text.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagType = -1;
                        int hashCode = tagName.hashCode();
                        // The hash pre-check is confirmed by equals, so only the exact names "key"
                        // and "value" give types 0 and 1. Text under any other tag leaves -1 and
                        // logs a warning.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagType = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagType = 0;
                        }
                        if (tagType != 0) {
                            if (tagType != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        ConfigSnapshot defaults = null;
        try {
            defaults = new ConfigSnapshot(new JSONObject(hashMap), ConfigSnapshot.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject(), 0);
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            CompletedTasks.of(null);
        }
        // When the map cannot be made into JSON, defaults stays null and the cache write is
        // skipped, but the fetch still runs.
        if (defaults != null) {
            remoteConfig.defaultsCache.put(defaults).thenOnSuccess(InlineExecutor.INSTANCE, new ConfigContinuation(1));
        }
        // The fetch is called with 3600. Its continuation runs inline on the completing thread,
        // and ActivateOnComplete is posted to the main thread once the chain finishes.
        Task fetchTask = remoteConfig.fetchHandler.fetch(3600).thenOnSuccess(InlineExecutor.INSTANCE, new ConfigContinuation(2));
        fetchTask.addCompletionListener(TaskThreads.mainThread, new ActivateOnComplete(remoteConfig));
    }
}
