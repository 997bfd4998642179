/*
 * Dagger assisted factory that builds the loading step with its result callback.
 */
package com.tortarix.entry

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedInDestinationLoadingStepFactory {
  fun create(onResult: (LoggedInDestinationLoadingStep.Result) -> Unit): LoggedInDestinationLoadingStep
}
