/*
 * Tells foreground from background by following every activity. Created activities join a list and
 * leave it when destroyed, and a count of started activities decides the transitions. When the
 * count goes from 0 to 1, a FOREGROUND event carrying a snapshot of the list is posted. When it
 * falls back to 0, BACKGROUND is posted with no list. register resets both the count and the list
 * before installing the callbacks, so it belongs at application start.
 */
package com.jalritec.module_base.process;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.process.AppStateEvent;
import app.process.StackFilter;

/**
 * Watches started activities and posts FOREGROUND (with the stack) when the first one starts and
 * BACKGROUND when the last one stops.
 */
public final class HotStartAdManager implements Application.ActivityLifecycleCallbacks {
    public static final HotStartAdManager INSTANCE = new HotStartAdManager();
    public final MutableLiveData<AppStateEvent> events = new MutableLiveData<>();
    public final ArrayList<Activity> activities = new ArrayList<>();
    public long lastBackgroundTime;
    public StackFilter stackFilter;
    /**
     * Counts activities between onStart and onStop; only its moves to and from 0 post events.
     */
    private int started;

    public HotStartAdManager getInstance() {
        return this;
    }

    public void register(Application application) {
        started = 0;
        activities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count as it was before this start, so only the first
        // started activity posts. The list is copied so later creations or destructions don't
        // change the event.
        if (started++ == 0) events.setValue(new AppStateEvent(State.FOREGROUND, new ArrayList<>(activities)));
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) events.setValue(new AppStateEvent(State.BACKGROUND, null));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
