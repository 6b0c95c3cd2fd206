package app.process;

import android.app.Activity;

import com.jalritec.module_base.process.State;

import java.util.ArrayList;

/**
 * The app went to the background or came back; activities holds the started stack on return.
 */
public final class AppStateEvent {
    public final State state;
    public final ArrayList<Activity> activities;

    public AppStateEvent(State state, ArrayList<Activity> activities) {
        this.state = state;
        this.activities = activities;
    }
}
