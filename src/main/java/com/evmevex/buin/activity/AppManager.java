/*
 * Tracks open activities as application lifecycle callbacks: each is added when created and
 * removed when destroyed, so finishAllActivity can finish every one still open. Only those two
 * callbacks act; the others are empty.
 */
package com.evmevex.buin.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every open activity, from its creation to its destruction.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager sInstance = new AppManager();
    private final List<Activity> mActivities = new ArrayList<Activity>();

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void finishAllActivity() {
        // Loops over a copy, so removals made by onActivityDestroyed cannot change the list while
        // it is being walked.
        for (Activity activity : new ArrayList<Activity>(mActivities)) {
            activity.finish();
        }
        // Cleared at once, because the finished activities are destroyed later and their removal
        // callbacks would otherwise lag behind.
        mActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
