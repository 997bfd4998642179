/*
 * Supplies GallerySectionHeaderStep for injection. get() resolves the single ToolbarHelper
 * provider and passes it to newInstance, while create wraps a provider into a new factory.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import dagger.internal.Factory
import javax.inject.Provider

class GallerySectionHeaderStep_Factory(
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GallerySectionHeaderStep> {
  override fun get(): GallerySectionHeaderStep = newInstance(toolbarHelper.get())

  public companion object {
    @JvmStatic
    public fun create(toolbarHelper: Provider<ToolbarHelper>): GallerySectionHeaderStep_Factory =
        GallerySectionHeaderStep_Factory(toolbarHelper)

    @JvmStatic
    public fun newInstance(toolbarHelper: ToolbarHelper): GallerySectionHeaderStep =
        GallerySectionHeaderStep(toolbarHelper)
  }
}
