/*
 * Lets callers build an IraConversionJourney from an IRA account and exit callback, with Dagger
 * injecting the remaining dependencies.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import com.tortarix.model.AbstractAccountDetails
import dagger.assisted.AssistedFactory

@AssistedFactory
interface IraConversionJourneyFactory {
    fun createIraConversionJourney(
        iraSource: AbstractAccountDetails.InvestmentAccountDetails,
        exit: () -> Unit
    ): IraConversionJourney
}
