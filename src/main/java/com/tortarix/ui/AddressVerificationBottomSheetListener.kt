package com.tortarix.ui

/**
 * Single callback contract for moving to the soft app upgrade blocker step.
 */
interface AddressVerificationBottomSheetListener {
    fun goToSoftAppUpgradeBlockerStep()
}
