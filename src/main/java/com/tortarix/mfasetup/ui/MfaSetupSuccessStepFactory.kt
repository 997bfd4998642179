/*
 * Builds success steps from a method selection and done callback, injecting the rest.
 */
package com.tortarix.mfasetup.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface MfaSetupSuccessStepFactory {
  public fun create(mfaMethodSelection: MfaMethodSelection, done: () -> Unit): MfaSetupSuccessStep
}
