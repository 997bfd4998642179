/*
 * Builds DebitUpgradeBottomSheetSection objects from four injected dependencies plus a Boolean the
 * caller supplies. The factory holds only Provider handles, and get resolves them on each call
 * before passing them to newInstance. create wraps four providers in a factory, while newInstance
 * builds a section from values that are already resolved.
 */
package com.tortarix.v1

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.CashPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class DebitUpgradeBottomSheetSection_Factory(
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val cashPortal: Provider<CashPortal>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>
) {
  /**
   * Every call asks each provider again, so the flag can differ per section while the other
   * arguments follow the providers' bindings.
   */
  fun get(automaticallyApplyCallouts: Boolean): DebitUpgradeBottomSheetSection {
    return newInstance(
        calloutsRepository.get(),
        cashPortal.get(),
        opsMetricsPublisher.get(),
        greenDotDisclosureSectionFactory.get(),
         automaticallyApplyCallouts
        )
  }

  companion object {
    @JvmStatic
    fun create(
      calloutsRepository: Provider<CalloutsRepository>,
      cashPortal: Provider<CashPortal>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>
    ): DebitUpgradeBottomSheetSection_Factory = DebitUpgradeBottomSheetSection_Factory(
        calloutsRepository,
        cashPortal,
        opsMetricsPublisher,
        greenDotDisclosureSectionFactory)

    /**
     * Argument order mirrors the section's constructor, so a change there needs matching edits
     * here and in get.
     */
    @JvmStatic
    fun newInstance(
      calloutsRepository: CalloutsRepository,
      cashPortal: CashPortal,
      opsMetricsPublisher: OpsMetricsPublisher,
      greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory,
       automaticallyApplyCallouts: Boolean
    ): DebitUpgradeBottomSheetSection = DebitUpgradeBottomSheetSection(
        calloutsRepository,
        cashPortal,
        opsMetricsPublisher,
        greenDotDisclosureSectionFactory,
         automaticallyApplyCallouts
    )
  }
}
