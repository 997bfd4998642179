/*
 * Hosts the managed-portfolio allocation editing screen: it inflates the layout, shows whatever
 * state EditManagedPortfolioAllocationStep pushes into it, and sends user taps back to that screen
 * object. The header exists in two forms, a legacy set of views and a set of "New" list rows. The
 * showNewHeaderContent flag picks which set each method shows or wires, so enableNewHeaderContent
 * has to run before setUpView. Risk buttons move screen.riskScore in 0.5 steps, and the screen
 * decides which buttons are enabled through showRiskScoreAdjustContainer. The asset area switches
 * between a read-only recommended list and an editable list of ETF slider rows, alongside a
 * stacked bar chart of asset-class weights.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tortarix.Mockable
import com.tortarix.InvestmentComponentProvider
import com.tortarix.getTortarixInstitutionDisplayName
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.ui.extension.createBlendedSecYieldRow
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AllocationRiskAssessment
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.investment.Asset
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.numbers.isEqualToOrLessThanIgnoringScale
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormat
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.AssetClassColor
import com.tortarix.ui.investment.getDisplayText
import com.tortarix.ui.investment.chart.StackedBarChartView
import com.tortarix.ui.investment.extensions.getPortfolioThumbnail
import com.tortarix.ui.toolkit.databinding.UiToolkitEtfAllocationAdjustmentCustomViewBinding
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderScrollChangeListener
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Each show/hide or set method only changes views or listeners. All decisions and state
 * (riskScore, edit mode, button enablement) live on screen, which calls back into this view to
 * re-render.
 */
