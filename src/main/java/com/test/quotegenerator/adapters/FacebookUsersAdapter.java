package com.test.quotegenerator.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * One row per user id. The picture is loaded straight from a URL built from the id, and the
 * display name comes from a separate Graph request issued while binding.
 */
public class FacebookUsersAdapter extends RecyclerView.Adapter<FacebookUsersAdapter.BindingHolder> {

    private List<String> userIds = new ArrayList<>();

    /**
     * The caller's list is kept as given, not copied, so item count and positions follow whatever
     * that list holds.
     */
    public FacebookUsersAdapter(List<String> userIds) {
        this.userIds = userIds;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemFacebookUserBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemFacebookUserBinding getBinding() {
            return binding;
        }
    }

    @Override
    public FacebookUsersAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rowView = layoutInflater.inflate(R.layout.item_facebook_user, parent, false);

        return new FacebookUsersAdapter.BindingHolder(rowView);
    }

    @Override
    public void onBindViewHolder(FacebookUsersAdapter.BindingHolder holder, int position) {
        final ItemFacebookUserBinding binding = holder.getBinding();

        final String userId = userIds.get(position);

        Glide.with(binding.ivImage.getContext())
                .load(String.format("http://graph.facebook.com/%s/picture?type=large", userId))
                .crossFade()
                .into(binding.ivImage);

        // A new request goes out on every bind. The row is cleared and tagged with the user id, and
        // the callback writes into the binding captured at bind time only while the row still
        // shows that user.
        binding.tvText.setText(null);
        binding.tvText.setTag(userId);
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + userId, null, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                Timber.e(response.toString());
                // With no JSON body the text is left empty. A body without "name" sets an empty
                // string, because optString returns "" for a missing key.
                if (response.getJSONObject() != null && userId.equals(binding.tvText.getTag())) {
                    binding.tvText.setText(response.getJSONObject().optString("name"));
                }
            }
        }).executeAsync();
    }

    @Override
    public int getItemCount() {
        return userIds.size();
    }
}
