/*
 * Records the most recent activity referrer and exposes it as a crash tag. process merges two
 * flows: started activities, and new intents mapped to the current activity once it is available.
 * Each emitted referrer string overwrites one shared field, and entry reads that field whenever a
 * crash report asks.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.activityaccess.ActivityCollector
import com.tortarix.activityaccess.OnNewIntentCollector
import com.tortarix.activityaccess.awaitActivity
import com.tortarix.coroutines.Processor
import com.tortarix.crash.CrashTag
import com.tortarix.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@ContributesMultibinding(
  scope = AppScope::class,
  boundType = CrashTag::class
)
@ContributesMultibinding(
  scope = AppScope::class,
  boundType = Processor::class
)
/**
 * Scoped as a single instance, so the Processor that writes referrer and the CrashTag that reads
 * it are the same object.
 */
@SingleIn(AppScope::class)
class ReferrerCrashTag @Inject constructor(
  private val activityAccess: ActivityAccess,
  private val onNewIntentCollector: OnNewIntentCollector,
  private val activityCollector: ActivityCollector
) : Processor, CrashTag {

  private var referrer: String? = null

  // Tracks the referrer of each started activity and of the current activity whenever a new intent arrives.
  override suspend fun process() {
    // With merge, whichever source emits last wins; a missing referrer becomes "Unknown".
    merge(
        activityCollector.activities
            .map { it.referrer?.toString() ?: "Unknown" },
        onNewIntentCollector.intents
            .map { activityAccess.awaitActivity() }
            .map { it.referrer?.toString() ?: "Unknown" }
    ).collect { referrer = it }
  }

  /**
   * "Unavailable" means process has not collected anything yet, which is different from "Unknown".
   */
  override val entry get() = CrashTag.Entry("referrer", referrer ?: "Unavailable")

}
