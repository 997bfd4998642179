/*
 * Shows one risk-questionnaire step that asks whether the user has liquidity needs, then stores
 * the answer in the shared journey. onCreate injects dependencies and picks a metrics publisher
 * for the flow. onShow sets the toolbar, titles and answer list. The "no" answer records FUTURE at
 * once. The "yes" answer opens a bottom sheet that suggests a cash account, and the sheet's
 * callbacks publish link-click metrics. Each path that records an answer ends in
 * liquidityNeedsSelected, which hands the journey's result to the slide transition helper.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.LiquidityNeeds
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupRiskQuestionnaireLiquidityNeedsBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
class RiskQuestionnaireLiquidityNeedsStep(
    private val bondPortfolioRiskQuestionnaireJourney: BondPortfolioRiskQuestionnaireJourney
) : Step<SignupRiskQuestionnaireLiquidityNeedsBinding>(
    SignupRiskQuestionnaireLiquidityNeedsBinding::inflate
) {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var laboratory: Laboratory
  /**
   * Tied to the step lifecycle through attachFieldToLifecycle. It holds the subscription created
   * in liquidityNeedsSelected.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Shows the suggestion sheet and dismisses it, so both actions go through this one component.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned in onCreate and read by onShow and by every metric method, so onCreate must run
   * before any of them.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // Fills the @Inject fields, which must be set before productMetricsPublisherFactory is read on
    // the next statement.
    SignUpComponentProvider.injector()?.inject(this)
    // A new-account flow reports as category "signup-funnel", page "mifu-rq-bond-liquidity-needs".
    // Any other flow reports as "update-risk-score", page "rq-bond-liquidity-needs".
    productMetricsPublisher =
        if (bondPortfolioRiskQuestionnaireJourney.isNewAccountFlow()) {
          productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-rq-bond-liquidity-needs"))
        } else {
          productMetricsPublisherFactory.create(PageCategory("update-risk-score"), PageName("rq-bond-liquidity-needs"))
        }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  override fun onShow(context: Context, binding: SignupRiskQuestionnaireLiquidityNeedsBinding) {
    initToolbar()
    productMetricsPublisher.publishPageView(bondPortfolioRiskQuestionnaireJourney.mapForMifuEventPublishing)
    // Both conditions are required. For example, a joint request with the experiment off still
    // gets the standard title.
    val isJointAccount =
        laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
    binding.title.textRes = 
        when (isJointAccount) {
          true -> R.string.signup_liquidity_needs_title_joint
          false -> R.string.signup_liquidity_needs_title
        }
    
    // Chosen separately from the title, so a joint bond-ladder request gets both the joint title
    // and the bond-ladder subtitle.
    binding.subtitle.textRes = 
        when (bondPortfolioRiskQuestionnaireJourney.isBondLadderRequest()) {
          true -> R.string.signup_liquidity_needs_subtitle_for_bond_ladder
          false -> R.string.signup_liquidity_needs_subtitle
        }
    
    // replaceAll swaps out the whole list, so showing the step again does not add a second copy of
    // the answers.
    binding.liquidityNeedsListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds five entries: divider, "no" answer, divider, "yes" answer, divider. It reads strings
   * through the view's context, so it is called from onShow while the view exists.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    return mutableListOf<ToolkitListItemViewModel>().apply {
      add(ToolkitListItemViewModel.Divider)
      add(ToolkitListItemViewModel.ListItem(
          primaryContent = view!!.context.getString(R.string.signup_liquidity_needs_answer_no),
          actionAccessory = ToolkitListItemView.ActionAccessory.Next {
            // The "no" answer is stored as FUTURE with no sheet and no suggestion metrics.
            liquidityNeedsSelected(LiquidityNeeds.FUTURE)
          }
      ))
      add(ToolkitListItemViewModel.Divider)
      add(ToolkitListItemViewModel.ListItem(
          primaryContent = view!!.context.getString(R.string.signup_liquidity_needs_answer_yes),
          actionAccessory = ToolkitListItemView.ActionAccessory.Next {
            // Uses the same rule as the title in onShow, checked again at click time, to choose
            // CASH_JOINT or CASH.
            val isJointAccount =
                laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
            showAccountSuggestionBottomSheet(
                when (isJointAccount) {
                  true -> BondPortfolioAccountSuggestionBottomSheetView.SuggestedAccount.CASH_JOINT
                  false -> BondPortfolioAccountSuggestionBottomSheetView.SuggestedAccount.CASH
                }
            )

          }
      ))
      add(ToolkitListItemViewModel.Divider)
    }
  }

  fun showAccountSuggestionBottomSheet(suggestedAccount: BondPortfolioAccountSuggestionBottomSheetView.SuggestedAccount) {

    // The impression is published before the sheet opens. It adds the suggested account's
    // keyForMetrics to the journey's custom properties.
    val accountSuggestionImpressionEvent = EventModalImpression.with()
        .targetElement("bond-onboarding-account-suggestion-modal")
        .modalSource("risk-questionnaire")
        .customProps(
            bondPortfolioRiskQuestionnaireJourney.customPropertiesForMifuEventPublishing
                .copy()
                .accountSuggestion(suggestedAccount.keyForMetrics)
                .build()
        )
        .build()
    productMetricsPublisher.publishEventModel(accountSuggestionImpressionEvent)

    // The sheet starts fully expanded. The suggestion view is built from the lambda argument and
    // placed below the description.
    dialogComponent.showDialog(BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          BondPortfolioAccountSuggestionBottomSheetView(
              it
          ).apply {
            // Connects the sheet's continue and learn-more actions to the two methods below. The
            // view supplies the LiquidityNeeds value and the suggestion type string.
            setUpViewForLiquidityNeeds(
                suggestedAccount = suggestedAccount,
                confirmLiquidityNeedsAction = { liquidityNeeds, accountSuggestionType ->
                  disregardAccountSuggestionAndContinue(liquidityNeeds, accountSuggestionType)
                },
                learnMoreClickedAction = { accountSuggestionType ->
                  accountSuggestionLearnMoreClicked(accountSuggestionType)
                }
            )
          }
        }
        .build()
    )
  }

  /**
   * Only publishes a metric. It neither closes the sheet nor records an answer.
   */
  fun accountSuggestionLearnMoreClicked(
      accountSuggestionType: String
  ) {
    sendAccountSuggestionActionTakenMetric(accountSuggestionType, "learn-more")
  }

  /**
   * Sends the "continue" metric first, then records the LiquidityNeeds value the sheet passed
   * back.
   */
  fun disregardAccountSuggestionAndContinue(
      liquidityNeeds: LiquidityNeeds,
      accountSuggestionType: String
  ) {
    sendAccountSuggestionActionTakenMetric(accountSuggestionType, "continue")
    liquidityNeedsSelected(liquidityNeeds)
  }

  fun liquidityNeedsSelected(liquidityNeeds: LiquidityNeeds) {
    // Closes the suggestion sheet when the answer came from it. On the "no" path, when no dialog
    // is set, the ?. call does nothing.
    dialogComponent.dialog?.dismiss()
    // Stores the answer in the journey and passes the flow result, with this page's publisher, to
    // the slide transition helper. The subscription is registered with autoDisposer so it ends
    // with the step.
    bondPortfolioRiskQuestionnaireJourney
        .addLiquidityNeedsToRiskInputs(liquidityNeeds)
        .subscribe { flowResult ->
          bondPortfolioRiskQuestionnaireJourney.slideTransitionHelper.handleSlideTransitionBondPortfolioRiskQuestionnaireFlowResult(
              result = flowResult,
              productMetricsPublisher = productMetricsPublisher,
              bondPortfolioRiskQuestionnaireJourney
          )
        }
        .also {
          autoDisposer.autoDispose(it)
        }
  }

  override fun onBackPressed(): Boolean {
    // Clears the stored answer before navigating back, so the previous step does not keep a
    // liquidity value.
    bondPortfolioRiskQuestionnaireJourney.resetLiquidityNeedsToRiskInputs()
    return super.onBackPressed()
  }

  fun sendAccountSuggestionActionTakenMetric(
      accountSuggestionType: String,
      actionTaken: String
  ) {
    // actionTaken is "learn-more" or "continue" from the callers above. It is sent together with
    // the suggestion type in the custom properties.
    val suggestionSelectionEvent = EventLinkClick.with()
        .targetElement("account-suggestion-selection")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText("")
        .customProps(
            bondPortfolioRiskQuestionnaireJourney.customPropertiesForMifuEventPublishing.copy()
                .actionTaken(actionTaken)
                .accountSuggestion(accountSuggestionType)
                .build()
        )
        .build()
    productMetricsPublisher.publishEventModel(suggestionSelectionEvent)
  }
}
