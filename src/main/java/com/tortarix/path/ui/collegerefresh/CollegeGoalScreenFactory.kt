/*
 * Dagger assisted factory that builds a CollegeGoalScreen from arguments the caller supplies,
 * while Dagger provides the screen's injected dependencies.
 */
package com.tortarix.path.ui.collegerefresh

import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.ui.path.collegerefresh.CollegeContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CollegeGoalScreenFactory {

  fun create(
    collegeContext: CollegeContext,
    pathAdviceNavigator: PathAdviceNavigator,
    exitScreen: () -> Unit,
    @Assisted("goToSavingsPlan") goToSavingsPlan: (CollegeContext) -> Unit,
    @Assisted("goToAssumptions") goToAssumptions: (CollegeContext) -> Unit,
    @Assisted("goToCollegeSearch") goToCollegeSearch: (CollegeContext) -> Unit,
    @Assisted("goToAffordabilityRatings") goToAffordabilityRatings: (CollegeContext) -> Unit
  ): CollegeGoalScreen
}
