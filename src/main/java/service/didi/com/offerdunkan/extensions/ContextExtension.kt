/*
 * Context extensions that build and show AlertDialogs, including one that turns a Throwable into a
 * message for the user. showErrorDialog picks a string resource for offline IO failures and for
 * HTTP 500 or 502, falls back to the throwable's own message, then calls the general showDialog.
 * Both showDialog variants with buttons open LoginActivity when the positive button is pressed and
 * the message is exactly "Need to login", and only then run the callback.
 */
package service.didi.com.offerdunkan.extensions

import android.content.Context
import android.content.Intent
import android.support.v7.app.AlertDialog

import java.io.IOException

import retrofit2.HttpException

import service.didi.com.offerdunkan.R
import service.didi.com.offerdunkan.login.presentation.LoginActivity
import service.didi.com.offerdunkan.utils.NetworkUtil

/**
 * The call passes neither negativeButton nor callback, so it resolves to the all-defaults variant
 * and shows an OK-only dialog with no callback.
 */
inline fun Context.showDialog(
    message: String = ""
) = showDialog(
    message = message,
    positiveButton = getString(R.string.txt_ok)
)

inline fun Context.showErrorDialog(
    throwable: Throwable
): Unit {
    // An empty string means no specific message has been chosen yet, and the check below relies on
    // that.
    var message = ""
    if (throwable is IOException) {
        // An IOException while connected gets no network message and falls back to the throwable's
        // own text.
        if (!NetworkUtil.isHasInternetConnection(this)) {
            message = resources.getText(R.string.error_message_network).toString()
        }
    }
    if (throwable is HttpException) {
        // Any other status, such as 404, leaves the message empty, so the throwable's message is
        // used instead.
        when (throwable.code()) {
            500 -> {
                message = resources.getText(R.string.error_message_500).toString()
            }
            502 -> {
                message =  resources.getText(R.string.error_message_502).toString()
            }
        }
    }

    if (message.isEmpty()) {
        message = throwable.message ?: ""
    }
    showDialog(
        message = message,
        positiveButton = getString(R.string.txt_ok)
    )
}

inline fun Context.showDialog(
    message: String,
    positiveButton: String,
    negativeButton: String,
    cancelable: Boolean = true,
    callback: DialogCallback
) = AlertDialog.Builder(this)
    .setMessage(message)
    .setPositiveButton(positiveButton) { _, _ ->
        if (message == "Need to login"){
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        callback.positiveButtonClicked()
    }
    .setNegativeButton(negativeButton) { _, _ ->

    }
    .setCancelable(cancelable)
    .create()
    .show()

inline fun Context.showDialog(
    title: String = "",
    message: String = "",
    positiveButton: String = "",
    negativeButton: String = "",
    neutralButton: String = "",
    cancelable: Boolean = true,
    noinline callback: ((Int) -> Unit)? = null
) = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveButton) { _, id -> if (message == "Need to login"){
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }
        callback?.invoke(id)
        }
    .setNegativeButton(negativeButton) { _, id -> callback?.invoke(id) }
    .setNeutralButton(neutralButton) { _, id -> callback?.invoke(id) }
    .setCancelable(cancelable)
    .create()
    .show()
