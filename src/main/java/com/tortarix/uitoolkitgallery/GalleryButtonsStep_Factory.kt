/*
 * A Dagger factory that builds GalleryButtonsStep from four Providers. get() takes one value from
 * each provider each time it is called and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory, and newInstance builds a step directly
 * from values that are already resolved.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class GalleryButtonsStep_Factory(
    private val themer: Provider<Themer>,
    private val galleryThemer: Provider<GalleryThemer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val toaster: Provider<Toaster>
) : Factory<GalleryButtonsStep> {
  /**
   * Each call asks every provider again, so whether two steps share a dependency depends on how
   * that provider is scoped.
   */
  override fun get(): GalleryButtonsStep = newInstance(
      themer.get(),
      galleryThemer.get(),
      toolbarHelper.get(),
      toaster.get()
  )

  companion object {
    @JvmStatic
    fun create(
        themer: Provider<Themer>,
        galleryThemer: Provider<GalleryThemer>,
        toolbarHelper: Provider<ToolbarHelper>,
        toaster: Provider<Toaster>
    ): GalleryButtonsStep_Factory = GalleryButtonsStep_Factory(themer,
        galleryThemer, toolbarHelper, toaster)

    @JvmStatic
    fun newInstance(
        themer: Themer,
        galleryThemer: GalleryThemer,
        toolbarHelper: ToolbarHelper,
        toaster: Toaster
    ): GalleryButtonsStep = GalleryButtonsStep(themer, galleryThemer, toolbarHelper, toaster)
  }
}
