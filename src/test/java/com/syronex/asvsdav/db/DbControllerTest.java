/*
 * Exercises DbController through its shared instance: it inserts rows out of suit_id order,
 * replaces one id, and checks the count, the order, the replaced values and the empty result after
 * deleteAll.
 */
package com.syronex.asvsdav.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syronex.asvsdav.entity.Suit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {

    /**
     * resId is derived as 100 + suitId, so suit 1 carries 101 whichever insert wrote it.
     */
    private static Suit suit(int suitId, boolean unLock, int comboId) {
        Suit suit = new Suit();
        suit.setSuitId(suitId);
        suit.setUnLock(unLock);
        suit.setResId(100 + suitId);
        suit.setComboId(comboId);
        return suit;
    }

    @Test
    public void aReplaceKeepsOneRowPerSuitIdInSuitIdOrderUntilDeleteAll() {
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        // Clearing first keeps the counts to this test's own inserts, since the instance is
        // shared.
        db.deleteAll();
        db.insertOrReplace(suit(3, true, 30));
        db.insertOrReplace(suit(1, true, 10));
        db.insertOrReplace(suit(2, false, 20));
        // The second write for suit 1 replaces the first, so three rows remain, not four.
        db.insertOrReplace(suit(1, false, 11));

        List<Suit> suits = db.searchAll();
        assertEquals(3, suits.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, suits.get(i).getSuitId());
        }
        assertFalse(suits.get(0).getUnLock());
        assertEquals(11, suits.get(0).getComboId());
        assertEquals(101, suits.get(0).getResId());
        // Suit 3 was never replaced, so it keeps its true flag.
        assertTrue(suits.get(2).getUnLock());

        db.deleteAll();
        assertTrue(db.searchAll().isEmpty());
    }
}
