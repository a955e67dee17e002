/*
 * Checks SimilarAppsParser on its own in three ways. It reads a JSON file of package-to-title
 * pairs into a map, returns an empty map for missing, empty or malformed input, and picks a
 * limited number of distinct entries while keeping each title.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SimilarAppsParserTest {
    private final SimilarAppsParser parser = new SimilarAppsParser();

    @Test
    public void readsAndParsesAList() throws IOException {
        File file = File.createTempFile("similarapps", ".json");
        Files.write(file.toPath(), "{\"org.a\": \"Alpha\", \"org.b\": \"Beta\"}".getBytes());
        HashMap<String, String> apps = parser.parseApps(parser.readFile(file));
        assertEquals(2, apps.size());
        assertEquals("Beta", apps.get("org.b"));
    }

    @Test
    public void emptyOrMalformedTextListsNothing() {
        // Whatever readFile yields for a missing file must parse to an empty map without an
        // exception. The same holds for an empty string, an array and a truncated object.
        assertTrue(parser.parseApps(parser.readFile(new File("missing.json"))).isEmpty());
        assertTrue(parser.parseApps("").isEmpty());
        assertTrue(parser.parseApps("[\"org.a\"]").isEmpty());
        assertTrue(parser.parseApps("{\"org.a\": ").isEmpty());
    }

    @Test
    public void picksDistinctAppsAndAllWhenFewer() {
        HashMap<String, String> apps = new HashMap<>();
        for (int i = 0; i < 10; i++) apps.put("org.app" + i, "App " + i);
        HashMap<String, String> picked = parser.pickApps(apps, 4);
        assertEquals(4, picked.size());
        // Each picked entry must keep its title, so the picks are four distinct pairs out of the
        // ten.
        for (String packageName : picked.keySet()) assertEquals(apps.get(packageName), picked.get(packageName));

        HashMap<String, String> few = new HashMap<>();
        few.put("org.only", "Only");
        // Asking for four from a single app returns that one app unchanged.
        assertEquals(few, parser.pickApps(few, 4));
    }
}
