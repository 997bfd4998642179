/*
 * Lets callers build a SelectMfaMethodStep by passing only the selection callback.
 */
package com.tortarix.mfasetup.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface SelectMfaMethodStepFactory {
  public fun createSelectMfaMethodStep(onMethodSelected: (MfaMethodSelection) -> Unit): SelectMfaMethodStep
}
