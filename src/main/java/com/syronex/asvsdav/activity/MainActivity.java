/*
 * Hosts OneFragment as the activity's whole content view, adding it only when the activity starts
 * fresh.
 */
package com.syronex.asvsdav.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.syronex.asvsdav.fragment.OneFragment;

/**
 * The launcher: shows the dress-up screen, OneFragment, and nothing else.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a second OneFragment over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OneFragment()).commit();
        }
    }
}
