package com.test.quotegenerator.model;

import com.test.quotegenerator.utils.Utils;

import java.util.List;
import java.util.Map;

public class NotificationsModel {
    // notification texts keyed by language code ("en", "fr", ...)
    private Map<String, List<String>> messages;

    /**
     * The texts of a language index of languages_start_screen; null when there are none.
     */
    public List<String> getMessages(int language) {
        return messages == null ? null : messages.get(Utils.getLanguageString(language));
    }
}
