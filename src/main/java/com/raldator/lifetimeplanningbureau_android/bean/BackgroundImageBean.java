/*
 * Holds one background for the grid: the image id compared with the stored choice, the path loaded
 * as a URI, the unlocked flag that decides between choosing and the ad, and a creation time.
 */
package com.raldator.lifetimeplanningbureau_android.bean;

public class BackgroundImageBean {
    public int image;
    public String path;
    public boolean unlocked;
    public long createTime;

    public BackgroundImageBean(int image, String path, boolean unlocked, long createTime) {
        this.image = image;
        this.path = path;
        this.unlocked = unlocked;
        this.createTime = createTime;
    }

    public int getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public boolean isUnlocked() {
        return unlocked;
    }
}
