/*
 * Assisted-injection factory that builds a BondPortfolioReferralStep from an account id and an
 * exit callback.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondPortfolioReferralStepFactory {
    fun create(accountId: String, exit: () -> Unit): BondPortfolioReferralStep
}
