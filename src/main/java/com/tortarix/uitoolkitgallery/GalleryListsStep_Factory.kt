/*
 * Builds GalleryListsStep objects for Dagger. The factory holds one Provider per constructor
 * dependency. Each get() call pulls a value from every provider and passes them, in constructor
 * order, to newInstance. create only wraps the five providers into a factory. newInstance skips
 * providers entirely and builds the step from values that are already resolved.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class GalleryListsStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val clock: Provider<Clock>,
  private val toaster: Provider<Toaster>,
) : Factory<GalleryListsStep> {
  /**
   * Every call asks all five providers again and makes a new step, so whether the dependencies are
   * shared or fresh depends on how each provider is scoped.
   */
  override fun `get`(): GalleryListsStep = newInstance(
    themer.`get`(),
    galleryThemer.`get`(),
    toolbarHelper.`get`(),
    clock.`get`(),
    toaster.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      toolbarHelper: Provider<ToolbarHelper>,
      clock: Provider<Clock>,
      toaster: Provider<Toaster>,
    ): GalleryListsStep_Factory = GalleryListsStep_Factory(
      themer,
      galleryThemer,
      toolbarHelper,
      clock,
      toaster,
    )

    // Values are passed by position, so this parameter order must match the GalleryListsStep
    // constructor's order.
    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      toolbarHelper: ToolbarHelper,
      clock: Clock,
      toaster: Toaster,
    ): GalleryListsStep = GalleryListsStep(
      themer,
      galleryThemer,
      toolbarHelper,
      clock,
      toaster,
    )
  }
}
