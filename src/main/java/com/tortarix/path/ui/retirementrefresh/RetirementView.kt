/*
 * Drives the retirement screen: it inflates its layout, gets its formatter, animator and markup
 * helpers by injection, and forwards each user action to `screen`. Data flows one way, from the
 * screen into `setRetirementGoalViewModel`, which fills the projection chart, savings seek bar,
 * spending widget, details rows and advice cards. User gestures go back out as calls on `screen`.
 * Two pieces of state are shared across methods: the vertical offsets of the details and
 * simple-controls containers, which the two details buttons toggle, and the seek bar's touch
 * state, which loading and graph interaction both switch.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.blend.dsl.translationY
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.path.toRetirementFacade
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.model.utils.SocialSecurityScalingUtil
import com.tortarix.path.PathComponent
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathRetirementBinding
import com.tortarix.path.ui.advice.AdviceCardCarousel
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView
import com.tortarix.path.views.AdviceCardView
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.EditInformationView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Acts as the projection section's event handler, so graph gestures are routed back through this
 * view.
 */
@Mockable
class RetirementView(context: Context) : BaseScreenView<RetirementScreen>(context),
  RetirementProjectionSectionEventHandler {
  private val binding: PathRetirementBinding

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var animator: JavaBlend

  @Inject
  lateinit var markupText: MarkupText
  /**
   * Distance the details container and the simple controls slide when swapping. It comes from the
   * largePadding dimension, so it is in pixels.
   */
  val digIntoDetailsAnimationOffsetSize: Float
  var baseScrollView: NestedScrollView
  var projectionView: RetirementProjectionSectionView
  var savingSeekBar: PathMoneySeekBar
  var spendingWidget: RetirementSpendingWidget
  var adviceCards: AdviceCardCarousel
  var detailsContainer: LoadingLayout
  var detailsLifeExpectancy: EditInformationView
  var detailsSocialSecurity: EditInformationView
  var detailsInvestmentGrowth: EditInformationView
  var detailsInflation: EditInformationView
  var detailsOtherRetirementIncome: EditInformationView
  var showDetails: ToolkitButtonView

    init {
    // Passing `true` attaches the inflated layout to this view, so it has no separate root to add
    // later.
    binding = PathRetirementBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    digIntoDetailsAnimationOffsetSize = context.resources.
    getDimension(com.tortarix.core.R.dimen.largePadding)

    baseScrollView = binding.baseScrollView
    projectionView = binding.retirementGoalProjectionView
    savingSeekBar = binding.savingSeekBar
    spendingWidget = binding.retirementSpendingWidget
    adviceCards = binding.adviceCards
    detailsContainer = binding.detailsContainer
    detailsLifeExpectancy = binding.detailsLifeExpectancy
    detailsSocialSecurity = binding.detailsSocialSecurity
    detailsInvestmentGrowth = binding.detailsInvestmentGrowth
    detailsInflation = binding.detailsInflation
    detailsOtherRetirementIncome = binding.detailsOtherRetirementIncome
    showDetails = binding.showDetails

    // Injection fills the lateinit fields, or `fakeInject` is used when there is no component.
    // Reading `moneyFormatter`, `animator` or `markupText` before this would throw
    // `UninitializedPropertyAccessException`.
    val pathComponent: PathComponent? = PathComponentProvider.injector()
    if (pathComponent != null) pathComponent.inject(this)
    else fakeInject()

    initSavingSeekBar()

    binding.backToDashboardCta.setPrimaryOnClickListener { onBackToDashboardClicked() }
    binding.pathFaq.setOnClickListener { goToPathFaq() }
    binding.methodology.setOnClickListener { goToMethodology() }

    projectionView.setRetirementProjectionSectionEventHandler(this)
    // Details start shifted down so they can slide up when revealed
    detailsContainer.translationY = digIntoDetailsAnimationOffsetSize
  }

  fun setRetirementGoalViewModel(viewModel: RetirementGoalViewModel) {
    // While the goal is pending, only a loading state is shown. Otherwise the chart is rebuilt
    // from the plan's facade before the loading indicator is hidden.
    if (viewModel.isGoalPending) {
      projectionView.showLoadingWhenGoalIsPending()
    } else {
      projectionView.setRetirementFacadeAndUpdateChart(viewModel.retirementPlan.toRetirementFacade())
      projectionView.hideLoadingWhenGoalIsNotPending()
    }

    // The seek bar gets both the current savings and the amount needed to be on track, plus a
    // callback that lets it ask the screen to apply the on-track amount.
    this.savingSeekBar.setRetirementMoneys(
        viewModel.retirementSavings, viewModel.currentSavingsRequiredForOnTrack,
      { screen.setCurrentSavingsRequiredForOnTrack() }
    )
    // The shown amount is the preview value when one exists, otherwise the projected one. It is
    // formatted as money, inserted into the per-month string and parsed as markup.
    this.savingSeekBar.setAmountText(markupText.parse(
        context.getText(R.string.path_money_per_month,
            moneyFormatter.money(
                RetirementMoneysUtil.getPreviewOtherwiseProjected(viewModel.retirementSavings)
            )
        )
    ).toSpannableString())

    // Both branches open the savings plan; only the footer label differs.
    if (viewModel.showRecommendationLink) {
      val linkText = resources.getString(com.tortarix.common.R.string.common_path_see_recommendations)
      this.savingSeekBar.setLinkFooterAndOnClickDo(linkText) { screen.goToSavingsPlan() }
    } else {
      val linkText = resources.getString(R.string.path_savings_per_account)
      this.savingSeekBar.setLinkFooterAndOnClickDo(linkText) { screen.goToSavingsPlan() }
    }

    spendingWidget.setRetirementSpendingViewModel(viewModel.spendingViewModel)
    spendingWidget.setRetirementSpendingEventHandler(
      RetirementSpendingEventHandler(
        { screen.showFutureHousingTooltip() },
        { screen.showFutureSpendingTooltip() },
        { screen.editFutureSpending() },
        { screen.showLearnMoreAboutFutureSpending() }
      ) {
        // Matches the tapped button's resource id against each spending state; an id matching none
        // of the three does nothing.
        when (it) {
          RetirementSpendingState.THRIFTY.buttonRes -> screen.setSpendingThrifty()
          RetirementSpendingState.ON_TREND.buttonRes -> screen.setSpendingSame()
          RetirementSpendingState.SPENDY.buttonRes -> screen.setSpendingExtra()
        }
      }
    )

    this.setUpDetailsSection(viewModel.detailsViewModel)
    // Each carousel change sends a metric that needs the card's goal id and advice type to be
    // non-null, because of the `!!` operators.
    this.adviceCards.setAdviceCards(viewModel.pathAdvices
    ) { c: AdviceCardView ->
      screen.sendMetricsForAdviceCards(c.goalId!!, c.pathAdviceType!!, "carousel-index", "change")
    }
  }

  /**
   * Runs on every view model update, so all click handlers here are set again each time and
   * replace the earlier ones.
   */
  fun setUpDetailsSection(viewModel: RetirementDetailsViewModel) {
    this.showDigIntoDetailsButton()

    // Life expectancy is editable only when a birthdate is known; otherwise it is shown read-only.
    if (viewModel.hasBirthdate) {
      detailsLifeExpectancy.setValueEditIconAndOnClickDo(
        valueOrUnknown(viewModel.lifeExpectancy?.toString()), screen::showLifeExpectancyDialog
      )
    } else {
      detailsLifeExpectancy.setValue(valueOrUnknown(viewModel.lifeExpectancy?.toString()))
    }

    // The scaling is mapped to a display string resource id. A null scaling, or an id of 0, goes
    // through the Int overload and shows the unknown placeholder.
    detailsSocialSecurity.setValueEditIconAndOnClickDo(
      valueOrUnknown(viewModel.socialSecurityScaling?.let {
        SocialSecurityScalingUtil.getDisplayNameResourceId(it)
      }), screen::showSocialSecurityDialog
    )

    // Always shows a fixed string, not a value from the view model; the icon only opens an
    // explanation dialog.
    detailsInvestmentGrowth.setValueQuestionIconAndDo(
      context.getString(R.string.path_retirement_investor_profile_investment_growth_value),
      screen::showInvestmentGrowthDialog
    )

    detailsInflation.setValueQuestionIconAndDo(
      moneyFormatter.percentUpToOneDecimal(viewModel.inflation), screen::showInflationDialog
    )

    // The title is a format string filled with the "my" string.
    detailsOtherRetirementIncome.setTitle(
      context.getString(
        R.string.path_retirement_investor_profile_other_retirement_income,
        context.getString(R.string.path_retirement_investor_profile_my)
      )
    )
    detailsOtherRetirementIncome.setValueEditIconAndOnClickDo(
      valueOrUnknown(viewModel.otherRetirementIncome?.let { moneyFormatter.money(it) }),
      screen::showOtherRetirementIncomeDialog
    )
  }

  /**
   * Registers both swap buttons. For example, with an offset of 24px, showing details moves the
   * details from 24 to 0 while the simple controls move from 0 to -24; the other button reverses
   * both moves.
   */
  fun showDigIntoDetailsButton() {
    showDetails.setOnClickListener {
      binding.expandableDetailsSwappingView.show(detailsContainer)
      animator.invoke {
        target(detailsContainer).animations { translationY(0f) }
        target(binding.simpleControlsContainer)
          .animations { translationY(-digIntoDetailsAnimationOffsetSize) }
      }.start()
    }
    binding.showSimpleControls.setOnClickListener {
      binding.expandableDetailsSwappingView.show(binding.simpleControlsContainer)
      animator.invoke {
        target(detailsContainer)
          .animations { translationY(digIntoDetailsAnimationOffsetSize) }
        target(binding.simpleControlsContainer).animations { translationY(0f) }
      }.start()
    }
  }

  fun onBackToDashboardClicked() {
    screen.goBackToDashboard()
  }

  /**
   * Called once from init. Its listeners use `screen`, so they only do useful work after a screen
   * is attached.
   */
  private fun initSavingSeekBar() {
    savingSeekBar.setVariant(PathMoneySeekBar.SeekBarVariant.POLARIS_BRIGHT)
    savingSeekBar.setTitle(
      R.string.path_retirement_goal_savings_seekbar_title)
    savingSeekBar.onAmountTextClickDo { this.screen.showChangePlannedSavingsDialog() }
    savingSeekBar.setResetIconAndOnClickDo { this.screen.resetMonthlySavings() }
    savingSeekBar.setTitleQuestionIconAndOnClickDo {
      this.screen.showSavingsExplanation()
    }
    // While the user drags, only the label changes locally. The screen receives the amount once,
    // when dragging stops.
    savingSeekBar.setSeekBarChangeListener(object : PathMoneySeekBarChangeListener {
      override fun onDraggedValueChanged(amount: BigDecimal) {
        // Plain string formatting, unlike the markup parsing in `setRetirementGoalViewModel`.
        val moneyMetric =
          resources.getString(R.string.path_money_per_month, moneyFormatter.money(amount))
        savingSeekBar.setAmountText(moneyMetric)
      }

      override fun onStopDragging(amount: BigDecimal) {
        screen.updateMonthlySavings(amount)
      }
    })
  }

  override fun updateRetirementAge(retirementAge: Int) {
    screen.updatePrimaryClientRetirementAge(retirementAge)
  }

  /**
   * Blocks seek bar input while the graph is being dragged, so the two controls cannot change the
   * plan at the same time.
   */
  override fun userStartedInteractingWithGraph(isUserChangingRetirementAge: Boolean) {
    savingSeekBar.disableTouch()
  }

  override fun userStoppedInteractingWithGraph(isUserChangingRetirementAge: Boolean) {
    // When the gesture changed the retirement age, the bar stays disabled here; `hideLoading` is
    // the other method that enables it.
    if (!isUserChangingRetirementAge) {
      savingSeekBar.enableTouch()
    }
  }

  override fun userTappedOnTrackTooltip(title: CharSequence, description: CharSequence) {
    screen.showOnTrackTooltip(title, description)
  }

  /**
   * Locks input on the seek bar and details and starts the pulse on the advice cards. Any running
   * pulse is stopped first.
   */
  fun showLoading() {
    projectionView.showLoading()
    savingSeekBar.disableTouch()
    spendingWidget.showLoading()
    animator.stopPulsing(adviceCards)
    animator.animate(adviceCards).pulse().start()
    detailsContainer.disableTouchEvents()
  }

  /**
   * Mirrors `showLoading`, except that the projection view's own loading is hidden rather than
   * shown.
   */
  fun hideLoading() {
    projectionView.hideLoading()
    spendingWidget.hideLoading()
    savingSeekBar.enableTouch()
    animator.stopPulsing(adviceCards)
    detailsContainer.enableTouchEvents()
  }

  fun goToPathFaq() {
    screen.goToPathFaq()
  }

  fun goToMethodology() {
    screen.goToMethodology()
  }

  fun setLinkAccountsSectionView(linkAccountsSectionView: LinkAccountsSectionView) {
    // Clears the container first, so only the latest section is shown.
    binding.linkAccountsSectionContainer.removeAllViews()
    binding.linkAccountsSectionContainer.addView(linkAccountsSectionView)
  }

  // A missing or zero resource id falls back to the unknown placeholder
  private fun valueOrUnknown(value: Int?): String {
    // Treats the value as a string resource id; a null value or an id of 0 both resolve to the
    // placeholder.
    val valueRes =
      if (value == null || value == 0) com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder else value!!
    return context.getString(valueRes)
  }

  /**
   * Only null becomes the placeholder; an empty sequence is returned as an empty string.
   */
  private fun valueOrUnknown(value: CharSequence?): String {
    return if (value != null) (value!!).toString() else
      context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
  }
}
