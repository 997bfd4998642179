/*
 * Shows the signup screen for the stock-portfolio chapter and, when its button is tapped, logs a
 * click event and asks the backend to create a personal stock account request. onCreate fills the
 * injected fields and builds the page's metrics publisher, which both onShow and next use, so
 * onCreate must run before either of them. onShow hides the toolbar, wires the button to next and
 * logs a page view. A successful result becomes a new NewAccountContext handed to the sign-up
 * portal, while a failure or network error stops with no navigation.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupStockPortfolioStitchedChapterBinding
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.signup.AccountRequestCreator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The intention passed to the constructor only goes into the create request; the intention carried
 * forward is read from the server response.
 */
class StockPortfolioStitchedChapterStep(
  private val newAccountContext: NewAccountContext,
  private val stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
) : Step<SignupStockPortfolioStitchedChapterBinding>(SignupStockPortfolioStitchedChapterBinding::inflate) {

  /**
   * Not injected: onCreate sets it from the factory, so reading it before onCreate throws an
   * uninitialized-property error.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var accountRequestCreator: AccountRequestCreator
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var laboratory: Laboratory

  override fun onCreate(context: Context) {
    // If injector() returns null, the safe call skips injection and leaves every @Inject field
    // uninitialized.
    SignUpComponentProvider.injector()?.inject(this)

    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-sp-stitched-context-post-cash-submission")
    )
  }

  override fun onShow(context: Context, binding: SignupStockPortfolioStitchedChapterBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))

    binding.next.setPrimaryOnClickListener {
      next()
    }

    productMetricsPublisher.publishPageView(newAccountContext.customPropertiesForMifuEventPublishing)
  }

  fun next() {
    // The click text is null when the step has no view or the view has no context.
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("sp-stitched-context-post-cash-submission")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(
          view?.context?.getString(
            R.string.signup_new_account_stitched_stock_chapter_continue_button_text
          )
        )
        .customProps(newAccountContext.customPropertiesForMifuEventPublishing)
        .build()
    )
    // The network call runs in shownScope, so the click handler returns right away and the request
    // and any navigation run inside that scope.
    shownScope.launch {
      val createAccountResult =
        accountRequestCreator.createAccountRequest(
          productMetricsPublisher,
          CreateAccountRequestRequest(
            accountSubtype = AccountSubtype.PERSONAL_STOCK,
            isBackendDrivenSignupFlow = true,
            appSupportsTryBeforeYouBuy = true,
            stitchedOnboardingIntention = stitchedOnboardingIntention,
            appSupportsCafaResumption = true,
          )
        )
      // Failure and NetworkError both collapse to null, so neither case produces any visible
      // action here.
      val createAccountResponse: CreateAccountRequestResponse? = when (createAccountResult) {
        is ApiResult.Success -> createAccountResult.data
        is ApiResult.Failure, is ApiResult.NetworkError -> null
      }

      createAccountResponse?.let {
        // Builds the context only from the response, with an empty persist context, instead of
        // reusing the context this step received. A missing response intention falls back to NONE.
        val newAccountContextPersist = NewAccountContext(
          accountType = createAccountResponse.accountRequest.subType,
          accountRequestId = createAccountResponse.accountRequest.id,
          riskScoreToDefaultInRiskSelection = createAccountResponse.accountRequest.recommendedRiskScore,
          accountRequest = createAccountResponse.accountRequest,
          newAccountPersistContext = NewAccountPersistContext(),
          stitchedOnboardingIntention = createAccountResponse.accountRequest.stitchedOnboardingIntention
            ?: StitchedOnboardingIntention.NONE,
        )

        signUpPortal.handleNewAccountOpeningRequirement(newAccountContextPersist)
      }
    }
  }
}
