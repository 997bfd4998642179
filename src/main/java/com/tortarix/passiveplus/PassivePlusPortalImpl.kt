/*
 * Provides the PassivePlusPortal binding, with one instance per AppScope. Each call to
 * getPassivePlusTierSelectionScreen builds a new PassivePlusJourney, and creating that journey
 * opens the tier selection step.
 */
package com.tortarix.passiveplus

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Navigable
import com.tortarix.navigation.PassivePlusPortal
import com.tortarix.ui.passiveplus.PassivePlusContext

import javax.inject.Inject

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class PassivePlusPortalImpl @Inject constructor() : PassivePlusPortal {

  override fun getPassivePlusTierSelectionScreen(passivePlusContext: PassivePlusContext): Navigable =
    PassivePlusJourney(passivePlusContext)
}
