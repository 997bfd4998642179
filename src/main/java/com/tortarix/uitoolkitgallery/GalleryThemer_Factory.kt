/*
 * Builds GalleryThemer instances from four providers. get() reads each provider again on every
 * call and passes the values to newInstance, which simply calls the constructor. create only wraps
 * the providers in a new factory. The companion functions are @JvmStatic so Java code can call
 * them as static methods.
 */
package com.tortarix.uitoolkitgallery

import android.content.SharedPreferences
import android.content.res.Resources
import com.tortarix.magellan.Navigator
import com.tortarix.theme.Themer
import dagger.internal.Factory
import javax.inject.Provider

class GalleryThemer_Factory(
  private val resources: Provider<Resources>,
  private val sharedPrefs: Provider<SharedPreferences>,
  private val themer: Provider<Themer>,
  private val navigator: Provider<Navigator>
) : Factory<GalleryThemer> {
  override fun get(): GalleryThemer = newInstance(
      resources.get(), sharedPrefs.get(), themer.get(), navigator.get()
  )

  companion object {
    @JvmStatic
    fun create(
      resources: Provider<Resources>,
      sharedPrefs: Provider<SharedPreferences>,
      themer: Provider<Themer>,
      navigator: Provider<Navigator>
    ): GalleryThemer_Factory = GalleryThemer_Factory(
        resources, sharedPrefs, themer, navigator
    )

    @JvmStatic
    fun newInstance(
      resources: Resources,
      sharedPrefs: SharedPreferences,
      themer: Themer,
      navigator: Navigator
    ) : GalleryThemer = GalleryThemer(
        resources, sharedPrefs, themer, navigator
    )
  }
}
