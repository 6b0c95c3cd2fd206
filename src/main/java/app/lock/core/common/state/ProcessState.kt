package app.lock.core.common.state

import android.app.Activity

/** Whether the process is in the foreground, with its activities when it is. */
class ProcessState(val state: State, val activities: List<Activity>?) {
    enum class State { UNKNOWN, FOREGROUND, BACKGROUND }
}