@Mockable
open class EditManagedPortfolioAllocationView(context: Context, val screen: EditManagedPortfolioAllocationStep) :
  FrameLayout(context), LoadableView<LoadingLayout> {
  /**
   * Every lateinit injected field is assigned by the inject call in init. Reading one before that
   * assignment throws UninitializedPropertyAccessException.
   */
  @Inject
  internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  internal lateinit var markupText: MarkupText
  @Inject
  internal lateinit var laboratory: Laboratory
  @Inject
  internal lateinit var themer: Themer
  @Inject
  internal lateinit var blend: Blend
  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  /**
   * Views are looked up by ID in the layout that init inflates into this view. Legacy header views
   * and the "New" rows further down are both bound; showNewHeaderContent decides which set is made
   * visible and wired.
   */
  internal var assetClassBarChart: StackedBarChartView by bindView(R.id.assetClassBarChart)
  internal var title: ToolkitTextView by bindView(R.id.title)
  internal var portfolioFlavorTitle: ToolkitTextView by bindView(R.id.portfolioFlavorTitle)
  internal var accountType: ToolkitTextView by bindView(R.id.accountType)
  internal var riskAndPortfolioDescriptions: ConstraintLayout by bindView(
    R.id.riskAndPortfolioDescriptions
  )
  internal var icon: ToolkitMulticolorImageView by bindView(R.id.icon)
  internal var switchPortfolio: ToolkitButtonView by bindView(R.id.switchPortfolio)
  internal var advancedListView: ToolkitListView by bindView(R.id.listViewAdvanced)
  internal var recommendedListView: ToolkitListView by bindView(R.id.listViewRecommended)
  internal var addEtf: ToolkitButtonView by bindView(R.id.addEtf)
  internal var total: ToolkitTextView by bindView(R.id.total)
  internal var confirmAdvanced: ToolkitBottomButtonsView by bindView(R.id.confirmAdvanced)

  internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  internal var editPortfolioButton: ToolkitButtonView by bindView(R.id.editPortfolioButton)
  internal var currentRiskScoreText: ToolkitTextView by bindView(R.id.riskScoreText)
  internal var resetRiskScoreButton: ToolkitButtonView by bindView(R.id.resetRiskScoreButton)
  internal var increaseRiskButton: ToolkitButtonView by bindView(R.id.incrementRiskButton)
  internal var decreaseRiskButton: ToolkitButtonView by bindView(R.id.decrementRiskButton)
  internal var portfolioRiskDivider: View by bindView(R.id.portfolioRiskDivider)
  internal var currentRiskScoreAssessment: ToolkitTextView by bindView(R.id.riskScoreAssessment)
  internal var whyThisPortfolioView: View by bindView(R.id.whyThisPortfolio)
  internal var disclosureView: View by bindView(R.id.viewDisclosures)
  /**
   * Holds a single row, which setupSecYieldRow replaces. It is shown or hidden only through
   * showBlendedSecYieldRow and hideBlendedSecYieldRow.
   */
  internal var blendedSecYieldRow: ToolkitListView by bindView(R.id.blendedSecYieldListItem)

  /**
   * Bond portfolio investment-mix section. Its text and button are filled by
   * setupBondPortfolioInvestmentMixSection, and its container is toggled by
   * show/hideBondPortfolioInvestmentMixSection.
   */
  internal var abpInvestmentMixContainer: LinearLayout by bindView(
    R.id.abpInvestmentMixContainer
  )
  internal var abpInvestmentMixDescription: ToolkitTextView by bindView(
    R.id.abpInvestmentMixDescription
  )
  internal var abpInvestmentMixButton: ToolkitButtonView by bindView(R.id.abpInvestmentMixCta)

  internal var investmentMixContainer: LinearLayout by bindView(R.id.yourInvestmentMixContainer)
  internal var investmentMixText: ToolkitTextView by bindView(R.id.yourInvestmentMixBody)

  /**
   * Views from here down form the "New" header. They only get listeners and content when
   * showNewHeaderContent is true.
   */
  internal var riskAndPortfolioDescriptionsNew: LinearLayout by bindView(
    R.id
      .riskAndPortfolioDescriptionsNew
  )
  internal var investmentMixNew: ToolkitTextView by bindView(R.id.investmentMixNew)
  internal var portfolioFlavorRowNew: ToolkitListItemView by bindView(
    R.id.portfolioFlavorRowNew
  )
  internal var taxLevelRowNew: ToolkitListItemView by bindView(R.id.taxLevelRowNew)
  internal var taxLevelRowNewDivider: View by bindView(R.id.taxLevelRowNewDivider)
  internal var riskLevelRowNew: LinearLayout by bindView(R.id.riskLevelRowNew)
  internal var riskLevelRowNewDivider: View by bindView(R.id.riskLevelRowNewDivider)
  internal var riskLevelContentNew: ToolkitListItemView by bindView(R.id.riskLevelContentNew)
  internal var incrementRiskButtonNew: ToolkitButtonView by bindView(
    R.id.incrementRiskButtonNew
  )
  internal var decrementRiskButtonNew: ToolkitButtonView by bindView(
    R.id.decrementRiskButtonNew
  )
  internal var resetRiskScoreButtonNew: ToolkitButtonView by bindView(
    R.id.resetRiskScoreButtonNew
  )

  /**
   * Converts percentage points to the fraction that MoneyFormat.percentNoDecimal is given, e.g. 60
   * becomes 0.6.
   */
  private val BIGDECIMAL_100 = BigDecimal(100)
  /**
   * Upper bound of the risk scale. isRiskScoreHitMax compares against it, and it is passed as the
   * "out of" value in the risk rating strings.
   */
  val MAX_RISK_SCORE = BigDecimal(10)
  /**
   * Lower bound checked by isRiskScoreHitMin. BigDecimal(.5) is exactly 0.5 because 0.5 is
   * representable as a double.
   */
  val MIN_RISK_SCORE = BigDecimal(.5)
  /**
   * Step added or subtracted per risk-button tap, e.g. 3.5 becomes 4.0 on increase.
   */
  val RISK_SCORE_INCREMENT = BigDecimal(.5)

  init {
    // The layout is attached to this FrameLayout, so every bindView lookup above resolves among
    // this view's children.
    inflate(
      context,
      R.layout.investment_edit_managed_portfolio_allocation,
      this
    )
    // When injector() returns null, fakeInject() runs instead of the component injection.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Satisfies LoadableView by handing out the LoadingLayout bound from the inflated layout.
   */
  override fun getLoadingLayout(): LoadingLayout =
    loadingLayoutView

  /**
   * Read by updateContinueButtonEnabled. While it is true, the continue button stays disabled no
   * matter what the screen asks for.
   */
  var isUserAdjustingSlider: Boolean = false
  var originalAllocationForEventLogging: Int? = null

  /**
   * Wires every click listener once. The branch taken depends on showNewHeaderContent at call
   * time, so calling this before enableNewHeaderContent wires the legacy buttons while the new
   * rows end up visible. accountSubtype is only used in the legacy branch.
   */
  fun setUpView(accountSubtype: AccountSubtype) {
    setupRiskSelector()
    setupAdvancedEditingToggle()
    // In the new header, flavor and tax changes are triggered from the rows' primary values, not
    // from separate buttons.
    if (showNewHeaderContent) {
      portfolioFlavorRowNew.setPrimaryValueOnClickListener {
        screen.goToSelectPortfolioFlavor()
        screen.trackSwitchPortfolioFlavor()
      }
      taxLevelRowNew.setPrimaryValueOnClickListener {
        screen.goToChangeTaxLevel()
      }
      // Puts an inline info icon, tinted with the interactive content colour, after the risk row's
      // secondary content. The matching click is set in showRiskAssessmentMessaging.
      riskLevelContentNew.apply {
        secondaryContentTrailingIcon = (
          SingleColorDrawable(
            com.tortarix.ui.toolkit.R.drawable
              .ui_toolkit_info_icon_subtext_inline_singlecolor
          )
        )
        secondaryContentTrailingIconTint = (
          themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
            this
          )
        )
      }
    } else {
      accountType.text = getTortarixInstitutionDisplayName(accountSubtype, context)
      switchPortfolio.setOnClickListener {
        screen.goToSelectPortfolioFlavor()
        screen.trackSwitchPortfolioFlavor()
      }
    }
    confirmAdvanced.setPrimaryOnClickListener {
      // Only handle the click while the screen still has a view.
      if (screen.view != null) {
        screen.clickUpdateButton()
      }
    }
    // Applies the screen's current enablement at setup time. It still goes through the slider
    // check in updateContinueButtonEnabled.
    updateContinueButtonEnabled(screen.updatePortfolioButtonEnabled)
    addEtf.setOnClickListener { screen.addEtf() }
    whyThisPortfolioView.setOnClickListener {
      screen.showWhyThisPortfolioDialog()
    }
    disclosureView.setOnClickListener {
      screen.viewDisclosures()
    }
  }

  /**
   * Starts false and is only ever set to true here. Nothing in this class switches back to the
   * legacy header.
   */
  private var showNewHeaderContent = false
  /**
   * Swaps which header container is visible. It must precede setUpView and the other set/show
   * calls, because they read the flag to choose their views.
   */
  fun enableNewHeaderContent() {
    showNewHeaderContent = true
    riskAndPortfolioDescriptions.visibility = GONE
    riskAndPortfolioDescriptionsNew.visibility = VISIBLE
  }

  /**
   * In the new header, only the row's primary value is hidden. That is the part setUpView made
   * clickable, so the row's title stays visible.
   */
  fun hideSwitchPortfolio() {
    if (showNewHeaderContent) {
      portfolioFlavorRowNew.binding.listItemPrimaryValue.visibility = GONE
    } else {
      switchPortfolio.visibility = GONE
    }
  }

  fun hideManagedPortfolioFlavorSection() {
    if (showNewHeaderContent) {
      riskAndPortfolioDescriptionsNew.visibility = GONE
    } else {
      riskAndPortfolioDescriptions.visibility = GONE
      icon.visibility = GONE
      switchPortfolio.visibility = GONE
      portfolioFlavorTitle.visibility = GONE
      accountType.visibility = GONE
    }
  }

  /**
   * INVISIBLE keeps accountType's space in the layout, whereas GONE on the investment mix
   * container removes its space.
   */
  fun hideViewsForFundedAccount() {
    accountType.visibility = INVISIBLE
    investmentMixContainer.visibility = GONE
  }

  /**
   * Each increase or decrease tap does the following: it marks the update button as enabled,
   * leaves edit-investments mode, moves the score by RISK_SCORE_INCREMENT, then tracks and logs
   * the change. screen.riskScore must be non-null by the first tap, since !! throws otherwise. No
   * clamping happens here; the limits are kept only by the enabled state that
   * showRiskScoreAdjustContainer sets, e.g. 9.5 + 0.5 = 10, which isRiskScoreHitMax reports as the
   * maximum.
   */
  private fun setupRiskSelector() {
    if (showNewHeaderContent) {
      incrementRiskButtonNew.setOnClickListener {
        screen.updatePortfolioButtonEnabled = true
        screen.isEditInvestmentChecked = false
        screen.riskScore = screen.riskScore!! + RISK_SCORE_INCREMENT
        screen.trackIncreaseRiskLevel()
        screen.eventLoggingForRiskAdjustment(
          context.getString(R.string.investment_increment_risk),
          "increase"
        )
      }
      decrementRiskButtonNew.setOnClickListener {
        screen.updatePortfolioButtonEnabled = true
        screen.isEditInvestmentChecked = false
        screen.riskScore = screen.riskScore!! - RISK_SCORE_INCREMENT
        screen.trackDecreaseRiskLevel()
        screen.eventLoggingForRiskAdjustment(
          context.getString(R.string.investment_decrement_risk),
          "decrease"
        )
      }
      // Unlike the step buttons, reset does not set updatePortfolioButtonEnabled here. It leaves
      // that to screen.resetRiskScore.
      resetRiskScoreButtonNew.setOnClickListener {
        screen.isEditInvestmentChecked = false
        screen.resetRiskScore()
      }
    } else {
      increaseRiskButton.setOnClickListener {
        screen.updatePortfolioButtonEnabled = true
        screen.isEditInvestmentChecked = false
        screen.riskScore = screen.riskScore!! + RISK_SCORE_INCREMENT
        screen.trackIncreaseRiskLevel()
        screen.eventLoggingForRiskAdjustment(
          context.getString(R.string.investment_increment_risk),
          "increase"
        )
      }
      decreaseRiskButton.setOnClickListener {
        screen.updatePortfolioButtonEnabled = true
        screen.isEditInvestmentChecked = false
        screen.riskScore = screen.riskScore!! - RISK_SCORE_INCREMENT
        screen.trackDecreaseRiskLevel()
        screen.eventLoggingForRiskAdjustment(
          context.getString(R.string.investment_decrement_risk),
          "decrease"
        )
      }
      resetRiskScoreButton.setOnClickListener {
        screen.isEditInvestmentChecked = false
        screen.resetRiskScore()
      }
    }
  }

  /**
   * Entering edit mode is one-way from this button. The flag is set before updateAssetListView, so
   * that call already sees edit mode on. The button then hides itself, and
   * showEditInvestmentToggle(false) is what brings it back.
   */
  private fun setupAdvancedEditingToggle() {
    editPortfolioButton.setOnClickListener { view: View ->
      screen.isEditInvestmentChecked = true
      screen.updateAssetListView()
      screen.trackEditInvestmentsToggle(true)
      screen.eventLoggingForEditInvestments(
        resources.getString(R.string.investment_portfolio_editing_mode_toggle), true)
      view.visibility = GONE
    }
  }

  /**
   * Replaces the row list's content with exactly one row, built from the interest-rate response
   * and the bracket's code.
   */
  fun setupSecYieldRow(
    bondPortfolioInterestRateResponse: BondPortfolioInterestRateResponse,
    taxBracketCategory: ManagedPortfolioTaxBracketCategory
  ) {
    blendedSecYieldRow.adapter.replaceAll(
      listOf(
        createBlendedSecYieldRow(
          this,
          themer,
          bondPortfolioInterestRateResponse,
          taxBracketCategory.taxBracketCategoryCode,
          screen,
          true,
          moneyFormatter
        )
      )
    )
  }

  /**
   * Picks the description by tax bracket. MEDIUM only gets its own text when the
   * ASSET_ALLOCATIONS_UPDATE_2024 trial is enabled; otherwise it reuses the LOW text.
   * ENUM_DEFAULT_VALUE throws IllegalStateException via error(). The when has no else, so every
   * constant of the enum must be covered.
   */
  fun setupBondPortfolioInvestmentMixSection(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode) {
    abpInvestmentMixDescription.text = when (taxBracketCategoryCode) {
      ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> {
        val year2024Enabled =
          laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)
        if (year2024Enabled) {
          context.getString(R.string.investment_edit_portfolio_investment_mix_description_medium)
        } else {
          context.getString(R.string.investment_edit_portfolio_investment_mix_description_low)
        }
      }

      ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getString(
        R.string
          .investment_edit_portfolio_investment_mix_description_low
      )

      ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(
        R.string
          .investment_edit_portfolio_investment_mix_description_high
      )

      ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE ->
        error("Cannot render this section without a tax bracket code")
    }
    // Setting the listener again on each call replaces the earlier one, so repeated calls leave a
    // single handler.
    abpInvestmentMixButton.setOnClickListener {
      screen.goToInvestmentMix()
    }
  }

  fun showBlendedSecYieldRow() {
    blendedSecYieldRow.visibility = VISIBLE
  }

  fun hideBlendedSecYieldRow() {
    blendedSecYieldRow.visibility = GONE
  }

  fun showBondPortfolioInvestmentMixSection() {
    abpInvestmentMixContainer.visibility = VISIBLE
  }

  fun hideBondPortfolioInvestmentMixSection() {
    abpInvestmentMixContainer.visibility = GONE
  }

  /**
   * The new header shows only the flavor title in its row. The legacy header also sets the
   * flavor's thumbnail as the icon.
   */
  fun setupPortfolioFlavor(portfolioFlavor: EligiblePortfolioFlavor) {
    if (showNewHeaderContent) {
      portfolioFlavorRowNew.setPrimaryContent(portfolioFlavor.title)
    } else {
      portfolioFlavorTitle.text = portfolioFlavor.title
      icon.imageDrawable = MulticolorDrawable(portfolioFlavor.getPortfolioThumbnail())
    }
  }

  /**
   * Only LOW, MEDIUM and HIGH make the row and its divider visible with the bracket's display
   * text. ENUM_DEFAULT_VALUE throws IllegalStateException. Any other value falls to the else
   * branch and leaves the row as it was.
   */
  fun setTaxLevelRow(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode) {
    when (taxBracketCategoryCode) {
      ManagedPortfolioTaxBracketCategoryCode.LOW,
      ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
      ManagedPortfolioTaxBracketCategoryCode.HIGH -> {
        taxLevelRowNew.setPrimaryContent(taxBracketCategoryCode.getDisplayText(context))
        taxLevelRowNewDivider.visibility = VISIBLE
        taxLevelRowNew.visibility = VISIBLE
      }

      ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> error("Cannot render this section without a tax bracket code")
      else -> {}
    }
  }

  fun hideTaxLevelRow() {
    taxLevelRowNewDivider.visibility = GONE
    taxLevelRowNew.visibility = GONE
  }

  fun showAddEtfButton(visible: Boolean) {
    if (visible) {
      addEtf.visibility = VISIBLE
    } else {
      addEtf.visibility = GONE
    }
  }

  /**
   * The assessment is captured by the click listener, and a later call replaces it. In the new
   * header only the tap on the secondary value is set and the assessment title is not shown. The
   * legacy header shows the title text and makes it tappable.
   */
  fun showRiskAssessmentMessaging(allocationRiskAssessment: AllocationRiskAssessment) {
    if (showNewHeaderContent) {
      riskLevelContentNew.setSecondaryValueOnClickListener {
        screen.showRiskAssessmentBottomSheet(
          allocationRiskAssessment
        )
      }
    } else {
      currentRiskScoreAssessment.visibility = VISIBLE
      currentRiskScoreAssessment.text = allocationRiskAssessment.assessmentTitle
      currentRiskScoreAssessment.setOnClickListener {
        screen.showRiskAssessmentBottomSheet(
          allocationRiskAssessment
        )
      }
    }
  }

  /**
   * Affects only the legacy assessment text. The new row's secondary click listener remains in
   * place.
   */
  fun hideRiskAssessmentMessaging() {
    currentRiskScoreAssessment.visibility = GONE
  }

  fun showWhyThisPortfolio() {
    whyThisPortfolioView.visibility = VISIBLE
  }

  fun hideWhyThisPortfolio() {
    whyThisPortfolioView.visibility = GONE
  }

  /**
   * sum is in percentage points and is divided by 100 before formatting, e.g. 100 becomes 1.
   * Dividing by 100 always gives a terminating decimal, so divide() without a rounding mode does
   * not throw here.
   */
  fun setAssetAllocationTotalPercentage(sum: BigDecimal) {
    total.text = context.getString(
      R.string.investment_edit_portfolio_total,
      MoneyFormat.percentNoDecimal(
        sum
          .divide(BIGDECIMAL_100)
      )
    )
  }

  /**
   * The score goes through MoneyFormat.numberWithForcedOneDecimal, with MAX_RISK_SCORE as the
   * second format argument. The new header writes into the risk row and reveals that row with its
   * divider. The legacy header writes into currentRiskScoreText.
   */
  fun showCurrentRiskScoreText(riskScore: BigDecimal) {
    if (showNewHeaderContent) {
      riskLevelContentNew.setPrimaryContent(
        context.getString(
          R.string.investment_risk_score_rating_new,
          MoneyFormat.numberWithForcedOneDecimal(riskScore),
          MAX_RISK_SCORE
        )
      )
      riskLevelRowNewDivider.visibility = VISIBLE
      riskLevelRowNew.visibility = VISIBLE
    } else {
      currentRiskScoreText.visibility = VISIBLE
      currentRiskScoreText.text = context.getString(
        R.string.investment_risk_score_rating,
        MoneyFormat.numberWithForcedOneDecimal(riskScore),
        MAX_RISK_SCORE
      )
      portfolioRiskDivider.visibility = VISIBLE
    }
  }

  /**
   * Hides only the legacy score text and divider. The new risk row is not touched.
   */
  fun hideCurrentRiskScoreText() {
    currentRiskScoreText.visibility = GONE
    portfolioRiskDivider.visibility = GONE
  }

  /**
   * When both flags are false, both buttons are removed. Otherwise both stay visible, and only the
   * one that can't move is disabled; e.g. at the maximum, (false, true) shows increase greyed out
   * and decrease active.
   */
  fun showRiskScoreAdjustContainer(increaseEnabled: Boolean, decreaseEnabled: Boolean) {
    if (showNewHeaderContent) {
      showRiskScoreAdjustContainerNew(increaseEnabled, decreaseEnabled)
      return
    }
    if (!increaseEnabled && !decreaseEnabled) {
      increaseRiskButton.visibility = GONE
      decreaseRiskButton.visibility = GONE
    } else {
      increaseRiskButton.isEnabled = increaseEnabled
      decreaseRiskButton.isEnabled = decreaseEnabled
      increaseRiskButton.visibility = VISIBLE
      decreaseRiskButton.visibility = VISIBLE
    }
  }

  private fun showRiskScoreAdjustContainerNew(increaseEnabled: Boolean, decreaseEnabled: Boolean) {
    if (!increaseEnabled && !decreaseEnabled) {
      incrementRiskButtonNew.visibility = GONE
      decrementRiskButtonNew.visibility = GONE
    } else {
      incrementRiskButtonNew.isEnabled = increaseEnabled
      decrementRiskButtonNew.isEnabled = decreaseEnabled
      incrementRiskButtonNew.visibility = VISIBLE
      decrementRiskButtonNew.visibility = VISIBLE
    }
  }

  /**
   * Hides both sets of step buttons whatever the header mode. Reset buttons are not affected.
   */
  fun hideRiskScoreAdjustContainer() {
    increaseRiskButton.visibility = GONE
    decreaseRiskButton.visibility = GONE
    incrementRiskButtonNew.visibility = GONE
    decrementRiskButtonNew.visibility = GONE
  }

  /**
   * Replaces the score text with the custom-risk label. showCurrentRiskScoreText writes into the
   * same view or row, so whichever of the two is called last decides what is shown.
   */
  fun showResetRiskView() {
    if (showNewHeaderContent) {
      resetRiskScoreButtonNew.visibility = VISIBLE
      riskLevelContentNew.setPrimaryContent(
        context.getString(
          R.string.investment_custom_risk_score
        )
      )
    } else {
      resetRiskScoreButton.visibility = VISIBLE
      currentRiskScoreText.text = context.getString(R.string.investment_custom_risk_score)
      currentRiskScoreText.visibility = VISIBLE
    }
  }

  fun hideResetRiskView() {
    if (showNewHeaderContent) {
      resetRiskScoreButtonNew.visibility = GONE
    } else {
      resetRiskScoreButton.visibility = GONE
    }
  }

  /**
   * true means edit mode is already on, so the toggle is hidden. false shows the toggle again.
   */
  fun showEditInvestmentToggle(isChecked: Boolean) {
    if (isChecked) {
      editPortfolioButton.visibility = GONE
    } else {
      editPortfolioButton.visibility = VISIBLE
      editPortfolioButton.showButton()
    }
  }

  fun hideEditInvestmentToggle() {
    editPortfolioButton.visibility = GONE
  }

  fun showAllocationTotalLabel() {
    total.visibility = VISIBLE
  }

  fun hideAllocationTotalLabel() {
    total.visibility = GONE
  }

  /**
   * The recommended and advanced lists are mutually exclusive. The total label only appears with
   * the advanced list.
   */
  fun populateRecommendedAssetList(recommendedAssets: List<ToolkitListItemViewModel>) {
    recommendedListView.visibility = VISIBLE
    advancedListView.visibility = GONE
    total.visibility = GONE
    recommendedListView.adapter.replaceAll(recommendedAssets)
  }

  /**
   * Shows the editable list and the total label, and hides the recommended list.
   */
  fun populateAdvancedAssetList(editableAssets: List<ToolkitListItemViewModel>) {
    recommendedListView.visibility = GONE
    advancedListView.visibility = VISIBLE
    total.visibility = VISIBLE
    advancedListView.adapter.replaceAll(editableAssets)
  }

  /**
   * Clears the chart first, so groups from an earlier call don't linger. The AssetClassColor name
   * is used as the category key, so groups sharing a colour share a key.
   */
  fun populateBarChart(assetClasses: List<EditManagedPortfolioAllocationStep.AssetClassGroup>) {
    assetClassBarChart.clearCategories()
    assetClasses.forEach { assetClassGroup ->
      assetClassBarChart.addOrUpdateCategory(
        assetClassGroup.assetClassColor.name,
        ContextCompat.getColor(context, assetClassGroup.assetClassColor.color),
        assetClassGroup.totalWeight()
      )
    }
  }

  /**
   * Both conditions must hold, e.g. enabled = true while a slider is being adjusted still gives a
   * disabled button.
   */
  fun updateContinueButtonEnabled(enabled: Boolean) {
    confirmAdvanced.setPrimaryButtonEnabled(enabled && !isUserAdjustingSlider)
  }

  /**
   * Builds a custom list row for one asset. The row's ID is the hash of displayName, so assets
   * with equal display names get equal IDs. The binding lambda runs each time the row is bound,
   * and reapplies margins, icon tint, texts and slider state from the captured asset.
   */
  fun createETFAllocationItem(asset: Asset): ToolkitListItemViewModel {
    return ToolkitListItemViewModel.CustomListItem(
      com.tortarix.ui.toolkit.R.layout.ui_toolkit_etf_allocation_adjustment_custom_view,
      asset.displayName.hashCode().toLong(),
      ToolkitListItemViewModel.CustomListItem.Binding(UiToolkitEtfAllocationAdjustmentCustomViewBinding::bind) {
        with(it.title) {
          // The title and description each get a left margin of halfContentPadding. Their layout
          // params must be ConstraintLayout params, or the cast throws.
          val params = layoutParams as ConstraintLayout.LayoutParams
          params.leftMargin = this@EditManagedPortfolioAllocationView.resources
            .getDimension(com.tortarix.core.R.dimen.halfContentPadding).toInt()
          layoutParams = params
        }
        with(it.description) {
          val params = layoutParams as ConstraintLayout.LayoutParams
          params.leftMargin = this@EditManagedPortfolioAllocationView.resources
            .getDimension(com.tortarix.core.R.dimen.halfContentPadding).toInt()
          layoutParams = params
        }

        with(it.assetClassIconBackground) {
          visibility = View.VISIBLE
        }

        with(it.assetClassIcon) {
          visibility = View.VISIBLE
          // assetClassInfo must be non-null here, because the !! throws when the row is bound
          // otherwise. The tint colour comes from the asset class type.
          val assetClassInfo = asset.assetClassInfo!!
          tint = (
            ContextCompat.getColor(
              this@EditManagedPortfolioAllocationView.context,
              AssetClassColor.from(assetClassInfo.assetClassType).color
            )
          )
        }

        with(it.title) {
          // Joins description and asset-class name with a middle dot, falling back to "Unknown"
          // when there is no name.
          text = "${asset.description} \u00b7 ${asset.assetClassInfo?.displayName ?: "Unknown"}"
        }
        with(it.description) {
          text = asset.title
        }
        with(it.value) {
          // updatedWeight is in percentage points, e.g. 25 is shown from 0.25.
          text = MoneyFormat.percentNoDecimal(asset.updatedWeight.divide(BigDecimal(100)))
          textStyle = TextStyle.BODY_BOLD
        }
        with(it.slider) {
          // toInt() truncates, so a weight of 12.7 sets the slider up with 12. setup receives the
          // original weight, and the progress receives the updated weight.
          setup(asset.weight.toInt())
          setProgress(asset.updatedWeight.toInt())
          setFocusChangeListener(EtfSliderScrollListener(this@EditManagedPortfolioAllocationView, asset))
        }
      }
    )
  }

  /**
   * The ignore-scale comparison treats 10.0 and 10 as equal, so a score of 10.0 counts as having
   * hit the maximum.
   */
  fun isRiskScoreHitMax(riskScore: BigDecimal) = riskScore.isEqualToOrGreaterThanIgnoringScale(
    MAX_RISK_SCORE
  )

  /**
   * With scale ignored, 0.50 counts as having hit the minimum of 0.5.
   */
  fun isRiskScoreHitMin(riskScore: BigDecimal) = riskScore.isEqualToOrLessThanIgnoringScale(
    MIN_RISK_SCORE
  )

  /**
   * In the new header the title is set in the large serif style and the subtitle goes into
   * investmentMixNew. The legacy header uses the medium sans style and the investment mix
   * container.
   */
  fun setHeaderNewAccountRecommended() {
    title.text = context.getString(R.string.investment_edit_investments_portfolio_ready_title)
    if (showNewHeaderContent) {
      title.textStyle = TextStyle.DISPLAY_LARGE_SERIF
      investmentMixNew.visibility = VISIBLE
      investmentMixNew.text =
        context.getString(R.string.investment_edit_investments_portfolio_ready_subtitle_new)
    } else {
      title.textStyle = TextStyle.DISPLAY_MEDIUM_SANS
      investmentMixContainer.visibility = VISIBLE
      investmentMixText.text =
        context.getString(R.string.investment_edit_investments_portfolio_ready_subtitle)
    }
  }

  /**
   * The title's text style is not changed, so it keeps whatever an earlier header call set.
   */
  fun setHeaderCustomPortfolio() {
    title.text = context.getString(R.string.investment_edit_portfolio_title)
    if (showNewHeaderContent) {
      investmentMixNew.visibility = GONE
    } else {
      investmentMixContainer.visibility = GONE
      investmentMixText.text = ""
    }
  }

  fun setHeaderViewOnlyPortfolio() {
    title.text = context.getString(R.string.investment_edit_portfolio_view_title)
    if (showNewHeaderContent) {
      investmentMixNew.visibility = GONE
    } else {
      investmentMixContainer.visibility = GONE
      investmentMixText.text = ""
    }
  }

  /**
   * isJoint only chooses between the individual and joint subtitle strings, in both header modes.
   */
  fun setHeaderEditAccount(isJoint: Boolean) {
    title.text = context.getString(R.string.investment_edit_investments_title)
    if (showNewHeaderContent) {
      title.textStyle = TextStyle.DISPLAY_LARGE_SERIF
      investmentMixNew.visibility = VISIBLE
      investmentMixNew.text =
        when (isJoint) {
          false -> context
            .getString(R.string.investment_edit_investments_portfolio_ready_subtitle_new)

          true -> context
            .getString(R.string.investment_edit_investments_portfolio_ready_subtitle_joint_new)
        }
    } else {
      title.textStyle = TextStyle.DISPLAY_MEDIUM_SANS
      investmentMixContainer.visibility = VISIBLE
      investmentMixText.text =
        when (isJoint) {
          false -> context
            .getString(R.string.investment_edit_investments_portfolio_ready_subtitle)

          true -> context.getString(
            R.string
              .investment_edit_investments_portfolio_ready_subtitle_joint
          )
        }
    }
  }

  fun setHeaderNewAccountJointAutomatedInvestingAccount() {
    title.text =
      context.getString(R.string.investment_edit_investments_portfolio_ready_title_joint)
    if (showNewHeaderContent) {
      title.textStyle = TextStyle.DISPLAY_LARGE_SERIF
      investmentMixNew.visibility = VISIBLE
      investmentMixNew.text =
        context
          .getString(R.string.investment_edit_investments_portfolio_ready_subtitle_joint_new)
    } else {
      title.textStyle = TextStyle.DISPLAY_MEDIUM_SANS
      investmentMixContainer.visibility = VISIBLE
      investmentMixText.text =
        context.getString(R.string.investment_edit_investments_portfolio_ready_subtitle_joint)
    }
  }

  /**
   * Only the legacy mix container is hidden. investmentMixNew and the title style are left as they
   * were.
   */
  fun setHeaderBondPortfolioAccount() {
    title.text =
      context.getString(R.string.investment_edit_investments_bond_portfolio_ready_title)
    investmentMixContainer.visibility = GONE
  }

  /**
   * The primary text is reset on each call before the buttons are shown.
   */
  fun showContinueButton() {
    confirmAdvanced.primaryText = (
      context.getString(R.string.investment_edit_portfolio_confirm_continue)
    )
    confirmAdvanced.visibility = VISIBLE
  }

  fun hideContinueButton() {
    confirmAdvanced.visibility = GONE
  }
}
