package com.tortarix.activityaccess

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Dagger factory for the no-argument constructor. Both get and newInstance construct a new
 * ActivityCollectorImpl, and create returns this object.
 */
public object ActivityCollectorImpl_Factory : Factory<ActivityCollectorImpl> {
  override fun `get`(): ActivityCollectorImpl = newInstance()

  @JvmStatic
  public fun create(): ActivityCollectorImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ActivityCollectorImpl = ActivityCollectorImpl()
}
