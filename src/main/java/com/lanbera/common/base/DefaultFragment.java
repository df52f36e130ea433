/*
 * Fills a page slot with a blank view: a new, empty FrameLayout with no children.
 */
package com.lanbera.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Empty page, shown in place of a module fragment whose route is not available.
 */
public class DefaultFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code from the inflater's context, so no layout resource is needed.
        return new FrameLayout(inflater.getContext());
    }
}
