/*
 * Builds the help menu, whose rows log analytics and hand off to sharing, invite, rating and
 * donation helpers, with four observable flags that the layout can read through the view model.
 * The flags start from stored preferences when the dialog is constructed, and onCreateView then
 * sets the promotion and rate flags from resources and AppRater. A star pick stores the rating,
 * turns off the extra rating flag and answers by score. The dialog stays open until close() is
 * tapped.
 */
package com.test.quotegenerator.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.databinding.DialogHelpUsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.widget.PromotionsView;

public class HelpUsDialog extends BaseDialog {
    /**
     * Read once at construction: after either donation dialog has stored the flag as true, later
     * instances start with this false.
     */
    public final ObservableBoolean isDonateEnabled = new ObservableBoolean(!PrefManager.instance().isDonationFeatureEnabled());
    public final ObservableBoolean isAppRateEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isAppsPromoteEnabled = new ObservableBoolean(false);
    /**
     * True only while the stored rating is 0; onStarSelected stores 1 to 5 and turns it off at
     * once.
     */
    public final ObservableBoolean isAppRatingAdditionalEnabled = new ObservableBoolean(PrefManager.instance().getAppRating() == 0);

    public static void show(AppCompatActivity activity) {
        AnalyticsHelper.sendAppEvent("HelpUsOpen");
        HelpUsDialog helpUsDialog = new HelpUsDialog();
        helpUsDialog.show(activity.getSupportFragmentManager(), HelpUsDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_help_us, null);
        DialogHelpUsBinding binding = DataBindingUtil.bind(v);
        binding.setViewModel(this);

        isAppsPromoteEnabled.set(getResources().getStringArray(R.array.promotions_texts).length > 0);
        isAppRateEnabled.set(AppRater.isShowAppRateDialog(getActivity()));

        // Created only for what its constructor does to the container; no reference is kept.
        new PromotionsView(binding.promotionContainer);

        return v;
    }

    /**
     * The stickers screen opens the stickers donation dialog, and others open the placeholder
     * dialog. Both turn the donation flag on. This dialog stays open underneath.
     */
    public void menuDonate(View view) {
        AnalyticsHelper.sendAppEvent("DonateOptionSelected");
        if (getActivity() instanceof StickersMainActivity) {
            StickersDonationsDialog.show(getActivity());
        } else {
            NotImplementedServiceDialog.show(getActivity());
        }
    }

    public void menuInviteFriends(View view) {
        Utils.inviteFriends(getActivity());
    }

    public void menuShareFacebook(View view) {
        Utils.shareOnFacebook(getActivity(), "helpDialog");
    }

    public void menuRate(View view) {
        Utils.rateManually(getActivity());
    }

    public void onStarSelected(View view) {
        // Stays 0 if the tapped view is none of the five stars; then "0Stars" is logged and 0 is
        // stored, so the extra rating flag starts true again next time.
        int starAnswer = 0;
        int viewId = view.getId();
        if (viewId == R.id.star1) {
            starAnswer = 1;
        }
        if (viewId == R.id.star2) {
            starAnswer = 2;
        }
        if (viewId == R.id.star3) {
            starAnswer = 3;
        }
        if (viewId == R.id.star4) {
            starAnswer = 4;
        }
        if (viewId == R.id.star5) {
            starAnswer = 5;
        }

        AnalyticsHelper.sendKeyValueEvent("AppRating", starAnswer + "Stars");
        isAppRatingAdditionalEnabled.set(false);
        PrefManager.instance().setAppRating(starAnswer);
        // Example: star4 gives 4 and a thank-you toast, star5 opens ThankYouRateUsDialog, and 1 or
        // 2 only store the score.
        if (starAnswer > 2 && starAnswer < 5) {
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT).show();
        }
        if (starAnswer == 5) {
            ThankYouRateUsDialog.show(getFragmentManager());
        }
    }

    public void close(View view) {
        dismiss();
    }
}
