/*
 * Base for fragments whose view is a single layout. onCreateView inflates getContentId's layout
 * with attachToRoot false; with true, inflate would return the container itself instead of the
 * fragment's own view.
 */
package com.syronex.asvsdav.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the layout that the subclass names in getContentId().
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentId(), container, false);
    }

    public abstract int getContentId();
}
