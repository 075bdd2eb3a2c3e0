/*
 * Shares a quote and its picture by e-mail, SMS, Facebook Messenger, the Facebook app, a named
 * package or the system chooser, and can set the picture as wallpaper. Each public share method
 * logs an analytics event, except shareByPackageName, and prepares an ACTION_SEND intent. The
 * private share method then loads the image off the main thread, draws the quote onto it when
 * asked, saves it as a JPEG in the cache and attaches it as a FileProvider URI. When no image can
 * be produced, the intent falls back to plain text with the image URL added.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.support.v4.content.FileProvider;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.PictureSource;
import com.test.quotegenerator.model.Quote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

public class UtilsShare {

    public static void shareByEmail(Activity activity, String imageUri, Quote quote) {
        AnalyticsHelper.sendShareEvent("ShareEmail", quote, imageUri, PictureSource.SERVER, null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // only apps that handle mailto: are offered
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        share(activity, imageUri, quote, false, intent, false);
    }

    public static void shareBySMS(Activity activity, String imageUri, Quote quote) {
        AnalyticsHelper.sendShareEvent("ShareSMS", quote, imageUri, PictureSource.SERVER, null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // From KitKat on, the default SMS app is targeted directly. On older versions, or when no
        // default SMS app is set, the intent has no package and the chooser opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) intent.setPackage(Telephony.Sms.getDefaultSmsPackage(activity));
        share(activity, imageUri, quote, false, intent, false);
    }

    // isPickMode: Messenger opened the app to pick a reply, so the image goes back as the activity result
    public static void sendToFacebookMessenger(Activity activity, String imageUri, Quote quote, boolean isPickMode, PictureSource source) {
        AnalyticsHelper.sendShareEvent("ShareMessenger", quote, imageUri, source, null);
        // Messenger always gets the quote drawn into the image, because textInImage is true here.
        share(activity, imageUri, quote, true, new Intent(Intent.ACTION_SEND).setPackage("com.facebook.orca"), isPickMode);
    }

    public static void sendToFacebookWall(Activity activity, String imageUri, Quote quote, PictureSource source) {
        AnalyticsHelper.sendShareEvent("ShareFacebook", quote, imageUri, source, "TextInImage");
        if (Utils.isPackageInstalled(activity, "com.facebook.katana")) {
            share(activity, imageUri, quote, true, new Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana"), false);
        } else {
            // Without the Facebook app, the image URL is shared as a link together with the quote
            // text, through the share dialog or the text fallback.
            Utils.shareLink(activity, imageUri, quote == null ? null : quote.getContent());
        }
    }

    public static void shareViaIntent(Activity activity, String imageUri, Quote quote, boolean asPostcard, PictureSource source) {
        AnalyticsHelper.sendShareEvent("ShareIntent", quote, imageUri, source, asPostcard ? "TextInImage" : "TextPlusImage");
        share(activity, imageUri, quote, asPostcard, new Intent(Intent.ACTION_SEND), false);
    }

    public static void shareByPackageName(Activity activity, String packageName, String imageUri, Quote quote, boolean textInImage) {
        // This path sends no analytics event.
        share(activity, imageUri, quote, textInImage, new Intent(Intent.ACTION_SEND).setPackage(packageName), false);
    }

    public static Observable<Boolean> requestSetImageAsWallpaper(final Activity activity, final String imageUri) {
        return Utils.inBackground(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs on an io thread. Any failure, including an image that cannot be decoded,
                // reaches the subscriber as false, and nothing runs until the returned Observable
                // is subscribed.
                WallpaperManager.getInstance(activity).setBitmap(Utils.loadBitmap(activity, imageUri));
                return true;
            }
        }, false);
    }

    // Sends the picture (with the quote drawn into it when textInImage) and otherwise the quote as text.
    // Without a package the user picks the app; asResult hands the intent back to the caller of this activity.
    private static void share(final Activity activity, final String imageUri, Quote quote, boolean textInImage,
                              final Intent intent, final boolean asResult) {
        final String text = quote == null ? null : quote.getContent();
        // Text drawn into the image is not repeated as message text; when textInImage is false,
        // the quote is sent as EXTRA_TEXT instead.
        final String drawnText = textInImage ? text : null;
        Utils.inBackground(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                return imageFile(activity, imageUri, drawnText);
            }
        }, null).subscribe(new Action1<Uri>() {
            @Override
            public void call(Uri uri) {
                // When the text is drawn into the image, there is no body; otherwise the body is
                // the quote. If the image failed, the URL is added: quote "Hi" and URL u give
                // "Hi\nu", and no quote gives just u.
                String body = drawnText == null ? text : null;
                if (uri != null) {
                    // The read grant lets the receiving app open the content URI.
                    intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.setType("text/plain");
                    body = body == null ? imageUri : body + "\n" + imageUri;
                }
                // sms_body repeats the text for SMS apps that read that extra instead of
                // EXTRA_TEXT.
                if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body).putExtra("sms_body", body);
                if (asResult) {
                    // Hands the intent back with the image URI as its data, then closes the
                    // activity; when there is no image, the data is null.
                    activity.setResult(Activity.RESULT_OK, intent.setDataAndType(uri, intent.getType()));
                    activity.finish();
                    return;
                }
                try {
                    // With a package set, that app opens directly; otherwise the user picks one. A
                    // missing target app is shown as a snackbar message.
                    activity.startActivity(intent.getPackage() == null ? Intent.createChooser(intent, null) : intent);
                } catch (ActivityNotFoundException e) {
                    UtilsUI.showErrorInSnackBar(activity, e.getMessage());
                }
            }
        });
    }

    private static Uri imageFile(Context context, String imageUri, String text) throws Exception {
        Bitmap bitmap = Utils.loadBitmap(context, imageUri);
        if (text != null) bitmap = drawText(bitmap, text);
        File dir = new File(context.getCacheDir(), "shared");
        // The return value is ignored; mkdirs returns false when the folder already exists.
        dir.mkdirs();
        // Every share writes the same file, so it overwrites the image from the previous share.
        File file = new File(dir, "share.jpg");
        OutputStream out = new FileOutputStream(file);
        // JPEG at quality 90; any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        try {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider". If getUriForFile throws, for instance because the path is not
            // covered, a plain file URI is used instead.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    private static Bitmap drawText(Bitmap source, String text) {
        // Makes a mutable ARGB_8888 copy, because a Canvas needs a mutable bitmap and the decoded
        // one may not be.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // Lays black at alpha 0x40 (about 25 %) over the whole picture, so the white text stands
        // out.
        canvas.drawColor(0x40000000);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size and margins follow the width. For a 1080 px wide image the text is 67.5 px,
        // lines wrap at 972 px and the left margin is 54 px, which leaves 5 % on each side.
        paint.setTextSize(bitmap.getWidth() / 16f);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        StaticLayout layout = new StaticLayout(text, paint, bitmap.getWidth() * 9 / 10, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        // Centers the text block vertically; text taller than the image starts at the top. For
        // example, a 1080 px high image with 400 px of text starts the text at 340.
        canvas.translate(bitmap.getWidth() / 20f, Math.max(0, bitmap.getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        return bitmap;
    }
}
