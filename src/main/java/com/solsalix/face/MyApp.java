/*
 * Process-wide state kept on the Application object, so every activity reading it through the
 * application context sees the same values. Each field is 0 or null until a setter is called, and
 * lasts only as long as the process.
 */
package com.solsalix.face;

import android.app.Application;

public class MyApp extends Application {
    
    /**
     * Both start at 0; nothing here limits their range.
     */
    int photoToLoad, rotateFlag;
    
    public int getRotateFlag() {
        return rotateFlag;
    }
    public void setRotateFlag(int rotateFlag) {
        this.rotateFlag = rotateFlag;
    }
    public int getPhotoToLoad() {
        return photoToLoad;
    }
    public void setPhotoToLoad(int photoToLoad) {
        this.photoToLoad = photoToLoad;
    }
    private String imagePath;
    public String getImagePath() {
        return imagePath;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    
}
