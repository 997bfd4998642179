/*
 * Dagger factory that builds GalleryIconRepoStep from providers of its four dependencies. create
 * only stores the providers and resolves none of them. Each call to get resolves every provider at
 * that moment and passes the values to newInstance, which calls the step's constructor. Repeated
 * get calls therefore each build a new step.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress("cast", "deprecation", "KotlinInternal", "KotlinInternalInJava", "RemoveRedundantQualifierName")
class GalleryIconRepoStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryIconRepoStep> {
  /**
   * Argument order must match the constructor parameter order: themer, galleryThemer,
   * stringInputStoreFactory, then toolbarHelper.
   */
  public override fun `get`(): GalleryIconRepoStep = newInstance(
      themer.get(), galleryThemer.get(), stringInputStoreFactory.get(), toolbarHelper.get())

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): GalleryIconRepoStep_Factory = GalleryIconRepoStep_Factory(themer, galleryThemer,
        stringInputStoreFactory, toolbarHelper)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      stringInputStoreFactory: StringInputStoreFactory,
      toolbarHelper: ToolbarHelper,
    ): GalleryIconRepoStep = GalleryIconRepoStep(themer, galleryThemer, stringInputStoreFactory,
        toolbarHelper)
  }
}
