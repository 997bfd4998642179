/*
 * Builds GalleryTextFieldExtensionStep through Dagger's Factory interface. The factory holds one
 * Provider per constructor dependency. Each get call resolves all four providers in declaration
 * order and passes the results to newInstance, which calls the constructor directly.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.ApplicationEnvironment
import com.tortarix.places.PlacesApi
import com.tortarix.theme.Themer

import dagger.internal.Factory

import javax.inject.Provider

public class GalleryTextFieldExtensionStep_Factory(
  private val themer: Provider<Themer>,
  private val galleryThemer: Provider<GalleryThemer>,
  private val placesApi: Provider<PlacesApi>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
) : Factory<GalleryTextFieldExtensionStep> {
  /**
   * Every call asks each provider again and builds a new step, so whether dependencies are shared
   * between steps depends on how each provider is scoped.
   */
  override fun `get`(): GalleryTextFieldExtensionStep = newInstance(
      themer.`get`(),
      galleryThemer.`get`(),
      placesApi.`get`(),
      applicationEnvironment.`get`(),
  )

  public companion object {
    // @JvmStatic lets Java callers invoke create and newInstance as static methods on the factory
    // class instead of going through Companion.
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      galleryThemer: Provider<GalleryThemer>,
      placesApi: Provider<PlacesApi>,
      applicationEnvironment: Provider<ApplicationEnvironment>,
    ): GalleryTextFieldExtensionStep_Factory = GalleryTextFieldExtensionStep_Factory(themer,
        galleryThemer, placesApi, applicationEnvironment)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      galleryThemer: GalleryThemer,
      placesApi: PlacesApi,
      applicationEnvironment: ApplicationEnvironment,
    ): GalleryTextFieldExtensionStep = GalleryTextFieldExtensionStep(themer, galleryThemer, placesApi,
        applicationEnvironment)
  }
}
