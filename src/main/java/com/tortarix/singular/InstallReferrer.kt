/*
 * Asks the Play install referrer service, through an InstallReferrerClient connection, for the
 * install's referrer string and reports the outcome as ops metrics. referInstaller opens the
 * connection, and its listener passes the setup response code to handleInstallReferrerResponse. On
 * OK, that method saves a non-empty referrer under FIRST_INSTALL_REFERRER and ends the connection.
 * On the listed failure codes it runs the caller's error action instead. The finish callback runs
 * after each setup result and after a disconnect.
 */
package com.tortarix.singular

import android.content.Context
import android.content.SharedPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.OK
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE
import com.android.installreferrer.api.InstallReferrerStateListener
import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
internal class InstallReferrer @Inject constructor(
  val context: Context,
  val opsMetricsPublisher: OpsMetricsPublisher,
  val errorReporter: ErrorReporter,
  val installReferrerClient: InstallReferrerClient,
  val sharedPreferences: SharedPreferences,
) {

  fun referInstaller(onFinishedCallback: () -> Unit, onErrorAction: () -> Unit) {
    installReferrerClient.startConnection(object : InstallReferrerStateListener {
      override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Handling comes first, so the referrer is already saved, or the error action already run,
        // by the time the caller continues.
        handleInstallReferrerResponse(responseCode, installReferrerClient, onErrorAction)
        onFinishedCallback()
      }

      // A disconnect counts as a failure. The error action runs before the finish callback, so
      // FirstLaunchRunner has cleared its flag before it publishes.
      override fun onInstallReferrerServiceDisconnected() {
        opsMetricsPublisher.publishEvent("InstallReferrer", "disconnected-from-play-services")
        onErrorAction()
        onFinishedCallback()
      }
    })
  }

  private fun handleInstallReferrerResponse(responseCode: Int, installReferrerClient: InstallReferrerClient, onErrorAction: () -> Unit) {
    // A code matching none of these branches publishes nothing and skips the error action, yet the
    // listener still fires the finish callback.
    when (responseCode) {
      OK -> {
        // Reading the details needs the open connection, so endConnection follows it.
        val referrer = installReferrerClient.installReferrer.installReferrer
        // A null or empty referrer counts as no attribution and leaves any saved value untouched.
        if (referrer.isNullOrEmpty()) {
          opsMetricsPublisher.publishEvent("InstallReferrer", "no-attribution")
        } else {
          opsMetricsPublisher.publishEventWithPayload("InstallReferrer", "ads-attribution", mapOf("referrer" to referrer))
          sharedPreferences.edit().putString(FIRST_INSTALL_REFERRER, referrer).apply()
        }
        installReferrerClient.endConnection()
      }
      // Besides the metric and the error action, this code also files a soft error report.
      DEVELOPER_ERROR -> {
        opsMetricsPublisher.publishEvent(
          "InstallReferrer",
          "attribution-error-${responseCode.toResponseCodeLabel()}"
        )
        onErrorAction()
        errorReporter.reportSoftError(IllegalStateException("Invalid Install referrer response: DEVELOPER_ERROR"), "InstallReferrer")
      }
      // For example, SERVICE_UNAVAILABLE publishes the event
      // "attribution-error-service-unavailable".
      SERVICE_UNAVAILABLE, FEATURE_NOT_SUPPORTED, SERVICE_DISCONNECTED -> {
        opsMetricsPublisher.publishEvent(
          "InstallReferrer",
          "attribution-error-${responseCode.toResponseCodeLabel()}"
        )
        onErrorAction()
      }
    }
  }
}
