package common;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Reads similarapps.json, one JSON object that maps each app's package name to its title, e.g.
 * {"com.example.birds": "Bird Sounds"}.
 */
public class SimilarAppsParser {

    /** The file's text, or an empty text when it can't be read. */
    public String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file gives empty text, which parseApps turns into no apps.
            return "";
        }
    }

    /** Package name to title for every app the text lists; none for text that is no such list. */
    public HashMap<String, String> parseApps(String text) {
        HashMap<String, String> apps = new HashMap<>();
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String packageName = keys.next();
                apps.put(packageName, json.getString(packageName));
            }
        } catch (JSONException e) {
            // Any JSONException, even in one entry, empties the map, so a partial result is never
            // returned.
            apps.clear();
        }
        return apps;
    }

    /** count apps chosen at random, no app twice; all of them when there are fewer. */
    public HashMap<String, String> pickApps(HashMap<String, String> apps, int count) {
        List<String> packageNames = new ArrayList<>(apps.keySet());
        // This shuffles a copy of the keys, so the caller's map is left unchanged.
        Collections.shuffle(packageNames);
        HashMap<String, String> picked = new HashMap<>();
        // With 5 apps and a count of 4, four are picked; with 2 apps, both are. A negative count
        // makes subList throw.
        for (String packageName : packageNames.subList(0, Math.min(count, packageNames.size()))) {
            picked.put(packageName, apps.get(packageName));
        }
        return picked;
    }
}
