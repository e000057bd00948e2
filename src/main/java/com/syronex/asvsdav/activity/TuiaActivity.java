/*
 * Shows one page whose entire content is a single TextView with a fixed line of text, with no
 * other views, input or logic.
 */
package com.syronex.asvsdav.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Tuia ad service's page, which is not rebuilt here: a plain page saying what it
 * stands for.
 */
public class TuiaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("广告页（Tuia 广告服务的替身）");
        setContentView(text);
    }
}
