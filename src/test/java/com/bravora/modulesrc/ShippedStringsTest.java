/*
 * Fails when any string resource shows text that is just the words of its own name, for example a
 * name "add_device" that shows "Add device". It reads every file in src/main/res/values and
 * compares the two after both are reduced to lower-case words. Names of one word, and the names in
 * PLAIN, are skipped.
 */
package com.bravora.modulesrc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShippedStringsTest {

    /** Names of more than one word whose words are already the plain text that they show. */
    private static final List<String> PLAIN = Arrays.asList(
            "addDevice", "device_information", "enter_your_password", "error_code", "phone_number", "scan_LAN");

    @Test
    public void noShownTextIsItsResourceNamesWords() throws Exception {
        // Captures each string's name and its raw inner text; DOTALL lets the text span lines, and
        // the lazy match stops at the first closing tag.
        Pattern string = Pattern.compile("<string name=\"([^\"]+)\"[^>]*>(.*?)</string>", Pattern.DOTALL);
        List<String> named = new ArrayList<>();
        // The path is relative to the working directory, and listFiles returns null when that
        // directory is absent.
        for (File file : new File("src/main/res/values").listFiles()) {
            Matcher m = string.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                String name = m.group(1);
                // A name with no space after splitting, such as "cancel", counts as one word and
                // is never reported.
                boolean oneWord = words(name).indexOf(' ') < 0;
                if (!oneWord && !PLAIN.contains(name) && words(m.group(2)).equals(words(name))) {
                    named.add(name);
                }
            }
        }
        assertTrue("texts that are their names' words: " + named, named.isEmpty());
    }

    /** "addDevice_help_text12" and "Add device help text 12" both give "add device help text 12". */
    private static String words(String text) {
        return text.replaceAll("([a-z])([A-Z])", "$1 $2").replaceAll("([A-Za-z])([0-9])", "$1 $2")
                .toLowerCase().replaceAll("[^a-z0-9]+", " ").trim();
    }
}
