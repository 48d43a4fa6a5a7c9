/*
 * The application: prepares the shared singletons before the first screen opens.
 */
package com.dalvafen.eseecloud30;

import android.app.Application;

import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.manager.ThumbManager;
import com.bravora.modulesrc.SrcStringManager;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        // Runs once per process before any activity is created, so the caches and helpers set up
        // below are ready for the first screen. Each init receives the Application itself, which
        // outlives every activity.
        super.onCreate();
        UserCache.init(this);
        ThumbManager.init(this);
        SrcStringManager.init(this);
        HabitCache.init(this);
        ApplicationHelper.init(this);
        JAODMManager.init(this);
    }
}
