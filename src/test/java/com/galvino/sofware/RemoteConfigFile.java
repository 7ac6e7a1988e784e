/*
 * Builds the remote config answer as a sorted map of string keys to string values and writes it as
 * one JSON object to a temporary file, whose path goes into the remote.config.file system
 * property. The constructor fills every key with a default; openAds, inters and put each replace
 * one entry and return this for chaining, so a test changes only what it checks. Each ad block is
 * nested JSON, with some levels held as JSON strings rather than objects, wrapped in an outer
 * object and Base64-encoded on one line. serve must come after the last change, since the file is
 * written from the map only at that moment.
 */
package com.galvino.sofware;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * The config server's answer, written where the remote-config stand-in fetches it: every key
 * RemoteController reads, the ad blocks Base64 JSON in the shapes its comments give.
 */
public final class RemoteConfigFile {
    /**
     * A TreeMap, so the written keys come out in sorted order on every run.
     */
    public final Map<String, String> values = new TreeMap<>();

    public RemoteConfigFile() throws Exception {
        values.put("premium", "false");
        values.put("time_show_inters", "30000");
        values.put("check_country", "false");
        values.put("id_inters_splash", "inters-splash");
        values.put("id_native_first", "native-first");
        values.put("id_native_onboard", "native-onboard");
        values.put("id_reward_fan", "reward-fan");
        values.put("id_reward_am", "reward-am");
        openAds("open-start", "true");
        inters("true", "inters-am", "inters-adx", "inters-fan");
        JSONObject banner = obj("enable_is", "true", "ads", arr(ad("admob", "banner-am"), ad("adx", "banner-adx")));
        // Two string layers: the banner object as a string under param_banner, that object as a
        // string under bn_ads, then Base64.
        values.put("bn", block(obj("bn_ads", obj("param_banner", banner.toString()).toString())));
        JSONObject nativeAds = obj("enable_is", "true", "ads", arr(ad("admob", "native-am").put("id_exit_admob", "native-exit"), ad("fb", "native-fan")));
        values.put("nt", block(obj("nt_ads", obj("param_native", nativeAds.toString()).toString())));
    }

    /** Sets the open ads block: the start-up AdMob id, and the isShow_am flag (left out when null). */
    public RemoteConfigFile openAds(String startId, String showAdMob) throws Exception {
        // org.json drops a key whose value is null, so a null flag leaves isShow_am out of both
        // AdMob entries.
        JSONObject open = obj("ads", arr(obj("start_app", obj("ads", arr(ad("admob", startId).put("isShow_am", showAdMob))),
                "onResume", obj("ads", arr(ad("admob", "open-resume").put("isShow_am", showAdMob), ad("adx", "open-adx"))))));
        values.put("open_ads", block(obj("open_ads", open.toString())));
        return this;
    }

    /** Sets the interstitial block: whether AdMob goes first, and the id of each network. */
    public RemoteConfigFile inters(String enable, String admob, String adx, String fan) throws Exception {
        JSONObject runApp = obj("ads", arr(ad("admob", admob), ad("adx", adx), ad("fb", fan)));
        // Priority stays "1"; only the enable flag varies.
        JSONObject full = obj("ads", arr(obj("mediation", obj("enable", enable, "priority", "1"), "full", obj("run_app", runApp.toString()))));
        values.put("full", block(obj("full_ads", full.toString())));
        return this;
    }

    public RemoteConfigFile put(String key, String value) {
        values.put(key, value);
        return this;
    }

    /** Points the remote-config stand-in at this answer. */
    public void serve() throws Exception {
        // A new file on every serve, so an earlier answer is never overwritten.
        File file = File.createTempFile("remote-config", ".json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(new JSONObject(values).toString());
        }
        System.setProperty("remote.config.file", file.getPath());
    }

    public static void serveNothing() {
        System.clearProperty("remote.config.file");
    }

    private static String block(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
    }

    private static JSONObject ad(String type, String id) throws Exception {
        return obj("type", type, "id", id);
    }

    private static JSONObject obj(Object... pairs) throws Exception {
        JSONObject json = new JSONObject();
        // Arguments alternate key and value; an odd count throws on the missing last value.
        for (int i = 0; i < pairs.length; i += 2) json.put((String) pairs[i], pairs[i + 1]);
        return json;
    }

    private static JSONArray arr(Object... items) {
        JSONArray array = new JSONArray();
        for (Object item : items) array.put(item);
        return array;
    }
}
