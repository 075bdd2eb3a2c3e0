/*
 * Translates between the identifiers that Android data binding uses at runtime and this app's
 * generated binding classes. getLayoutId turns a view tag string such as "layout/activity_main_0"
 * into a layout resource ID. getDataBinder turns a layout ID plus a root view into the matching
 * binding object by calling that class's static bind. convertBrIdToString turns a numeric BR
 * property ID into its property name. Each lookup reports an unknown input with 0 or null, so a
 * tag result can go straight into getDataBinder; the only shared data is the static name table in
 * InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.galderen.whatsapp.R;
import com.test.quotegenerator.databinding.ActivityChooseThemeBinding;
import com.test.quotegenerator.databinding.ActivityEditQuoteBinding;
import com.test.quotegenerator.databinding.ActivityLoginBinding;
import com.test.quotegenerator.databinding.ActivityMainBinding;
import com.test.quotegenerator.databinding.ActivityMoodMenuBinding;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBinding;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBinding;
import com.test.quotegenerator.databinding.ActivityPopularContentBinding;
import com.test.quotegenerator.databinding.ActivityProfilePictureBinding;
import com.test.quotegenerator.databinding.ActivityQuizBinding;
import com.test.quotegenerator.databinding.ActivityQuizListBinding;
import com.test.quotegenerator.databinding.ActivityRecipientSettingsBinding;
import com.test.quotegenerator.databinding.ActivitySettingsBinding;
import com.test.quotegenerator.databinding.ActivityStickersImagesBinding;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.databinding.ActivitySuggestTextBinding;
import com.test.quotegenerator.databinding.ActivitySuggestTextCategoryBinding;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBinding;
import com.test.quotegenerator.databinding.ActivityTutorialBinding;
import com.test.quotegenerator.databinding.DialogFacebookLoginBinding;
import com.test.quotegenerator.databinding.DialogGenderChooseBinding;
import com.test.quotegenerator.databinding.DialogHelpUsBinding;
import com.test.quotegenerator.databinding.DialogNotImplementedBinding;
import com.test.quotegenerator.databinding.DialogPrintAndSendBinding;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.DialogStickersDonationBinding;
import com.test.quotegenerator.databinding.DialogStickersPalsBinding;
import com.test.quotegenerator.databinding.DialogThankYouBinding;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.databinding.DialogUnlockFeaturesBinding;
import com.test.quotegenerator.databinding.FragmentPictureBinding;
import com.test.quotegenerator.databinding.FragmentPictureEndBinding;
import com.test.quotegenerator.databinding.FragmentQuizAnswerPageBinding;
import com.test.quotegenerator.databinding.FragmentQuoteBinding;
import com.test.quotegenerator.databinding.FragmentQuoteEndBinding;
import com.test.quotegenerator.databinding.FragmentSlidingMenuBinding;
import com.test.quotegenerator.databinding.FragmentTutorialPageBinding;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;
import com.test.quotegenerator.databinding.ItemMoodMenuBinding;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBinding;
import com.test.quotegenerator.databinding.ItemProfileSettingBinding;
import com.test.quotegenerator.databinding.ItemQuizSelectableBinding;
import com.test.quotegenerator.databinding.ItemQuoteBinding;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBinding;
import com.test.quotegenerator.databinding.ItemRecipientSelectableBinding;
import com.test.quotegenerator.databinding.ItemSideMenuIntentionBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.databinding.ItemStickerImageBinding;
import com.test.quotegenerator.databinding.ItemSwitchIntentionBinding;
import com.test.quotegenerator.databinding.ItemTextPopularBinding;
import com.test.quotegenerator.databinding.ViewSlidingMenuTutorialBinding;
import com.test.quotegenerator.databinding.ViewTutorialLayoutBinding;

/**
 * Package-private, so only code in android.databinding can create it; the members without a public
 * modifier are likewise reachable only from that package.
 */
