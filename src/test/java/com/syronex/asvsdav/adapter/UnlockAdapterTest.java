/*
 * Checks UnlockAdapter without an activity. It creates and binds three holders by hand under a
 * plain FrameLayout parent. For each, it reads whether the lock overlay or the hint text is
 * visible, then clicks the suit image. The expected table says the locked tile shows its lock,
 * while the unlocked tiles show a hint whose text differs between the first tile and the later
 * ones.
 */
package com.syronex.asvsdav.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syronex.asvsdav.R;
import com.syronex.asvsdav.entity.Img;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnlockAdapterTest {

    @Test
    public void tilesShowTheLockOrTheirHintAndPassClicksOn() {
        UnlockAdapter adapter = new UnlockAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new Img(R.drawable.suit_1, false), new Img(R.drawable.suit_2, true), new Img(R.drawable.suit_3, false)));
        // A one-element array lets the lambda record the last click, since a captured local must
        // be effectively final.
        String[] clicked = new String[1];
        adapter.setOnLockListener((position, lock) -> clicked[0] = position + " " + lock);
        String[] shown = {"更多服装", "lock", "已拥有"};
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int position = 0; position < 3; position++) {
            // createViewHolder and bindViewHolder are RecyclerView's public wrappers, which call
            // onCreateViewHolder and onBindViewHolder.
            UnlockAdapter.Holder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, position);
            View lock = holder.itemView.findViewById(R.id.iv_lock_store);
            TextView hint = holder.itemView.findViewById(R.id.tv_hint_store);
            assertEquals(shown[position], lock.getVisibility() == View.VISIBLE ? "lock"
                    : hint.getVisibility() == View.VISIBLE ? hint.getText().toString() : "none");
            holder.itemView.findViewById(R.id.iv_suit_store).performClick();
            // The click must report the bound position and the Img flag, which is true only for
            // tile 1.
            assertEquals(position + " " + (position == 1), clicked[0]);
        }
    }
}
