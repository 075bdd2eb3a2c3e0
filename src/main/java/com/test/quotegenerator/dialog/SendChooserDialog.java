/*
 * Shows the share menu for an image URI and an optional quote, building one row per label of a
 * string array and acting on the label the user taps. show() stores both values in the fragment
 * arguments, onCreateView reads them back into fields, and the inner SendItemsView fills the
 * container, skipping labels that don't fit the content or whose messaging app isn't installed. A
 * tap runs onShareAction, which calls the matching UtilsShare helper and then dismisses the menu,
 * except for the print and wallpaper labels, which open another dialog first.
 */
package com.test.quotegenerator.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.PictureSource;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;

import rx.functions.Action1;

import timber.log.Timber;

public class SendChooserDialog extends BaseDialog {
    /**
     * Filled from the arguments in onCreateView; SendItemsView and onShareAction read them.
     */
    private String selectedImageUri;
    /**
     * Null means image-only content, which hides the text-message and separate rows and shows
     * wallpaper.
     */
    private Quote selectedQuote;

    public static void show(FragmentActivity activity, String imageUri, Quote quote) {
        // Logged before the try, so it is counted even when showing fails.
        AnalyticsHelper.sendAppEvent("SendMenuOpened");
        try {
            SendChooserDialog sendDialog = new SendChooserDialog();
            // A null quote means image-only content, which changes which items are offered and
            // what each share sends. Both go in the arguments, so a recreated dialog keeps them.
            Bundle arguments = new Bundle();
            arguments.putString("image_uri", imageUri);
            arguments.putSerializable("quote", quote);
            sendDialog.setArguments(arguments);
            sendDialog.show(activity.getSupportFragmentManager(), SendChooserDialog.class.getSimpleName());
        } catch (Exception ex) {
            // Any exception from building or showing the dialog is only logged, so the caller gets
            // neither a dialog nor an error.
            Timber.e("State lost on some devices : " + ex.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on the arguments set in show(); getArguments() returns null for an instance
        // created without them.
        selectedImageUri = getArguments().getString("image_uri");
        selectedQuote = (Quote) getArguments().getSerializable("quote");
        View v = inflater.inflate(R.layout.dialog_send_chooser, null);
        DialogSendChooserBinding binding = DataBindingUtil.bind(v);
        // No view model is bound here, unlike the other dialogs; the rows and their click
        // listeners are added in code.
        new SendItemsView(binding.container);
        return v;
    }

    /**
     * Inner class, so its methods read the dialog's fields and call getString, getActivity and
     * dismiss on the dialog.
     */
    public class SendItemsView {
        public SendItemsView(LinearLayout container) {
            final Context context = container.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Labels and icons are paired by index, so the two arrays must list their items in the
            // same order.
            String[] shareLabels = context.getResources().getStringArray(R.array.share_custom_dialog_text);
            TypedArray shareIcons = context.getResources().obtainTypedArray(R.array.share_custom_dialog_items);
            for (int i = 0; i < shareLabels.length; i++) {
                String action = shareLabels[i];
                boolean isActionVisible = filterActionByContent(action);
                // A row shows only if the content filter passes and its app check passes. With
                // isAlwaysShowWhatsAppOption() true both WhatsApp rows skip the install check;
                // otherwise each needs com.whatsapp. Skype, Viber, Line, WeChat, Snapchat and
                // Instagram always need their package, whatever the setting. Example: flag off, no
                // WhatsApp, Skype installed, quote present: both WhatsApp rows are skipped, Skype
                // shows, and Snapchat is dropped by the filter even if installed.
                if (isActionVisible && (
                        AppConfiguration.isAlwaysShowWhatsAppOption()
                                || ((!action.equals(getString(R.string.share_dialog_whatsapp)) || Utils.isPackageInstalled(getActivity(), "com.whatsapp"))
                                && ((!action.equals(getString(R.string.share_dialog_whatsapp_postcard)) || Utils.isPackageInstalled(getActivity(), "com.whatsapp")))))
                        && ((!action.equals(getString(R.string.share_dialog_skype)) || Utils.isPackageInstalled(getActivity(), "com.skype.raider")))
                        && ((!action.equals(getString(R.string.share_dialog_viber)) || Utils.isPackageInstalled(getActivity(), "com.viber.voip")))
                        && ((!action.equals(getString(R.string.share_dialog_line)) || Utils.isPackageInstalled(getActivity(), "jp.naver.line.android")))
                        && ((!action.equals(getString(R.string.share_dialog_wechat)) || Utils.isPackageInstalled(getActivity(), "com.tencent.mm")))
                        && ((!action.equals(getString(R.string.share_dialog_snapchat)) || Utils.isPackageInstalled(getActivity(), "com.snapchat.android")))
                        && ((!action.equals(getString(R.string.share_dialog_instagram)) || Utils.isPackageInstalled(getActivity(), "com.instagram.android")))) {
                    // Inflated with a null parent, so the item's root layout attributes are not
                    // applied and addView uses the container's defaults.
                    View itemView = layoutInflater.inflate(R.layout.item_side_menu_promotion, null);
                    ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(itemView);
                    // -1 is returned when the entry at i isn't a resource reference.
                    binding.promotionIcon.setImageResource(shareIcons.getResourceId(i, -1));
                    binding.promotionTitle.setText(action);
                    binding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // action is captured per row, so each listener passes its own label.
                            onShareAction(action);
                        }
                    });
                    container.addView(itemView);
                }
            }
            // Recycled only after the loop, since every row reads its icon from this array.
            shareIcons.recycle();
        }

