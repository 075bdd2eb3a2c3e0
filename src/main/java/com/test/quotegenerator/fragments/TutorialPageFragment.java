/*
 * Shows one tutorial page, made of a title and an image. The page index is passed in through the
 * fragment arguments and then used as an index into two parallel resource arrays.
 */
package com.test.quotegenerator.fragments;

import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentTutorialPageBinding;

public class TutorialPageFragment extends Fragment {

    private int pageNumber;

    public static TutorialPageFragment newInstance(int pageNumber) {
        TutorialPageFragment f = new TutorialPageFragment();
        // Kept in the arguments, so a fragment that the system recreates shows the same page.
        Bundle arguments = new Bundle();
        arguments.putInt("page_number", pageNumber);
        f.setArguments(arguments);
        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The index must be valid for both tutorial_titles and tutorial_images; if it is not, the
        // string array lookup throws ArrayIndexOutOfBoundsException.
        pageNumber = getArguments().getInt("page_number");
        View v =  inflater.inflate(R.layout.fragment_tutorial_page, container, false);
        TypedArray images = getResources().obtainTypedArray(R.array.tutorial_images);

        FragmentTutorialPageBinding binding = DataBindingUtil.bind(v);
        binding.tvTutorial.setText(getResources().getStringArray(R.array.tutorial_titles)[pageNumber]);
        // getResourceId returns the default -1 when that slot holds no resource.
        binding.ivTutorial.setImageResource(images.getResourceId(pageNumber, -1));
        // The TypedArray is recycled only after the id has been read from it, and it must not be
        // used after this call.
        images.recycle();
        return v;
    }
}
