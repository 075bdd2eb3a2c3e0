/*
 * Wraps a list of themes, each with a path, a default image and labels keyed by language code. A
 * Theme is parcelable: it writes and reads those three values in one order.
 */
package com.test.quotegenerator.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeResponse {
    /**
     * Starts empty, so getThemes returns non-null unless the field is overwritten with null.
     */
    private List<Theme> themes = new ArrayList<>();

    public List<Theme> getThemes() {
        return themes;
    }

    public static class Theme implements Parcelable {
        private String path;
        private String defaultImage;
        private Map<String, String> labels;

        /**
         * Reads the fields in write order; the labels go into a new HashMap, so a theme read from
         * a Parcel always has a non-null map.
         */
        protected Theme(Parcel in) {
            path = in.readString();
            defaultImage = in.readString();
            labels = new HashMap<>();
            in.readMap(labels, String.class.getClassLoader());
        }

        public String getPath() {
            return path;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        /**
         * Example: labels {"en": "Love", "fr": "Amour"} give "Amour" in a French locale and "Love"
         * in a German one; null or empty labels give "".
         */
        public String getLocalizedLabel() {
            return LocalizedLabels.pick(labels);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
            dest.writeString(defaultImage);
            dest.writeMap(labels);
        }

        public static final Creator<Theme> CREATOR = new Creator<Theme>() {
            @Override
            public Theme createFromParcel(Parcel in) {
                return new Theme(in);
            }

            @Override
            public Theme[] newArray(int size) {
                return new Theme[size];
            }
        };
    }
}
