package com.tortarix.investment.ui.account

import com.tortarix.model.referral.ReferralNavSource

/**
 * A reference to the [InvestmentAccountDashboardJourney.navigateToReferrals] function, which
 * navigates to the referral screen.
 *
 * @property receiver The [InvestmentAccountDashboardJourney] instance containing the
 *  [InvestmentAccountDashboardJourney.navigateToReferrals] function.
 */
internal class ReloadNavigateToReferralsReference(
    private val receiver: InvestmentAccountDashboardJourney,
) : (ReferralNavSource) -> Unit {

    /**
     * Calls the [InvestmentAccountDashboardJourney.navigateToReferrals] function with the specified
     * [ReferralNavSource].
     *
     * @param navSource The [ReferralNavSource] navigation source.
     */
    override fun invoke(navSource: ReferralNavSource) {
        // The journey, not the dashboard step, handles referral navigation. The navigation source
        // is passed through unchanged, so the journey sees the caller's original source.
        receiver.navigateToReferrals(navSource)
    }
}
