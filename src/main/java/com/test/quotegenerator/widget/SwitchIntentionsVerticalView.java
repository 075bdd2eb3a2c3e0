/*
 * Builds one clickable text row for each intention in the given container at construction time and
 * keeps no state of its own. Tapping a row passes that row's intention to the listener.
 */
package com.test.quotegenerator.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.quotegenerator.databinding.ItemSwitchIntentionBinding;
import com.test.quotegenerator.listeners.IntentionSelectedListener;
import com.test.quotegenerator.model.Intention;

import java.util.List;

public class SwitchIntentionsVerticalView {

    public SwitchIntentionsVerticalView(ViewGroup container, List<Intention> intentions, final IntentionSelectedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (final Intention intention : intentions) {
            // Inflating with attach set to true appends each row to the container in list order,
            // and an empty list adds no rows.
            TextView row = ItemSwitchIntentionBinding.inflate(inflater, container, true).tvTitle;
            row.setText(intention.getLabel());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelected(intention);
                }
            });
        }
    }
}
