/*
 * Holds the private "connect4" SharedPreferences, one editor opened at construction, a Gson-backed
 * serializer and an empty adapter map. Nothing is read or written here; callers use these shared
 * fields.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge.ValueHolder;
import com.google.gson.Gson;
import content.UriHolder;

import java.util.HashMap;

/**
 * The game's preferences. The saved game is written as JSON through serializer's Gson; adapters
 * holds typed writers by class in its map v (none are registered).
 */
public final class GameStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final ValueHolder serializer = new ValueHolder(0, new Gson());
    public final UriHolder adapters = new UriHolder(null, null, new HashMap(), 0, 0);

    public GameStore(Context context) {
        prefs = context.getSharedPreferences("connect4", Context.MODE_PRIVATE);
        // One editor is kept and reused by callers, so its changes reach storage only when someone
        // commits or applies it.
        editor = prefs.edit();
    }
}