class DataBinderMapper {
  /**
   * Compile-time constant with package access; being static final, its value 15 is inlined into
   * any code in this package that reads it.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * Sets nothing, since every lookup below works from switch constants or the static table, so any
   * instance behaves the same as any other.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class by exact layout resource ID and returns whatever its bind produces for
   * the given view and component. The switch is an integer jump, so case order has no effect on
   * the result. Every R.layout value used here must be a compile-time constant and distinct from
   * the others, or the class will not compile. The view is passed on unchecked, and whether it
   * fits the layout is left to the chosen bind call. For example, R.layout.item_quote reaches the
   * ItemQuoteBinding case and returns ItemQuoteBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      // Cases are in alphabetical order of layout name, grouped by prefix (activity, dialog,
      // fragment, item, view). A layout that should also be reachable by tag needs a matching case
      // in getLayoutId as well.
      case R.layout.activity_choose_theme:
        return ActivityChooseThemeBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_quote:
        return ActivityEditQuoteBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_mood_menu:
        return ActivityMoodMenuBinding.bind(view, bindingComponent);
      case R.layout.activity_myers_briggs:
        return ActivityMyersBriggsBinding.bind(view, bindingComponent);
      case R.layout.activity_pictures_recommendation:
        return ActivityPicturesRecommendationBinding.bind(view, bindingComponent);
      case R.layout.activity_popular_content:
        return ActivityPopularContentBinding.bind(view, bindingComponent);
      case R.layout.activity_profile_picture:
        return ActivityProfilePictureBinding.bind(view, bindingComponent);
      case R.layout.activity_quiz:
        return ActivityQuizBinding.bind(view, bindingComponent);
      case R.layout.activity_quiz_list:
        return ActivityQuizListBinding.bind(view, bindingComponent);
      case R.layout.activity_recipient_settings:
        return ActivityRecipientSettingsBinding.bind(view, bindingComponent);
      case R.layout.activity_settings:
        return ActivitySettingsBinding.bind(view, bindingComponent);
      case R.layout.activity_stickers_images:
        return ActivityStickersImagesBinding.bind(view, bindingComponent);
      case R.layout.activity_stickers_main:
        return ActivityStickersMainBinding.bind(view, bindingComponent);
      case R.layout.activity_suggest_text:
        return ActivitySuggestTextBinding.bind(view, bindingComponent);
      case R.layout.activity_suggest_text_category:
        return ActivitySuggestTextCategoryBinding.bind(view, bindingComponent);
      case R.layout.activity_text_recommendation:
        return ActivityTextRecommendationBinding.bind(view, bindingComponent);
      case R.layout.activity_tutorial:
        return ActivityTutorialBinding.bind(view, bindingComponent);
      // Dialog layouts follow the same pattern; the component argument is forwarded unchanged to
      // every bind call, so whatever is passed in reaches each one as is.
      case R.layout.dialog_facebook_login:
        return DialogFacebookLoginBinding.bind(view, bindingComponent);
      case R.layout.dialog_gender_choose:
        return DialogGenderChooseBinding.bind(view, bindingComponent);
      case R.layout.dialog_help_us:
        return DialogHelpUsBinding.bind(view, bindingComponent);
      case R.layout.dialog_not_implemented:
        return DialogNotImplementedBinding.bind(view, bindingComponent);
      case R.layout.dialog_print_and_send:
        return DialogPrintAndSendBinding.bind(view, bindingComponent);
      case R.layout.dialog_send_chooser:
        return DialogSendChooserBinding.bind(view, bindingComponent);
      case R.layout.dialog_stickers_donation:
        return DialogStickersDonationBinding.bind(view, bindingComponent);
      case R.layout.dialog_stickers_pals:
        return DialogStickersPalsBinding.bind(view, bindingComponent);
      case R.layout.dialog_thank_you:
        return DialogThankYouBinding.bind(view, bindingComponent);
      case R.layout.dialog_thank_you_rate_us:
        return DialogThankYouRateUsBinding.bind(view, bindingComponent);
      case R.layout.dialog_unlock_features:
        return DialogUnlockFeaturesBinding.bind(view, bindingComponent);
      // Each case returns directly, so no case can fall through into another case's bind call.
      case R.layout.fragment_picture:
        return FragmentPictureBinding.bind(view, bindingComponent);
      case R.layout.fragment_picture_end:
        return FragmentPictureEndBinding.bind(view, bindingComponent);
      case R.layout.fragment_quiz_answer_page:
        return FragmentQuizAnswerPageBinding.bind(view, bindingComponent);
      case R.layout.fragment_quote:
        return FragmentQuoteBinding.bind(view, bindingComponent);
      case R.layout.fragment_quote_end:
        return FragmentQuoteEndBinding.bind(view, bindingComponent);
      case R.layout.fragment_sliding_menu:
        return FragmentSlidingMenuBinding.bind(view, bindingComponent);
      case R.layout.fragment_tutorial_page:
        return FragmentTutorialPageBinding.bind(view, bindingComponent);
      // Each item layout ID here maps to exactly one binding class, and no ID appears in two
      // cases.
      case R.layout.item_facebook_user:
        return ItemFacebookUserBinding.bind(view, bindingComponent);
      case R.layout.item_mood_menu:
        return ItemMoodMenuBinding.bind(view, bindingComponent);
      case R.layout.item_picture:
        return ItemPictureBinding.bind(view, bindingComponent);
      case R.layout.item_picture_recommendation:
        return ItemPictureRecommendationBinding.bind(view, bindingComponent);
      case R.layout.item_profile_setting:
        return ItemProfileSettingBinding.bind(view, bindingComponent);
      case R.layout.item_quiz_selectable:
        return ItemQuizSelectableBinding.bind(view, bindingComponent);
      case R.layout.item_quote:
        return ItemQuoteBinding.bind(view, bindingComponent);
      case R.layout.item_quote_recommendation:
        return ItemQuoteRecommendationBinding.bind(view, bindingComponent);
      case R.layout.item_recipient_selectable:
        return ItemRecipientSelectableBinding.bind(view, bindingComponent);
      case R.layout.item_side_menu_intention:
        return ItemSideMenuIntentionBinding.bind(view, bindingComponent);
      case R.layout.item_side_menu_promotion:
        return ItemSideMenuPromotionBinding.bind(view, bindingComponent);
      case R.layout.item_sticker_image:
        return ItemStickerImageBinding.bind(view, bindingComponent);
      case R.layout.item_switch_intention:
        return ItemSwitchIntentionBinding.bind(view, bindingComponent);
      case R.layout.item_text_popular:
        return ItemTextPopularBinding.bind(view, bindingComponent);
      case R.layout.view_sliding_menu_tutorial:
        return ViewSlidingMenuTutorialBinding.bind(view, bindingComponent);
      case R.layout.view_tutorial_layout:
        return ViewTutorialLayoutBinding.bind(view, bindingComponent);
    }
    // Reached for any ID without a case, including 0, which getLayoutId returns for a null or
    // unknown tag; callers get null rather than an exception.
    return null;
  }
  /**
   * Overload for an array of views; it returns null whatever views or ID are passed, so only the
   * single-view overload above ever builds a binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a tag to a layout resource ID in two steps: String.hashCode picks a case, then equals
   * confirms the full text, because different strings can share a hash. Only exact tags match,
   * including the "layout/" prefix and the "_0" suffix. "layout/item_quote_0" returns
   * R.layout.item_quote, while "layout/item_quote" or "layout/item_quote_1" fall out of the switch
   * and return 0.
   */
  int getLayoutId(String tag) {
    // Must come first: calling hashCode on a null tag would throw NullPointerException, so null is
    // mapped to the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform from the characters alone, so it is the same
    // on every run and device, which is what lets the case labels be fixed numbers.
    final int code = tag.hashCode();
    // Labels are listed in ascending numeric order, negatives first; each block either returns on
    // an exact match or breaks to the shared return 0 at the end.
    switch(code) {
      // Each case constant is the hash of the literal tested inside it. If a literal is edited,
      // its case number has to change to the new string's hash, or that tag can no longer be
      // found.
      case -2007810049: {
        if(tag.equals("layout/item_text_popular_0")) {
          return R.layout.item_text_popular;
        }
        // Leaving the switch here sends a different string that merely shares this hash to return
        // 0, instead of into the next case's test.
        break;
      }
      case -1905674793: {
        if(tag.equals("layout/fragment_tutorial_page_0")) {
          return R.layout.fragment_tutorial_page;
        }
        break;
      }
      case -1849647660: {
        if(tag.equals("layout/item_quote_recommendation_0")) {
          return R.layout.item_quote_recommendation;
        }
        break;
      }
      case -1761354707: {
        if(tag.equals("layout/activity_mood_menu_0")) {
          return R.layout.activity_mood_menu;
        }
        break;
      }
      case -1664880258: {
        if(tag.equals("layout/item_side_menu_intention_0")) {
          return R.layout.item_side_menu_intention;
        }
        break;
      }
      case -1600018296: {
        if(tag.equals("layout/item_picture_0")) {
          return R.layout.item_picture;
        }
        break;
      }
      case -1509351936: {
        if(tag.equals("layout/dialog_stickers_pals_0")) {
          return R.layout.dialog_stickers_pals;
        }
        break;
      }
      case -1250205023: {
        if(tag.equals("layout/fragment_quiz_answer_page_0")) {
          return R.layout.fragment_quiz_answer_page;
        }
        break;
      }
      case -1056059933: {
        if(tag.equals("layout/item_sticker_image_0")) {
          return R.layout.item_sticker_image;
        }
        break;
      }
      case -1033326201: {
        if(tag.equals("layout/view_tutorial_layout_0")) {
          return R.layout.view_tutorial_layout;
        }
        break;
      }
      case -952217369: {
        if(tag.equals("layout/dialog_send_chooser_0")) {
          return R.layout.dialog_send_chooser;
        }
        break;
      }
      case -910761767: {
        if(tag.equals("layout/item_switch_intention_0")) {
          return R.layout.item_switch_intention;
        }
        break;
      }
      case -766577631: {
        if(tag.equals("layout/fragment_picture_end_0")) {
          return R.layout.fragment_picture_end;
        }
        break;
      }
      case -667902264: {
        if(tag.equals("layout/activity_stickers_main_0")) {
          return R.layout.activity_stickers_main;
        }
        break;
      }
      case -664398717: {
        if(tag.equals("layout/fragment_quote_0")) {
          return R.layout.fragment_quote;
        }
        break;
      }
      case -662318454: {
        if(tag.equals("layout/item_quiz_selectable_0")) {
          return R.layout.item_quiz_selectable;
        }
        break;
      }
      case -625137487: {
        if(tag.equals("layout/item_mood_menu_0")) {
          return R.layout.item_mood_menu;
        }
        break;
      }
      case -571648365: {
        if(tag.equals("layout/dialog_facebook_login_0")) {
          return R.layout.dialog_facebook_login;
        }
        break;
      }
      case -520299925: {
        if(tag.equals("layout/fragment_sliding_menu_0")) {
          return R.layout.fragment_sliding_menu;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return R.layout.activity_settings;
        }
        break;
      }
      case -400329957: {
        if(tag.equals("layout/dialog_help_us_0")) {
          return R.layout.dialog_help_us;
        }
        break;
      }
      case -399289893: {
        if(tag.equals("layout/activity_suggest_text_category_0")) {
          return R.layout.activity_suggest_text_category;
        }
        break;
      }
      case -381146985: {
        if(tag.equals("layout/dialog_unlock_features_0")) {
          return R.layout.dialog_unlock_features;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -117272495: {
        if(tag.equals("layout/activity_text_recommendation_0")) {
          return R.layout.activity_text_recommendation;
        }
        break;
      }
      // First non-negative label; the sign comes only from the hash wrapping around the int range
      // and carries no meaning.
      case 60861166: {
        if(tag.equals("layout/activity_profile_picture_0")) {
          return R.layout.activity_profile_picture;
        }
        break;
      }
      case 63061085: {
        if(tag.equals("layout/activity_choose_theme_0")) {
          return R.layout.activity_choose_theme;
        }
        break;
      }
      case 77389266: {
        if(tag.equals("layout/item_picture_recommendation_0")) {
          return R.layout.item_picture_recommendation;
        }
        break;
      }
      case 123088986: {
        if(tag.equals("layout/dialog_stickers_donation_0")) {
          return R.layout.dialog_stickers_donation;
        }
        break;
      }
      case 247730293: {
        if(tag.equals("layout/item_side_menu_promotion_0")) {
          return R.layout.item_side_menu_promotion;
        }
        break;
      }
      case 378820238: {
        if(tag.equals("layout/activity_quiz_list_0")) {
          return R.layout.activity_quiz_list;
        }
        break;
      }
      case 416229700: {
        if(tag.equals("layout/item_profile_setting_0")) {
          return R.layout.item_profile_setting;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 530141187: {
        if(tag.equals("layout/activity_edit_quote_0")) {
          return R.layout.activity_edit_quote;
        }
        break;
      }
      case 556751633: {
        if(tag.equals("layout/activity_quiz_0")) {
          return R.layout.activity_quiz;
        }
        break;
      }
      case 643508314: {
        if(tag.equals("layout/activity_tutorial_0")) {
          return R.layout.activity_tutorial;
        }
        break;
      }
      case 672677081: {
        if(tag.equals("layout/activity_popular_content_0")) {
          return R.layout.activity_popular_content;
        }
        break;
      }
      case 711269204: {
        if(tag.equals("layout/dialog_gender_choose_0")) {
          return R.layout.dialog_gender_choose;
        }
        break;
      }
      case 893727399: {
        if(tag.equals("layout/dialog_thank_you_rate_us_0")) {
          return R.layout.dialog_thank_you_rate_us;
        }
        break;
      }
      // Even short tags like this one need the full equals check, since the hash alone only
      // narrows the choice to one candidate.
      case 927605958: {
        if(tag.equals("layout/item_quote_0")) {
          return R.layout.item_quote;
        }
        break;
      }
      case 1107829765: {
        if(tag.equals("layout/activity_recipient_settings_0")) {
          return R.layout.activity_recipient_settings;
        }
        break;
      }
      case 1137463253: {
        if(tag.equals("layout/dialog_not_implemented_0")) {
          return R.layout.dialog_not_implemented;
        }
        break;
      }
      case 1315555237: {
        if(tag.equals("layout/dialog_print_and_send_0")) {
          return R.layout.dialog_print_and_send;
        }
        break;
      }
      case 1340810121: {
        if(tag.equals("layout/view_sliding_menu_tutorial_0")) {
          return R.layout.view_sliding_menu_tutorial;
        }
        break;
      }
      case 1344090313: {
        if(tag.equals("layout/activity_pictures_recommendation_0")) {
          return R.layout.activity_pictures_recommendation;
        }
        break;
      }
      case 1409214702: {
        if(tag.equals("layout/item_facebook_user_0")) {
          return R.layout.item_facebook_user;
        }
        break;
      }
      case 1502641311: {
        if(tag.equals("layout/fragment_quote_end_0")) {
          return R.layout.fragment_quote_end;
        }
        break;
      }
      case 1539602503: {
        if(tag.equals("layout/activity_stickers_images_0")) {
          return R.layout.activity_stickers_images;
        }
        break;
      }
      case 1549958660: {
        if(tag.equals("layout/activity_suggest_text_0")) {
          return R.layout.activity_suggest_text;
        }
        break;
      }
      case 1687295028: {
        if(tag.equals("layout/item_recipient_selectable_0")) {
          return R.layout.item_recipient_selectable;
        }
        break;
      }
      case 1786813701: {
        if(tag.equals("layout/fragment_picture_0")) {
          return R.layout.fragment_picture;
        }
        break;
      }
      case 1804712201: {
        if(tag.equals("layout/dialog_thank_you_0")) {
          return R.layout.dialog_thank_you;
        }
        break;
      }
      // Highest label; any tag that has not returned by the end of this block leaves the switch.
      case 1961371067: {
        if(tag.equals("layout/activity_myers_briggs_0")) {
          return R.layout.activity_myers_briggs;
        }
        break;
      }
    }
    // 0 marks no match; Android does not assign 0 as a resource ID, so it cannot be confused with
    // a real layout.
    return 0;
  }
  /**
   * Maps a BR property ID to its name by using the ID directly as an index into
   * InnerBrLookup.sKeys: 0 gives "_all", 1 gives "quizQuestionViewModel" and 2 gives "viewModel".
   */
  String convertBrIdToString(int id) {
    // Keeps the array access in bounds; with three names, -1 or 3 return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder, so the JVM creates the name table during class initialization on first access,
   * which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Position is the ID, so this order must match the numeric BR IDs; inserting or reordering a
     * name shifts every later lookup.
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"quizQuestionViewModel"
            ,"viewModel"};
  }
}
