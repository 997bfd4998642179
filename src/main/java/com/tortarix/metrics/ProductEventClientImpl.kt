/*
 * Sends product analytics to the Rudder client and keeps a session ID that is renewed after idle
 * time. Identify calls attach user ID, test flag, app version, experiment or trait data as traits.
 * Track and screen calls stamp each payload with the session ID plus the asid and install referrer
 * from shared preferences, and also forward it to the ops metrics publisher while the mirror
 * experiment is on. onPause records the last activity time and onResume checks it, so sessions
 * only roll over if this observer is registered with a lifecycle.
 */
package com.tortarix.metrics

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.rudderstack.android.sdk.core.RudderTraits
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.time.Clock
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

private const val SESSION_EXPIRATION_THRESHOLD_IN_MINUTES = 30

@SingleIn(AppScope::class)
@Mockable
class ProductEventClientImpl @Inject constructor(
  private val clock: Clock,
  private val rudderClient: RudderWrapper,
  private val applicationEnvironment: ApplicationEnvironment,
  private val errorReporter: ErrorReporter,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val laboratory: Provider<Laboratory>,
  private val sharedPreferences: SharedPreferences,
  private val buildVariants: BuildVariants
) : ProductEventClient, DefaultLifecycleObserver {
  /**
   * Reassigned only in onResume after an idle gap, so every event between two rollovers carries
   * the same value.
   */
  var sessionId = generateSessionId()
  /**
   * Set at construction, so an onResume before any onPause measures idle time from when this
   * client was created.
   */
  private var lastClientActivity = clock.now()

  override fun addExperimentDataToUser(experimentData: Map<String, String>) {
    val rudderTraits = RudderTraits()
    // Each experiment becomes its own map inside one list under the experiments trait; an empty
    // input sends an empty list.
    rudderTraits.put(
      "experiments",
      experimentData.map {
        mapOf("experiment_name" to it.key, "experiment_variant" to it.value)
      }
    )
    rudderClient.identify(rudderTraits)
  }

  override fun addUserTraitDataToUser(traitData: Map<String, Boolean>) {
    val rudderTraits = RudderTraits()
    traitData.forEach { (traitKey, traitValue) ->
      rudderTraits.put(traitKey, traitValue)
    }
    rudderClient.identify(rudderTraits)
  }

  override fun addUserInfoToTracking(externalizedId: String) {
    val rudderTraits = RudderTraits()
    // Accepts only four hyphen-separated groups of four uppercase letters or digits, such as
    // AB12-CD34-EF56-GH78; anything else is reported as a soft error, and identify still runs
    // without an ID.
    if (externalizedId.matches("([A-Z0-9]{4}-){3}[A-Z0-9]{4}".toRegex())) {
      rudderTraits.putId(externalizedId)
    } else {
      errorReporter.reportSoftError(
        IllegalArgumentException(
          "Unexpected user ID format passed to metrics publisher. Verify that " +
            "argument is an externalized user ID."
        ),
        "ProductEventPublisher"
      )
    }
    val isTestUser =
      when (applicationEnvironment) {
        ApplicationEnvironment.NORMAL -> false
        ApplicationEnvironment.UI_TEST, ApplicationEnvironment.UNIT_TEST -> true
      }
    rudderTraits.put("is_test_user", isTestUser)
    rudderTraits.put("app_version", buildVariants.appVersionName)
    rudderClient.identify(rudderTraits)
  }

  override fun removeUserInfoFromTracking() {
    rudderClient.reset()
  }

  override fun publishTrackEvent(eventName: String, payload: ProductEventPayloadBuilder) {
    rudderClient.track(
      eventName,
      payload
        .setSessionId(sessionId)
        .setAsid(sharedPreferences.getString("asid", ""))
        .setInstallRef(sharedPreferences.getString("FIRST_INSTALL_REFERRER", ""))
        .build()
    )
    // Runs after build(), so the mirrored properties also hold the session, asid, install referrer
    // and the fields build() merges in.
    if (mirrorIsEnabled()) {
      opsMetricsPublisher.publishEventWithPayload(
        "rudderstack-event",
        eventName,
        payload.properties
      )
    }
  }

  override fun publishScreenEvent(
    screenName: String,
    payload: ProductEventPayloadBuilder,
    category: String?
  ) {
    val builder = payload
      .setSessionId(sessionId)
      .setAsid(sharedPreferences.getString("asid", ""))
      .setInstallRef(sharedPreferences.getString("FIRST_INSTALL_REFERRER", ""))
    if (category != null) {
      rudderClient.screen(screenName, category, builder.build(), null)
    } else {
      rudderClient.screen(screenName, builder.build())
    }
    if (mirrorIsEnabled()) {
      opsMetricsPublisher.publishEventWithPayload(
        screenName,
        "onShow",
        payload.properties
      )
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    // Renews only when strictly more than 30 minutes have passed since the last pause: paused at
    // minute 0 and resumed at minute 31 gives a new ID, resumed at exactly minute 30 keeps the old
    // one.
    if (lastClientActivity.plusMinutes(SESSION_EXPIRATION_THRESHOLD_IN_MINUTES)
        .isBefore(clock.now())
    ) {
      sessionId = generateSessionId()
    }
  }

  override fun onPause(owner: LifecycleOwner) {
    lastClientActivity = clock.now()
  }

  private fun generateSessionId() = UUID.randomUUID().toString()

  /**
   * Gets the Laboratory from the provider and checks the trial on every event instead of caching
   * the result.
   */
  private fun mirrorIsEnabled() = laboratory.get().isTrialEnabled(Experiment.RUDDERSTACK_ESP_MIRROR)
}
