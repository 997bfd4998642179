/*
 * Dagger assisted factory that supplies the result callback while injecting the step's other
 * dependencies.
 */
package com.tortarix.entry

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EntryInitializationStepFactory {
  fun create(onResult: (EntryInitializationResult) -> Unit): EntryInitializationStep
}
