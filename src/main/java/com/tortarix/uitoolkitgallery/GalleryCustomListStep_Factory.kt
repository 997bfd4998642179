/*
 * Produces GalleryCustomListStep instances by holding one Provider per constructor dependency. On
 * each get, it pulls a value from every provider and hands them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so whether dependencies are shared depends on the
 * providers supplied to create.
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
public class GalleryCustomListStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val toaster: Provider<Toaster>
) : Factory<GalleryCustomListStep> {
  /**
   * Arguments go in constructor order (themer, galleryThemer, toolbarHelper, toaster), and each
   * call builds a new step.
   */
  public override fun `get`(): GalleryCustomListStep =
      newInstance(themer.get(), galleryThemer.get(), toolbarHelper.get(), toaster.get())

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      toaster: Provider<Toaster>
    ): GalleryCustomListStep_Factory = GalleryCustomListStep_Factory(themer, galleryThemer,
        toolbarHelper, toaster)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      toaster: Toaster
    ): GalleryCustomListStep = GalleryCustomListStep(themer, galleryThemer, toolbarHelper, toaster)
  }
}
