/*
 * Builds GalleryLoadingButtonStep objects for Dagger from three providers, one per constructor
 * dependency. get() reads each provider once per call and passes the values to newInstance.
 * newInstance calls the constructor directly. create only wraps the providers into a new factory.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class GalleryLoadingButtonStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : Factory<GalleryLoadingButtonStep> {
  /**
   * Each call makes a new step, which attaches its own GalleryScreenHelper.
   */
  override fun `get`(): GalleryLoadingButtonStep = newInstance(
    themer.`get`(),
    galleryThemer.`get`(),
    toolbarHelper.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): GalleryLoadingButtonStep_Factory = GalleryLoadingButtonStep_Factory(
      themer,
      galleryThemer,
      toolbarHelper,
    )

    // Arguments are positional and must follow the constructor's order: themer, galleryThemer,
    // then toolbarHelper.
    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
    ): GalleryLoadingButtonStep = GalleryLoadingButtonStep(
      themer,
      galleryThemer,
      toolbarHelper,
    )
  }
}
