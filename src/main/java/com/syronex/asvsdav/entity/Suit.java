/*
 * Mutable holder with a no-argument constructor and setters, so DbController.searchAll can fill it
 * one column at a time. Its four fields map one to one onto the suit table's columns, with suitId
 * as the primary key.
 */
package com.syronex.asvsdav.entity;

/**
 * A combo suit as DbController stores it. true in the lock flag means locked.
 */
public class Suit {
    private int suitId;
    private boolean unLock;
    private int resId;
    private int comboId;

    public int getSuitId() {
        return suitId;
    }

    public void setSuitId(int suitId) {
        this.suitId = suitId;
    }

    public boolean getUnLock() {
        return unLock;
    }

    public void setUnLock(boolean unLock) {
        this.unLock = unLock;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getComboId() {
        return comboId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }
}
