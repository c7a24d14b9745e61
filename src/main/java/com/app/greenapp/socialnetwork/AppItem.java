/*
 * One list entry: a drawable resource id and its title.
 */
package com.app.greenapp.socialnetwork;

public class AppItem {

    public int imageResId;
    public String title;

    public AppItem(int imageResId, String title) {
        this.imageResId = imageResId;
        this.title = title;
    }
}
