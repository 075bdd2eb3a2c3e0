package com.test.quotegenerator.model;

import java.io.Serializable;

public class Quote implements WeightAble, Serializable {
    private String textId;
    private String prototypeId;
    private String intentionId;
    private String content;
    private double weight;
    // "M", "F" or "N": the gender of the sender the text suits ("N" or none: any)
    private String sender;
    // "M", "F" or "N": the gender of the recipient the text suits
    private String recipientGender;
    // "T" (familiar), "V" (polite) or "N" (either)
    private String politeForm;
    private Integer nbSharesForIntention;
    private Integer nbShares;
    private Integer nbDisplays;
    private String intentionLabel;

    public Quote(String content) {
        this.content = content;
    }

    public String getTextId() {
        return textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getContent() {
        return content;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    public String getSender() {
        return sender;
    }

    public String getRecipientGender() {
        return recipientGender;
    }

    public String getPoliteForm() {
        return politeForm;
    }

    public Integer getNbSharesForIntention() {
        return nbSharesForIntention;
    }

    public Integer getNbShares() {
        return nbShares;
    }

    public Integer getNbDisplays() {
        return nbDisplays;
    }

    public String getIntentionLabel() {
        return intentionLabel;
    }

    public void setIntentionLabel(String intentionLabel) {
        this.intentionLabel = intentionLabel;
    }
}
