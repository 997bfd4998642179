/*
 * Declares an assisted-injection factory that builds a BondInterestEarnedStep from a
 * caller-supplied TaxSavingsEstimate.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.TaxSavingsEstimate

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondInterestEarnedStepFactory {
  fun create(taxSavingsEstimate: TaxSavingsEstimate): BondInterestEarnedStep
}
