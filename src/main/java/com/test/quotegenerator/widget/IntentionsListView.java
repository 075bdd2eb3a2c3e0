/*
 * Fills a container with one text row per intention and tracks which one is highlighted. The rows
 * list and the intentions list share indices. selectIntention walks them side by side and matches
 * by intention id. A click first highlights the tapped row and then tells the listener.
 */
package com.test.quotegenerator.widget;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemSideMenuIntentionBinding;
import com.test.quotegenerator.listeners.IntentionSelectedListener;
import com.test.quotegenerator.model.Intention;

import java.util.ArrayList;
import java.util.List;

public class IntentionsListView {

    private final List<Intention> intentions;
    /**
     * Index i here always corresponds to intentions.get(i), because both lists are filled in the
     * same loop.
     */
    private final List<TextView> rows = new ArrayList<>();

    public IntentionsListView(ViewGroup container, List<Intention> intentions, final IntentionSelectedListener listener) {
        this.intentions = intentions;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (final Intention intention : intentions) {
            // Inflating with attach set to true adds the row to the container immediately.
            TextView row = ItemSideMenuIntentionBinding.inflate(inflater, container, true).tvTitle;
            row.setText(intention.getLabel());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIntention(intention);
                    // The highlight is applied before the listener runs, so the listener sees the
                    // new selection already drawn.
                    listener.onSelected(intention);
                }
            });
            rows.add(row);
        }
    }

    public void selectIntention(Intention intention) {
        for (int i = 0; i < rows.size(); i++) {
            // Matches by id rather than by object, so an equal intention from another source still
            // highlights its row. A null intention clears every row.
            boolean selected = intention != null && TextUtils.equals(intentions.get(i).getIntentionId(), intention.getIntentionId());
            TextView row = rows.get(i);
            row.setSelected(selected);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // A background resource of 0 removes the highlight from unselected rows.
            row.setBackgroundResource(selected ? R.color.quiz_selected : 0);
        }
    }
}
