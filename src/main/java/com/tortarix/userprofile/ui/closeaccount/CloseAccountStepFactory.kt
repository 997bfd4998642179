/*
 * Dagger assisted factory for CloseAccountStep: callers pass the three callbacks and Dagger
 * supplies the rest, while the matching @Assisted names keep the two same-typed account lambdas
 * bound to the right constructor parameters.
 */
package com.tortarix.userprofile.ui.closeaccount

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CloseAccountStepFactory {
  fun create(
    @Assisted("goToAccountDashboard")
    goToAccountDashboard: (AbstractAccountOverview) -> Unit,
    @Assisted("goToAccountClosure")
    goToAccountClosure: (AbstractAccountOverview) -> Unit,
    @Assisted("onResult")
    onResult: (CloseAccountResult) -> Unit,
  ): CloseAccountStep
}
