/*
 * Dagger factory whose get builds a new ZipCodeFormatter on every call, while create returns this
 * one object.
 */
package com.tortarix.text

import dagger.internal.Factory

object ZipCodeFormatter_Factory : Factory<ZipCodeFormatter> {

  override fun get(): ZipCodeFormatter {
    return newInstance()
  }

  @JvmStatic
  fun create(): ZipCodeFormatter_Factory {
    return this
  }

  @JvmStatic
  fun newInstance(): ZipCodeFormatter {
    return ZipCodeFormatter()
  }
}
