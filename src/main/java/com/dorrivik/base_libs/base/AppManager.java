/*
 * Keeps one process-wide stack of live activities so all of them can be finished at once;
 * BaseActivity pushes itself in onCreate and removes itself in onDestroy.
 */
package com.dorrivik.base_libs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    private static final AppManager instance = new AppManager();
    private static final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    public static void finishAllActivity() {
        // Iterates over a copy so the loop is not disturbed if the stack changes while activities
        // are finishing.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
