/*
 * Builds the identity verification navigable from a metrics context string and the IDV context,
 * and reports Success or Processing through onResult.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable
import com.tortarix.model.AbstractIdvContext

/**
 * Portal for the Identity Verification Journey
 */
interface IdentityVerificationPortal {
  fun createIdentityVerificationNavigable(
    contextForMetrics: String,
    idvContext: AbstractIdvContext,
    onResult: (IdentityVerificationResult) -> Unit
  ): Navigable
}
