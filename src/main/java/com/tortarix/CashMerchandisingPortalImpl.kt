/*
 * Implements CashMerchandisingPortal as one instance per AppScope, bound to that interface there.
 * It passes each request straight to a dedicated factory. The debit-upgrade bottom sheet section
 * comes from one factory and the cash-account merchandising step from the other. Neither method
 * holds state; each returns the NavigableCompat its factory creates.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractCallOut
import com.tortarix.navigation.CashMerchandisingPortal
import com.tortarix.navigation.CashMerchandisingResult
import com.tortarix.v1.DebitUpgradeBottomSheetSectionFactory
import com.tortarix.v2.CashAccountMerchandisingStepFactory
import javax.inject.Inject

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class CashMerchandisingPortalImpl
@Inject
constructor(
  private val debitUpgradeBottomSheetSectionFactory: DebitUpgradeBottomSheetSectionFactory,
  private val cashAccountMerchandisingStepFactory: CashAccountMerchandisingStepFactory
) : CashMerchandisingPortal {
  // The flag goes unchanged to the section factory.
  override fun getDebitUpgradeBottomSheetSection(automaticallyApplyCallouts: Boolean): NavigableCompat =
    debitUpgradeBottomSheetSectionFactory.create(automaticallyApplyCallouts)

  // The callout may be null; it and the result callback pass through to the step factory as given.
  override fun getCashAccountMerchandisingStep(
    cashAccountCallOut: AbstractCallOut.CashAccountCallOut?,
    onResult: (CashMerchandisingResult) -> Unit
  ): NavigableCompat = cashAccountMerchandisingStepFactory.create(cashAccountCallOut, onResult)
}
