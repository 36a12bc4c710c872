/*
 * Wraps one untyped target object with an integer kind, and each method casts that target to the
 * type it expects, so a caller may only invoke methods that match how the holder was built.
 * Constructors pick the target: a latch counted down by the task success, failure and cancellation
 * listeners; a map filled by putAll with boxed values; a preferences file or game store; a
 * protocol buffer output stream whose field writers each emit a wire-format tag and then the
 * value; and several view, ad, crash and analytics objects. The static instance field lets onClick
 * reach a game-store holder to clear the saved game state.
 */
package app.bridge;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.result.e_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.Strings;
import com.google.android.gms.internal.measurement.MessageLite;
import com.google.android.gms.internal.measurement.Internal;
import com.google.android.gms.internal.measurement.AbstractMessageLite;
import com.google.android.gms.internal.measurement.Schema;
import com.google.android.gms.internal.measurement.ByteString;
import com.google.android.gms.internal.measurement.CodedOutputStream;
import com.lanroto.connect4.ui.fragment.menu.AbsMenuFragment;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import ads.AdStateHolder;
import analytics.Analytics;
import analytics.AnalyticsCore;
import analytics.AnalyticsHost;
import analytics.AnalyticsSource;
import analytics.Logger;
import api.FailureHandler;
import bridge.MenuItemClickListener;
import clicks.ClickListener;
import client.ResultListener;
import client.SuccessListener;
import client.TaskWrapper;
import clip.ClipUriHolder;
import compat.ContextColors;
import compatdirs.NoBackupDirs;
import connection.Event;
import constants.Constants;
import content.UriHolder;
import crash.CrashHandler;
import crash.ReportTask;
import crash.Reporter;
import g8.GameState;
import handlers.UncaughtHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import menu.EventTask;
import menu.MenuBuilder;
import menu.PresenterCallback;
import app.connection.DiscoveryOptions;
import preconditions.Preconditions;
import results.ResultHandler;
import storage.GameStore;
import storage.TypeEntry;
import storage.ValueEntry;
import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import time.Clock;
import toolbar.ToolbarWrapper;

