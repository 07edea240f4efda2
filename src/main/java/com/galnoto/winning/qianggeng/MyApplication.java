/*
 * Keeps the Application object in a static field for code without a Context, plus a list of
 * activities that finishActivities closes together.
 */
package com.galnoto.winning.qianggeng;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;

    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so getInstance returns null until the Application has been created.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Closes every activity kept by addActivity, as logging out does.
     */
    public void finishActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
