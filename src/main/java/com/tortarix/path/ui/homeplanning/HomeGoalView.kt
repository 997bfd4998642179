/*
 * Renders the home-purchase goal screen and sends every user action to the HomeGoalStep screen.
 * The init block inflates the layout, injects the animator, clock, markup and money formatter, and
 * wires click handlers. setHomeGoalViewModel then pushes one view model into the title, price,
 * affordability texts, slider, both seek bars and advice cards. While the user drags the
 * affordability slider or a seek bar, only labels change locally. Scroll start, scroll stop and
 * the final drag values are reported back to the screen. disableTouchEvents and enableTouchEvents
 * bracket a pending recalculation, pulsing the views whose content will change.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AffordabilityType
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.path.getPhraseStringRes
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.advice.AdviceCardCarousel
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView
import com.tortarix.path.views.PathYearSeekBar
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderScrollChangeListener
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderView
import com.tortarix.path.views.affordabilityslider.HomeAffordabilitySelectionViewModel
import com.tortarix.path.views.affordabilityslider.TickViewItem
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.text.ToolkitTickerView
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener
import com.tortarix.views.PathYearSeekBarChangeListener
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Implements the slider listener itself and registers with homeAffordabilitySliderView in init, so
 * the scroll overrides below receive the slider's callbacks; screen is the target of all
 * navigation and update calls.
 */
