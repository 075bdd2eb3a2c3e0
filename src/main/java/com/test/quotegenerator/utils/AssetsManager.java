/*
 * Resolves bundled assets. It caches typefaces loaded from the fonts folder by name, and maps a
 * remote image URL to an image packaged under images when the URL contains that asset's file name.
 * Otherwise it falls back to the URL itself.
 */
package com.test.quotegenerator.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;

import timber.log.Timber;

public class AssetsManager {

    /**
     * Grows by one entry per distinct font name and is never cleared, so each font file is read
     * once per process.
     */
    private static HashMap<String, Typeface> fonts = new HashMap<>();
    private static String[] cachedImages;

    public static Typeface getFontByName(Context context, String fontName) {
        Typeface typeface;
        if (fonts.containsKey(fontName)) {
            typeface = fonts.get(fontName);
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            fonts.put(fontName, typeface);
        }

        return typeface;
    }

    public static String getPackagedResourceByUrl(Context context, String url) {
        // Lists the images folder once and caches it. If listing fails the cache stays null and
        // the next call retries.
        if (cachedImages == null) {
            try {
                cachedImages = context.getAssets().list("images");
            } catch (IOException e) {
                Timber.e(e.toString());
            }
        }
        if (cachedImages != null) {
            for (String resource : cachedImages) {
                // Plain substring match; the first matching asset in listing order wins. For
                // example, a URL ending in "/cards/sunset.jpg" matches an asset named
                // "sunset.jpg".
                if (url.contains(resource))
                    return resource;
            }
        }
        return null;
    }

    public static Uri getImageUri(Context context, String url) {
        if (url == null) return null;
        String imageUrl = getPackagedResourceByUrl(context, url);
        if (imageUrl != null) {
            Timber.i("packaged image : " + imageUrl);
        } else {
            Timber.i(url);
        }
        return Uri.parse(imageUrl != null ? "file:///android_asset/images/" + imageUrl : url);
    }
}
