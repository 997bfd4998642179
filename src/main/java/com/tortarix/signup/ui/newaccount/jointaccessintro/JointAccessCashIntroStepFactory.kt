/*
 * Lets Dagger build JointAccessCashIntroStep with the caller's onResult callback, injecting
 * everything else.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface JointAccessCashIntroStepFactory {

  public fun create(onResult: (JointAccessCashIntroResult) -> Unit): JointAccessCashIntroStep
}
