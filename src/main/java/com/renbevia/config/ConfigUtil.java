/*
 * Reads config.json whole into a cached JSONObject on the first get, then returns string values by
 * key. The \\A delimiter makes next() return the entire stream.
 */
package com.renbevia.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Scanner;

// The app's settings, read once from config.json
public final class ConfigUtil {

    private static JSONObject config;

    public static String get(String key) throws JSONException {
        if (config == null) {
            config = new JSONObject(new Scanner(ConfigUtil.class.getResourceAsStream("/config.json"), "UTF-8").useDelimiter("\\A").next());
        }
        return config.getString(key);
    }
}
