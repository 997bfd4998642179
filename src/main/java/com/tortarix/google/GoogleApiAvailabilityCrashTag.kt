/*
 * Contributed into the app's set of CrashTag bindings as one instance per AppScope.
 */
package com.tortarix.google

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.crash.CrashTag
import com.tortarix.di.AppScope
import javax.inject.Inject

/**
 * Tags each crash report with whether Play services were available when it was sent.
 */
@ContributesMultibinding(scope = AppScope::class, boundType = CrashTag::class)
@SingleIn(AppScope::class)
class GoogleApiAvailabilityCrashTag @Inject constructor(
  private val googleApiAvailability: GoogleApiAvailability
) : CrashTag {

  /**
   * A getter, not a stored value, so the check runs again on every read and yields the text "true"
   * or "false".
   */
  override val entry
    get() = CrashTag.Entry(
      "google_play_services_available",
      googleApiAvailability.isGooglePlayServicesAvailable().toString()
    )
}
