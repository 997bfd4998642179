/*
 * Shows a sign-up screen that explains the recommended tax bracket for a bond managed portfolio.
 * When shown, it asks the API for the recommended allocation plan for the current account request,
 * then fills the title and description from the bracket code and the formatted state and federal
 * rate ranges, and lists the person's tax inputs. A page view is published once the bracket is
 * known, and the bottom button publishes a click before handing control to onContinue. onCreate
 * must run before onShow, because it injects the dependencies and builds the metrics publisher.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary

import android.content.Context
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PersonRequirement
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupBondPortfolioTaxInputsSummaryBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.toolkit.unofficial.extension.formatTaxEstimates
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Navigation is left to the caller through the three callbacks; the step itself only renders data
 * and publishes metrics.
 */
@Mockable
class BondPortfolioTaxInputsSummaryStep(
  private val newAccountContext: NewAccountContext,
  private val requirement: PersonRequirement.TaxInputsSummaryPersonRequirement,
  private val onHowWeTaxOptimizeClicked: (ManagedPortfolioTaxBracketCategory) -> Unit,
  private val onContinue: () -> Unit,
  private val onBack: () -> Unit
) : Step<SignupBondPortfolioTaxInputsSummaryBinding>(
  SignupBondPortfolioTaxInputsSummaryBinding::inflate
) {
  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * Not injected: it is built in onCreate from the factory, so calling sendPageViewEvent or
   * onViewPortfolioClicked before onCreate throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  lateinit var laboratory: Laboratory

  override fun onCreate(context: Context) {
    // If injector() returns null, nothing is injected, and the next statement fails on the
    // uninitialized factory.
    SignUpComponentProvider.injector()?.inject(this)
    // Both the page view and the click event are published under this one category and page name.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("bond-portfolio-allocation"),
      PageName("mifu-bond-allocation-context-screen")
    )
  }

  override fun onShow(
    context: Context,
    binding: SignupBondPortfolioTaxInputsSummaryBinding
  ) {
    binding.navigationBar.backButton.setOnClickListener {
      onBack()
    }
    // Only the back button stays usable; cancel is hidden on this screen.
    binding.navigationBar.cancelButton.isVisible = false

    // Read once, before the request starts, and used by both the title and the description, so the
    // two always agree on which medium-bracket copy to show.
    val isAssetAllocationsExperimentOn =
      laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)

    shownScope.launch {
      // accountRequestId must already be set on the context; a null value throws inside the
      // coroutine before any view is filled.
      when (val result =
        suspendApi.getRecommendedAssetAllocationPlanForAccountRequest(
          newAccountContext.accountRequestId!!,
          ManagedPortfolioFlavor.BOND,
          null
        )) {
        is ApiResult.Success -> {
          // A successful response without a bracket category stops rendering with
          // IllegalStateException, and no page view is sent.
          val taxBracketCategory =
            checkNotNull(result.data.recommendedTaxBracketCategory) {
              "Tax bracket recommendation expected here"
            }
          val recommendedTaxLevel = taxBracketCategory.taxBracketCategoryCode
          // Sent before any view is changed, so a later failure on missing rate ranges or tax
          // inputs still leaves the page view recorded.
          sendPageViewEvent(recommendedTaxLevel)
          binding.title.text =
            when (recommendedTaxLevel) {
              ManagedPortfolioTaxBracketCategoryCode.LOW -> {
                context.getString(R.string.signup_tax_bracket_summary_title_low)
              }
              ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> {
                // Outside the experiment, the medium bracket reuses the low-bracket copy
                if (isAssetAllocationsExperimentOn) {
                  context.getString(R.string.signup_tax_bracket_summary_title_medium)
                } else {
                  context.getString(R.string.signup_tax_bracket_summary_title_low)
                }
              }
              ManagedPortfolioTaxBracketCategoryCode.HIGH -> {
                context.getString(R.string.signup_tax_bracket_summary_title_high)
              }
              // The placeholder enum value has no copy, so it throws here rather than showing an
              // empty title.
              ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> {
                error("Cannot render screen without tax bracket code")
              }
            }

          // Both ranges are required; either being null throws after the title has already been
          // set.
          val stateTaxRate =
            checkNotNull(taxBracketCategory.stateTaxRateRange) {
              "State tax range expected here"
            }
          val federalTaxRate =
            checkNotNull(taxBracketCategory.federalTaxRateRange) {
              "Federal tax range expected here"
            }

          // Formatted once and passed to every description string, which each take the state range
          // first and the federal range second.
          val formattedStateTaxRate =
            moneyFormatter.percentRangeNoDecimal(stateTaxRate.low, stateTaxRate.high)
          val formattedFederalTaxRate =
            moneyFormatter.percentRangeNoDecimal(federalTaxRate.low, federalTaxRate.high)
          // Mirrors the title choice: with the experiment off, a MEDIUM bracket gets the LOW
          // description filled with its own MEDIUM rate ranges.
          binding.description.text =
            when (recommendedTaxLevel) {
              ManagedPortfolioTaxBracketCategoryCode.LOW -> {
                context.getString(
                  R.string.signup_tax_bracket_summary_description_low,
                  formattedStateTaxRate,
                  formattedFederalTaxRate
                )
              }
              ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> {
                if (isAssetAllocationsExperimentOn) {
                  context.getString(
                    R.string.signup_tax_bracket_summary_description_medium,
                    formattedStateTaxRate,
                    formattedFederalTaxRate
                  )
                } else {
                  context.getString(
                    R.string.signup_tax_bracket_summary_description_low,
                    formattedStateTaxRate,
                    formattedFederalTaxRate
                  )
                }
              }
              ManagedPortfolioTaxBracketCategoryCode.HIGH -> {
                context.getString(
                  R.string.signup_tax_bracket_summary_description_high,
                  formattedStateTaxRate,
                  formattedFederalTaxRate
                )
              }
              ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> {
                error("Cannot render screen without tax bracket code")
              }
            }
          // Income, the home address's state abbreviation and the filing status must all be
          // present on the requirement, or a NullPointerException is thrown after the title and
          // description are shown.
          binding.taxInfoSummaryList.formatTaxEstimates(
            moneyFormatter,
            requirement.pretaxAnnualIncome!!,
            requirement.homeAddress!!.stateAbbreviation!!,
            requirement.filingStatus!!
          )
          // The flag is queried again here rather than reusing the value read before the request,
          // so the button follows the flag's state when the response arrives.
          if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
            binding.howWeTaxOptimizeButton.isVisible = true
            binding.howWeTaxOptimizeButton.setOnClickListener {
              // Passes the full category, not just its code, so the caller receives the rate
              // ranges too.
              onHowWeTaxOptimizeClicked(taxBracketCategory)
            }
          } else {
            binding.howWeTaxOptimizeButton.isVisible = false
          }
          // The listener captures this response's bracket code, so the click event reports the
          // same level as the page view.
          binding.bottomButton.setPrimaryOnClickListener {
            onViewPortfolioClicked(recommendedTaxLevel)
          }
        }
        else -> {
          // Every non-success result is treated as a network error. A null throwable from
          // networkErrorThrowable throws here.
          viewBinding!!.loadingLayout.showNetworkErrorState(
            result.networkErrorThrowable!!
          )
        }
      }
    }
  }

  /**
   * Copies the shared custom properties before adding the tax level, then publishes a page view
   * with them.
   */
  fun sendPageViewEvent(
    recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode
  ) {
    productMetricsPublisher.publishPageView(
      newAccountContext.customPropertiesForMifuEventPublishing
        .copy()
        .recommendedTaxLevel(recommendedTaxLevel.toAnalyticsKey())
        .build()
    )
  }

  /**
   * Builds a NEXT link click tagged with the view-portfolio selection and the tax level, then
   * moves on.
   */
  fun onViewPortfolioClicked(
    recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("mifu-bond-allocation-context-screen")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText("View portfolio")
        .customProps(
          newAccountContext.customPropertiesForMifuEventPublishing
            .copy()
            .selection("view-portfolio")
            .recommendedTaxLevel(recommendedTaxLevel.toAnalyticsKey())
            .build()
        )
        .build()
    )
    // Called only after the event is handed to the publisher, so the click is recorded before
    // navigation leaves this step.
    onContinue()
  }
}
