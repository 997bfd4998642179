/*
 * Fixture responses for an allocation update, one succeeding and one failing, plus a proposed
 * allocation diff with no symbols added or removed.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.AbstractApiResponse.AllocationUpdateResponse
import com.tortarix.model.ProposedAllocationDiff

@JvmField
val FAKE_ALLOCATION_UPDATE_RESPONSE = AllocationUpdateResponse.with()
    .success(true)
    .errors(emptyList())
    .build()

/**
 * The failure carries no error entries, so only the success flag tells it apart from the success
 * fixture.
 */
@JvmField
val FAKE_ALLOCATION_UPDATE_RESPONSE_FAILURE = AllocationUpdateResponse.with()
    .success(false)
    .errors(emptyList())
    .build()

@JvmField
val FAKE_ALLOCATION_DIFF = ProposedAllocationDiff.with()
    .originalPortfolioFlavorEventValue("originalPortfolioFlavorEventValue")
    .newPortfolioFlavorEventValue("newPortfolioFlavorEventValue")
    .symbolsAdded(emptyList())
    .symbolsRemoved(emptyList())
    .build()
