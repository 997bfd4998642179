/*
 * Builds a ProfileStep for a given navigator and injects the other arguments.
 */
package com.tortarix.userprofile.ui

import com.tortarix.magellan.Navigator
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileStepFactory {
  fun create(rootNavigator: Navigator): ProfileStep
}
