/*
 * Immutable message carrying two ints, fixed at construction, from the poster to EventBus
 * subscribers; isCombo is an int flag, not a boolean.
 */
package com.syronex.asvsdav.event;

/**
 * Posted by StoreDialog on unlock: the item type (or, for a suit, its position) and whether it is a
 * combo suit (1) or not (0).
 */
public class LockEvent {
    private final int id;
    private final int isCombo;

    public LockEvent(int id, int isCombo) {
        this.id = id;
        this.isCombo = isCombo;
    }

    public int getId() {
        return id;
    }

    public int getIsCombo() {
        return isCombo;
    }
}
