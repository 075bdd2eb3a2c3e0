/*
 * Models an intention with its id, label and image path, plus an optional media URL and relation
 * types. It can be passed between components as a Parcelable; writeToParcel and the Parcel
 * constructor handle the five fields in one fixed order.
 */
package com.test.quotegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Intention implements Parcelable {
    private String intentionId;
    private String label;
    private String imagePath;
    private String mediaUrl;
    // relation type tags of the recipients the intention suits, e.g. "Friend,Family"
    private String relationTypes;

    /**
     * Leaves mediaUrl and relationTypes null; the getters return them unchanged, except relation
     * types, which come back as "".
     */
    public Intention(String intentionId, String label, String imagePath) {
        this.intentionId = intentionId;
        this.label = label;
        this.imagePath = imagePath;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side silently swaps
     * fields.
     */
    protected Intention(Parcel in) {
        intentionId = in.readString();
        label = in.readString();
        imagePath = in.readString();
        mediaUrl = in.readString();
        relationTypes = in.readString();
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getLabel() {
        return label;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getRelationTypesString() {
        return relationTypes == null ? "" : relationTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(intentionId);
        dest.writeString(label);
        dest.writeString(imagePath);
        dest.writeString(mediaUrl);
        dest.writeString(relationTypes);
    }

    /**
     * Lets Android rebuild intentions, and arrays of them, from a Parcel.
     */
    public static final Creator<Intention> CREATOR = new Creator<Intention>() {
        @Override
        public Intention createFromParcel(Parcel in) {
            return new Intention(in);
        }

        @Override
        public Intention[] newArray(int size) {
            return new Intention[size];
        }
    };
}
