/*
 * Dagger assisted factory that supplies each SignUpIncomeScreen with its flow and goal intention.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.model.PathGoalIntention
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpIncomeScreenFactory {

  fun create(flow: SignUpFlow, pathGoalIntention: PathGoalIntention): SignUpIncomeScreen
}
