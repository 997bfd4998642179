/*
 * Wraps the Play Core in-app review and in-app update APIs for the app scope and reports each step
 * as an ops metric under PlayCoreService. The public calls that take no activity get one from
 * activityAccess and forward it to private overloads. A single AppUpdateManager is created lazily
 * by the first update check and reused after that. attachListener, removeListener, startUpdate and
 * completeUpdate dereference it with !!, so checkForUpdate, startImmediateUpdate or
 * checkAndRestartUpdateIfStalled must have created it first. Every update flow is started with
 * IN_APP_UPDATE_CODE, and onActivityResult reacts only to results that carry that code.
 */
package com.tortarix.common

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import javax.inject.Inject

/**
 * Request code passed to every update flow started here and matched in onActivityResult; results
 * with any other request code are ignored there.
 */
const val IN_APP_UPDATE_CODE = 1514

@SingleIn(AppScope::class)
@Mockable
open class PlayCoreServicesManager
@Inject constructor(
  private val toaster: Toaster,
  private val errorReporter: ErrorReporter,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val activityAccess: ActivityAccess
) {

  fun showAppReviewPrompt(successBlock: () -> Unit) {
    // Inside the block, it is the activity supplied by activityAccess.
    activityAccess.onActivity {
      showAppReviewPrompt(it, successBlock)
    }
  }

  // Runs two chained tasks: requestReviewFlow obtains a ReviewInfo, then launchReviewFlow shows
  // the prompt. successBlock runs only when the second task succeeds.
  private fun showAppReviewPrompt(activity: Activity, successBlock: () -> Unit) {
    val reviewManager = getReviewManager(activity)

    val requestReviewFlow = reviewManager.requestReviewFlow()
    requestReviewFlow.addOnCompleteListener { request ->
      try {
        if (request.isSuccessful) {
          val reviewInfo = request.result
          val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
          flow.addOnCompleteListener { complete ->
            if (complete.isSuccessful) {
              logMetrics("app-review-succeeded")
              successBlock()
            } else {
              logMetrics("app-review-failed")
            }
          }
        } else {
          logMetrics("app-review-failed-launch-flow")
          toaster.showShortInfoToast(R.string.common_in_app_review_error)
        }
      } catch (e: Exception) {
        errorReporter.reportSoftError(e, "AppReviewPrompt")
        toaster.showShortInfoToast(R.string.common_in_app_review_error)
      }
    }
  }

  // Open so that a subclass can supply a different ReviewManager.
  open fun getReviewManager(activity: Activity): ReviewManager =
    ReviewManagerFactory.create(activity)

  // Creates the manager from the first activity passed in and returns that same instance on later
  // calls, whichever activity they pass.
  private fun getAppUpdateManager(activity: Activity): AppUpdateManager {
    if (appUpdateManager == null) {
      appUpdateManager = AppUpdateManagerFactory.create(activity)
    }

    return appUpdateManager!!
  }

  var appUpdateManager: AppUpdateManager? = null

  // Keeps at most one registered listener by unregistering the previous one before registering the
  // new one. Throws if appUpdateManager has not been created yet.
  fun attachListener(listener: InstallStateUpdatedListener) {
    if (attachedListener != null) {
      appUpdateManager!!.unregisterListener(attachedListener!!)
    }

    attachedListener = listener
    appUpdateManager!!.registerListener(listener)
  }

  // Unregisters the current listener but keeps the reference in attachedListener.
  fun removeListener() {
    if (attachedListener != null) {
      appUpdateManager!!.unregisterListener(attachedListener!!)
    }
  }

  var attachedListener: InstallStateUpdatedListener? = null

  // The callback receives the AppUpdateInfo on success or null on failure, so callers must handle
  // null. This call also creates the appUpdateManager that startUpdate needs.
  fun checkForUpdate(activity: Activity, handleAppUpdateInfo: (AppUpdateInfo?) -> Unit) {
    val manager = getAppUpdateManager(activity)
    val appUpdateInfo = manager.appUpdateInfo
    appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      handleAppUpdateInfo(appUpdateInfo)
    }
    appUpdateInfo.addOnFailureListener {
      handleAppUpdateInfo(null)
    }
  }

  fun startImmediateUpdate() {
    activityAccess.onActivity {
      startImmediateUpdate(it)
    }
  }

  private fun startImmediateUpdate(activity: Activity) {
    val manager = getAppUpdateManager(activity)
    val appUpdateInfo = manager.appUpdateInfo
    // Starts the immediate flow only when an update is available and the immediate type is
    // allowed; otherwise nothing happens and no metric is logged.
    appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
          && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
      ) {
        logMetrics("app-update-immediate-started")
        manager.startUpdateFlowForResult(
          appUpdateInfo,
          activity,
          AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
          IN_APP_UPDATE_CODE
        )
      }
    }
  }

  fun checkAndRestartUpdateIfStalled() {
    activityAccess.onActivity {
      checkAndRestartUpdateIfStalled(it)
    }
  }

  private fun checkAndRestartUpdateIfStalled(activity: Activity) {
    val manager = getAppUpdateManager(activity)
    val appUpdateInfo = manager.appUpdateInfo
    // Restarts the immediate flow only when Play Core reports that an update triggered by the app
    // is still in progress.
    appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      if (appUpdateInfo.updateAvailability()
        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
      ) {
        logMetrics("app-update-immediate-restarted")
        manager.startUpdateFlowForResult(
          appUpdateInfo,
          activity,
          AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
          IN_APP_UPDATE_CODE
        )
      }
    }
  }

  // Starts a flexible update using an AppUpdateInfo the caller got from checkForUpdate, and relies
  // on appUpdateManager already existing.
  fun startUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo) {
    logMetrics("app-update-started")
    appUpdateManager!!.startUpdateFlowForResult(
      appUpdateInfo,
      activity,
      AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
      IN_APP_UPDATE_CODE
    )
  }

  // Ignores other request codes and RESULT_OK. Any other result for an update flow detaches the
  // install listener, shows an error toast and logs a cancel.
  fun onActivityResult(requestCode: Int, resultCode: Int) {
    if (requestCode != IN_APP_UPDATE_CODE) {
      return
    } else if (resultCode != Activity.RESULT_OK) {
      removeListener()
      toaster.showShortErrorToast(R.string.common_in_app_update_error)
      logMetrics("app-update-canceled")
    }
  }

  private fun logMetrics(event: String) {
    opsMetricsPublisher.publishEvent("PlayCoreService", event)
  }

  // Asks Play Core to install a downloaded flexible update; appUpdateManager must already exist.
  fun completeUpdate() {
    logMetrics("app-update-complete-install")
    appUpdateManager!!.completeUpdate()
  }
}
