package com.tortarix.activityaccess

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Dagger factory for the no-argument constructor. Both get and newInstance construct a new
 * OnNewIntentCollectorImpl, and create returns this object.
 */
public object OnNewIntentCollectorImpl_Factory : Factory<OnNewIntentCollectorImpl> {
  override fun `get`(): OnNewIntentCollectorImpl = newInstance()

  @JvmStatic
  public fun create(): OnNewIntentCollectorImpl_Factory = this

  @JvmStatic
  public fun newInstance(): OnNewIntentCollectorImpl = OnNewIntentCollectorImpl()
}
