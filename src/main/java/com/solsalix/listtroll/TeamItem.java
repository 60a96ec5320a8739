/*
 * Holds one drawable resource id for a list row, which stays 0 until setImage is called.
 */
package com.solsalix.listtroll;

/**
 * One image of the list: its drawable resource id.
 */
public class TeamItem {
    private int image;

    public int getImage() {
        return image;
    }
    public void setImage(int image) {
        this.image = image;
    }
}
