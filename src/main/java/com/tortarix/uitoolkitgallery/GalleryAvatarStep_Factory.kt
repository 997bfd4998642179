/*
 * Dagger factory that builds a GalleryAvatarStep from three providers. create only stores the
 * providers. get reads each provider when it is called and passes the values to newInstance, which
 * calls the constructor, so every get returns a new step.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GalleryAvatarStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : Factory<GalleryAvatarStep> {
  /**
   * The providers are read in constructor order: themer, galleryThemer, toolbarHelper.
   */
  override fun get(): GalleryAvatarStep {
    return newInstance(themer.get(), galleryThemer.get(), toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>
    ): GalleryAvatarStep_Factory {
      return GalleryAvatarStep_Factory(themer, galleryThemer, toolbarHelper)
    }

    @JvmStatic
    fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper
    ): GalleryAvatarStep {
      return GalleryAvatarStep(themer, galleryThemer, toolbarHelper)
    }
  }
}
