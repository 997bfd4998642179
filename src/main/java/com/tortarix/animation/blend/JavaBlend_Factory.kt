/*
 * Dagger factory whose get() and newInstance() each construct a new JavaBlend instance.
 */
package com.tortarix.animation.blend

import dagger.internal.Factory

public object JavaBlend_Factory : Factory<JavaBlend> {
  public override fun get() = newInstance()

  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun newInstance() = JavaBlend()
}
