/*
 * Keeps a retirement projection chart and its header texts in sync with a RetirementFacade, inside
 * a vertical LinearLayout that inflates its own layout and injects its helpers. Callers must set
 * the facade (setRetirementFacadeAndUpdateChart) and the event handler before the user touches the
 * chart or tooltip, because the listeners dereference both with !!. The three chart listeners feed
 * into setHeaderDescription, which builds a RetirementNetWorthValue either for a slider-selected
 * retirement age or for an age the user touched, then updates the annotation, "have" and "need"
 * views with animations. The loading methods switch pulsing, touch handling, slider visibility and
 * tooltip fading together.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getColorAttr
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.ui.retirementrefresh.RetirementAgeType.RetirementAgeHighlighted
import com.tortarix.path.ui.retirementrefresh.RetirementAgeType.RetirementAgeSelected
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.ui.chart.BaseLineChartView.ChartHighlightedListener
import com.tortarix.ui.chart.BaseLineChartView.ChartValueSelectedListener
import com.tortarix.ui.chart.PathChartView
import com.tortarix.ui.chart.PathChartView.RetirementAgeUpdatedListener
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import com.tortarix.vibrateCompat
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class RetirementProjectionSectionView : LinearLayout {
  var baseLayout by bindView<ConstraintLayout>(R.id.baseLayout)
  var annotationView by bindView<TextView>(R.id.annotationView)
  var chartTooltip by bindView<ToolkitSingleColorImageView>(R.id.chartTooltip)
  var whatYoullHaveView by bindView<ImpactDescriptionView>(R.id.whatYoullHaveView)
  var whatYoullNeedView by bindView<ImpactDescriptionView>(R.id.whatYoullNeedView)
  var retirementChart: PathChartView by bindView(R.id.retirementChart)

  /**
   * Buzz length in milliseconds for each slider step; the longer value below is used only when the
   * slider lands on the optimal retirement age.
   */
  private val VIBRATE_DURATION_MS: Long = 2
  private val VIBRATE_LONG_DURATION_MS: Long = 8

  /**
   * Null until a facade is supplied; later replaced by setHeaderDescription and by the slider
   * listener when it strips target line data.
   */
  var retirementFacade: RetirementFacade? = null
  /**
   * Nullable, but every chart callback uses !!, so a handler must be set before interaction
   * starts.
   */
  var eventHandler: RetirementProjectionSectionEventHandler? = null
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var pathAnnotationFinder: PathAnnotationFinder
  @Inject lateinit var timeOffDateFormatter: TimeOffDateFormatter
  @Inject lateinit var vibrator: Vibrator

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  /**
   * Inflation comes first because the bindView properties and initRetirementProjectionChart look
   * up the inflated children.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    inflate(context, R.layout.path_retirement_projection, this)
    // Falls back to fakeInject when the provider gives no injector, so the lateinit fields are
    // still filled before the animator is used.
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
    initRetirementProjectionChart()
  }

  /**
   * Passes the client view of the facade to the chart, redraws at the stored retirement age, then
   * fills the header in selected mode for that same age.
   */
  fun setRetirementFacadeAndUpdateChart(retirementFacade: RetirementFacade) {
    this.retirementFacade = retirementFacade
    retirementChart.setClientFacade(retirementFacade.toClientFacade())
    retirementChart.updateChart(retirementFacade.retirementAge)
    setHeaderDescription(retirementFacade, RetirementAgeType.RetirementAgeSelected(retirementFacade.retirementAge))
  }

  /**
   * The tooltip click reads the facade at tap time, not at registration, and always describes the
   * facade's overall affordability at its stored retirement age, never the slider's current
   * position.
   */
  fun setRetirementProjectionSectionEventHandler(eventHandler: RetirementProjectionSectionEventHandler) {
    this.eventHandler = eventHandler
    chartTooltip.setOnClickListener {
      val retirementFacade = retirementFacade!!
      val affordabilityType = retirementFacade.affordability
      val affordabilityDescription = getAffordabilityDescription(affordabilityType, retirementFacade.retirementAge)
      eventHandler.userTappedOnTrackTooltip(
          affordabilityDescription,
          getAffordabilityTooltipExplanation(affordabilityType, retirementFacade.retirementAge)
      )
    }
  }

  /**
   * Runs once from the constructor, so the listeners exist before any facade is set; each one
   * still needs the facade at callback time.
   */
  fun initRetirementProjectionChart() {
    retirementChart.setChartValueSelectedListener(getChartValueSelectedListener())
    retirementChart.setChartHighlightedListener(getChartHighlightListener())
    retirementChart.setRetirementAgeUpdatedListener(getRetirementAgeUpdatedListener())
    retirementChart.drawExpectedRetirementAge(true)
  }

  /**
   * Collapses the whole base layout while the goal is pending; hideLoadingWhenGoalIsNotPending
   * reverses this with expand.
   */
  fun showLoadingWhenGoalIsPending() {
    retirementChart.showLoadingWhenGoalIsPending()
    animator.animate(baseLayout).collapse().start()
  }

  fun hideLoadingWhenGoalIsNotPending() {
    retirementChart.hideLoadingWhenGoalIsNotPending()
    animator.animate(baseLayout).expand().start()
  }

  /**
   * Stops any running pulse before starting a new one, then blocks touches and hides the slider
   * and tooltip so no interaction happens during loading.
   */
  fun showLoading() {
    animator.stopPulsing(retirementChart)
    animator.animate(retirementChart).pulse().start()
    retirementChart.setDisableTouchEvents(true)
    retirementChart.hideRetirementAgeSlider()
    hideChartTooltip()
  }

  /**
   * Undoes showLoading: pulse stopped, slider shown, touches enabled and tooltip faded back in.
   */
  fun hideLoading() {
    animator.stopPulsing(retirementChart)
    retirementChart.showRetirementAgeSlider()
    retirementChart.setDisableTouchEvents(false)
    showChartTooltip()
  }

  private fun getChartValueSelectedListener(): ChartValueSelectedListener {
    return object : ChartValueSelectedListener {
      /**
       * xIndex counts from the client's current age, e.g. clientAge 40 and xIndex 25 highlight age
       * 65; the false flag tells the handler this is a touch, not the slider.
       */
      override fun onValueSelected(xIndex: Int) {
        setHeaderDescription(
          retirementFacade!!,
          RetirementAgeHighlighted(retirementFacade!!.clientAge + xIndex)
        )
        retirementChart.hideRetirementAgeSlider()
        hideChartTooltip()
        eventHandler!!.userStartedInteractingWithGraph(false)
      }

      override fun onNothingSelected() {
      }
    }
  }

  private fun getChartHighlightListener(): ChartHighlightedListener {
    return object : ChartHighlightedListener {
      /**
       * Touch released: the header returns to the facade's stored retirement age, and the slider
       * and tooltip come back.
       */
      override fun onChartUnhighlighted() {
        setHeaderDescription(retirementFacade!!, RetirementAgeSelected(retirementFacade!!.retirementAge))
        showChartTooltip()
        retirementChart.showRetirementAgeSlider()
        eventHandler!!.userStoppedInteractingWithGraph(false)
      }

      override fun onChartHighlighted() {
      }
    }
  }

  private fun getRetirementAgeUpdatedListener(): RetirementAgeUpdatedListener {
    return object : RetirementAgeUpdatedListener {
      /**
       * On the first slider move the target line data is dropped by replacing the facade with a
       * copy without it; after that hasTargetLineData is false and the copy is skipped.
       */
      override fun retirementAgeUpdated(newRetirementAge: Int) {
        if (retirementFacade!!.toClientFacade().hasTargetLineData) {
          retirementFacade = retirementFacade!!
            .toClientFacade()
            .copyAndRemoveTargetLineData()
            .toRetirementFacade()
        }
        setHeaderDescription(retirementFacade!!, RetirementAgeSelected(newRetirementAge))

        // Longer buzz when the slider lands on the optimal retirement age
        val optimalAge = retirementFacade!!.optimalRetirementAge
        // With optimalAge 67, landing on 67 gives 8 ms and any other age gives 2 ms; a null
        // optimal age always gives the short buzz.
        if (optimalAge == null || newRetirementAge != optimalAge) {
          vibrator.vibrateCompat(VIBRATE_DURATION_MS)
        } else {
          vibrator.vibrateCompat(VIBRATE_LONG_DURATION_MS)
        }

        hideChartTooltip()
        eventHandler!!.userStartedInteractingWithGraph(true)
      }

      /**
       * Only the final slider age is sent to the handler as an update; intermediate ages change
       * just the header.
       */
      override fun finishedUpdatingRetirementAge(finalSelectedRetirementAge: Int) {
        eventHandler!!.updateRetirementAge(finalSelectedRetirementAge)
        eventHandler!!.userStoppedInteractingWithGraph(true)
      }
    }
  }

  /**
   * Also overwrites the stored facade, so every caller's facade becomes the one the listeners use
   * next.
   */
  fun setHeaderDescription(retirementFacade: RetirementFacade, retirementAgeType: RetirementAgeType) {
    this.retirementFacade = retirementFacade
    val retirementNetWorthValue: RetirementNetWorthValue
    // Selected mode takes the text and colour from the affordability at the chosen age.
    // Highlighted mode shows the first path annotation at the touched age if one exists; otherwise
    // it describes the stored retirement age, and the colour also comes from that age. In both
    // modes the "need" wording uses the facade's overall affordability, and the have/need amounts
    // use the chosen or touched age.
    when (retirementAgeType) {
      is RetirementAgeSelected -> retirementNetWorthValue = RetirementNetWorthValue(
        getAffordabilityDescription(
            retirementFacade.getProjectAffordabilityAtSelectedRetirementAge(retirementAgeType.selectedAge),
            retirementAgeType.selectedAge
        ),
        getWhatYoullHaveLegendItem(
          retirementFacade.getProjectedNetWorthAtSelectedRetirementAge(retirementAgeType.selectedAge)
        ),
        retirementFacade.getProjectAffordabilityAtSelectedRetirementAge(retirementAgeType.selectedAge).getColorAttr(),
        getWhatYoullNeedLegendItem(
          retirementFacade.getTargetNetWorthAtSelectedRetirementAge(retirementAgeType.selectedAge),
            retirementFacade.affordability
        )
      )
      is RetirementAgeHighlighted -> retirementNetWorthValue = RetirementNetWorthValue(
        if (pathAnnotationFinder.doesPathAnnotationExistForAge(retirementFacade, retirementAgeType.selectedAge)) {
          pathAnnotationFinder.getAnnotationStringForFirstAnnotation(retirementFacade, retirementAgeType.selectedAge)
        } else {
          getAffordabilityDescription(
              retirementFacade.getProjectAffordabilityAtSelectedRetirementAge(retirementFacade.retirementAge),
              retirementFacade.retirementAge
          )
        },
        getWhatYoullHaveLegendItem(retirementFacade.getProjectedNetWorthForSelectedAge(retirementAgeType.selectedAge)),
        retirementFacade.getProjectAffordabilityAtSelectedRetirementAge(retirementFacade.retirementAge).getColorAttr(),
        getWhatYoullNeedLegendItem(
          retirementFacade.getTargetNetWorthForSelectedAge(retirementAgeType.selectedAge),
            retirementFacade.affordability
        )
      )
    }

    // The annotation text is assigned inside the expandAfter callback, not right away, so it
    // changes as part of the animation.
    animator.animate(annotationView)
      .asView()
      .expandAfter {
        annotationView.text = retirementNetWorthValue.annotationDescription
      }.start()

    whatYoullHaveView.setText(retirementNetWorthValue.whatYoullHaveDescription)
    whatYoullHaveView.setColor(retirementNetWorthValue.whatYoullHaveColor)
    // A null need description, meaning no target net worth, only fades the view out and leaves its
    // previous text in place.
    if (retirementNetWorthValue.whatYoullNeedDescription != null) {
      whatYoullNeedView.setText(retirementNetWorthValue.whatYoullNeedDescription!!)
      animator.animate(whatYoullNeedView).fadeIn().start()
    } else {
      animator.animate(whatYoullNeedView).fadeOut().start()
    }
  }

  /**
   * Each known affordability level maps to its own string formatted with the age;
   * ENUM_DEFAULT_VALUE shows the update-your-app text instead.
   */
  private fun getAffordabilityDescription(affordabilityAtSelectedRetirementAge: AffordabilityType, selectedRetirementAge: Int): CharSequence {
    return when (affordabilityAtSelectedRetirementAge) {
      AffordabilityType.COMFORTABLE -> context.getText(
          R.string.path_retirement_affordability_comfortable_description,
          selectedRetirementAge
      )
      AffordabilityType.MANAGEABLE -> context.getText(
          R.string.path_retirement_affordability_manageable_description,
          selectedRetirementAge
      )
      AffordabilityType.STRETCH -> context.getText(
          R.string.path_retirement_affordability_stretch_description,
          selectedRetirementAge
      )
      AffordabilityType.UNAFFORDABLE -> context.getText(
          R.string.path_retirement_affordability_unaffordable_description,
          selectedRetirementAge
      )
      AffordabilityType.ENUM_DEFAULT_VALUE -> context.getText(com.tortarix.models.R.string.models_update_your_app)
    }
  }

  /**
   * Requires a facade to be set. Comfortable results mention the leftover amount if there is one,
   * or else the monthly spending and age; the life expectancy becomes "--" when it is missing.
   */
  fun getAffordabilityTooltipExplanation(affordabilityAtSelectedRetirementAge: AffordabilityType,
                                         selectedRetirementAge: Int): CharSequence {
    val retirementFacade = retirementFacade!!
    val leftOverValueForSelectedRetirementAge = retirementFacade.getLeftOverValueForSelectedRetirementAge(selectedRetirementAge)
    return when (affordabilityAtSelectedRetirementAge) {
      AffordabilityType.COMFORTABLE -> {
        if (leftOverValueForSelectedRetirementAge != null) {
          context.getText(
              R.string.path_retirement_comfortable_tooltip_left_to_give_description,
              moneyFormatter.moneyInK(leftOverValueForSelectedRetirementAge), retirementFacade.clientLifeExpectancy ?: "--"
          )
        } else {
          context.getText(
              R.string.path_retirement_comfortable_tooltip_description,
              moneyFormatter.money(retirementFacade.totalRetirementMonthlySpending), selectedRetirementAge, retirementFacade.clientLifeExpectancy ?: "--"
          )
        }
      }
      // Going broke before retirement is checked first, so the general going-broke text is shown
      // only after retirement; both branches rely on goBrokeAge being non-null, and the second
      // uses the facade's stored retirement age, not selectedRetirementAge.
      AffordabilityType.MANAGEABLE, AffordabilityType.STRETCH, AffordabilityType.UNAFFORDABLE -> {
        if (retirementFacade.isUserGoingBrokeBeforeRetirement) {
          markupText.parse(
              context.getText(
                  R.string.path_retirement_manageable_stretch_unaffordable_tooltip_going_broke_before_retirement_description,
                  retirementFacade.goBrokeAge!!
              )
          ).toSpannableString()
        } else if (retirementFacade.isUserGoingBroke) {
          markupText.parse(
              context.getText(
                  R.string.path_retirement_manageable_stretch_unaffordable_tooltip_description,
                  moneyFormatter.money(retirementFacade.totalRetirementMonthlySpending), retirementFacade.retirementAge, retirementFacade.goBrokeAge!!
              )
          ).toSpannableString()
        } else {
          context.getText(R.string.path_retirement_manageable_stretch_unaffordable_tooltip_without_going_broke_before_retirement_description)
        }
      }
      AffordabilityType.ENUM_DEFAULT_VALUE -> context.getText(com.tortarix.models.R.string.models_update_your_app)
    }
  }

  /**
   * Returns null when there is no target net worth, which makes setHeaderDescription fade the need
   * view out; comfortable plans get the "only need" wording.
   */
  private fun getWhatYoullNeedLegendItem(targetNetWorthForSelectedAge: BigDecimal?, affordabilityType: AffordabilityType): CharSequence? {
    return targetNetWorthForSelectedAge?.let {
      if (affordabilityType == AffordabilityType.COMFORTABLE) {
        context.getText(
            R.string.path_retirement_youll_only_need,
            moneyFormatter.moneyInK(targetNetWorthForSelectedAge)
        )
      } else {
        context.getText(
          R.string.path_retirement_youll_need,
          moneyFormatter.moneyInK(targetNetWorthForSelectedAge)
        )
      }
    }
  }

  /**
   * Never returns null: a missing projected net worth shows the no-amount text.
   */
  private fun getWhatYoullHaveLegendItem(projectedNetWorthForSelectedAge: BigDecimal?): CharSequence {
    return projectedNetWorthForSelectedAge?.let {
      context.getText(R.string.path_retirement_youll_have, moneyFormatter.moneyInK(projectedNetWorthForSelectedAge))
    } ?: context.getText(R.string.path_retirement_no_amount)
  }

  /**
   * Fades only the tooltip icon; its click listener stays attached.
   */
  fun hideChartTooltip() {
    animator.animate(chartTooltip).fadeOut().start()
  }

  fun showChartTooltip() {
    animator.animate(chartTooltip).fadeIn().start()
  }
}
