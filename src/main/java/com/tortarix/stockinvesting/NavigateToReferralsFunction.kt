/*
 * Exposes the journey's navigateToReferrals as a function of a referral nav source.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.referral.ReferralNavSource

class NavigateToReferralsFunction(private val receiver: StockPortfolioDashboardJourney) : (ReferralNavSource) -> Unit by receiver::navigateToReferrals
