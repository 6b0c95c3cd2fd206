/*
 * Holds the process's foreground or background state as a LiveData that starts at UNKNOWN and
 * changes only on the main thread, through a handler. The handler turns foreground and background
 * messages into new ProcessState values. It skips any message whose state is already current, so
 * observers see each transition once. One lazily created instance is shared through the companion
 * object.
 */
package com.torsavio.library.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.lock.core.common.state.ProcessState
import app.lock.core.common.state.ProcessState.State
import androidx.lifecycle.MutableLiveData

class ProcessObservable private constructor() {

    var activities: List<Activity> = mutableListOf()

    /**
     * LiveData.setValue requires the main thread, so the first access to instance must happen
     * there.
     */
    private val stateRelay = MutableLiveData<ProcessState>().apply {
        setValue(ProcessState(State.UNKNOWN, null))
    }

    private val handler by lazy {
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_ON_FOREGROUND -> {
                        // A repeated foreground message is dropped, so the activity list from the
                        // first one stays in the state until a background message arrives.
                        if (stateRelay.value?.state != State.FOREGROUND) {
                            stateRelay.setValue(
                                ProcessState(
                                    State.FOREGROUND,
                                    msg.obj as ArrayList<Activity>
                                )
                            )
                        }
                    }
                    MSG_ON_BACKGROUND -> {
                        if (stateRelay.value?.state != State.BACKGROUND) {
                            // The background state carries no activity list.
                            stateRelay.setValue(ProcessState(State.BACKGROUND, null))
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val MSG_ON_FOREGROUND = 0
        private const val MSG_ON_BACKGROUND = 1

        /**
         * SYNCHRONIZED ensures that concurrent first accesses build a single instance.
         */
        val instance: ProcessObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessObservable()
        }
    }
}