public final class ValueHolder implements
    PresenterCallback,
    AdViewParentApi,
    SuccessListener,
    ResultListener,
    ResultHandler,
    OnSuccessListener,
    OnFailureListener,
    OnCanceledListener,
    ClickListener {

    /**
     * Selects behaviour in the constructors and in logEvent; every other method ignores it and
     * relies on the target's runtime type instead.
     */
    public int kind;

    /**
     * Every method casts this to the type it needs, so a holder used with the wrong method fails
     * with ClassCastException; kind 9 leaves it null.
     */
    public Object target;

    /**
     * onClick reads this; it must be set to a holder whose target is a GameStore before any click,
     * or onClick throws NullPointerException.
     */
    public static ValueHolder instance;

    public ValueHolder(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Tagged kind 1 whatever the argument holds; the argument becomes the target as given.
     */
    public ValueHolder(final e_2 target) {
        kind = 1;
        this.target = target;
    }

    /**
     * Builds the target from the kind alone: 8 gives an ad state seeded with one test device
     * entry, 23 a latch of count 1, 17 discovery options, 9 no target at all, and any other kind
     * an empty HashMap for putAll.
     */
    public ValueHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                final AdStateHolder secondAdStateHolder = new AdStateHolder();
                this.target = secondAdStateHolder;
                // addAdMobExtras removes this same entry when its bundle asks for live ads on an
                // emulator.
                secondAdStateHolder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 23:
                // With a count of 1, the first of onSuccess, onFailure or onCanceled releases any
                // waiters, and later calls leave the count at zero.
                this.target = new CountDownLatch(1);
                return;
            case 17:
                this.target = new DiscoveryOptions();
                return;
            case 9:
                return;
            default:
                this.target = new HashMap();
        }
    }

    /**
     * Kind 14; a null source is rejected here by the precondition check rather than failing later
     * when it is used.
     */
    public ValueHolder(final AnalyticsSource analyticsSource) {
        this.kind = 14;
        Preconditions.checkNotNull((Object) analyticsSource);
        this.target = analyticsSource;
    }

    /**
     * Any kind other than 26 wraps the shared preferences file named below and runs the
     * backup-restore check; kind 26 wraps a GameStore for loadGameState and clearGameState.
     */
    public ValueHolder(final Context context, final int kind) {
        this.kind = kind;
        if (kind != 26) {
            this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            // Must run after target is assigned, because the restore check reads these preferences
            // and may clear them.
            this.ensureNoBackupMarker(context);
            return;
        }
        this.target = new GameStore(context);
    }

    /**
     * The argument is ignored; the result is the same as the kind 23 latch holder.
     */
    public ValueHolder(final Strings protoFlags) {
        this(23);
    }

    /**
     * Kind 5; a null host throws before the target is assigned.
     */
    public ValueHolder(final ViewGroup target) {
        this.kind = 5;
        if (target != null) {
            this.target = target;
            return;
        }
        throw new IllegalArgumentException("host must be non-null");
    }

    /**
     * Kind 3; on API 25 (N_MR1) and newer the content URI, description and second URI go into a
     * ClipUriHolder, and on older versions into a UriHolder.
     */
    public ValueHolder(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new ClipUriHolder(uri, clipDescription, uri2);
            return;
        }
        this.target = new UriHolder(uri, clipDescription, uri2, 3, 0);
    }

    /**
     * Requires the kind 8 target. Stores the bundle under the adapter's class name in the network
     * extras, so a second call replaces the bundle from the first.
     */
    public void addAdMobExtras(final Bundle bundle) {
        final AdStateHolder adStateHolder = (AdStateHolder) this.target;
        final String name = AdMobAdapter.class.getName();
        adStateHolder.networkExtras.putBundle(name, bundle);
        // Only _emulatorLiveAds set to true removes the seeded entry; a missing key reads as false
        // and keeps it.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdStateHolder) this.target).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Finds the no-backup directory and creates a marker file in it. On API 21 and newer the
     * compat helper supplies the directory; on older versions a no_backup folder under the app
     * data directory is created while holding a lock. If the marker already exists nothing else
     * happens.
     */
    public void ensureNoBackupMarker(final Context context) {
        final Object cache = ContextColors.cache;
        File noBackupDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            noBackupDir = NoBackupDirs.getNoBackupDir(context);
        }
        else {
            final File file = new File(context.getApplicationInfo().dataDir, "no_backup");
            synchronized (ContextColors.lock) {
                // A failed mkdirs is only logged; createNewFile below then throws IOException,
                // which is caught and logged.
                if (!file.exists() && !file.mkdirs()) {
                    Log.w("ContextCompat", "Unable to create files subdir " + file.getPath());
                }
                noBackupDir = file;
            }
        }
        final File file2 = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (file2.exists()) {
            return;
        }
        try {
            // A freshly created marker on non-empty preferences means the app data was restored from a backup
            if (file2.createNewFile() && !this.isPreferencesEmpty()) {
                Log.i("FirebaseMessaging", "App restored, clearing state");
                this.clearPreferences();
            }
        }
        catch (IOException ex) {
            // Level 3 is DEBUG, so the failure is otherwise silent; because the marker is still
            // absent, the next construction tries again.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + ex.getMessage());
            }
        }
    }

    /**
     * Requires a SharedPreferences target and returns true when it stores no keys at all.
     */
    public synchronized boolean isPreferencesEmpty() {
        return ((SharedPreferences)this.target).getAll().isEmpty();
    }

    /**
     * Requires a GameStore target; apply removes the saved state asynchronously, and the call does
     * nothing when no state is saved.
     */
    public void clearGameState() {
        final GameStore gameStore = (GameStore)this.target;
        if (gameStore.prefs.contains("GAME_STATE")) {
            gameStore.editor.remove("GAME_STATE").apply();
        }
    }

    /**
     * commit writes synchronously, so the cleared file is on disk when this returns.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences)this.target).edit().clear().commit();
    }

    /**
     * Requires a GameStore target and returns null when no GAME_STATE key is stored. If an adapter
     * entry is registered for GameState, its kind decides how the stored string is read and the
     * loop returns at that first match. Otherwise the string is parsed leniently with the store's
     * Gson, and the reader must then be at the end of the document, or JsonSyntaxException is
     * thrown.
     */
    public GameState loadGameState() {
        final GameStore gameStore = (GameStore) this.target;
        final SharedPreferences prefs = gameStore.prefs;
        Object result = null;
        if (prefs.contains("GAME_STATE")) {
            // An adapter registered for the game state type is used instead of the JSON form
            final Iterator iterator = ((Map) gameStore.adapters.v).entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                if (!GameState.class.equals(entry.getKey())) {
                    continue;
                }
                // Assumes the registered value is a ValueEntry; any other TypeEntry subtype throws
                // ClassCastException.
                final ValueEntry valueEntry = (ValueEntry) (TypeEntry) entry.getValue();
                final UriHolder holder = valueEntry.holder;
                // The entry's kind picks the reader; the holder's target is read as
                // SharedPreferences under the same GAME_STATE key.
                switch (valueEntry.kind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {
                        final Object unsupported = holder.target;
                        throw null;
                    }
                    case 4:
                        result = Double.valueOf(((SharedPreferences) holder.target).getString("GAME_STATE", "null"));
                        break;
                    default:
                        result = ((SharedPreferences) holder.target).getString("GAME_STATE", "null");
                        break;
                }
                return (GameState) result;
            }
            if (prefs.contains("GAME_STATE")) {
                // A null string skips parsing and leaves the result null.
                final String json = prefs.getString("GAME_STATE", null);
                final Gson gson = (Gson) gameStore.serializer.target;
                if (json != null) {
                    final JsonReader reader = new JsonReader(new StringReader(json));
                    boolean isEmpty = true;
                    // Lenient mode accepts relaxed JSON only for this read; the finally block
                    // turns it off again, so the trailing-content check below is strict.
                    reader.setLenient(true);
                    try {
                        // isEmpty flips to false only once peek finds a token, so an empty or
                        // whitespace-only string, e.g. "", hits EOFException while still true and
                        // returns null.
                        reader.peek();
                        isEmpty = false;
                        result = gson.getAdapter(TypeToken.get(GameState.class)).read(reader);
                    }
                    catch (EOFException ex) {
                        // An empty document yields no state
                        if (!isEmpty) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    catch (IllegalStateException ex) {
                        throw new JsonSyntaxException(ex);
                    }
                    catch (IOException ex) {
                        throw new JsonSyntaxException(ex);
                    }
                    finally {
                        reader.setLenient(false);
                    }
                    // Only a non-null result is checked for leftovers; for example "{}x" parses
                    // the object, and the strict peek then rejects x with JsonSyntaxException.
                    if (result != null) {
                        try {
                            if (reader.peek() != JsonToken.END_DOCUMENT) {
                                throw new JsonSyntaxException("JSON document was not fully consumed.");
                            }
                        }
                        catch (MalformedJsonException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                        catch (IOException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                }
            }
        }
        return (GameState) result;
    }

    /**
     * Requires a CrashHandler target. Locking the handler makes concurrent crashes on it run one
     * at a time. A report task, stamped with the current time, is submitted to the handler's
     * worker, and Reporter.awaitResult then waits on it. A timeout or any other exception is
     * logged and swallowed, so the crashing thread carries on.
     */
    public void handleUncaughtException(final UncaughtHandler settingsProvider, final Thread thread, final Throwable throwable) {
        final CrashHandler crashHandler = (CrashHandler) this.target;
        synchronized (crashHandler) {
            final String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is taken on the crashing thread before the task is queued.
            final Task task = crashHandler.worker.submit(new ReportTask(crashHandler, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                Reporter.awaitResult(task);
            }
            catch (TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    @Override
    public void onClick() {
        // Clears the saved game through the static instance, not through this holder's own target.
        instance.clearGameState();
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        // Requires an AdView target and passes the configuration change on to it.
        AdView.access$001((AdView)this.target, configuration);
    }

    /**
     * Requires an ActionMenuView target. Walks from the view's click listener to the owning
     * toolbar's listener and reads the item id, and always returns false, so the click is reported
     * as not handled.
     */
    @Override
    public boolean onMenuItemClick(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        final ActionMenuView actionMenuView = (ActionMenuView)this.target;
        if (actionMenuView.mOnMenuItemClickListener != null) {
            // Assumes the view's listener is a ToolbarWrapper around a Toolbar; any other listener
            // type throws ClassCastException.
            final MenuItemClickListener menuOwner = ((Toolbar)((ToolbarWrapper)actionMenuView.mOnMenuItemClickListener).toolbar).mOnMenuItemClickListener;
            if (menuOwner != null) {
                ((AbsMenuFragment)menuOwner).getClass();
                menuItem.getItemId();
            }
        }
        return false;
    }

    @Override
    public void onCloseMenu(final MenuBuilder menuBuilder) {
        // When no presenter callback is set, closing the menu does nothing further.
        final PresenterCallback callback = ((ActionMenuView)this.target).mActionMenuPresenterCallback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder);
        }
    }

    /**
     * With kind 15 the target is an AnalyticsHost, and a null or empty appId logs the event
     * directly with origin auto. With any other kind the target is an AnalyticsCore: an empty
     * appId only logs a warning, and only if analytics exists, while a known appId posts an
     * EventTask to the core's scheduler so the logging runs later.
     */
    public void logEvent(final String appId, final String name, final Bundle bundle) {
        switch (kind) {
            case 15:
                if (!TextUtils.isEmpty((CharSequence)appId)) {
                    ((Analytics)((AnalyticsHost)this.target).analytics).prepare();
                    throw null;
                }
                final AnalyticsHost analyticsHost = (AnalyticsHost)this.target;
                analyticsHost.getClock().getClass();
                // Timestamped with wall-clock milliseconds taken at this call.
                analyticsHost.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
                return;
            default:
                if (TextUtils.isEmpty((CharSequence)appId)) {
                    final Analytics analytics = ((AnalyticsCore)this.target).analytics;
                    if (analytics != null) {
                        final Logger logger = analytics.logger;
                        Analytics.checkInitialized(logger);
                        logger.warn.log(name, "AppId not known when logging event");
                    }
                }
                else {
                    ((AnalyticsCore)this.target).getScheduler().post(new EventTask(this, appId, name, bundle, 15));
                }
                return;
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch)this.target).countDown();
    }

    /**
     * Requires a TaskWrapper target. Event type 0 completes the wrapper with its current result;
     * any other type goes to its listener when one is registered and is dropped otherwise.
     */
    @Override
    public void onEvent(final Event event) {
        if (event.type == 0) {
            final TaskWrapper taskWrapper = (TaskWrapper)this.target;
            taskWrapper.setResult(null, taskWrapper.getResult());
            return;
        }
        final ResultListener listener = ((TaskWrapper)this.target).listener;
        if (listener != null) {
            listener.onResult(event);
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void onResult(final Event event) {
        ((FailureHandler)this.target).onResult(event);
    }

    @Override
    public void onSuccess(final Object result) {
        ((CountDownLatch)this.target).countDown();
    }

    /**
     * Requires the map target from the kind-based constructor. Null values, boxed primitives,
     * strings and their boxed arrays are copied as they are, and primitive arrays are first copied
     * into boxed arrays, e.g. int[]{1, 2} becomes Integer[]{1, 2}. Any other type throws
     * IllegalArgumentException and leaves the entries already copied in place; a non-String key
     * throws ClassCastException.
     */
    public void putAll(final HashMap map) {
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            if (value == null) {
                ((Map)this.target).put(key, null);
                continue;
            }
            final Class<?> valueClass = value.getClass();
            // Classes are compared exactly, so types such as Short or a List fall through to the
            // array checks below and are rejected.
            if (valueClass != Boolean.class && valueClass != Byte.class && valueClass != Integer.class && valueClass != Long.class && valueClass != Float.class && valueClass != Double.class && valueClass != String.class && valueClass != Boolean[].class && valueClass != Byte[].class && valueClass != Integer[].class && valueClass != Long[].class && valueClass != Float[].class && valueClass != Double[].class && valueClass != String[].class) {
                // Primitive arrays are stored boxed
                if (valueClass == boolean[].class) {
                    final boolean[] values = (boolean[]) value;
                    final String tag = Constants.tag;
                    final Boolean[] boxed = new Boolean[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = values[i];
                    }
                    ((Map)this.target).put(key, boxed);
                    continue;
                }
                if (valueClass == byte[].class) {
                    final byte[] values = (byte[]) value;
                    final String tag = Constants.tag;
                    final Byte[] boxed = new Byte[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = values[i];
                    }
                    ((Map)this.target).put(key, boxed);
                    continue;
                }
                if (valueClass == int[].class) {
                    final int[] values = (int[]) value;
                    final String tag = Constants.tag;
                    final Integer[] boxed = new Integer[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = values[i];
                    }
                    ((Map)this.target).put(key, boxed);
                    continue;
                }
                if (valueClass == long[].class) {
                    final long[] values = (long[]) value;
                    final String tag = Constants.tag;
                    final Long[] boxed = new Long[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = values[i];
                    }
                    ((Map)this.target).put(key, boxed);
                    continue;
                }
                if (valueClass == float[].class) {
                    final float[] values = (float[]) value;
                    final String tag = Constants.tag;
                    final Float[] boxed = new Float[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = values[i];
                    }
                    ((Map)this.target).put(key, boxed);
                    continue;
                }
                if (valueClass == double[].class) {
                    final double[] values = (double[]) value;
                    final String tag = Constants.tag;
                    final Double[] boxed = new Double[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = values[i];
                    }
                    ((Map)this.target).put(key, boxed);
                    continue;
                }
                // Reached by every type not listed above, for example a Short value.
                throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, valueClass));
            }
            ((Map)this.target).put(key, value);
        }
    }

    /**
     * Each writer emits the field's tag with a wire type and then the value: 0 varint, 1 fixed
     * 64-bit, 2 length-delimited, 3 and 4 group start and end, 5 fixed 32-bit. A boolean is the
     * single byte 0 or 1.
     */
    public void writeBool(final int fieldNumber, final boolean value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        ((CodedOutputStream)this.target).write((byte)(value ? 1 : 0));
    }

    /**
     * Wire type 2 marks a length-delimited field for the raw bytes.
     */
    public void writeBytes(final int fieldNumber, final ByteString value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 2);
        ((CodedOutputStream)this.target).writeBytesNoTag(value);
    }

    /**
     * Raw bits keep the exact IEEE 754 pattern, NaN payloads included, for the fixed 64-bit write.
     */
    public void writeDouble(final int fieldNumber, final double value) {
        final long bits = Double.doubleToRawLongBits(value);
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 1);
        ((CodedOutputStream)this.target).writeFixed64NoTag(bits);
    }

    /**
     * Enums use the int32 varint form, so a negative value takes ten bytes.
     */
    public void writeEnum(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        ((CodedOutputStream)this.target).writeInt32NoTag(value);
    }

    /**
     * Closes a group opened by writeStartGroup with the same field number.
     */
    public void writeEndGroup(final int fieldNumber) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 4);
    }

    /**
     * Always four bytes whatever the value; writeSFixed32 produces the same bytes.
     */
    public void writeFixed32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 5);
        ((CodedOutputStream)this.target).writeFixed32NoTag(value);
    }

    /**
     * Always eight bytes; writeSFixed64 produces the same bytes.
     */
    public void writeFixed64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 1);
        ((CodedOutputStream)this.target).writeFixed64NoTag(value);
    }

    /**
     * The float is sent as its raw 32-bit pattern in a fixed 32-bit field.
     */
    public void writeFloat(final int fieldNumber, final float value) {
        final int bits = Float.floatToRawIntBits(value);
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 5);
        ((CodedOutputStream)this.target).writeFixed32NoTag(bits);
    }

    /**
     * Places the nested message between start-group and end-group tags. No length is written, so a
     * reader finds the end by the matching end tag. The schema writes through this holder, which
     * the stream constructor installs as the stream's wrapper.
     */
    public void writeGroup(final int fieldNumber, final Schema schema, final Object message) {
        final MessageLite group = (MessageLite) message;
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 3);
        schema.writeTo(group, ((CodedOutputStream)this.target).wrapper);
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 4);
    }

    /**
     * Same encoding as writeEnum; negative values take ten bytes.
     */
    public void writeInt32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        ((CodedOutputStream)this.target).writeInt32NoTag(value);
    }

    /**
     * Signed values are written as an unsigned varint of the same bits, so any negative value
     * takes ten bytes.
     */
    public void writeInt64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        ((CodedOutputStream)this.target).writeUInt64NoTag(value);
    }

    /**
     * The size from getSerializedSize is written before the body and must match the byte count
     * that schema.writeTo emits, or readers misplace the next field.
     */
    public void writeMessage(final int fieldNumber, final Schema schema, final Object message) {
        final MessageLite value = (MessageLite) message;
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 2);
        ((CodedOutputStream)this.target).writeUInt32NoTag(((AbstractMessageLite) value).getSerializedSize(schema));
        schema.writeTo(value, ((CodedOutputStream)this.target).wrapper);
    }

    public void writeSFixed32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 5);
        ((CodedOutputStream)this.target).writeFixed32NoTag(value);
    }

    public void writeSFixed64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 1);
        ((CodedOutputStream)this.target).writeFixed64NoTag(value);
    }

    /**
     * Example: -1 gives (-1 >> 31) ^ (-1 << 1) = -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2, so values of
     * small magnitude stay short varints.
     */
    public void writeSInt32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        // ZigZag encoding
        ((CodedOutputStream)this.target).writeUInt32NoTag(value >> 31 ^ value << 1);
    }

    /**
     * Same mapping on 64 bits; the arithmetic shift by 63 spreads the sign bit, so -2 becomes -1 ^
     * -4 = 3.
     */
    public void writeSInt64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        // ZigZag encoding
        ((CodedOutputStream)this.target).writeUInt64NoTag(value >> 63 ^ value << 1);
    }

    /**
     * Fields written after this call belong to the group until the matching end tag.
     */
    public void writeStartGroup(final int fieldNumber) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 3);
    }

    /**
     * Unsigned varint; for example 300 takes two bytes.
     */
    public void writeUInt32(final int fieldNumber, final int value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        ((CodedOutputStream)this.target).writeUInt32NoTag(value);
    }

    /**
     * Unsigned varint of up to ten bytes.
     */
    public void writeUInt64(final int fieldNumber, final long value) {
        ((CodedOutputStream)this.target).writeTag(fieldNumber, 0);
        ((CodedOutputStream)this.target).writeUInt64NoTag(value);
    }

    /**
     * Kind 13. Rejects a null stream, then registers this holder as the stream's wrapper, so
     * schemas writing nested groups and messages call back into these field writers.
     */
    public ValueHolder(final CodedOutputStream target) {
        this.kind = 13;
        final Charset charset = Internal.UTF_8;
        if (target == null) {
            throw new NullPointerException("output");
        }
        this.target = target;
        target.wrapper = this;
    }
}
