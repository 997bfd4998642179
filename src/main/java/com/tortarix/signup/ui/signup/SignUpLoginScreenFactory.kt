/*
 * Dagger builds a SignUpLoginScreen from these runtime arguments.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.model.PathGoalIntention
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpLoginScreenFactory {
  fun create(
    @Assisted flow: SignUpFlow,
    @Assisted pathGoalIntention: PathGoalIntention?,
    @Assisted("firstName") firstName: String,
    @Assisted("lastName") lastName: String,
  ): SignUpLoginScreen
}
