/*
 * Shows the account quiz result screen in Compose and turns each user action on it into a metrics
 * event, followed by either an external link or a Result passed to the caller's onResult callback.
 * At construction it formats the yield and APY figures once and builds one State whose lambdas
 * hold all the click handling. The composable only renders that State and invokes its callbacks.
 * onShow publishes a modal impression and then sets the content from uiState, and every event goes
 * through one publisher tagged with the "result" page name.
 */
package com.tortarix.accountquiz

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tortarix.Mockable
import com.tortarix.accountquiz.composable.ProductRecommendation
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountQuizDetails
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class ProductRecommendationStep
/**
 * The four assisted parameters are supplied by whoever creates the step through its assisted
 * factory. The link launcher, formatter and publisher factory come from the dependency graph.
 */
@AssistedInject
constructor(
  private val linkLauncher: LinkLauncher,
  private val moneyFormatter: MoneyFormatter,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val metricsSource: String,
  @Assisted private val productRecommendationModel: ProductRecommendationModel,
  @Assisted private val accountQuizDetails: AccountQuizDetails,
  @Assisted private val onResult: (result: Result) -> Unit,
) : ComposeStep() {
  // These are the outcomes the screen reports through onResult. Navigating to the next screen is
  // left to the owner of that callback.
  interface Result {
    object RetakeQuiz : Result

    object Exit : Result

    object OpenAccount : Result
  }

  // The publisher is created lazily, on the first event that needs it. Normally that is the
  // impression in onShow, but it can also be a click.
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PAGE_CATEGORY, PageName("result"))
  }

  // Each callback receives the State it was invoked with. The open-account and retake handlers
  // read the recommended product from that argument rather than from the constructor field.
  data class State(
    val productRecommendationModel: ProductRecommendationModel,
    val accountQuizDetailsRendering: AccountQuizDetailsRendering,
    val onExitClicked: (state: State) -> Unit,
    val onLearnMoreClicked: (state: State, secondaryProduct: RecommendedInvestmentProduct) -> Unit,
    val onSecondaryLearnMoreClicked: (state: State, secondaryProduct: SecondaryRecommendedProduct) -> Unit,
    val onOpenAnAccountClicked: (state: State) -> Unit,
    val onTakeTheQuizAgainClicked: (state: State) -> Unit,
    val on529AgreementClicked: (state: State) -> Unit
  )

  // This is built once during construction. The MutableState is only read afterwards, so the
  // screen renders the same State for the whole life of the step.
  private val uiState: MutableState<State> = run {
    /**
     * The ladder yield bounds use up-to-two-decimal percent formatting, while the cash APY forces
     * two decimals. The exact strings depend on MoneyFormatter.
     */
    val accountQuizDetailsRendering = AccountQuizDetailsRendering(
      minGrossYieldForSixMonthLadderPercent = moneyFormatter.percentUpToTwoDecimals(accountQuizDetails.minGrossYieldForSixMonthLadder),
      maxGrossYieldForSixMonthLadderPercent = moneyFormatter.percentUpToTwoDecimals(accountQuizDetails.maxGrossYieldForSixMonthLadder),
      currentCashApyPercent = moneyFormatter.percentWithForcedTwoDecimal(accountQuizDetails.currentCashApy)
    )

    /**
     * Every tracked handler publishes its click event before it navigates or launches a link. That
     * way the metric is recorded even if the callback leaves this screen or the app. The 529
     * agreement handler only opens the document and sends no event.
     */
    mutableStateOf(
      State(
        productRecommendationModel = productRecommendationModel,
        accountQuizDetailsRendering = accountQuizDetailsRendering,
        onExitClicked = {
          val linkClick = EventLinkClick.with()
            .targetElement("c2i-quiz-product-suggestion-results-close")
            .clickType(EventLinkClick.ClickTypeEnum.BACK)
            .build()
          productMetricsPublisher.publishEventModel(linkClick)
          onResult(Result.Exit)
        },
        onLearnMoreClicked = { state, recommendedProduct ->
          val linkClick = EventLinkClick.with()
            .targetElement("c2i-quiz-product-suggestion-result-learn-more")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(
              EventCustomProperties.with()
                .quizResult(recommendedProduct.getQuizResultMetric())
                .build()
            )
            .build()
          productMetricsPublisher.publishEventModel(linkClick)
          linkLauncher.launchLinkWithChromeTabs(recommendedProduct.landingPageUrl)
        },
        onSecondaryLearnMoreClicked = { state, recommendedProduct ->
          val linkClick = EventLinkClick.with()
            .targetElement(recommendedProduct.getLearnMoreTargetElement())
            .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
            .build()
          productMetricsPublisher.publishEventModel(linkClick)
          linkLauncher.launchLinkWithChromeTabs(recommendedProduct.recommendedProduct.landingPageUrl)
        },
        onOpenAnAccountClicked = {
          val linkClick = EventLinkClick.with()
            .targetElement("c2i-quiz-product-suggestion-open-account")
            .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
            .customProps(
              EventCustomProperties.with()
                .quizResult(it.productRecommendationModel.product.getQuizResultMetric())
                .build()
            )
            .build()
          productMetricsPublisher.publishEventModel(linkClick)
          onResult(Result.OpenAccount)
        },
        onTakeTheQuizAgainClicked = {
          val linkClick = EventLinkClick.with()
            .targetElement("c2i-quiz-product-suggestion-quiz-again")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(
              EventCustomProperties.with()
                .quizResult(it.productRecommendationModel.product.getQuizResultMetric())
                .build()
            )
            .build()
          productMetricsPublisher.publishEventModel(linkClick)
          onResult(Result.RetakeQuiz)
        },
        on529AgreementClicked = {
          linkLauncher.launchLinkWithChromeTabs(
            "https://www.investco.example/static/documents/college_savings_plan_description.pdf"
          )
        }
      )
    )
  }

  // The impression is published each time the step is shown, before the content is set. It carries
  // the caller-supplied metricsSource and the quiz result metric of the primary product.
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    val modalImpression = EventModalImpression.with()
      .targetElement("c2i-quiz-product-suggestion-results")
      .modalSource(metricsSource)
      .customProps(
        EventCustomProperties.with()
          .quizResult(productRecommendationModel.product.getQuizResultMetric())
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(modalImpression)

    // The composable receives the value held in uiState at this point and drives all interaction
    // through that State's lambdas.
    setContent { ProductRecommendation(uiState.value) }
  }
}
