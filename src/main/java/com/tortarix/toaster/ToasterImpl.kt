/*
 * Shows short Android toasts and custom snackbars for the app. The text and string-resource
 * overloads resolve their text and pass it to showToastCheckEmpty, which reports empty text as a
 * soft error instead of showing it. The error variants also publish a metrics event holding the
 * message and the call's stack trace. showToast passes a ToasterConfig to showSnackBar, which
 * shows a Snackbar on the current activity with its content replaced by a Compose view.
 */
package com.tortarix.toaster

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.snackbar.Snackbar
import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.core.R
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import unnamed.TortarixTheme

@Mockable
class ToasterImpl(
    private val context: Context,
    private val errorReporter: ErrorReporter,
    private val metricsPublisher: OpsMetricsPublisher,
    private val objectMapper: ObjectMapper,
    private val activityAccess: ActivityAccess,
) : Toaster {

    override fun showShortInfoToast(stringText: String) {
        showToastCheckEmpty(stringText)
    }

    override fun showShortInfoToast(@StringRes stringId: Int) {
        showToastCheckEmpty(context.getString(stringId))
    }

    override fun showShortInfoToast(@StringRes stringId: Int, vararg formatArgs: Any?) {
        showToastCheckEmpty(context.getString(stringId, *formatArgs))
    }

    override fun showShortErrorToast(@StringRes stringId: Int) {
        val string: String = context.getString(stringId)
        showToastCheckEmpty(string)
        logStacktrace(string)
    }

    override fun showShortErrorToast(message: String) {
        showToastCheckEmpty(message)
        logStacktrace(message)
    }

    override fun showShortErrorToast(@StringRes stringId: Int, vararg formatArgs: Any?) {
        val string: String = context.getString(stringId, *formatArgs)
        showToastCheckEmpty(string)
        logStacktrace(string)
    }

    override fun showToast(config: ToasterConfig) {
        showSnackBar(config)
    }

    private fun logStacktrace(errorMessage: String) {
        // Exception() is built only to capture the current call stack, and Jackson writes its
        // frame array as a JSON string.
        val stackTrace: String = objectMapper.writeValueAsString(Exception().stackTrace)
        // The payload is the quoted message followed by the frames, so "Bad input" becomes "\"Bad
        // input\" [ ...frames... ]".
        metricsPublisher.publishEventWithPayload(
            "ToasterErrorMessage",
            "ErrorToaster",
            "\"$errorMessage\" $stackTrace",
        )
    }

    override fun showComingSoonToast() {
        showShortInfoToast(R.string.base_coming_soon)
    }

    private fun showToastCheckEmpty(content: String) {
        // An empty string never reaches Toast.makeText, and a blank toast is never shown.
        if (content.isEmpty()) {
            errorReporter.reportSoftError(
                IllegalArgumentException("Tried to show empty toast"),
                "Toaster:showToast",
            )
        } else {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSnackBar(config: ToasterConfig) {
        // The snackbar is built only when activityAccess runs this block with an activity, and it
        // is anchored to the root view of that activity's content.
        activityAccess.onActivity {
            val snackbar = Snackbar.make(
                it.findViewById<View>(android.R.id.content).rootView,
                "",
                config.duration.lengthConstant,
            )
            // Replace the default snackbar content with the composable toast
            val layout = (snackbar.view as ViewGroup)
            // Clearing the padding and the default children lets the composable fill the whole
            // snackbar area.
            layout.setPadding(0, 0, 0, 0)
            layout.removeAllViews()
            // The dismiss callback closes over this snackbar, so the composable can close the
            // snackbar it sits in.
            layout.addView(getSnackBarView(config) { snackbar.dismiss() }, 0)
            // A transparent background leaves only the composable's own styling visible.
            snackbar.view.setBackgroundColor(context.getColor(R.color.transparent))
            snackbar.show()
        }
    }

    @VisibleForTesting
    internal fun getSnackBarView(
        config: ToasterConfig,
        dismissCallback: () -> Unit,
    ): ComposeView {
        return ComposeView(context).apply {
            setContent {
                TortarixTheme {
                    ToasterComposable(config, dismissCallback)
                }
            }
        }
    }
}
