/*
 * Builds GalleryCheckBoxStep instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. get() takes a value from each provider in constructor order and passes
 * them to newInstance, which calls the constructor directly. create only wraps a set of providers
 * in a new factory. A caller can therefore either build a factory and call get, or skip providers
 * and call newInstance with values it already has.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

class GalleryCheckBoxStep_Factory(
    private val galleryThemer: Provider<GalleryThemer>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
    private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
    private val themer: Provider<Themer>
) : Factory<GalleryCheckBoxStep> {
  /**
   * Every call asks all five providers again, so whether two steps share a dependency instance
   * depends on how each provider is scoped.
   */
  override fun get(): GalleryCheckBoxStep {
    return newInstance(galleryThemer.get(), toolbarHelper.get(), stringInputStoreFactory.get(),
        nonBlankStringValidatorFactory.get(), themer.get())
  }

  companion object {
    @JvmStatic
    fun create(
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      themer: Provider<Themer>
    ): GalleryCheckBoxStep_Factory {
      return GalleryCheckBoxStep_Factory(galleryThemer, toolbarHelper, stringInputStoreFactory,
          nonBlankStringValidatorFactory, themer)
    }

    @JvmStatic
    fun newInstance(
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      stringInputStoreFactory: StringInputStoreFactory,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      themer: Themer
    ): GalleryCheckBoxStep {
      // The argument order here must match GalleryCheckBoxStep's constructor.
      return GalleryCheckBoxStep(galleryThemer, toolbarHelper, stringInputStoreFactory,
          nonBlankStringValidatorFactory, themer)
    }
  }
}
