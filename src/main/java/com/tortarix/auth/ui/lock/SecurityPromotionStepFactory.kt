/*
 * Dagger factory that builds a SecurityPromotionStep with the caller's result callback.
 */
package com.tortarix.auth.ui.lock

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SecurityPromotionStepFactory {
  fun create(onResult: (SecurityPromotionStep.Result) -> Unit): SecurityPromotionStep
}
