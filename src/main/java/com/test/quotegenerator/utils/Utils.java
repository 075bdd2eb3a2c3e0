/*
 * Static helpers shared by the screens: switching the app language, checking installed packages,
 * building resource and store URIs, copying text, saving images and sharing through Facebook.
 * Blocking work goes through inBackground, which runs a Callable on an io thread and delivers
 * either its result or a fallback on the main thread. saveImageToGallery and UtilsShare combine
 * inBackground with loadBitmap. Link sharing tries the Facebook share dialog first and falls back
 * to a plain-text chooser when the SDK throws.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class Utils {
    // language codes by index of R.array.languages_start_screen
    static final String[] LANGUAGES = {"en", "fr", "es", "de"};

    public static String getLanguageString(int language) {
        // An index outside the array falls back to 0, so both -1 and 7 give "en".
        return LANGUAGES[language >= 0 && language < LANGUAGES.length ? language : 0];
    }

    public static void setLanguage(Context context, int language) {
        Locale locale = new Locale(getLanguageString(language));
        Locale.setDefault(locale);
        // Both the application's and this context's Resources are updated, because each can hold
        // its own configuration; updating only one would leave the other side's strings in the old
        // language.
        for (Resources res : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            Configuration config = new Configuration(res.getConfiguration());
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    public static void setLanguage(Context context, int language, String location) {
        setLanguage(context, language);
        // The event carries the language code, for example language 1 is sent as "fr".
        AnalyticsHelper.sendEvent("Command", "Language", location, getLanguageString(language));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info; a NameNotFoundException means the package
            // is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getResourcePath(Context context, int resId) {
        return "android.resource://" + context.getPackageName() + "/" + resId;
    }

    public static String getImageNameFromUri(String uri) {
        // Uses the last path segment as the name, so "a/b/c.jpg" gives "c.jpg"; a null URI stays
        // null.
        return uri == null ? null : Uri.parse(uri).getLastPathSegment();
    }

    public static void copyTextToClipBoard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("quote", text));
        Toast.makeText(context, R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    public static void saveImageToGallery(final Context context, final String imageUri) {
        inBackground(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // insertImage returns null when it stores nothing, which becomes false here. An
                // exception from loadBitmap is caught by inBackground and also yields false.
                return MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        loadBitmap(context, imageUri), getImageNameFromUri(imageUri), null) != null;
            }
        }, false).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean saved) {
                // Runs on the main thread, because inBackground observes there, so a toast can be
                // shown directly.
                Toast.makeText(context, saved ? R.string.image_saved : R.string.image_save_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // runs the task on an io thread and delivers its result (or fallback on any error, e.g. out of memory) on the main thread
    static <T> Observable<T> inBackground(final Callable<T> task, final T fallback) {
        // fromCallable is lazy: nothing runs until someone subscribes, and every subscription runs
        // the task again.
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                try {
                    return task.call();
                } catch (Throwable throwable) {
                    Timber.e(throwable.toString());
                    return fallback;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // blocking: a http(s) url, a packaged asset or any content/file/android.resource uri
    static Bitmap loadBitmap(Context context, String url) throws IOException {
        Uri uri = AssetsManager.getImageUri(context, url);
        String path = uri.toString();
        InputStream in = path.startsWith("file:///android_asset/") ? context.getAssets().open(path.substring(22))
                : path.startsWith("http") ? new URL(path).openStream()
                : context.getContentResolver().openInputStream(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode; throwing here lets callers
            // handle that like any other failed load.
            if (bitmap == null) throw new IOException("Not an image: " + url);
            return bitmap;
        } finally {
            // Closes the stream whether decoding succeeds or throws.
            in.close();
        }
    }

    public static void loadFacebookProfileData(final PrefManager prefs) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Without a current Facebook access token, nothing is requested and the stored gender
        // stays as it is.
        if (token == null) return;
        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A missing response object or gender field gives "" and changes nothing. Only
                // "male" (stored as 0) and "female" (stored as 1) update the preference.
                String gender = object == null ? "" : object.optString("gender");
                if (gender.equals("male")) prefs.setSelectedGender(0);
                if (gender.equals("female")) prefs.setSelectedGender(1);
            }
        });
        Bundle parameters = new Bundle();
        // The Graph API returns only the fields named here, so gender has to be listed for the
        // callback to read it.
        parameters.putString("fields", "id,name,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static void inviteFriends(Activity activity) {
        shareLink(activity, storeUrl(activity), null);
    }

    // Facebook share dialog, or a plain text share when the Facebook SDK cannot show it
    static void shareLink(Activity activity, String url, String quote) {
        try {
            ShareDialog.show(activity, new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).setQuote(quote).build());
        } catch (RuntimeException e) {
            Timber.e(e.toString());
            // The fallback text is the URL alone, or the quote, a newline and then the URL.
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, quote == null ? url : quote + "\n" + url), null));
        }
    }

    public static void shareOnFacebook(Activity activity, String source) {
        AnalyticsHelper.sendUIEvent("ShareOnFacebook", source);
        // Logs the UI event with its source, then shares the store link exactly as inviteFriends
        // does.
        inviteFriends(activity);
    }

    public static void rateManually(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(activity))));
        }
    }

    private static String storeUrl(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }
}