        /**
         * Image-only content (null quote) hides the text-message and separate rows; quoted content
         * hides Snapchat and wallpaper. Any other label passes in both cases.
         */
        private boolean filterActionByContent(String action) {
            if (selectedQuote == null) { //only image
                return !action.equals(getString(R.string.share_dialog_text_message))
                        && !action.equals(getString(R.string.share_dialog_separate));
            } else { //text+image
                return !action.equals(getString(R.string.share_dialog_snapchat))
                        && !action.equals(getString(R.string.share_dialog_wallpaper));
            }
        }

        /**
         * Each label is tested against every string in turn with separate ifs, so order only
         * matters for the final print, wallpaper or dismiss step. Only the messaging-app labels
         * send a share event here; email, SMS, Messenger, Facebook, postcard and separate send
         * none in this method.
         */
        private void onShareAction(String action) {
            if (action.equals(getString(R.string.share_dialog_email))) {
                UtilsShare.shareByEmail(getActivity(), selectedImageUri, selectedQuote);
            }

            if (action.equals(getString(R.string.share_dialog_text_message))) {
                UtilsShare.shareBySMS(getActivity(), selectedImageUri, selectedQuote);
            }

            if (action.equals(getString(R.string.share_dialog_messenger))) {
                UtilsShare.sendToFacebookMessenger(getActivity(), selectedImageUri, selectedQuote, false, PictureSource.SERVER);
            }

            if (action.equals(getString(R.string.share_dialog_facebook))) {
                UtilsShare.sendToFacebookWall(getActivity(), selectedImageUri, selectedQuote, PictureSource.SERVER);
            }

            if (action.equals(getString(R.string.share_dialog_as_postcard))) {
                UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, true, PictureSource.SERVER);
            }

            if (action.equals(getString(R.string.share_dialog_separate))) {
                UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, false, PictureSource.SERVER);
            }

            // The two WhatsApp rows differ only in the event's last value and the last argument to
            // shareByPackageName, false here and true for the postcard row.
            if (action.equals(getString(R.string.share_dialog_whatsapp))) {
                AnalyticsHelper.sendShareEvent("ShareWhatsApp", selectedQuote, selectedImageUri, PictureSource.SERVER, "TextPlusImage");
                UtilsShare.shareByPackageName(getActivity(), "com.whatsapp", selectedImageUri, selectedQuote, false);
            }

            if (action.equals(getString(R.string.share_dialog_whatsapp_postcard))) {
                AnalyticsHelper.sendShareEvent("ShareWhatsApp", selectedQuote, selectedImageUri, PictureSource.SERVER, "TextInImage");
                UtilsShare.shareByPackageName(getActivity(), "com.whatsapp", selectedImageUri, selectedQuote, true);
            }

            if (action.equals(getString(R.string.share_dialog_viber))) {
                AnalyticsHelper.sendShareEvent("ShareViber", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.viber.voip", selectedImageUri, selectedQuote, true);
            }

            if (action.equals(getString(R.string.share_dialog_skype))) {
                AnalyticsHelper.sendShareEvent("ShareSkype", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.skype.raider", selectedImageUri, selectedQuote, true);
            }

            if (action.equals(getString(R.string.share_dialog_line))) {
                AnalyticsHelper.sendShareEvent("ShareLine", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "jp.naver.line.android", selectedImageUri, selectedQuote, true);
            }

            if (action.equals(getString(R.string.share_dialog_wechat))) {
                AnalyticsHelper.sendShareEvent("ShareWechat", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.tencent.mm", selectedImageUri, selectedQuote, true);
            }

            if (action.equals(getString(R.string.share_dialog_snapchat))) {
                AnalyticsHelper.sendShareEvent("ShareSnapchat", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.snapchat.android", selectedImageUri, selectedQuote, true);
            }

            if (action.equals(getString(R.string.share_dialog_instagram))) {
                AnalyticsHelper.sendShareEvent("ShareInstagramm", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.instagram.android", selectedImageUri, selectedQuote, true);
            }

            // Print opens PrintAndSendDialog and keeps this menu open underneath.
            if (action.equals(getString(R.string.share_dialog_print_and_send))) {
                AnalyticsHelper.sendAppEvent("PrintGift");
                PrintAndSendDialog.show(getActivity());
            } else if (action.equals(getString(R.string.share_dialog_wallpaper))) {
                AnalyticsHelper.sendKeyValueEvent("UseAsWallpaper",
                        Utils.getImageNameFromUri(selectedImageUri));
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.set_as_wallpaper_question)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismisses once the request emits, whether isSuccess is true or
                                // false.
                                UtilsShare.requestSetImageAsWallpaper(getActivity(), selectedImageUri)
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean isSuccess) {
                                                dismiss();
                                            }
                                        });
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismiss();
                            }
                        })
                        .show();
            } else {
                // Every other label, including one that matched no share branch, closes the menu
                // right after its share was started.
                dismiss();
            }
        }
    }
}
