package com.tortarix.mfareset

import dagger.assisted.AssistedFactory

/**
 * Use to create a [MfaResetUnavailableStep] which can be pushed using Magellan.
 */
@AssistedFactory
interface MfaResetUnavailableStepFactory {
  /**
   * The step keeps callSupport and runs it on every tap of the call-support button.
   */
  fun create(callSupport: () -> Unit): MfaResetUnavailableStep
}
