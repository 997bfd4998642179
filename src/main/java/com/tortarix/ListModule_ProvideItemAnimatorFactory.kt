/*
 * Single-instance factory for the RecyclerView.ItemAnimator binding, passing ListModule's result
 * through a null check.
 */
package com.tortarix

import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

/**
 * Declared as an object because the provider has no inputs; create() returns this single instance.
 * get() asks the module again on every call.
 */
object ListModule_ProvideItemAnimatorFactory : Factory<RecyclerView.ItemAnimator> {
  override fun get(): RecyclerView.ItemAnimator = provideItemAnimator()

  @JvmStatic
  fun create(): ListModule_ProvideItemAnimatorFactory = this

  /**
   * A null from ListModule.provideItemAnimator becomes a NullPointerException with the message
   * below, so callers of get() never see null.
   */
  @JvmStatic
  fun provideItemAnimator(): RecyclerView.ItemAnimator = Preconditions.checkNotNull(ListModule.provideItemAnimator(),
      "Cannot return null from a non-@Nullable @Provides method")
}
