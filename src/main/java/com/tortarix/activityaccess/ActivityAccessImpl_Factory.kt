package com.tortarix.activityaccess

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Dagger factory for the no-argument constructor. Both get and newInstance construct a new
 * instance, and create returns this object.
 */
public object ActivityAccessImpl_Factory : Factory<ActivityAccessImpl> {
  override fun `get`(): ActivityAccessImpl = newInstance()

  @JvmStatic
  public fun create(): ActivityAccessImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ActivityAccessImpl = ActivityAccessImpl()
}
