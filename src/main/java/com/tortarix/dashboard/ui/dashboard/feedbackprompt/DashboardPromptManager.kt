/*
 * Decides which prompt the dashboard shows, an in-app update prompt or a feedback/review prompt,
 * and relays the user's choices to the Play Core, Play Store, email and metrics collaborators.
 * onSubscribeAndAttachView starts the flow. When the UPDATE_PROMPT experiment is on, the Play Core
 * update info goes through handleAppUpdateInfo, and any case that does not show an update prompt
 * falls through to the feedback check. SharedPreferences hold the feedback cooldown date, the
 * update prompt display count and the last-shown date, so these limits persist across sessions.
 * onDispose must follow each attach to drop the view, the activity and the pending backend
 * subscription.
 */
package com.tortarix.dashboard.ui.dashboard.feedbackprompt

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.common.PlayCoreServicesManager
import com.tortarix.di.AppScope
import com.tortarix.email.EmailSender
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.outboundtools.PlayStoreLauncher
import com.tortarix.random.Random
import com.tortarix.random.nextIntInRange
import com.tortarix.repository.Repository
import com.tortarix.time.Clock
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.DateTime

/**
 * There is one instance per AppScope, so the view, activity and disposable fields are rebound on
 * each attach and cleared on each dispose, while the preference-backed counters outlive both.
 */