@Mockable
open class HomeGoalView(
    context: Context,
    private val screen: HomeGoalStep,
) : FrameLayout(context),
    AffordabilitySliderScrollChangeListener {
    /**
     * Filled in init by the path injector, or by fakeInject when no injector is returned; reading
     * any of these lateinit fields before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var animator: JavaBlend

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * Views bound by id from R.layout.path_home_goal, which init inflates into this FrameLayout.
     */
    var homeTitle: TextView by bindView(R.id.homeTitle)
    var homeTitleContainer: LinearLayout by bindView(R.id.homeTitleContainer)
    var purchasePrice: ToolkitTickerView by bindView(R.id.purchasePrice)
    var homeBalloonView: HomeBalloonView by bindView(R.id.homeBalloonView)
    var homeAffordabilityValue: TextView by bindView(R.id.homeAffordabilityValue)
    var homeAffordabilitySliderView: AffordabilitySliderView by bindView(
        R.id.homeAffordabilitySliderView,
    )
    var affordabilityDescription: TextView by bindView(R.id.affordabilityDescription)
    var costDescription: ToolkitTextView by bindView(R.id.costDescription)
    var savingSeekBar: PathMoneySeekBar by bindView(R.id.savingSeekBar)
    var yearSeekBar: PathYearSeekBar by bindView(R.id.yearSeekBar)
    var adviceCards: AdviceCardCarousel by bindView(R.id.adviceCards)
    var backToDashboardCta: ToolkitBottomButtonsView by bindView(R.id.backToDashboardCta)
    var linkAccountsSectionContainer: FrameLayout by bindView(
        R.id.linkAccountsSectionContainer,
    )

    /**
     * Read from the injected clock on every access; setYearSeekBar uses it to turn an absolute
     * purchase year into an offset in years.
     */
    private val currentYear: Int
        get() = clock.now().year

    /**
     * Centres the balloon horizontally on the selected slider position, then fades it in; with a
     * balloon width of 200 and xPositionInWindow 500, w is 100 and the balloon's x becomes 400.
     */
    override fun initSelectedViewMeasurements(xPositionInWindow: Float, yPositionInWindow: Float) {
        val w = homeBalloonView.width / 2
        homeBalloonView.x = xPositionInWindow - w
        animator.animate(homeBalloonView).fadeIn().start()
    }

    /**
     * Text and price are set first; the slider gets a model only when projection data is present,
     * and only then is its loading state hidden.
     */
    fun setHomeGoalViewModel(homeGoalViewModel: HomeGoalViewModel) {
        setHomePriceAndLocationInformation(homeGoalViewModel)
        if (homeGoalViewModel.homeFacadeProjectionData != null) {
            homeAffordabilitySliderView.setAffordabilityViewModel(
                HomeAffordabilitySelectionViewModel(
                    homeGoalViewModel.homeFacadeProjectionData!!.affordabilityRange,
                    homeGoalViewModel.homeCurrentValue.toInt(),
                ),
            )
            homeAffordabilitySliderView.hideLoading()
        }
        setSavingSeekBar(homeGoalViewModel.totalCurrentSavings)
        setYearSeekBar(
            homeGoalViewModel.homePurchaseYear,
            homeGoalViewModel.maxYearsUntilHomePurchase,
        )
        // On each card change, reports the card's goalId and pathAdviceType with fixed metric
        // labels; both are force-unwrapped, so a card missing either throws.
        adviceCards.setAdviceCards(
            homeGoalViewModel.pathAdvices,
        ) { card ->
            screen.sendMetricsForAdviceCards(
                card.goalId!!,
                card.pathAdviceType!!,
                "carousel-index",
                "change",
            )
        }
    }

    /**
     * Wraps the bitmap with this view's resources so the drawable is scaled for the screen
     * density.
     */
    fun setHomeRegionPhotoFromGoogleApi(bitmap: Bitmap) {
        homeBalloonView.setHomeRegionImage(BitmapDrawable(resources, bitmap))
    }

    override fun onValueUpdated(sliderValue: Int) {
        screen.updatedHomeValue(sliderValue)
    }

    override fun onUserScrollStarted(sliderItem: TickViewItem) {
        // Cancel any in flight requests to update the retirement plan
        screen.cancelLastRetirementPlanUpdate()
        screen.userScrollStarted()
    }

    /**
     * Live feedback while dragging: price, affordability phrase and balloon state come from the
     * tick item alone, with no call to the screen; the screen is told only through onValueUpdated
     * and the start and stop callbacks.
     */
    override fun onUserScrollChanged(sliderItem: TickViewItem) {
        purchasePrice.setText(moneyFormatter.money(BigDecimal(sliderItem.itemValue)))
        homeAffordabilityValue.text = resources.getString(
            sliderItem.itemAffordability.getPhraseStringRes(),
        )
        homeBalloonView.setHomeBalloonAffordability(sliderItem.itemAffordability)
    }

    override fun onUserScrollStopped(sliderItem: TickViewItem) {
        screen.onUserScrollStopped()
    }

    /**
     * The title shows the searched address only when a region is selected; in that case
     * searchAddress must be non-null or the force-unwrap throws.
     */
    private fun setHomePriceAndLocationInformation(
        homeGoalViewModel: HomeGoalViewModel,
    ) {
        homeTitle.text =
            if (homeGoalViewModel.isHomeRegionSelected) {
                markupText.parse(
                    context.getText(
                        R.string.path_home_goal_location_title,
                        homeGoalViewModel.searchAddress!!,
                    ),
                ).toSpannableString()
            } else {
                resources.getString(R.string.path_home_goal_where_would_you_like_to_buy)
            }
        purchasePrice.setText(moneyFormatter.money(homeGoalViewModel.homeCurrentValue))
        val costDescriptionText = context.getText(
            R.string.path_home_goal_affordability_cost_header_with_down_payment,
            homeGoalViewModel.homePurchaseYear,
            moneyFormatter.percentNoDecimal(homeGoalViewModel.projectedDownpaymentRatio),
            moneyFormatter.moneyOrUnknown(homeGoalViewModel.monthlyCost),
        )
        // The parsed markup turns the spans tagged downpayment and cost into click targets that
        // open the matching explanation; the tags must match those in the string resource.
        costDescription.text = (
            markupText.parse(costDescriptionText)
                .onClick("downpayment") { screen.showDownpaymentExplanation() }
                .onClick("cost") { screen.showMonthlyCost() }
                .toSpannableString()
        )
        homeAffordabilityValue.text = resources.getString(
            homeGoalViewModel.affordability.getPhraseStringRes(),
        )
        homeBalloonView.setHomeBalloonAffordability(homeGoalViewModel.affordability)
        val affordabilityDetails = homeGoalViewModel.affordabilityData

        // The when is an expression over the enum, so it must cover every constant. For MANAGEABLE
        // or STRETCH, a DTI or down-payment impact picks the mortgage text, otherwise the
        // retirement text. For example, STRETCH with dtiImpact false and
        // projectedDownPaymentImpact true shows the mortgage text. UNAFFORDABLE with neither
        // impact falls through to the foreclosure check.
        affordabilityDescription.setText(
            when (homeGoalViewModel.affordability) {
                AffordabilityType.COMFORTABLE ->
                    resources.getString(R.string.path_home_affordability_description_comfortable)
                AffordabilityType.MANAGEABLE,
                AffordabilityType.STRETCH,
                ->
                    if (affordabilityDetails.dtiImpact ||
                        affordabilityDetails.projectedDownPaymentImpact
                    ) {
                        resources.getString(R.string.path_home_affordability_description_mortgage)
                    } else {
                        resources.getString(R.string.path_home_affordability_description_retirement)
                    }
                AffordabilityType.UNAFFORDABLE ->
                    if (affordabilityDetails.dtiImpact ||
                        affordabilityDetails.projectedDownPaymentImpact
                    ) {
                        resources.getString(
                            R.string.path_home_affordability_description_unaffordable_mortgage_qualify,
                        )
                    } else {
                        // The foreclosure flag is only required in this branch; if it is null when
                        // both impacts are false, the force-unwrap throws.
                        val mortgageForeclosureProjected =
                            affordabilityDetails.mortgageForeclosureProjected!!
                        if (mortgageForeclosureProjected) {
                            resources.getString(
                                R.string.path_home_affordability_description_unaffordable_mortgage_pay_off,
                            )
                        } else {
                            resources.getString(R.string.path_home_affordability_description_default)
                        }
                    }
                AffordabilityType.ENUM_DEFAULT_VALUE ->
                    resources.getString(R.string.path_home_affordability_description_default)
            },
        )
    }

    /**
     * Clearing first makes repeated calls replace the section rather than stack copies; Android
     * throws IllegalStateException if the passed view still has another parent.
     */
    fun setLinkAccountsSectionView(linkAccountsSectionView: LinkAccountsSectionView) {
        linkAccountsSectionContainer.removeAllViews()
        linkAccountsSectionContainer.addView(linkAccountsSectionView)
    }

    /**
     * The footer text depends on whether a savings preview exists: the common recommendations
     * string when it does, the per-account string when it does not; both footers open the savings
     * plan.
     */
    private fun setSavingSeekBar(currentSavings: RetirementMoneys) {
        currentSavings.preview?.let {
            savingSeekBar.setLinkFooterAndOnClickDo(
                resources.getString(
                    com.tortarix.common.R.string.common_path_see_recommendations,
                ),
            ) { screen.goToSavingsPlan() }
        } ?: savingSeekBar.setLinkFooterAndOnClickDo(resources.getString(R.string.path_savings_per_account)) {
            screen.goToSavingsPlan()
        }
        // Dragging only rewrites the label; the amount is committed to the screen once, when the
        // drag stops.
        savingSeekBar.setSeekBarChangeListener(
            object : PathMoneySeekBarChangeListener {
                override fun onDraggedValueChanged(amount: BigDecimal) {
                    savingSeekBar.setAmountText(
                        resources.getString(
                            R.string
                                .path_home_goal_savings_seekbar_title,
                            moneyFormatter.money(amount),
                        ),
                    )
                }

                override fun onStopDragging(amount: BigDecimal) {
                    screen.updateCurrentSavings(amount)
                }
            },
        )
        // The initial label uses the amount returned by
        // RetirementMoneysUtil.getPreviewOtherwiseProjected, so it can differ from the value the
        // drag listener later shows.
        savingSeekBar.setRetirementMoneys(currentSavings)
        savingSeekBar.setAmountText(
            resources.getString(
                R.string.path_home_goal_savings_seekbar_title,
                moneyFormatter.money(RetirementMoneysUtil.getPreviewOtherwiseProjected(currentSavings)),
            ),
        )
    }

    /**
     * The bar works in years from now rather than calendar years: maxYears is the upper bound, and
     * the dragged value is formatted with the same plural as the offset and forwarded unchanged to
     * updateHomePurchaseYear.
     */
    private fun setYearSeekBar(homePurchaseYear: Int, maxYears: Int) {
        yearSeekBar.setMax(maxYears)
        yearSeekBar.setSeekBarChangeListener(
            object : PathYearSeekBarChangeListener {
                override fun onDraggedValueChanged(year: Int) {
                    yearSeekBar.setAmountText(
                        resources.getQuantityString(
                            R.plurals.path_home_goal_year_seekbar_title,
                            year,
                            year,
                        ),
                    )
                }

                override fun onStopDragging(year: Int) {
                    screen.updateHomePurchaseYear(year)
                }
            },
        )
        // For a purchase year 7 years after the clock's year, yearsFromNow is 7: the plural form
        // is chosen for 7, the label shows 7, and the bar value is 7.
        val yearsFromNow = homePurchaseYear - currentYear
        yearSeekBar.setAmountText(
            resources.getQuantityString(
                R.plurals.path_home_goal_year_seekbar_title,
                yearsFromNow,
                yearsFromNow,
            ),
        )
        yearSeekBar.setValue(yearsFromNow)
    }

    /**
     * The slider's loading state and pulse are optional, for updates that will replace its range.
     * For the other views, any running pulse is stopped before a fresh one starts.
     */
    fun disableTouchEvents(shouldShowAffordabilitySliderLoading: Boolean) {
        if (shouldShowAffordabilitySliderLoading) {
            homeAffordabilitySliderView.showLoading()
            animator.stopPulsing(homeAffordabilitySliderView)
            animator.animate(homeAffordabilitySliderView).pulse().start()
        }
        homeTitleContainer.isEnabled = false
        homeBalloonView.isEnabled = false
        animator.stopPulsing(affordabilityDescription, costDescription, adviceCards)
        animator.animate(affordabilityDescription, costDescription, adviceCards).pulse().start()
        savingSeekBar.disableTouch()
        yearSeekBar.disableTouch()
    }

    /**
     * Also stops the slider's pulse even when disableTouchEvents did not start it; the slider's
     * loading indicator is hidden separately, by setHomeGoalViewModel when projection data
     * arrives.
     */
    fun enableTouchEvents() {
        homeTitleContainer.isEnabled = true
        homeBalloonView.isEnabled = true
        animator.stopPulsing(
            affordabilityDescription,
            adviceCards,
            costDescription,
            homeAffordabilitySliderView,
        )
        savingSeekBar.enableTouch()
        yearSeekBar.enableTouch()
    }

    /**
     * Inflation must come before any bound view is touched, and injection before the animator,
     * clock or formatters are used; declared last, this block runs after the property initializers
     * above.
     */
    init {
        inflate(context, R.layout.path_home_goal, this)
        PathComponentProvider.injector()?.inject(this) ?: fakeInject()
        savingSeekBar.setVariant(PathMoneySeekBar.SeekBarVariant.POLARIS_BRIGHT)
        yearSeekBar.setTitle(resources.getString(R.string.path_home_goal_year_seekbar_header))
        savingSeekBar.setTitle(resources.getString(R.string.path_home_goal_savings_seekbar_header))
        savingSeekBar.onAmountTextClickDo {
            screen.changePlannedSavings()
        }
        savingSeekBar.setTitleQuestionIconAndOnClickDo {
            screen.showSavingsTooltip()
        }
        yearSeekBar.setQuestionIconAndOnClickDo { screen.showYearTooltip() }
        savingSeekBar.setResetIconAndOnClickDo { screen.resetSavings() }
        homeBalloonView.setOnClickListener {
            screen.goToHomeSearchScreen()
        }
        // Registering this view routes the slider's scroll callbacks to the overrides above.
        homeAffordabilitySliderView.setAffordabilityChangeListener(this)
        backToDashboardCta.setPrimaryOnClickListener {
            backToDashboardClicked()
        }
        // These click handlers go through the public methods below, which forward to the screen,
        // so code holding the view can trigger the same navigation.
        homeTitleContainer.setOnClickListener { goToHomeSearchScreen() }
        purchasePrice.setOnClickListener { showProjectedCost() }
        homeAffordabilityValue.setOnClickListener { showAffordabilityExplanation() }
    }

    fun backToDashboardClicked() {
        screen.goToDashboard()
    }

    fun goToHomeSearchScreen() {
        screen.goToHomeSearchScreen()
    }

    fun showProjectedCost() {
        screen.showProjectedCost()
    }

    fun showAffordabilityExplanation() {
        screen.showAffordabilityExplanation()
    }
}
