/*
 * Hosts the merchandising card for the section step and turns the step's setup calls into card
 * configuration. Each card variant setup passes the card callbacks that call back into the step,
 * which publishes metrics and navigates.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.model.Period
import com.tortarix.views.bindView
import org.joda.time.LocalDate

@Mockable
class AddonInvestmentMerchandisingSectionView(
    context: Context,
  private val screen: AddonInvestmentMerchandisingSection
) : FrameLayout(context) {

  var addonInvestmentMerchandisingCardView: SignUpOpenAccountCardView by bindView(R.id.addonInvestmentMerchandisingCardView)

  init {
    // Injection is skipped in layout edit mode, and also when the provider returns no injector.
    if (!isInEditMode) {
      DashboardComponentProvider.injector()?.inject(this)
    }
    // Inflates the card layout into this frame, where the bound card view is looked up.
    FrameLayout.inflate(context, R.layout.dashboard_merchandising_addon_investment, this)
  }

  /**
   * Primary button confirms the add-on account and the secondary one goes to the standard
   * learn-more screen; the card is then made visible.
   */
  fun setUpAddonInvestmentMerchandiseCard() {
    addonInvestmentMerchandisingCardView.setCardViewForAddonInvestmentAccount(
      { screen.confirmAddonInvestmentAccount() }
    ) { screen.goToLearnMore() }
    addonInvestmentMerchandisingCardView.visibility = View.VISIBLE
  }

  fun setUpAddonInvestmentMerchandiseCardEffortlessMessaging() {
    addonInvestmentMerchandisingCardView.setCardViewForAddonInvestmentAccountEffortlessMessaging(
      { screen.confirmAddonInvestmentAccount() }
    ) { screen.goToLearnMoreEffortlessMessaging() }
    addonInvestmentMerchandisingCardView.visibility = View.VISIBLE
  }

  /**
   * Passes the offer details to the card without changing its visibility. The section calls this
   * after its callout handling, which makes the card visible only when a handled variant matched.
   */
  fun setUpFinancialIncentiveOffer(
    numPeriodsOfFeesWaived: Int,
    period: Period,
    expirationDate: LocalDate,
  ) {
    addonInvestmentMerchandisingCardView.setCardViewForSpecialOffer(
      numPeriodsOfFeesWaived,
      period,
      expirationDate,
    )
  }
}