@SingleIn(AppScope::class)
@Mockable
class DashboardPromptManager @Inject constructor(
  private val repository: Repository,
  private val prefs: SharedPreferences,
  private val appConfig: AppGlobalConfig,
  private val clock: Clock,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val random: Random,
  private val laboratory: Laboratory,
  private val playStoreLauncher: PlayStoreLauncher,
  private val playCoreServicesManager: PlayCoreServicesManager,
  private val emailSender: EmailSender,
  private val networkErrorToaster: Provider<NetworkErrorToaster>
) {

  /**
   * These are preference keys and day/count thresholds. The dates are stored as
   * DateTime.toString() text and read back with DateTime.parse.
   */
  val FUTURE_FEEDBACK_PROMPT_DATE = "FUTURE_FEEDBACK_PROMPT_DATE"
  val UPDATE_PROMPT_DISPLAY_COUNT = "UPDATE_PROMPT_DISPLAY_COUNT"
  val UPDATE_PROMPT_LAST_SHOWN_DATE = "UPDATE_PROMPT_LAST_SHOWN_DATE"
  val DAYS_TO_SHOW_UPDATE_PROMPT_AGAIN = 20
  val MAX_UPDATE_PROMPT_DISPLAY_COUNT = 6
  val STALENESS_DAYS_TO_SHOW_UPDATE_PROMPT = 30
  /**
   * This holds the backend feedback-check subscription so that onDispose can cancel it.
   */
  var promptUserDisposble: Disposable? = null

  var dashboardPromptView: DashboardPromptView? = null
  var activity: Activity? = null

  /**
   * Both fields are set before any update or feedback check starts, because those callbacks
   * dereference them with !!.
   */
  fun onSubscribeAndAttachView(dashboardPromptView: DashboardPromptView, activity: Activity) {
    this.activity = activity
    this.dashboardPromptView = dashboardPromptView
    dashboardPromptView.attach(this)
    if (laboratory.isTrialEnabled(Experiment.UPDATE_PROMPT)) {
      playCoreServicesManager.checkForUpdate(activity) { info ->
        handleAppUpdateInfo(info)
      }
    } else {
      mayBeShowInAppReviewPrompt()
    }
  }

  private fun shouldCheckWithBackendForInAppReviewPrompt(): Boolean {
    // With no stored date, the feedback prompt has never been completed, so the backend is always
    // asked.
    if (!prefs.contains(FUTURE_FEEDBACK_PROMPT_DATE)) {
      return true
    }
    val futureFeedbackPromptDate =
      prefs.getString(FUTURE_FEEDBACK_PROMPT_DATE, null)
    // The backend is asked again only once the stored cooldown date is strictly in the past.
    return DateTime.parse(futureFeedbackPromptDate).isBefore(clock.now())
  }

  private fun mayBeShowInAppReviewPrompt() {
    // While the cooldown is running, no network call is made and no feedback prompt is shown.
    if (shouldCheckWithBackendForInAppReviewPrompt().not()) return

    promptUserDisposble = repository.getShouldPromptUserFeedback()
      .subscribe(
        { feedbackPromptInfo ->
          if (feedbackPromptInfo.shouldPrompt) {
            opsMetricsPublisher.publishEvent(
                FEEDBACK_PROMPT, DISPLAYED)
            // This runs in the subscription callback. It relies on the view still being attached,
            // which onDispose guarantees by disposing the subscription before clearing the view.
            dashboardPromptView!!.showFeedbackPrompt()
          }
        },
        { throwable ->
          networkErrorToaster.get().showErrorMessage(throwable)
        }
      )
  }

  @Suppress("LABEL_NAME_CLASH") fun handleAppUpdateInfo(appUpdateInfo: AppUpdateInfo?) {
    // A null info or a failed staleness/count check skips every update branch below, including the
    // in-progress ones, and falls back to the feedback prompt.
    if (appUpdateInfo == null ||
        !shouldShowUpdatePrompt(appUpdateInfo.clientVersionStalenessDays())) {
      mayBeShowInAppReviewPrompt()
      return
    }
    val installStatus = appUpdateInfo.installStatus()
    val availability = appUpdateInfo.updateAvailability()
    if (installStatus == InstallStatus.DOWNLOADING &&
        availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
      dashboardPromptView!!.changeUpdatePromptToDownloading()
      // An update download is already running, so the prompt resumes in the downloading state and
      // re-listens for progress.
      playCoreServicesManager.attachListener(progressListener)
    } else if (installStatus == InstallStatus.DOWNLOADED &&
        availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
      dashboardPromptView!!.changeUpdatePromptToDownloadedState()
    } else if (installStatus == InstallStatus.INSTALLED &&
        availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
      dashboardPromptView!!.hideUpdatePrompt()
      // The update has finished, so the listener is detached and the feedback prompt may be
      // offered in its place.
      playCoreServicesManager.removeListener()
      mayBeShowInAppReviewPrompt()
    } else if (availability == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
            AppUpdateType.FLEXIBLE)) {
      // The count and the date are recorded when the question is shown, before the user answers.
      // shouldShowUpdatePrompt reads both to cap repeats.
      putIntIntoPrefs(UPDATE_PROMPT_DISPLAY_COUNT,
          getIntFromPref(UPDATE_PROMPT_DISPLAY_COUNT) + 1)
      putDateFromPref(UPDATE_PROMPT_LAST_SHOWN_DATE,
          clock.now())
      dashboardPromptView!!.showUpdatePromptQuestion {
        opsMetricsPublisher.publishEvent(UPDATE_PROMPT,
            UPDATE_INITIATED)
        // The update starts only when the user accepts, and it uses the activity captured at
        // attach time.
        playCoreServicesManager.startUpdate(activity!!, appUpdateInfo)
        dashboardPromptView!!.changeUpdatePromptToDownloading()
      }
      // The listener is attached whether or not the user accepts, so download progress is also
      // reported if an update begins.
      playCoreServicesManager.attachListener(progressListener)
    } else {
      mayBeShowInAppReviewPrompt()
    }
  }

  // Shown for stale or unknown versions (or when forced), at most MAX_UPDATE_PROMPT_DISPLAY_COUNT
  // times; the count resets once DAYS_TO_SHOW_UPDATE_PROMPT_AGAIN days have passed.
  fun shouldShowUpdatePrompt(clientVersionStalenessDays: Int?): Boolean {
    // A null staleness counts as not fresh. For example, 29 days is fresh, while 30 days or more
    // is stale.
    val isVersionFresh = clientVersionStalenessDays != null &&
        clientVersionStalenessDays < STALENESS_DAYS_TO_SHOW_UPDATE_PROMPT
    if (appConfig.shouldForceShowUpgradePrompt() || !isVersionFresh) {
      val date = getDateFromPref(UPDATE_PROMPT_LAST_SHOWN_DATE)
      if (date != null) {
        // For example, if the count is 6 and the prompt was last shown 25 days ago, the count
        // resets to 0 and the method returns true. If it was shown 10 days ago with a count of 3,
        // the method returns 3 < 6, which is true.
        if (clock.now().isAfter(date.plusDays(DAYS_TO_SHOW_UPDATE_PROMPT_AGAIN))) {
          putIntIntoPrefs(UPDATE_PROMPT_DISPLAY_COUNT, 0)
        } else {
          return getIntFromPref(UPDATE_PROMPT_DISPLAY_COUNT) <
              MAX_UPDATE_PROMPT_DISPLAY_COUNT
        }
      }
      // This is reached when no date is stored yet or just after a reset.
      return getIntFromPref(UPDATE_PROMPT_DISPLAY_COUNT) < MAX_UPDATE_PROMPT_DISPLAY_COUNT
    }
    return false
  }

  fun dismissUpdatePromptClicked() {
    // Setting the count to the maximum hides the prompt until the 20-day window after its last
    // showing resets the count.
    putIntIntoPrefs(UPDATE_PROMPT_DISPLAY_COUNT, MAX_UPDATE_PROMPT_DISPLAY_COUNT)
  }

  private fun getDateFromPref(tag: String): DateTime? {
    return if (prefs.contains(tag)) {
      DateTime.parse(prefs.getString(tag, null))
    } else {
      null
    }
  }

  private fun putDateFromPref(tag: String, date: DateTime) {
    prefs.edit().putString(tag, date.toString()).apply()
  }

  private fun putIntIntoPrefs(tag: String, value: Int) {
    prefs.edit().putInt(tag, value).apply()
  }

  /**
   * A missing key reads as 0, so a first-ever prompt is allowed.
   */
  private fun getIntFromPref(tag: String): Int {
    return prefs.getInt(tag, 0)
  }

  fun completeUpdate() {
    playCoreServicesManager.completeUpdate()
  }

  @Suppress("LABEL_NAME_CLASH") fun onActivityResult(requestCode: Int, resultCode: Int) {
    when (requestCode) {
      // Only this request code is handled, and other results are ignored. A result other than
      // RESULT_OK hides the update prompt.
      REQUEST_CODE -> {
        playCoreServicesManager.onActivityResult(requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK) {
          dashboardPromptView?.hideUpdatePrompt()
        }
      }
    }
  }

  fun onDispose() {
    activity = null
    // The subscription is disposed before the view is cleared, so the feedback callback cannot run
    // against a null view.
    promptUserDisposble?.dispose()
    dashboardPromptView = null
  }

  fun rememberFeedbackPromptCompleted(outcome: FeedbackPromptOutcome) {
    // The cooldown is a random number of days between the outcome's bounds. It is saved as the
    // next date on which the backend will be asked again.
    val cooldownDays = random.nextIntInRange(outcome.coolDownMinDays,
        outcome.coolDownMaxDays)
    val nowPlusCooldown = clock.now().plusDays(cooldownDays)
    prefs.edit().putString(FUTURE_FEEDBACK_PROMPT_DATE, nowPlusCooldown.toString())
        .apply()
  }

  fun logButtonClicked(buttonName: String) {
    opsMetricsPublisher.publishEvent(FEEDBACK_PROMPT, buttonName)
  }

  fun promptReviewBottomSheet(successBlock: () -> Unit) {
    opsMetricsPublisher.publishEvent(FEEDBACK_PROMPT, IN_APP_REVIEW_PROMPT)
    playCoreServicesManager.showAppReviewPrompt(successBlock)
  }

  fun launchPlayStore() {
    opsMetricsPublisher.publishEvent(FEEDBACK_PROMPT, LAUNCH_PLAY_STORE)
    playStoreLauncher.goToPlayStore()
  }

  fun giveFeedback() {
    opsMetricsPublisher.publishEvent(FEEDBACK_PROMPT, GIVE_FEEDBACK)
    // The support email is sent with a fixed subject.
    emailSender.sendEmailToSupport("Example App Feedback")
  }

  /**
   * This listener is attached by handleAppUpdateInfo and removed in its installed branch. Safe
   * calls make events that arrive after onDispose into no-ops.
   */
  val progressListener = InstallStateUpdatedListener { state ->
    when (state.installStatus()) {
      InstallStatus.DOWNLOADING -> {
        val bytesDownloaded: Long = state.bytesDownloaded()
        val totalBytesToDownload: Long = state.totalBytesToDownload()
        // This is integer percent, and it guards against an unknown total of zero. For example,
        // 5,000 of 20,000 bytes gives 25.
        val percent: Long =
          if (totalBytesToDownload > 0) (bytesDownloaded * 100) / totalBytesToDownload else 0
        dashboardPromptView?.updateDownloadProgress(percent.toInt())
      }
      InstallStatus.FAILED,
      InstallStatus.CANCELED -> {
        // Both a failure and a cancellation are published as the same failure event before the
        // prompt is hidden.
        opsMetricsPublisher.publishEvent(UPDATE_PROMPT, FAILED)
        dashboardPromptView?.hideUpdatePrompt()
      }
      InstallStatus.DOWNLOADED -> dashboardPromptView?.changeUpdatePromptToDownloadedState()
    }
  }

  companion object {
    /**
     * The host activity must pass this code to onActivityResult for update results to reach Play
     * Core.
     */
    const val REQUEST_CODE = 1514
    const val GIVE_FEEDBACK = "GiveFeedback"
    const val IN_APP_REVIEW_PROMPT = "InAppReviewPrompt"
    const val FEEDBACK_PROMPT = "FeedbackPrompt"
    const val UPDATE_PROMPT = "UpdatePrompt"
    const val UPDATE_INITIATED = "update_initiate"
    const val FAILED = "failed"
    const val DISPLAYED = "Displayed"
    const val LAUNCH_PLAY_STORE = "launchPlayStore"
  }
}
