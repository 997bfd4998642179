/*
 * Shows a scrollable bottom-sheet view that offers to update a funded account's portfolio, links
 * to a help article and to legal disclosures, and reports clicks on those links as metrics.
 * Construction inflates the layout into the view and fills the injected properties. setUpView must
 * then be called to wire the buttons. The two private senders build their event payloads from the
 * same editing context that setUpView received.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView

import com.tortarix.InvestmentComponentProvider
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentUpdatePortfolioBottomSheetBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isExistingAccount

import javax.inject.Inject

class NontaxableRebalanceBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var errorReporter: ErrorReporter

  val binding: InvestmentUpdatePortfolioBottomSheetBinding

  init {
    val inflater = LayoutInflater.from(context)
    // Passing true attaches the inflated layout as this ScrollView's child, and a ScrollView
    // accepts only one direct child.
    binding = InvestmentUpdatePortfolioBottomSheetBinding.inflate(inflater, this, true)
    val injector = InvestmentComponentProvider.injector()
    // Injection must finish before setUpView runs, because its click handlers and the disclosure
    // parse read the lateinit properties. Reading one that was never set throws
    // UninitializedPropertyAccessException.
    if (injector != null) {
      injector.inject(this)
    } else {
      // No investment component available; fall back to fake injection.
      fakeInject()
    }
  }

  /**
   * Replaces any earlier listeners and disclosure text, so calling it again rebinds the view to
   * the new context and action. The update action sends no metric, while each link sends its
   * metric before launching.
   */
  fun setUpView(editPortfolioContext: EditPortfolioContext.FundedAccount, updatePortfolioAction: () -> Unit) {
    binding.updatePortfolio.setOnClickListener {
      updatePortfolioAction.invoke()
    }
    binding.learnMore.setOnClickListener {
      sendLearnMoreClickedMetric(editPortfolioContext)
      linkLauncher.launchLink("https://support.invest.example/hc/en-us/articles/360059547231")
    }
    // The string resource is parsed as markup, and the span tagged seeDisclosures becomes the
    // clickable part.
    binding.seeDisclosure.text =
      markupText.parse(R.string.investment_update_portfolio_bottom_sheet_see_disclosures)
        .onClick("seeDisclosures") {
          sendSeeDisclosuresClickedMetric(editPortfolioContext)
          linkLauncher.launchLink("https://www.invest.example/legal/disclosure")
        }
        .toSpannableString()
  }

  private fun sendLearnMoreClickedMetric(editPortfolioContext: EditPortfolioContext) {
    // context is account for an existing account and onboarding otherwise. The type value
    // learn-more tells this event apart from the disclosures event, which uses the same namespace
    // and event name.
    val payload = mapOf(
      "context" to when {
        editPortfolioContext.isExistingAccount() -> "account"
        else -> "onboarding"
      },
      "id" to editPortfolioContext.id,
      "type" to "learn-more"
    )
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "edit-portfolio-update-allocation-interaction",
      payload
    )
  }

  private fun sendSeeDisclosuresClickedMetric(editPortfolioContext: EditPortfolioContext) {
    val payload = mapOf(
      "context" to when {
        editPortfolioContext.isExistingAccount() -> "account"
        else -> "onboarding"
      },
      "id" to editPortfolioContext.id,
      "type" to "see-disclosures"
    )
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "edit-portfolio-update-allocation-interaction",
      payload
    )
  }
}
