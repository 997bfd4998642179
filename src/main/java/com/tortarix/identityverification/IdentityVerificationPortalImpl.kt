/*
 * Implements IdentityVerificationPortal as one object per AppScope. It turns a request for an
 * identity verification flow into a Navigable by delegating wholly to
 * GenericIdentityVerificationJourneyFactory, and the outcome reaches the caller through onResult.
 */
package com.tortarix.identityverification

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Navigable
import com.tortarix.model.AbstractIdvContext
import com.tortarix.navigation.IdentityVerificationPortal
import com.tortarix.navigation.IdentityVerificationResult

import javax.inject.Inject

@Mockable
@SingleIn(AppScope::class)
open class IdentityVerificationPortalImpl @Inject internal constructor(
  private val genericIdentityVerificationJourneyFactory: GenericIdentityVerificationJourneyFactory
) : IdentityVerificationPortal {

    /**
     * Passes all three arguments unchanged and in the same order. Nothing is checked or stored
     * here, so each call returns whatever the factory builds.
     */
    override fun createIdentityVerificationNavigable(
      contextForMetrics: String,
      idvContext: AbstractIdvContext,
      onResult: (result: IdentityVerificationResult) -> Unit
    ): Navigable {
        return genericIdentityVerificationJourneyFactory.create(
            contextForMetrics,
            idvContext,
            onResult
        )
    }
}
