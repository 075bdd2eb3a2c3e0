/*
 * Fills a floating action menu with mini buttons built from paired name and icon resource arrays.
 * There is one setup for image options and one for text options, and each also logs open and close
 * events. Clicking a button closes the menu and passes the button's label to the listener.
 * Recommendation items appear only in test mode. Buttons can later be looked up by their label
 * text.
 */
package com.test.quotegenerator.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class FabMenuHelper {

    public static void initPictureOptionsMenu(final FloatingActionMenu fabMenu, final FabMenuSelectListener listener) {
        fabMenu.setIconAnimated(false);
        final Resources res = fabMenu.getResources();

        // Names and icons are paired by index, so the icon array must be at least as long as the
        // names array.
        final String[] menuItemNames = res.getStringArray(R.array.image_dialog_items);
        final TypedArray menuItemIcons = res.obtainTypedArray(R.array.image_dialog_item_icons);

        initMenuItems(fabMenu, listener, menuItemNames, menuItemIcons);

        fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                AnalyticsHelper.sendAppEvent(opened ? "ImageMenuOpen" : "ImageMenuClosed");
            }
        });
    }

    public static void initTextOptionsMenu(final FloatingActionMenu fabMenu, final FabMenuSelectListener listener) {
        final Resources res = fabMenu.getResources();
        fabMenu.setIconAnimated(false);

        final String[] menuItemNames = res.getStringArray(R.array.text_dialog_items);
        final TypedArray menuItemIcons = res.obtainTypedArray(R.array.text_dialog_item_icons);

        initMenuItems(fabMenu, listener, menuItemNames, menuItemIcons);

        fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                AnalyticsHelper.sendAppEvent(opened ? "TextMenuOpen" : "TextMenuClosed");
            }
        });
    }

    /**
     * Scans direct children in order and returns the first button whose label equals the action
     * exactly.
     */
    public static FloatingActionButton findMenuItemByAction(FloatingActionMenu fabMenu, String textAction) {
        for (int i = 0; i < fabMenu.getChildCount(); i++) {
            View child = fabMenu.getChildAt(i);
            if (child instanceof FloatingActionButton) {
                FloatingActionButton button = (FloatingActionButton) child;
                if (button.getLabelText() != null && button.getLabelText().equals(textAction)) {
                    return button;
                }
            }
        }

        // Never returns null. A miss gives a new detached button, so callers need no null check,
        // but changes to it are never shown.
        return new FloatingActionButton(fabMenu.getContext());
    }

    /**
     * Consumes the TypedArray: it is recycled at the end, so callers must not use it afterwards.
     */
    private static void initMenuItems(final FloatingActionMenu fabMenu, final FabMenuSelectListener listener, String[] menuItemNames, TypedArray menuItemIcons) {
        final Context context = fabMenu.getContext();
        fabMenu.setClosedOnTouchOutside(true);

        for (int i = 0; i < menuItemNames.length; i++) {
            final String actionString = menuItemNames[i];
            // Skips either recommend label outside test mode. The loop index still advances, so
            // later names stay paired with their own icons.
            if ((actionString.equals(context.getString(R.string.image_recommend)) && !AppConfiguration.isTestMode()) ||
                    (actionString.equals(context.getString(R.string.text_recommend)) && !AppConfiguration.isTestMode())) {
                continue;
            }
            FloatingActionButton actionButton = new FloatingActionButton(context);
            actionButton.setLabelText(actionString);
            // getResourceId returns the default -1 when the icon entry is missing.
            actionButton.setImageResource(menuItemIcons.getResourceId(i, -1));
            actionButton.setButtonSize(FloatingActionButton.SIZE_MINI);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before the listener runs, even when no listener was given.
                    fabMenu.close(true);
                    if (listener != null)
                        listener.onItemSelected(actionString);
                }
            });
            fabMenu.addMenuButton(actionButton);
        }

        // Recycled after the loop, once every icon id has been read.
        menuItemIcons.recycle();
    }

    /**
     * Receives the label text of the clicked button, which is one of the names from the menu's
     * resource array.
     */
    public interface FabMenuSelectListener {
        void onItemSelected(String name);
    }

}
