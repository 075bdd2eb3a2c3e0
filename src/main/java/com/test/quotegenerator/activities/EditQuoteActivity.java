/*
 * Lets the user edit a quote over an image before sending it: onCreate shows the image named by
 * the "image_asset" extra and fills in the text from "quote_text", and the send button passes the
 * edited, trimmed text with the same image to SendChooserDialog.
 */
package com.test.quotegenerator.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityEditQuoteBinding;
import com.test.quotegenerator.dialog.SendChooserDialog;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.utils.BindingAdapters;

public class EditQuoteActivity extends BaseActivity {

    private ActivityEditQuoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_quote);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BindingAdapters.loadImage(binding.ivImage, getIntent().getStringExtra("image_asset"));
        binding.etQuote.setText(getIntent().getStringExtra("quote_text"));
    }

    public void onSendClicked(View view) {
        // Trimming makes whitespace-only input count as empty: "  " becomes "" and shows the toast
        // instead of sending.
        String text = binding.etQuote.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.edit_quote_empty, Toast.LENGTH_SHORT).show();
        } else {
            SendChooserDialog.show(this, getIntent().getStringExtra("image_asset"), new Quote(text));
        }
    }
}
