package com.test.quotegenerator.model;

import java.util.Locale;
import java.util.Map;

/**
 * Picks the label of the app's current language from labels keyed by language code,
 * falling back to English, then to any label.
 */
public class LocalizedLabels {
    public static String pick(Map<String, String> labels) {
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        String label = labels.get(Locale.getDefault().getLanguage());
        if (label == null) {
            label = labels.get("en");
        }
        return label != null ? label : labels.values().iterator().next();
    }
}
