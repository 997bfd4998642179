/*
 * Builds FirstLaunchRunner instances for Dagger from providers of its two dependencies. create
 * only stores the providers, while newInstance calls the constructor directly.
 */
package com.tortarix.singular

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

internal class FirstLaunchRunner_Factory(
  private val installReferrer: Provider<InstallReferrer>,
  private val sharedPreferences: Provider<SharedPreferences>
) : Factory<FirstLaunchRunner> {
  /**
   * Each get call reads both providers anew and returns a fresh runner.
   */
  public override fun `get`(): FirstLaunchRunner = newInstance(installReferrer.get(),
      sharedPreferences.get())

  public companion object {
    @JvmStatic
    public fun create(installReferrer: Provider<InstallReferrer>,
        sharedPreferences: Provider<SharedPreferences>): FirstLaunchRunner_Factory =
        FirstLaunchRunner_Factory(installReferrer, sharedPreferences)

    // Takes ready values, so callers that already hold the dependencies can skip providers.
    @JvmStatic
    public fun newInstance(installReferrer: InstallReferrer, sharedPreferences: SharedPreferences):
        FirstLaunchRunner = FirstLaunchRunner(installReferrer, sharedPreferences)
  }
}
