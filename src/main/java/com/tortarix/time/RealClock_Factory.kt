/*
 * Dagger factory for RealClock; as a singleton object, create returns itself and get builds a new
 * clock.
 */
package com.tortarix.time

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object RealClock_Factory : Factory<RealClock> {
  override public fun `get`(): RealClock = newInstance()

  @JvmStatic
  public fun create(): RealClock_Factory = this

  @JvmStatic
  public fun newInstance(): RealClock = RealClock()
}
