// Stand-in for the Remote Config container: a copy of one set of config values.
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSnapshot {
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);
    public final JSONObject configs;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) throws JSONException {
        // Only configs is kept, and the fetch time, experiments, personalization and template
        // version are dropped, unlike the Remote Config container, which keeps them all.
        this.configs = new JSONObject(configs.toString());
    }
}
