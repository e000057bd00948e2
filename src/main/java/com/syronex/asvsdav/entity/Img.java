/*
 * Immutable pair of an image resource id and its lock flag, set once in the constructor and only
 * read afterward.
 */
package com.syronex.asvsdav.entity;

/**
 * One tile of a list: its image and its lock flag (true means locked).
 */
public class Img {
    private final int img;
    private final boolean unLock;

    public Img(int img, boolean unLock) {
        this.img = img;
        this.unLock = unLock;
    }

    public int getImg() {
        return img;
    }

    public boolean getUnLock() {
        return unLock;
    }
}
