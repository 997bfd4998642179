/*
 * Sets the activity's requested orientation from annotations on each screen navigated to. create
 * records the activity and its starting orientation and starts listening; onNavigatedTo maps the
 * screen class to an orientation; destroy stops listening and drops the activity.
 */
package com.tortarix.orientation

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import javax.inject.Inject

/**
 * Turns the activity to landscape for a screen marked @LandscapeScreen and to portrait for one
 * marked @PortraitScreen; any other screen gets back the orientation the activity had when it was
 * created.
 */
class OrientationModifierImpl @Inject constructor() : OrientationModifier, NavigationListener {

  private var activity: Activity? = null
  /**
   * Stays UNSPECIFIED when create got a context that is not an Activity.
   */
  private var defaultOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

  override fun create(context: Context) {
    activity = context as? Activity
    activity?.let { defaultOrientation = it.requestedOrientation }
    NavigationPropagator.addNavigableListener(this)
  }

  override fun destroy(context: Context) {
    NavigationPropagator.removeNavigableListener(this)
    activity = null
  }

  override fun onNavigatedTo(navigable: NavigableCompat) {
    val screen = navigable.javaClass
    val orientation = when {
      screen.isAnnotationPresent(LandscapeScreen::class.java) -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      // A class carrying both annotations is shown in landscape, because that branch is tested
      // first.
      screen.isAnnotationPresent(PortraitScreen::class.java) -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      else -> defaultOrientation
    }
    // Writes only when the value differs, so repeated navigation to the same orientation leaves
    // the activity alone.
    activity?.let { if (it.requestedOrientation != orientation) it.requestedOrientation = orientation }
  }
}
