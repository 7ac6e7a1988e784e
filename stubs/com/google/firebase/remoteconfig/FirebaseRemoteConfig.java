/*
 * Stand-in for Firebase Remote Config (not served here). The config server is replaced by a JSON
 * object file on this machine, named by the system property "remote.config.file"; with none to
 * read, a fetch fails the way it does with no connection.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Here getString gives an activated value first, then a value from the XML defaults, then an empty
 * string; unlike Firebase, getInstance needs no initialized FirebaseApp.
 */
public class FirebaseRemoteConfig {
    public static final String SERVER_PROPERTY = "remote.config.file";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The settings are ignored and the task completes at once, so fetch timeouts and minimum fetch
     * intervals have no effect here, unlike in Firebase.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads a defaultsMap XML of entry / key / value elements. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** True when the fetched values differ from those already active. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(SERVER_PROPERTY);
        try {
            JSONObject fetched = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = fetched.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, fetched.getString(key));
            }
            boolean changed = !values.equals(activated);
            activated.clear();
            activated.putAll(values);
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("The client had an error while calling the backend!", e));
        }
    }

    public String getString(String key) {
        if (activated.containsKey(key)) return activated.get(key);
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    /**
     * Only "true", in any case, counts as true here, whereas Firebase also accepts values such as
     * "1", "yes" and "on".
     */
    public boolean getBoolean(String key) {
        return "true".equalsIgnoreCase(getString(key));
    }

    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
