/*
 * Dagger assisted factory for UserActivityStep; create takes no runtime arguments.
 */
package com.tortarix.dashboard.ui.activity

import dagger.assisted.AssistedFactory

@AssistedFactory
interface UserActivityStepFactory {
  fun create(): UserActivityStep
}
