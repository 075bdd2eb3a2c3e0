/*
 * Last page of the picture pager, offering a refresh button, an optional help button and, when
 * enabled, a panel of three image themes. newInstance stores the listener, the flags and the
 * shared MainActivityViewModel directly on the instance. onCreateView binds the layout to this
 * fragment and, if themes are enabled, hides help and fetches the theme list. When the themes
 * arrive, three random ones are shown in the option slots, excluding the theme already selected.
 * Option clicks then forward the matching theme, or a reload, to the view model.
 */
package com.test.quotegenerator.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentPictureEndBinding;
import com.test.quotegenerator.dialog.HelpUsDialog;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.network.Callback;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EndPictureFragment extends Fragment {

    /**
     * Read by the layout through the binding; both start false, and newInstance overwrites them
     * before the view exists.
     */
    public final ObservableField<Boolean> isThemeEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowHelpUs = new ObservableField<>(false);

    private View.OnClickListener onNextClickListener;
    private FragmentPictureEndBinding binding;
    private String backToNormalLabel;
    private MainActivityViewModel mainActivityViewModel;

    /**
     * Empty until the theme request succeeds, then exactly three entries, which is why the option
     * handlers only check isEmpty before indexing up to 2.
     */
    private List<ThemeResponse.Theme> themes = new ArrayList<>();

    public static EndPictureFragment newInstance(View.OnClickListener onNextClickListener, MainActivityViewModel mainActivityViewModel,
                                                 boolean showChooseTheme, boolean showHelpUs) {
        EndPictureFragment endPictureFragment = new EndPictureFragment();
        endPictureFragment.onNextClickListener = onNextClickListener;
        endPictureFragment.isThemeEnabled.set(showChooseTheme);
        endPictureFragment.isShowHelpUs.set(showHelpUs);
        endPictureFragment.mainActivityViewModel = mainActivityViewModel;
        return endPictureFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_end, container, false);

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        if (isThemeEnabled.get()) {
            // The theme panel and the help button exclude each other: choosing themes turns help
            // off even if newInstance asked for it.
            isShowHelpUs.set(false);
            showChooseThemePanel();
        }

        AnalyticsHelper.sendOneTimeEvent("FirstImageRefreshReached");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Taken from the attach context so the theme callback can use the label later without
        // needing a context.
        backToNormalLabel = context.getString(R.string.back_from_image_theme);
        super.onAttach(context);
    }

    public void onNextClicked(View v) {
        AnalyticsHelper.sendOneTimeEvent("FirstImageRefreshClicked");
        AnalyticsHelper.sendUIEvent("RefreshImages", "MainActivity");
        if (onNextClickListener != null) {
            onNextClickListener.onClick(v);
        }
    }

    public void onHelpClicked(View view) {
        HelpUsDialog.show(mainActivityViewModel.getMainActivity());
    }

    /**
     * Option 1 has two roles: with a theme active it reloads the pictures and is shown as "back",
     * otherwise it applies the first random theme. Until the themes have loaded, a theme option
     * does nothing.
     */
    public void onOption1Clicked(View view) {
        if (mainActivityViewModel.selectedTheme.get() != null) {
            mainActivityViewModel.loadPictures();
        } else if (!themes.isEmpty()) {
            mainActivityViewModel.onImageThemeSelected(themes.get(0));
        }
    }

    public void onOption2Clicked(View view) {
        if (!themes.isEmpty()) mainActivityViewModel.onImageThemeSelected(themes.get(1));
    }

    public void onOption3Clicked(View view) {
        if (!themes.isEmpty()) mainActivityViewModel.onImageThemeSelected(themes.get(2));
    }

    private void showChooseThemePanel() {
        isThemeEnabled.set(true);

        ApiClient.getInstance().getStaticApiService().getThemes(new Callback<ThemeResponse>(getActivity()) {
            @Override
            public void onDataLoaded(ThemeResponse themeResponse) {
                if (themeResponse != null) {
                    // A null response leaves themes empty and the slots unchanged, so option
                    // clicks stay no-ops.
                    themes = getRandomThemeList(themeResponse.getThemes());

                    // With a theme already active, slot 1 becomes a back button that reloads the
                    // normal pictures, and themes.get(0) is never shown or applied.
                    if (mainActivityViewModel.selectedTheme.get() != null) {
                        binding.tvOption1.setText(backToNormalLabel);
                        binding.ivOption1.setImageResource(R.drawable.theme_ic_back);
                    } else {
                        initOption(binding.ivOption1, binding.tvOption1, themes.get(0));
                    }

                    initOption(binding.ivOption2, binding.tvOption2, themes.get(1));
                    initOption(binding.ivOption3, binding.tvOption3, themes.get(2));
                }
            }
        });
    }

    private void initOption(ImageView imageView, TextView textView, ThemeResponse.Theme theme) {
        // The image is fetched from the fixed image host joined with the theme's default image
        // name, and is cropped to fill the slot.
        Glide.with(imageView.getContext())
                .load("http://images.quotes.example/" + theme.getDefaultImage())
                .crossFade()
                .centerCrop()
                .into(imageView);

        textView.setText(theme.getLocalizedLabel());
    }

    // Drops the currently selected theme, then picks three random ones from the rest
    private List<ThemeResponse.Theme> getRandomThemeList(List<ThemeResponse.Theme> themesForPick) {
        List<ThemeResponse.Theme> result = new ArrayList<>();
        if (mainActivityViewModel.selectedTheme.get() != null) {
            // Matches by path, not identity, and removes only the first match; the break is
            // required, since continuing a for-each after remove would throw
            // ConcurrentModificationException.
            for (ThemeResponse.Theme theme : themesForPick) {
                if (theme.getPath().equals(mainActivityViewModel.selectedTheme.get().getPath())) {
                    themesForPick.remove(theme);
                    break;
                }
            }
        }

        // Draws without replacement: each pick is removed from themesForPick, so the three are
        // distinct. The caller's list is changed in place and must hold at least three themes
        // after the exclusion, or nextInt gets a bound of zero and throws. Example: 5 themes with
        // one selected leaves 4, drawn down to 1.
        for (int i = 0; i < 3; i++) {
            int randomIndex = new Random().nextInt(themesForPick.size());
            result.add(themesForPick.get(randomIndex));
            themesForPick.remove(randomIndex);
        }
        return result;
    }
}
