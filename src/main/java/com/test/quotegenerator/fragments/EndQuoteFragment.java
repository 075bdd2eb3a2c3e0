/*
 * Last page of the quote pager, with a refresh button and a list of intentions the user can switch
 * to. newInstance keeps the listener, the shared MainActivityViewModel and two flags on the
 * instance, and derives how many intentions to offer. onCreateView publishes the flags to the
 * layout, binds it and subscribes to the intentions stream. Each emitted list is sampled at random
 * and handed to SwitchIntentionsVerticalView, whose selection is passed to the view model; the
 * subscription is dropped in onDestroyView.
 */
package com.test.quotegenerator.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentQuoteEndBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.listeners.IntentionSelectedListener;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.network.DataManager;
import com.test.quotegenerator.viewmodel.MainActivityViewModel;
import com.test.quotegenerator.widget.SwitchIntentionsVerticalView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Subscription;
import rx.functions.Action1;

public class EndQuoteFragment extends Fragment {

    /**
     * Both flags start null and are set in onCreateView before the binding is created, so the
     * layout reads their final values.
     */
    public final ObservableField<Boolean> isSwitchIntentionEnabled = new ObservableField<>();
    public final ObservableField<Boolean> isDisableRefreshButton = new ObservableField<>();

    private View.OnClickListener onNextClickListener;
    private MainActivityViewModel mainActivityViewModel;
    private FragmentQuoteEndBinding binding;
    private Subscription intentionsSubscription;
    private List<Intention> pickedIntentions = new ArrayList<>();

    private boolean showSwitchIntention;
    private boolean disableRefreshButton;
    /**
     * Four intentions when the refresh button is disabled, two otherwise; this is also the minimum
     * size the intentions list must have.
     */
    private int intentionsCount;

    public static EndQuoteFragment newInstance(View.OnClickListener onNextClickListener, MainActivityViewModel mainActivityViewModel,
                                               boolean showSwitchIntention, boolean disableRefreshButton) {
        EndQuoteFragment endQuoteFragment = new EndQuoteFragment();
        endQuoteFragment.onNextClickListener = onNextClickListener;
        endQuoteFragment.mainActivityViewModel = mainActivityViewModel;
        endQuoteFragment.showSwitchIntention = showSwitchIntention;
        endQuoteFragment.disableRefreshButton = disableRefreshButton;
        endQuoteFragment.intentionsCount = disableRefreshButton ? 4 : 2;
        return endQuoteFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_end, container, false);

        isSwitchIntentionEnabled.set(showSwitchIntention);
        isDisableRefreshButton.set(disableRefreshButton);

        // A disabled refresh button always comes with the switcher shown, overriding
        // showSwitchIntention.
        if (disableRefreshButton) {
            isSwitchIntentionEnabled.set(true);
        }

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        loadSwitchIntentionOptions();
        AnalyticsHelper.sendOneTimeEvent("FirstTextRefreshReached");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Always set by onCreateView, so it is non-null here; unsubscribing stops a late emission
        // from writing into a destroyed binding.
        intentionsSubscription.unsubscribe();
        super.onDestroyView();
    }

    public void onNextClicked(View v) {
        AnalyticsHelper.sendOneTimeEvent("FirstTextRefreshClicked");
        AnalyticsHelper.sendUIEvent("RefreshTexts", "MainActivity");
        if (onNextClickListener != null) {
            onNextClickListener.onClick(v);
        }
    }

    private void loadSwitchIntentionOptions() {
        intentionsSubscription = DataManager.requestIntentionsWithQuotes().subscribe(new Action1<List<Intention>>() {
            @Override
            public void call(List<Intention> intentions) {
                // A null list is ignored, leaving the container empty. Each emission replaces
                // pickedIntentions and builds a new switch view on the same container.
                if (intentions != null) {
                    pickRandomIntentions(intentions);
                    new SwitchIntentionsVerticalView(binding.intentionsSwitchContainer, pickedIntentions, new IntentionSelectedListener() {
                        @Override
                        public void onSelected(Intention intention) {
                            switchIntention(intention);
                        }
                    });
                }
            }
        });
    }

    private void pickRandomIntentions(List<Intention> intentionsForPick) {
        pickedIntentions = new ArrayList<>();
        for (int i = 0; i < intentionsCount; i++) {
            // Draws without replacement by removing each pick from the caller's list, so the
            // choices are distinct. Example: picking 4 from 6 intentions, the bounds run 6, 5, 4,
            // 3. Fewer than intentionsCount entries makes nextInt throw once the list is empty.
            int randomIndex = new Random().nextInt(intentionsForPick.size());
            pickedIntentions.add(intentionsForPick.get(randomIndex));
            intentionsForPick.remove(randomIndex);
        }
    }

    private void switchIntention(Intention intention) {
        mainActivityViewModel.selectIntention(intention);
    }
}
