/*
 * Tracks whether the app is in the foreground from activity resume and memory trim callbacks, and
 * reports each change both to the delegate passed in and as an OnlineStatusEvent on RxBus. A
 * resume while the flag is false sets it and fires the foreground path once. A
 * TRIM_MEMORY_UI_HIDDEN trim clears it and fires the background path.
 */
package service.didi.com.offerdunkan.base

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

import service.didi.com.offerdunkan.event.rxbus.RxBus
import service.didi.com.offerdunkan.event.rxbus.eventrx.OnlineStatusEvent

class AppLifecycleHandler(private val lifeCycleDelegate: LifeCycleDelegate) : Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    /**
     * Starts false, so the first resumed activity counts as entering the foreground.
     */
    private var appInForeground: Boolean = false

    override fun onActivityResumed(activity: Activity?) {
        // Moving between activities resumes each one in turn, and this guard stops those resumes
        // from reporting the foreground again.
        if (!appInForeground) {
            appInForeground = true
            lifeCycleDelegate.onAppForegrounded()
            RxBus.getInstance().send(OnlineStatusEvent(true))
        }
    }

    override fun onTrimMemory(level: Int) {
        // UI hidden means the app has gone to the background
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            RxBus.getInstance().send(OnlineStatusEvent(false))
            // Clearing the flag lets the next resume report the foreground again.
            appInForeground = false
            lifeCycleDelegate.onAppBackgrounded()
        }
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onLowMemory() {
    }
}
