/*
 * Receives the app's background and foreground changes from AppLifecycleHandler.
 */
package service.didi.com.offerdunkan.base

interface LifeCycleDelegate {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
