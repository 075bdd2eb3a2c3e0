/*
 * Builds a vertical list of text rows where at most one shows a check icon at its end. A tap
 * selects the row and then reports its position to the listener. The selected index is kept here
 * and also drives the icons.
 */
package com.test.quotegenerator.widget;

import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.quotegenerator.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectionGroupView {

    public interface SelectionListener {
        void onSelected(int position);
    }

    private final List<TextView> rows = new ArrayList<>();
    private final int checkIcon;
    /**
     * -1 means nothing is selected. That stays the case until a row is tapped or setSelectedItem
     * is called.
     */
    private int selectedItem = -1;

    public SingleSelectionGroupView(ViewGroup container, String[] items, SelectionListener listener) {
        // Uses the app's default check drawable.
        this(container, items, R.drawable.ic_check, listener);
    }

    public SingleSelectionGroupView(ViewGroup container, String[] items, @DrawableRes int checkIcon, final SelectionListener listener) {
        this.checkIcon = checkIcon;
        // 12 dp of padding, converted to pixels once for every row.
        int padding = Math.round(12 * container.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = new TextView(container.getContext());
            row.setText(items[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check mark moves before the listener runs, so the listener already sees
                    // the new selection.
                    setSelectedItem(position);
                    listener.onSelected(position);
                }
            });
            container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rows.add(row);
        }
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Any index outside the rows, including -1, clears every check mark. The check drawable sits
     * in the end slot, and 0 removes it.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, i == selectedItem ? checkIcon : 0, 0);
        }
    }
}
