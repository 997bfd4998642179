/*
 * Dagger assisted factory for the merchandising section; create takes no arguments.
 */
package com.tortarix.dashboard.ui.dashboard

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AddonInvestmentMerchandisingSectionFactory {
    fun create(): AddonInvestmentMerchandisingSection
}
