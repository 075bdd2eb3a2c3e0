/*
 * Binds one recipient row whose switch mirrors the recipient's active flag. Tapping the row
 * toggles both together.
 */
package com.test.quotegenerator.viewmodel;

import android.view.View;

import com.test.quotegenerator.databinding.ItemRecipientSelectableBinding;
import com.test.quotegenerator.model.recipients.Recipient;

public class RecipientSelectableViewModel {

    private final Recipient recipient;
    private final ItemRecipientSelectableBinding binding;

    public RecipientSelectableViewModel(Recipient recipient, ItemRecipientSelectableBinding binding) {
        this.recipient = recipient;
        this.binding = binding;
        // Syncs the switch with the model when the row is bound, so a reused row does not keep an
        // earlier recipient's state.
        binding.recipientSwitch.setChecked(recipient.isActive());
    }

    public String getImageUrl() {
        return recipient.getImageUrl();
    }

    public String getTitle() {
        return recipient.getLocalizedLabel();
    }

    public void onItemClicked(View view) {
        // The model is updated first and the switch then shows the same value, so the two cannot
        // drift apart on a tap.
        boolean active = !recipient.isActive();
        recipient.setActive(active);
        binding.recipientSwitch.setChecked(active);
    }
}
