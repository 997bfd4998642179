/*
 * Dagger factory for FakeClock; every get constructs a new clock at the default starting instant.
 */
package com.tortarix.time

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object FakeClock_Factory : Factory<FakeClock> {
  override public fun `get`(): FakeClock = newInstance()

  @JvmStatic
  public fun create(): FakeClock_Factory = this

  @JvmStatic
  public fun newInstance(): FakeClock = FakeClock()
}
