/*
 * Describes one recipient: an id, a relation-type tag, a polite form, a gender, an image URL and a
 * map of labels, from which LocalizedLabels.pick chooses the one to show. An active flag starts as
 * true and can be switched off; UtilsMessages.getActiveRecipients keeps only the recipients whose
 * flag is still true.
 */
package com.test.quotegenerator.model.recipients;

import com.test.quotegenerator.model.LocalizedLabels;

import java.util.Map;

public class Recipient {
    private String id;
    private String relationTypeTag;
    // "T" (familiar) or "V" (polite)
    private String politeForm;
    // "M", "F" or "N"
    private String gender;
    private String imageUrl;
    private Map<String, String> labels;
    /**
     * A newly built Recipient counts as active until setActive(false) is called.
     */
    private boolean active = true;

    public String getId() {
        return id;
    }

    public String getRelationTypeTag() {
        return relationTypeTag;
    }

    public String getPoliteForm() {
        return politeForm;
    }

    public String getGender() {
        return gender;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalizedLabel() {
        return LocalizedLabels.pick(labels);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
