/*
 * Notified when the positive button of a showDialog dialog is pressed.
 */
package service.didi.com.offerdunkan.extensions

interface DialogCallback {
    fun positiveButtonClicked()
}
