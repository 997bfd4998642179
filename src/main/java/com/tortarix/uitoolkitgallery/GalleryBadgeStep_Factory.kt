/*
 * Builds GalleryBadgeStep instances for Dagger by holding five Providers. On each get call it asks
 * every Provider for its value and passes the values to newInstance, which calls the step's
 * constructor directly. create only wraps the Providers, so no dependency is resolved until get
 * runs.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("APIShouldBeInternal")
class GalleryBadgeStep_Factory(
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val themer: Provider<Themer>
) : Factory<GalleryBadgeStep> {
  /**
   * The values are passed in constructor order: galleryThemer first and themer last. This differs
   * from the bottom-buttons step, whose constructor takes themer first.
   */
  override fun `get`(): GalleryBadgeStep = newInstance(galleryThemer.get(), toolbarHelper.get(),
      stringInputStoreFactory.get(), nonBlankStringValidatorFactory.get(), themer.get())

  public companion object {
    @JvmStatic
    public fun create(
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      themer: Provider<Themer>
    ): GalleryBadgeStep_Factory =
        GalleryBadgeStep_Factory(galleryThemer, toolbarHelper, stringInputStoreFactory,
        nonBlankStringValidatorFactory, themer)

    // Lets a caller that already holds resolved dependencies build the step without going through
    // Providers.
    @JvmStatic
    public fun newInstance(
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      stringInputStoreFactory: StringInputStoreFactory,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      themer: Themer
    ): GalleryBadgeStep = GalleryBadgeStep(galleryThemer, toolbarHelper, stringInputStoreFactory,
        nonBlankStringValidatorFactory, themer)
  }
}
