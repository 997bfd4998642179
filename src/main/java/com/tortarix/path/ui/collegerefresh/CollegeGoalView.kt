/*
 * Shows a college savings goal: a header with the estimated total cost, a donut chart with a
 * legend, and two money seek bars, one for savings and one for the amount planned to cover. The
 * init block inflates the layout, injects dependencies and wires the fixed callbacks to the
 * screen. setCollegeGoalModel then pushes each new view model into the header, picture, chart,
 * seek bars, advice cards and bottom button. While a bar is dragged, only its label changes; the
 * screen gets the value once dragging stops. showLoading and hideLoading lock and unlock both seek
 * bars around slow work.
 */
package com.tortarix.path.ui.collegerefresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.path.getNounStringRes
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.advice.AdviceCardCarousel
import com.tortarix.path.ui.balancesheet.LinkAccountsSectionView
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.ui.toolkit.text.ToolkitTickerView
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener
import com.tortarix.views.bindView

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
open class CollegeGoalView(
  context: Context,
  private val screen: CollegeGoalScreen
) : FrameLayout(context) {

  /**
   * These are filled by the injector call in init. Reading one before that call throws, because
   * they are lateinit.
   */
  @Inject lateinit var applicationEnvironment: ApplicationEnvironment
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var glideWrapper: RequestBuilderWrapper

  /**
   * Each view is resolved by bindView against an id in the path_college_goal layout, so it can
   * only be used after the inflate call in init.
   */
  var collegeHeader: TextView by bindView(R.id.collegeHeader)
  var totalCost: ToolkitTickerView by bindView(R.id.totalCost)
  var totalCostLegend: TextView by bindView(R.id.totalCostLegend)
  var collegeDonutChart: CollegeDonutChart by bindView(R.id.collegeDonutChart)
  var legendHeader: TextView by bindView(R.id.legendHeader)
  var legendValue: ToolkitTickerView by bindView(R.id.legendValue)
  var savingSeekBar: PathMoneySeekBar by bindView(R.id.savingSeekBar)
  var plannedToCoverAmountSeekBar: PathMoneySeekBar by bindView(R.id.plannedToCoverAmountSeekBar)
  var bottomButtons: ToolkitBottomButtonsView by bindView(R.id.bottomButtons)
  var adviceCards: AdviceCardCarousel by bindView(R.id.adviceCards)
  var linkAccountsSectionContainer: FrameLayout by bindView(R.id.linkAccountsSectionContainer)

  init {
    // Inflation must come first, since every bindView field and every setup call below looks up a
    // view in this layout.
    inflate(context, R.layout.path_college_goal, this)
    (PathComponentProvider.injector()?.inject(this) ?: fakeInject())

    savingSeekBar.setVariant(PathMoneySeekBar.SeekBarVariant.POLARIS_BRIGHT)
    savingSeekBar.setTitle(R.string.path_college_goal_savings_seekbar_title)
    savingSeekBar.setTitleQuestionIconAndOnClickDo { screen.overallSavingsExplanationTapped() }
    // The reset icon sends RESET_SAVINGS, which is null, through the same overallSavingsChanged
    // path as a finished drag.
    savingSeekBar.setResetIconAndOnClickDo { screen.overallSavingsChanged(RESET_SAVINGS) }
    savingSeekBar.onAmountTextClickDo { screen.changePlannedSavings() }
    collegeDonutChart.setChildPictureClickListener { screen.changePhotoTapped() }
    collegeDonutChart.setCollegePictureClickListener { screen.changeCollegeTapped() }
    plannedToCoverAmountSeekBar.setVariant(PathMoneySeekBar.SeekBarVariant.SIMPLE_POLARIS)
    plannedToCoverAmountSeekBar.setTitle(R.string.path_college_goal_contribution_seekbar_title)
    plannedToCoverAmountSeekBar.setTitleQuestionIconAndOnClickDo { screen.plannedToCoverAmountExplanationTapped() }
  }

  /**
   * This can be called again for each new model, and each call rebinds the chart, legend, seek
   * bars, cards and bottom button from that model. withAnimation picks between animating the chart
   * to the new data and setting it outright. Only the outright path can run the first-view
   * emphasis and load the college icon.
   */
  fun setCollegeGoalModel(
    viewModel: CollegeGoalViewModel,
    withAnimation: Boolean = false
  ) {
    setCollegeHeaderData(viewModel)
    setCollegeChildPicture(viewModel)
    if (withAnimation) setCollegeChartDataWithAnimation(viewModel)
    else setCollegeChartData(viewModel)
    setCollegeSavingsData(viewModel)
    setCollegePlannedToCoverAmount(viewModel)

    // Every card must carry a goalId and pathAdviceType, because both are non-null asserted when
    // the callback fires.
    adviceCards.setAdviceCards(viewModel.pathAdvices) { card ->
      screen.sendMetricsForAdviceCards(
          card.goalId!!,
          card.pathAdviceType!!,
          "carousel-index",
          "change"
      )
    }

    // The bottom button's label and its action are switched together, so the text always matches
    // what a tap does.
    if (viewModel.shouldShowBackToDashboard) {
      bottomButtons.primaryTextRes = R.string.path_goal_back_to_dashboard_cta
      bottomButtons.setPrimaryOnClickListener { goToDashboard() }
    } else {
      bottomButtons.primaryTextRes = R.string.path_college_goal_view_my_path_button
      bottomButtons.setPrimaryOnClickListener { reviewSavingsButtonTapped() }
    }
  }

  private fun setCollegeHeaderData(data: CollegeGoalViewModel) {
    collegeHeader.setText(data.displayName)
    totalCost.setText(moneyFormatter.moneyInKOrUnknown(data.totalCost))
    totalCost.setOnClickListener { screen.totalCostExplanationTapped() }
    // The college start year is formatted into the legend text under the total cost.
    totalCostLegend.setText(context.getString(R.string.path_college_goal_estimated_cost, data.collegeStartYear))
  }

  private fun setCollegeChartData(viewModel: CollegeGoalViewModel) {
    collegeDonutChart.setData(viewModel.collegeDonutData)
    // The listener captures this viewModel, so a later slice tap shows the amounts from this bind,
    // not from any newer model.
    collegeDonutChart.setSliceClickedListener { slice ->
      screen.collegeSliceClicked()
      setLegendData(viewModel, slice)
    }
    setCollegeIcon(viewModel)
    // With no slice given, the legend starts on CONTRIBUTION.
    setLegendData(viewModel)

    // Seek bars stay locked until the chart animation and the boop that follows it have finished
    if (!viewModel.hasSeenEmphasis && applicationEnvironment == ApplicationEnvironment.NORMAL) {
      savingSeekBar.disableTouch()
      plannedToCoverAmountSeekBar.disableTouch()

      // The listeners are nested, so touch comes back only after the boop ends, and the boop
      // starts only after the data animation ends. If either never ends, the bars stay locked
      // until hideLoading enables them.
      collegeDonutChart.setDataAnimate(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          collegeDonutChart.boop(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              savingSeekBar.enableTouch()
              plannedToCoverAmountSeekBar.enableTouch()
            }
          })
        }
      })
    }
  }

  /**
   * This path neither locks the seek bars nor reloads the college icon, so the icon from an
   * earlier bind stays in place.
   */
  private fun setCollegeChartDataWithAnimation(viewModel: CollegeGoalViewModel) {
    collegeDonutChart.animateToNewData(viewModel.collegeDonutData)
    setLegendData(viewModel)
    collegeDonutChart.setSliceClickedListener { slice ->
      screen.collegeSliceClicked()
      setLegendData(viewModel, slice)
    }
  }

  /**
   * FINANCIAL_AID and NO_HIGHLIGHT share the aid branch. For example, tapping the OTHER_SOURCES
   * slice shows the scholarships title with data.loanAndScholarships as the value.
   */
  fun setLegendData(
    data: CollegeGoalViewModel,
    index: CollegeSlice = CollegeSlice.CONTRIBUTION
  ) {
    when (index) {
      CollegeSlice.FINANCIAL_AID, CollegeSlice.NO_HIGHLIGHT -> {
        legendHeader.setText(context.getString(R.string.path_college_goal_financial_aid_legend_title))
        legendValue.setText(moneyFormatter.money(data.financialAid))
      }
      CollegeSlice.OTHER_SOURCES -> {
        legendHeader.setText(context.getString(R.string.path_college_goal_scholarships_legend_title))
        legendValue.setText(moneyFormatter.money(data.loanAndScholarships))
      }
      // Here the title embeds the formatted plannedToCoverAmount, and the value is the noun string
      // for affordabilityType rather than a sum of money.
      CollegeSlice.CONTRIBUTION -> {
        legendHeader.setText(
            context.getString(
                R.string.path_college_goal_affordability_legend_title, moneyFormatter.money(
                data.plannedToCoverAmount
            )
            )
        )
        legendValue.setText(context.getString(data.affordabilityType.getNounStringRes()))
      }
    }

    // The listener is reattached on every call with the current index, so the bottom sheet always
    // explains the slice being shown.
    legendValue.setOnClickListener { screen.showCollegeLegendExplanationBottomSheet(index) }
  }

  fun setLinkAccountsSectionView(linkAccountsSectionView: LinkAccountsSectionView) {
    // The container is cleared first so it holds only one section, and a later call replaces the
    // earlier view.
    linkAccountsSectionContainer.removeAllViews()
    linkAccountsSectionContainer.addView(linkAccountsSectionView)
  }

  /**
   * Sets an in-memory bitmap directly on the chart's picture icon, without going through Glide.
   */
  fun setChildPicture(bitmap: Bitmap) =
    collegeDonutChart.picturePickerIcon.setImageBitmap(bitmap)

  private fun setCollegeChildPicture(viewModel: CollegeGoalViewModel) {
    // childPictureUrl is non-null asserted, so it must be set whenever isChildPictureAvailable is
    // true. Otherwise the icon keeps what it already shows.
    if (viewModel.isChildPictureAvailable) {
      val builder = Glide.with(this).load(viewModel.childPictureUrl!!)
          .placeholder(R.drawable.path_take_photo_icon)
      glideWrapper.into(builder, DrawableImageViewTarget(collegeDonutChart.picturePickerIcon))
    }
  }

  private fun setCollegeIcon(viewModel: CollegeGoalViewModel) {
    // The graduation hat placeholder shows until the college picture loads.
    val builder: com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> = Glide.with(this).load(viewModel.collegePictureUrl).placeholder(
        R.drawable.path_grad_hat_icon)
    glideWrapper.into(builder, DrawableImageViewTarget(collegeDonutChart.collegeIcon))
  }

  private fun setCollegePlannedToCoverAmount(data: CollegeGoalViewModel) {
    // The max value is set first so the triangle and the value below fall within the bar's range.
    // Tapping the triangle submits comfortableUpperBound as if it had been dragged there.
    plannedToCoverAmountSeekBar.setMaxValue(data.maxPlannedToCoverAmount)
    plannedToCoverAmountSeekBar.setAffordabilityTriangle(
        data.comfortableUpperBound, data.maxPlannedToCoverAmount,
        { screen.plannedToCoverAmountChanged(data.comfortableUpperBound) }
    )
    // During a drag only the label is redrawn. The screen gets a single
    // plannedToCoverAmountChanged when the gesture ends.
    plannedToCoverAmountSeekBar.setSeekBarChangeListener(object : PathMoneySeekBarChangeListener {
      override fun onDraggedValueChanged(amount: BigDecimal) {
        plannedToCoverAmountSeekBar.setAmountText(
            markupText.parse(
                context.getText(
                    R.string.path_college_goal_contribution_seekbar_value,
                    moneyFormatter.money(amount)
                )
            ).toSpannableString()
        )
      }

      override fun onStopDragging(amount: BigDecimal) {
        screen.plannedToCoverAmountChanged(amount)
      }
    })

    // The label is set explicitly after setValue, so it shows the model's amount even before any
    // drag.
    plannedToCoverAmountSeekBar.setValue(data.plannedToCoverAmount)
    plannedToCoverAmountSeekBar.setAmountText(
        markupText.parse(
            context.getText(
                R.string.path_college_goal_contribution_seekbar_value, moneyFormatter.money(
                data.plannedToCoverAmount
            )
            )
        ).toSpannableString()
    )
  }

  private fun setCollegeSavingsData(data: CollegeGoalViewModel) {
    // The footer text depends on whether totalCurrentSavings has a preview value.
    savingSeekBar.setLinkFooterAndOnClickDo(
        resources.getString(getSavingsSeekBarFooterResource(data.totalCurrentSavings.preview)),
        { screen.savingsPlanTapped() }
    )

    savingSeekBar.setSeekBarChangeListener(object : PathMoneySeekBarChangeListener {
      override fun onDraggedValueChanged(amount: BigDecimal) {
        savingSeekBar.setAmountText(
            markupText.parse(
                context.getText(
                    R.string.path_college_goal_savings_seekbar_value, moneyFormatter.money(amount)
                )
            ).toSpannableString()
        )
      }

      override fun onStopDragging(amount: BigDecimal) {
        screen.overallSavingsChanged(amount)
      }
    })

    // The bar gets the whole savings object, while the label shows its monthlyPreviewOrProjected
    // amount.
    savingSeekBar.setRetirementMoneys(data.totalCurrentSavings)
    savingSeekBar.setAmountText(
        markupText.parse(
            context.getText(
                R.string.path_college_goal_savings_seekbar_value,
                moneyFormatter.money(data.totalCurrentSavings.monthlyPreviewOrProjected)
            )
        ).toSpannableString()
    )
  }

  /**
   * A non-null preview selects the shared see-recommendations string. Null selects the per-account
   * string.
   */
  private fun getSavingsSeekBarFooterResource(totalCurrentSavings: BigDecimal?): Int {
    return if (totalCurrentSavings != null) com.tortarix.common.R.string.common_path_see_recommendations else R.string.path_savings_per_account
  }

  fun reviewSavingsButtonTapped() = screen.reviewSavingsButtonTapped()

  fun goToDashboard() = screen.backToDashboardClicked()

  /**
   * Both bars are locked while the chart shows its loading state, so no value can be submitted
   * during the load.
   */
  fun showLoading(loadingMessage: Int) {
    collegeDonutChart.showLoading()
    savingSeekBar.disableTouch()
    plannedToCoverAmountSeekBar.disableTouch()
  }

  /**
   * Both bars are re-enabled without condition, which also releases a lock left by the emphasis
   * animation.
   */
  fun hideLoading(errorMessage: Int? = null) {
    collegeDonutChart.hideLoading()
    savingSeekBar.enableTouch()
    plannedToCoverAmountSeekBar.enableTouch()
  }

  /**
   * An error only clears the loading state, which unlocks the bars again.
   */
  fun showError() = hideLoading()

  /**
   * This is null, and its type is Nothing?. The reset icon passes it to overallSavingsChanged.
   */
  val RESET_SAVINGS = null
}
