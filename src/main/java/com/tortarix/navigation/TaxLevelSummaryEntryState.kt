/*
 * Describes the ways a tax level summary can be entered: while onboarding a new account, or for an
 * existing account identified by id and managed portfolio flavor. Every variant exposes
 * baseCustomProperties for event publishing.
 */
package com.tortarix.navigation

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing

sealed interface TaxLevelSummaryEntryState {
  /**
   * Existing-account variants take this as a constructor value that defaults to a new
   * EventCustomProperties().
   */
  val baseCustomProperties: EventCustomProperties

  /**
   * Groups the variants that carry a NewAccountContext, letting callers handle Onboarding and
   * EditPortfolioOnboarding together.
   */
  sealed interface NewAccountEntryState {
    val newAccountContext: NewAccountContext
  }

  /**
   * Groups the variants bound to an existing account, EditPortfolioExisting and
   * AssetAllocationUpdate.
   */
  sealed interface ExistingAccountEntryState {
    val accountId: String
    val managedPortfolioFlavor: ManagedPortfolioFlavor
  }

  /**
   * Tax level summary shown while onboarding a new account, driven by [requirement].
   */
  data class Onboarding(
    override val newAccountContext: NewAccountContext,
    val requirement: AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement
  ) : TaxLevelSummaryEntryState, NewAccountEntryState {
    /**
     * A getter rather than a stored value, so it is recomputed from newAccountContext on every
     * read, and a copy with a new context yields new properties.
     */
    override val baseCustomProperties: EventCustomProperties
      get() = newAccountContext.customPropertiesForMifuEventPublishing
  }

  /**
   * Edit the portfolio of an existing account.
   */
  data class EditPortfolioExisting(
    override val accountId: String,
    override val managedPortfolioFlavor: ManagedPortfolioFlavor,
    override val baseCustomProperties: EventCustomProperties = EventCustomProperties()
  ) : TaxLevelSummaryEntryState, ExistingAccountEntryState

  /**
   * Edit the portfolio while onboarding a new account.
   */
  data class EditPortfolioOnboarding(
    override val newAccountContext: NewAccountContext
  ) : TaxLevelSummaryEntryState, NewAccountEntryState {
    override val baseCustomProperties: EventCustomProperties
      get() = newAccountContext.customPropertiesForMifuEventPublishing
  }

  /**
   * Update the asset allocation of an existing account.
   */
  data class AssetAllocationUpdate(
    override val accountId: String,
    override val managedPortfolioFlavor: ManagedPortfolioFlavor,
    override val baseCustomProperties: EventCustomProperties = EventCustomProperties()
  ) : TaxLevelSummaryEntryState, ExistingAccountEntryState
}
