/*
 * Each constructor sets one of the four payloads and leaves the other three null.
 */
package com.test.quotegenerator.model;

import com.test.quotegenerator.model.recipients.Recipient;

/**
 * One tile of the mood menu: a theme, an intention, a recipient or a custom item.
 */
public class MoodMenuItem {
    private ThemeResponse.Theme theme;
    private Intention intention;
    private Recipient recipient;
    private MoodMenuCustomItem moodMenuCustomItem;

    /**
     * Callers tell the tile kind by which getter returns non-null; for example, new
     * MoodMenuItem(theme) returns null from getIntention, getRecipient and getMoodMenuCustomItem.
     */
    public MoodMenuItem(ThemeResponse.Theme theme) {
        this.theme = theme;
    }

    public MoodMenuItem(Intention intention) {
        this.intention = intention;
    }

    public MoodMenuItem(Recipient recipient) {
        this.recipient = recipient;
    }

    public MoodMenuItem(MoodMenuCustomItem moodMenuCustomItem) {
        this.moodMenuCustomItem = moodMenuCustomItem;
    }

    public ThemeResponse.Theme getTheme() {
        return theme;
    }

    public Intention getIntention() {
        return intention;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public MoodMenuCustomItem getMoodMenuCustomItem() {
        return moodMenuCustomItem;
    }
}
