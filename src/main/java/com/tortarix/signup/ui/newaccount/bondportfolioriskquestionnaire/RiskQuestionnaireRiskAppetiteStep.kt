/*
 * Shows the risk-appetite question of the bond-portfolio risk questionnaire as a list of three
 * answers and records the chosen answer on the shared journey object. onCreate injects
 * dependencies and builds the metrics publisher. onShow then sets the toolbar, title, subtitle and
 * list, so onCreate must run first. The "appropriate risk" answer goes straight to
 * riskAppetiteSelected. The other two open an account-suggestion bottom sheet, whose continue
 * action also ends in riskAppetiteSelected. Page views, modal impressions and clicks are all
 * published through the one publisher, tagged with the journey's custom properties.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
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
import com.tortarix.model.RiskAppetite
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupRiskQuestionnaireRiskAppetiteBinding
import com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire.BondPortfolioAccountSuggestionBottomSheetView.SuggestedAccount
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import javax.inject.Inject

/**
 * Step bound to the risk-appetite layout binding. Every title, answer text and account suggestion
 * depends on the journey flags together with the joint-access experiment, so a joint variant
 * appears only when both are true.
 */
@Mockable
class RiskQuestionnaireRiskAppetiteStep(
  private val bondPortfolioRiskQuestionnaireJourney: BondPortfolioRiskQuestionnaireJourney
) : Step<SignupRiskQuestionnaireRiskAppetiteBinding>(SignupRiskQuestionnaireRiskAppetiteBinding::inflate) {

  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var themer: Themer
  @Inject
  lateinit var markupText: MarkupText
  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject
  lateinit var laboratory: Laboratory
  /**
   * Assigned in onCreate, not injected. Reading it before onCreate has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Holds the subscription started in riskAppetiteSelected, tying its disposal to this step's
   * lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Both bottom sheets are shown through this one component, so riskAppetiteSelected and the
   * learn-more dismiss callback can close whichever sheet is open through its dialog property.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onCreate(context: Context) {
    // If the injector is null, the safe call skips injection and the lateinit fields below throw
    // when first read.
    SignUpComponentProvider.injector()?.inject(this)
    // New-account flows report under the signup funnel category, and all other flows under the
    // update-risk-score category. The two page names differ as well.
    productMetricsPublisher =
      when (bondPortfolioRiskQuestionnaireJourney.isNewAccountFlow()) {
        true ->
          productMetricsPublisherFactory.create(
            PageCategory("signup-funnel"),
            PageName("mifu-rq-bond-risk-appetite")
          )
        false ->
          productMetricsPublisherFactory.create(
            PageCategory("update-risk-score"),
            PageName("rq-bond-risk-appetite")
          )
      }
  }

  private fun initToolbar() {
    // Uses view!!, so this only works while the step's view exists; it is called from onShow for
    // that reason.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes =
          themer.getColorRes(
            com.tortarix.colorsystem.R.attr.colorToolkitSurface,
            view!!,
          ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
  }

  override fun onShow(context: Context, binding: SignupRiskQuestionnaireRiskAppetiteBinding) {
    initToolbar()
    productMetricsPublisher.publishPageView(bondPortfolioRiskQuestionnaireJourney.mapForMifuEventPublishing)
    // Four titles come from two checks. For example, a bond-ladder request with the experiment on
    // and a joint request gives the bond-ladder joint title. With the experiment off, a joint
    // request still gets the plain bond-ladder title.
    binding.title.textRes = 
      when (bondPortfolioRiskQuestionnaireJourney.isBondLadderRequest()) {
        true -> {
          if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
            bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
          ) {
            R.string.signup_risk_appetite_title_bond_ladder_joint
          } else {
            R.string.signup_risk_appetite_title_bond_ladder
          }
        }

        false -> {
          if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
            bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
          ) {
            R.string.signup_risk_appetite_title_joint
          } else {
            R.string.signup_risk_appetite_title
          }
        }
      }
    val linkColor =
      context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractivePrimary)
    // Bond-ladder requests hide the subtitle, but its text below is still built and set.
    binding.subtitle.setVisibility(
      when (bondPortfolioRiskQuestionnaireJourney.isBondLadderRequest()) {
        true -> View.GONE
        false -> View.VISIBLE
      }
    )
    // Each of the three annotations targets the same "Learn more" substring, giving it a link
    // colour, bold subtext style and the click key "learnMore". The key passed to onClick must
    // match that annotation value, or the tap does nothing.
    binding.subtitle.text = 
      context
        .getString(R.string.signup_risk_appetite_subtitle)
        .addAnnotation(
          "Learn more",
          AnnotationKey.TEXT_COLOR,
          AnnotationValue.Color(linkColor),
        )
        .addAnnotation(
          "Learn more",
          AnnotationKey.TEXT_STYLE,
          AnnotationValue.AnnotationTextStyle(TextStyle.SUBTEXT_BOLD.referenceName),
        )
        .addAnnotation(
          "Learn more",
          AnnotationKey.BOLD_CLICK,
          AnnotationValue.OnClickKey("learnMore"),
        )
        .let { markupText.parse(it) }
        .onClick("learnMore") { showLearnMoreBottomSheet() }
        .toSpannableString()

    // Replaces the whole adapter content on every show, so repeated shows do not duplicate rows.
    binding.riskAppetiteListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Returns seven items in a fixed order: Divider, yes, Divider, no-risk, Divider, more-risk,
   * Divider. It reads strings via view!!, so it must be called while the view exists.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val listItems = mutableListOf<ToolkitListItemViewModel>().also { it.add(Divider) }
    // The only answer that records an appetite immediately, without a suggestion sheet.
    listItems.add(
      ListItem(
        primaryContent =
          view!!.context.getString(R.string.signup_risk_appetite_answer_yes),
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next(onClick = {
            riskAppetiteSelected(RiskAppetite.APPROPRIATE_RISK)
          }),
      )
    )
    listItems.add(Divider)
    // The no-risk answer suggests a cash account, the joint variant under the same
    // experiment-and-joint condition as its label.
    listItems.add(
      ListItem(
        primaryContent =
          if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
            bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
          ) {
            view!!.context.getString(R.string.signup_risk_appetite_answer_no_risk_joint)
          } else {
            view!!.context.getString(R.string.signup_risk_appetite_answer_no_risk)
          },
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next(onClick = {
            showAccountSuggestionBottomSheet(
              when (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
                bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
              ) {
                true -> SuggestedAccount.CASH_JOINT
                false -> SuggestedAccount.CASH
              }
            )
          }),
      )
    )
    listItems.add(Divider)
    // The more-risk answer suggests an automated-investing account, chosen by the same condition.
    listItems.add(
      ListItem(
        primaryContent =
          if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
            bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
          ) {
            view!!.context.getString(R.string.signup_risk_appetite_answer_more_risk_joint)
          } else {
            view!!.context.getString(R.string.signup_risk_appetite_answer_more_risk)
          },
        actionAccessory =
          ToolkitListItemView.ActionAccessory.Next(onClick = {
            showAccountSuggestionBottomSheet(
              when (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
                bondPortfolioRiskQuestionnaireJourney.isJointAccountRequest()
              ) {
                true -> SuggestedAccount.AUTOMATED_INVESTING_JOINT
                false -> SuggestedAccount.AUTOMATED_INVESTING
              }
            )
          }),
      )
    )
    listItems.add(Divider)
    return listItems
  }

  fun showAccountSuggestionBottomSheet(
    suggestedAccount: SuggestedAccount
  ) {
    // The impression is published before the sheet is shown. Its custom properties extend the
    // journey's properties with the suggestion's metrics key.
    val impression = EventModalImpression.with()
      .targetElement("bond-onboarding-account-suggestion-modal")
      .modalSource("risk-questionnaire")
      .customProps(
        bondPortfolioRiskQuestionnaireJourney.customPropertiesForMifuEventPublishing
          .copy()
          .accountSuggestion(suggestedAccount.keyForMetrics)
          .build()
      )
      .build()

    productMetricsPublisher.publishEventModel(impression)

    // The sheet opens fully expanded. Its view calls back disregardAccountSuggestionAndContinue
    // for continue and accountSuggestionLearnMoreClicked for learn more, both passing the
    // suggestion type string for metrics.
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          BondPortfolioAccountSuggestionBottomSheetView(it).also { accountSuggestionView ->
            accountSuggestionView.setUpViewForRiskAppetite(
              suggestedAccount = suggestedAccount,
              confirmRiskAppetiteAction =
                ::disregardAccountSuggestionAndContinue,
              learnMoreClickedAction = ::accountSuggestionLearnMoreClicked
            )
          }
        }
        .build()
    )
  }

  /**
   * Triggered by the subtitle's "Learn more" link. It publishes a link click carrying the
   * journey's custom properties unchanged, then opens an expanded learn-more sheet.
   */
  fun showLearnMoreBottomSheet() {
    val click =
      EventLinkClick.with()
        .targetElement("risk-appetite-learn-more")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText("Learn more")
        .customProps(
          bondPortfolioRiskQuestionnaireJourney.customPropertiesForMifuEventPublishing
        ).build()

    productMetricsPublisher.publishEventModel(click)

    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription {
          BondPortfolioRiskAppetiteLearnMoreBottomSheetView(it).also { learnMoreView ->
            learnMoreView.setUpView(onDismiss = { dialogComponent.dialog?.dismiss() })
          }
        }
        .build()
    )
  }

  override fun onBackPressed(): Boolean {
    // Clears the journey's risk appetite before the default back handling, so leaving this step
    // does not keep an answer given here.
    bondPortfolioRiskQuestionnaireJourney.resetRiskAppetiteToRiskInputs()
    return super.onBackPressed()
  }

  fun accountSuggestionLearnMoreClicked(
    accountSuggestionType: String
  ) {
    // Only records the metric; the sheet stays open and no appetite is recorded.
    sendAccountSuggestionActionTakenMetric(accountSuggestionType, "learn-more")
  }

  fun disregardAccountSuggestionAndContinue(
    riskAppetite: RiskAppetite,
    accountSuggestionType: String
  ) {
    // The metric is sent first, then riskAppetiteSelected dismisses the sheet and records the
    // appetite passed back by the sheet view.
    sendAccountSuggestionActionTakenMetric(accountSuggestionType, "continue")
    riskAppetiteSelected(riskAppetite)
  }

  internal fun riskAppetiteSelected(
    riskAppetite: RiskAppetite
  ) {
    // Closes any open suggestion sheet before continuing, so navigation does not happen underneath
    // it.
    dialogComponent.dialog?.dismiss()

    // addRiskAppetiteToRiskInputs returns a stream. Each emitted result goes to the journey's
    // slide-transition helper along with the publisher and journey, which handles the next move.
    // The subscription is held by autoDisposer.
    autoDisposer.autoDispose(
      bondPortfolioRiskQuestionnaireJourney
        .addRiskAppetiteToRiskInputs(riskAppetite)
        .subscribe { result ->
          with(bondPortfolioRiskQuestionnaireJourney.slideTransitionHelper) {
            handleSlideTransitionBondPortfolioRiskQuestionnaireFlowResult(
              result,
              productMetricsPublisher,
              bondPortfolioRiskQuestionnaireJourney
            )
          }
        }
    )
  }

  /**
   * Shared by the learn-more and continue actions of the suggestion sheet. It adds actionTaken and
   * accountSuggestion to the journey's custom properties, so both actions report the same target
   * element and differ only in these two values.
   */
  fun sendAccountSuggestionActionTakenMetric(
    accountSuggestionType: String,
    actionTaken: String
  ) {
    val click =
      EventLinkClick.with()
        .targetElement("account-suggestion-selection")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText("")
        .customProps(
          bondPortfolioRiskQuestionnaireJourney.customPropertiesForMifuEventPublishing
            .copy()
            .actionTaken(actionTaken)
            .accountSuggestion(accountSuggestionType)
            .build()
        ).build()

    productMetricsPublisher.publishEventModel(click)
  }
}
