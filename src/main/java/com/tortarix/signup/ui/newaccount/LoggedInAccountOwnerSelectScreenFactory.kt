/*
 * Declares the assisted-injection factory that builds a LoggedInAccountOwnerSelectScreen from an
 * account base type and a subtype-selection callback.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.AccountSubtype
import com.tortarix.model.CashAccountEligibility
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Dagger generates the implementation; the two create parameters are supplied by the caller, while
 * any other constructor dependencies of the screen come from the graph.
 */
@AssistedFactory
interface LoggedInAccountOwnerSelectScreenFactory {
    /**
     * The callback runs with a CoroutineScope receiver; only the cash eligibility may be null.
     */
    fun create(
        accountBaseType:
        LoggedInAccountOwnerSelectScreen.AccountBaseType,
        onAccountSubtypeSelected: CoroutineScope.(
            selectedSubtype: AccountSubtype,
            cashAccountEligibility: CashAccountEligibility?,
            loadingStateDisplayer: LoadingStateDisplayer,
            accountName: String,
            customAccountSubtypeName: String,
            stitchedOnboardingIntention: StitchedOnboardingIntention
        ) -> Unit
    ): LoggedInAccountOwnerSelectScreen
}
