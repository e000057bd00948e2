/*
 * Drives the launcher screen through Robolectric the way a user would. Helpers click the main
 * layout, an option in the column and a tile, idling the main looper after each tap so posted work
 * finishes. They then read back visibility, the role picture's resource id, the combo count and
 * the suit table. Each test starts a fresh MainActivity, and together the tests pin down which
 * tiles start locked, which picture each tile sets for the current role, and how a StoreDialog or
 * a LockEvent unlocks an item.
 */
package com.syronex.asvsdav;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.syronex.asvsdav.activity.MainActivity;
import com.syronex.asvsdav.activity.TuiaActivity;
import com.syronex.asvsdav.db.DbController;
import com.syronex.asvsdav.dialog.StoreDialog;
import com.syronex.asvsdav.event.LockEvent;
import com.syronex.asvsdav.fragment.OneFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dressing up from the launcher as a user does it: tap an option, then a tile.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Positions of the seven options in recycler_choose, in column order; pick and tap use them as
     * adapter positions.
     */
    private static final int ROLE = 0, COMBO = 1, FAQIA = 2, BAO = 3, HAIR = 4, XIANGLIAN = 5, BACKGROUND = 6;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs create, start, resume and visible, so the fragment's views exist before any
        // test looks them up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View find(int id) {
        return activity.findViewById(id);
    }

    private View tile(int listId, int position) {
        RecyclerView list = (RecyclerView) find(listId);
        // Scrolling and then idling lets the RecyclerView lay out the row. Without it,
        // findViewHolderForAdapterPosition returns null for a row that is off screen, and the next
        // line throws.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int listId, int position) {
        // Clicks the iv_combo image, the view that carries the click listener, not the tile's
        // root.
        tile(listId, position).findViewById(R.id.iv_combo).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Brings the option column back, opens the option and taps the tile at position in its list. */
    private void pick(int option, int listId, int position) {
        // Opening an option hides the column, so the main layout is clicked first to show it again
        // before the next option is tapped.
        find(R.id.Rl_main_layout).performClick();
        tap(R.id.recycler_choose, option);
        tap(listId, position);
    }

    private boolean locked(int listId, int position) {
        // A visible iv_lock overlay is how the screen shows a locked tile.
        return tile(listId, position).findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE;
    }

    private static int resId(Drawable drawable) {
        // Robolectric's shadow records which resource a drawable was loaded from, so pictures are
        // compared by drawable id rather than by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private int rolePicture() {
        return resId(((ImageView) find(R.id.iv_role)).getDrawable());
    }

    private int comboCount() {
        return ((RecyclerView) find(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** Taps a locked tile: StoreDialog opens and the picture stays as it was. */
    private Dialog tapLocked(int listId, int position) {
        // The picture is read before the tap, so the assert proves that a locked tile changes
        // nothing.
        int before = rolePicture();
        tap(listId, position);
        assertEquals(before, rolePicture());
        // getLatestDialog returns the most recently created dialog, which must be the StoreDialog
        // this tap opened, still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StoreDialog && dialog.isShowing());
        return dialog;
    }

    @Test
    public void startShowsTheColumnOfSevenOptions() {
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof OneFragment);
        // getChildCount counts laid-out rows, so all seven options must fit on screen at once.
        assertEquals(7, ((RecyclerView) find(R.id.recycler_choose)).getChildCount());
        assertEquals(View.VISIBLE, find(R.id.Rl_choose).getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.ll_suit_layout).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.iv_xuanfu).getVisibility());
    }

    @Test
    public void anOptionShowsItsListAndTheMainLayoutBringsTheColumnBack() {
        tap(R.id.recycler_choose, HAIR);
        assertEquals(View.INVISIBLE, find(R.id.Rl_choose).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ll_suit_layout).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.recycler_toufa).getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.recycler_bao).getVisibility());

        find(R.id.Rl_main_layout).performClick();
        assertEquals(View.VISIBLE, find(R.id.Rl_choose).getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.ll_suit_layout).getVisibility());
        assertEquals(View.INVISIBLE, find(R.id.recycler_toufa).getVisibility());
    }

    @Test
    public void aRoleSetsThePictureAndReseedsTheSuits() {
        // Role tile 2 leads to ten combo tiles, and after the pick both the adapter and the suit
        // table hold ten.
        pick(ROLE, R.id.recycler_view2, 2);
        assertEquals(R.drawable.icon_role_three, rolePicture());
        assertEquals(10, comboCount());
        assertEquals(10, DbController.getInstance(activity).searchAll().size());

        // The list is still shown, so role tile 0 is tapped directly. The suit table drops to five
        // rows, which proves it is reseeded for each role rather than appended to.
        tap(R.id.recycler_view2, 0);
        assertEquals(R.drawable.icon_role_one, rolePicture());
        assertEquals(5, comboCount());
        assertEquals(5, DbController.getInstance(activity).searchAll().size());
        tapLocked(R.id.recycler_view2, 3);
    }

    @Test
    public void anUnlockedSuitSetsTheRoleComboPicture() {
        // Role tile 1 and then combo tile 1 give role_two_2, so the combo picture depends on both
        // the role and the combo position.
        pick(ROLE, R.id.recycler_view2, 1);
        pick(COMBO, R.id.recycler_view, 1);
        assertEquals(R.drawable.role_two_2, rolePicture());
        assertEquals(5, comboCount());
        assertFalse(locked(R.id.recycler_view, 2));
        assertTrue(locked(R.id.recycler_view, 3) && locked(R.id.recycler_view, 4));
        tapLocked(R.id.recycler_view, 4);
    }

    @Test
    public void eachItemSetsThePictureForTheCurrentRole() {
        pick(ROLE, R.id.recycler_view2, 2);
        // Each row holds an option, its list id and the picture that tile 1 sets for role three;
        // tile 4 of every list starts locked.
        int[][] items = {
                {HAIR, R.id.recycler_toufa, R.drawable.role_three_hair_2},
                {BAO, R.id.recycler_bao, R.drawable.role_three_bao_2},
                {XIANGLIAN, R.id.recycler_xianglian, R.drawable.role_three_xianglian_2},
                {FAQIA, R.id.recycler_faqia, R.drawable.role_three_faqia_2}};
        for (int[] item : items) {
            pick(item[0], item[1], 1);
            assertEquals(item[2], rolePicture());
            tapLocked(item[1], 4);
        }
    }

    @Test
    public void aBackgroundSetsTheMainLayoutBackground() {
        // Background tiles change the main layout's background, not the role picture.
        pick(BACKGROUND, R.id.recycler_view1, 2);
        assertEquals(R.drawable.bg_three, resId(find(R.id.Rl_main_layout).getBackground()));
        tapLocked(R.id.recycler_view1, 3);
    }

    @Test
    public void theStoreDialogButtonUnlocksTheItem() {
        // No role has been picked, so role one's pictures apply. This pick already taps locked
        // tile 4, and tapLocked then opens a second dialog.
        pick(HAIR, R.id.recycler_toufa, 4);
        // cancel closes the dialog without the button, so no LockEvent is posted and the tile
        // stays locked.
        tapLocked(R.id.recycler_toufa, 4).cancel();
        assertTrue(locked(R.id.recycler_toufa, 4));

        Dialog dialog = tapLocked(R.id.recycler_toufa, 4);
        dialog.findViewById(R.id.btn_unlock).performClick();
        // Idling lets the dismiss and the screen's response to the posted event finish before the
        // checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(locked(R.id.recycler_toufa, 4));
        tap(R.id.recycler_toufa, 4);
        assertEquals(R.drawable.role_one_hair_5, rolePicture());
    }

    @Test
    public void eachLockEventUnlocksItsItem() {
        // Each row holds an option, its list id, a locked tile position, the LockEvent id that
        // unlocks it and, where there is one, the role picture that tile then sets. Background
        // sets no role picture, so its row stops after four values.
        int[][] items = {
                {BACKGROUND, R.id.recycler_view1, 3, 0},
                {HAIR, R.id.recycler_toufa, 4, 4, R.drawable.role_one_hair_5},
                {BAO, R.id.recycler_bao, 4, 5, R.drawable.role_one_bao_5},
                {XIANGLIAN, R.id.recycler_xianglian, 4, 6, R.drawable.role_one_xianglian_5},
                {FAQIA, R.id.recycler_faqia, 4, 7, R.drawable.role_one_faqia_5},
                {ROLE, R.id.recycler_view2, 3, 1, R.drawable.icon_role_four}};
        for (int[] item : items) {
            pick(item[0], item[1], 0);
            // Posted directly with isCombo 0, skipping StoreDialog; the id names the item type,
            // not a position.
            EventBus.getDefault().post(new LockEvent(item[3], 0));
            assertFalse(locked(item[1], item[2]));
            tap(item[1], item[2]);
            if (item.length > 4) {
                assertEquals(item[4], rolePicture());
            }
        }
        // Background tile 3, tapped in the first row, set bg_four, and the later picks left it in
        // place.
        assertEquals(R.drawable.bg_four, resId(find(R.id.Rl_main_layout).getBackground()));

        pick(COMBO, R.id.recycler_view, 0);
        // With isCombo 1 the id is read as a combo position; role four was just picked, so tile 3
        // of its combos is the one unlocked.
        EventBus.getDefault().post(new LockEvent(3, 1));
        assertFalse(locked(R.id.recycler_view, 3));
        // The unlock is also written to the suit table, so the fourth row by suit_id reads back
        // unlocked.
        assertFalse(DbController.getInstance(activity).searchAll().get(3).getUnLock());
        tap(R.id.recycler_view, 3);
        assertEquals(R.drawable.role_four_4, rolePicture());
    }

    @Test
    public void theFloatingIconOpensTuiaActivity() {
        find(R.id.iv_xuanfu).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuiaActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewConversionBitmapDrawsTheViewOnWhite() {
        View icon = find(R.id.iv_xuanfu);
        OneFragment fragment = (OneFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The bitmap is expected to match the view's size and to have a white background behind
        // the drawn view.
        Bitmap bitmap = fragment.viewConversionBitmap(icon);
        assertEquals(icon.getWidth(), bitmap.getWidth());
        assertEquals(icon.getHeight(), bitmap.getHeight());
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        assertEquals(0xFFFF5722, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }
}
