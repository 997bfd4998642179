/*
 * Dagger factory that builds a new CentsFormatter on every get call, since the class takes no
 * dependencies.
 */
package com.tortarix.text

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object CentsFormatter_Factory : Factory<CentsFormatter> {
  override fun get(): CentsFormatter {
    return newInstance()
  }

  @JvmStatic
  public fun create(): CentsFormatter_Factory {
    return this
  }

  @JvmStatic
  public fun newInstance(): CentsFormatter {
    return CentsFormatter()
  }
}
