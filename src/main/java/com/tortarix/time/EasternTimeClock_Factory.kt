/*
 * Dagger factory that builds EasternTimeClock around the unqualified Clock that a provider
 * supplies.
 */
package com.tortarix.time

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class EasternTimeClock_Factory(clock: Provider<Clock>) : Factory<EasternTimeClock> {

  private val clock: Provider<Clock> = clock

  override public fun `get`(): EasternTimeClock {
    // Calls the provider on every get, so how often the wrapped clock is created follows that
    // provider's scoping.
    return newInstance(clock.get())
  }
  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>): EasternTimeClock_Factory =
        EasternTimeClock_Factory(clock)

    @JvmStatic
    public fun newInstance(clock: Clock): EasternTimeClock = EasternTimeClock(clock)
  }
}
