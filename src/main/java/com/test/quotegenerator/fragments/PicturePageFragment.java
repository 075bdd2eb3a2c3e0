/*
 * Pager page that shows one picture. The image reference travels in the fragment arguments, and
 * onCreateView reads it back, binds the layout and starts a Glide load. A listener hides the
 * progress indicator in both outcomes and, on failure, shows the inline error text plus a
 * snackbar.
 */
package com.test.quotegenerator.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentPictureBinding;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.UtilsUI;

public class PicturePageFragment extends Fragment {

    private FragmentPictureBinding binding;
    private Context context;
    private String imageUri;

    public static PicturePageFragment newInstance(String imageUri) {
        PicturePageFragment picturePageFragment = new PicturePageFragment();
        // Kept in the arguments, so a page that the system recreates shows the same picture.
        Bundle arguments = new Bundle();
        arguments.putString("image_uri", imageUri);
        picturePageFragment.setArguments(arguments);
        return picturePageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        imageUri = getArguments().getString("image_uri");
        View rootView = inflater.inflate(R.layout.fragment_picture, container, false);
        binding = DataBindingUtil.bind(rootView);
        // Glide is given the application context, so the request follows the application's
        // lifecycle rather than this fragment's and is not paused or cleared with it.
        context = getContext().getApplicationContext();
        loadImage();

        return rootView;
    }

    private void loadImage() {
        // AssetsManager turns the stored string into the Uri that Glide loads; the listener is
        // typed on Uri to match.
        Glide.with(context)
                .load(AssetsManager.getImageUri(context, imageUri))
                .crossFade()
                .listener(new RequestListener<Uri, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.pbImageLoading.setVisibility(View.GONE);
                        binding.tvErrorMessage.setVisibility(View.VISIBLE);
                        // The failure can arrive after the fragment has left its activity; the
                        // snackbar is then skipped, though the inline error still shows.
                        if (getActivity() != null) {
                            UtilsUI.showErrorInSnackBar(getActivity(), getString(R.string.network_error));
                        }
                        // Returning false keeps Glide's default failure handling on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                   boolean isFirstResource) {
                        binding.pbImageLoading.setVisibility(View.GONE);
                        binding.tvErrorMessage.setVisibility(View.GONE);
                        // Returning false lets Glide still place the drawable into ivImage; true
                        // would leave that to the listener.
                        return false;
                    }
                }).into(binding.ivImage);
    }
}
