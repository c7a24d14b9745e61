/*
 * Application subclass whose onCreate only calls the superclass, adding nothing else.
 */
package com.app.greenapp.socialnetwork;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
