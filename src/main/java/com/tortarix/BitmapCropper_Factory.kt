/*
 * Stateless singleton Dagger factory; get() and newInstance() construct a new BitmapCropper on
 * each call, with no dependencies.
 */
package com.tortarix

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object BitmapCropper_Factory : Factory<BitmapCropper> {
  public override fun `get`(): BitmapCropper = newInstance()

  @JvmStatic
  public fun create(): BitmapCropper_Factory = BitmapCropper_Factory

  @JvmStatic
  public fun newInstance(): BitmapCropper = BitmapCropper()
}
