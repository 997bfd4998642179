/*
 * Declares a Dagger assisted factory: callers pass a metrics source and a result callback to build
 * a ThinkingAnimationStep.
 */
package com.tortarix.accountquiz

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ThinkingAnimationStepFactory {
  fun create(
      metricsSource: String,
      onResult: (ThinkingAnimationStep.Result) -> Unit
  ): ThinkingAnimationStep
}
