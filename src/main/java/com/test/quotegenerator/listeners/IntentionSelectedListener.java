/*
 * Callback for when the user picks an Intention.
 */
package com.test.quotegenerator.listeners;

import com.test.quotegenerator.model.Intention;

public interface IntentionSelectedListener {
    void onSelected(Intention intention);
}
