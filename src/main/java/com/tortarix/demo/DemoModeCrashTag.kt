/*
 * Contributes a crash tag to the app-scoped multibinding set, reporting whether demo mode is on as
 * the string "true" or "false".
 */
package com.tortarix.demo

import com.squareup.anvil.annotations.ContributesMultibinding
import com.tortarix.crash.CrashTag
import com.tortarix.di.AppScope
import dagger.Reusable
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@Reusable
class DemoModeCrashTag @Inject constructor(
  private val demoModeSettings: DemoModeSettings,
) : CrashTag {
  /**
   * Built anew on each read of entry, so it follows the current setting rather than a cached
   * value.
   */
  override val entry: CrashTag.Entry
    get() = CrashTag.Entry("isDemoModeEnabled", demoModeSettings.isDemoModeEnabled.toString())
}
