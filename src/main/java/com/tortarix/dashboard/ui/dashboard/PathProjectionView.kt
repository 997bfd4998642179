/*
 * Shows a retirement plan's net worth in a page header and, if asked, a read-only path chart of
 * the projection. setRetirementPlan stores the plan and the client's age, picks the header mode,
 * swaps the loading container for the chart container and feeds the chart. The header helpers, the
 * net-worth getters and setPathAnnotations all read that stored plan, so setRetirementPlan must
 * run first. Selecting a chart point rewrites the header with the projected net worth at that age,
 * and unhighlighting the chart restores the current-net-worth header.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.basis.ui.list.PageHeaderAction
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardPathProjectionBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.GoalState
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getClientAge
import com.tortarix.model.path.projectionDataAtRetirement
import com.tortarix.model.path.retirementAge
import com.tortarix.model.path.toClientFacade
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.chart.BaseLineChartView
import com.tortarix.ui.chart.PathChartView
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject

class PathProjectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Declared above the init block, so the layout is inflated and attached before init configures
   * the chart.
   */
  val binding: DashboardPathProjectionBinding =
      DashboardPathProjectionBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Set by setNetWorthDisclosureClick and null until then; the header helpers reuse it each time
   * they rebuild the header.
   */
  private var netWorthDisclosureClick: (() -> Unit)? = null
  /**
   * Chart x indices are offsets from this age: with age 40, xIndex 5 is shown as age 45.
   */
  private var currentAge: Int = 0
  /**
   * Decides which header line a selected chart point overwrites: the secondary line when false,
   * the primary line when true.
   */
  private var showRetirementNetWorthAsHeader = false
  /**
   * lateinit, so reading it before setRetirementPlan throws UninitializedPropertyAccessException.
   */
  private lateinit var retirementPlan: RetirementPlan

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var laboratory: Laboratory

  init {
    // Runs before the chart setup so the formatter that every header update uses is in place.
    inject()
    binding.pathChart.setSimpleReadOnly(true)
    binding.pathChart.setReadOnly(true)
    binding.pathChart.drawExpectedRetirementAge(false)
    // The listener is a getter with no backing field, so reading it here, before its declaration,
    // builds a fresh object instead of returning an uninitialized value.
    binding.pathChart.setChartValueSelectedListener(chartValueSelectedListener)
    binding.pathChart.setChartSpaceTop(40f)
    binding.pathChart.setChartHighlightedListener(object : BaseLineChartView.ChartHighlightedListener {
      override fun onChartHighlighted() {}

      override fun onChartUnhighlighted() {
        // Called whatever the header mode, so in retirement mode the header switches to the
        // current-net-worth layout after a highlight ends.
        showCurrentNetWorthAsHeader()
      }
    })
  }

  private val chartValueSelectedListener: BaseLineChartView.ChartValueSelectedListener
    get() = object : BaseLineChartView.ChartValueSelectedListener {
      override fun onValueSelected(xIndex: Int) {
        // Example: currentAge 40 and xIndex 5 put the chart's projected net worth for index 5 in
        // the header as age 45.
        showNetWorthAtAge(currentAge + xIndex, binding.pathChart.getProjectedNetWorth(xIndex))
      }

      override fun onNothingSelected() {}
    }

  fun setRetirementPlan(
    retirementPlan: RetirementPlan,
    showRetirementNetWorthAsHeader: Boolean,
    showTopPadding: Boolean,
    showPathChart: Boolean
  ) {
    this.retirementPlan = retirementPlan
    // Stored before the header helpers run so later chart selections map indices to ages from this
    // plan.
    currentAge = retirementPlan.retirementSettings.getClientAge()
    this.showRetirementNetWorthAsHeader = showRetirementNetWorthAsHeader
    binding.pathProjectionHeader.hasTopPadding = showTopPadding
    if (showRetirementNetWorthAsHeader) {
      showRetirementNetWorthAsHeader()
    } else {
      showCurrentNetWorthAsHeader()
    }
    // Runs before the chart branch, so the chart container is made visible even when the chart
    // itself is then hidden.
    hideLoading()
    if (showPathChart) {
      binding.pathChart.visibility = View.VISIBLE
      binding.pathChart.setClientFacade(retirementPlan.toClientFacade())
      // The facade is set first so updateChart draws this plan up to its retirement age.
      binding.pathChart.updateChart(retirementPlan.retirementAge)
    } else {
      binding.pathChart.visibility = View.GONE
    }
  }

  private fun showRetirementNetWorthAsHeader() {
    // A goal counts as set in every state except PENDING.
    val hasGoal = retirementPlan.retirementSettings.goals.retirementGoal.state != GoalState.PENDING
    // Without a goal the header falls back to a title, with no secondary text and no tooltip.
    binding.pathProjectionHeader.primaryText =
        if (hasGoal) context.getString(
            R.string.dashboard_retirment_projection_net_worth_at_retirement_header,
            moneyFormatter.moneyInK(retirementNetWorth),
            retirementPlan.retirementAge
        ) else context.getString(R.string.dashboard_goal_overview_title)
    binding.pathProjectionHeader.secondaryText =
        if (hasGoal) context.getString(R.string.dashboard_retirement_projection_net_worth_at_retirement_label) else null
    binding.pathProjectionHeader.tooltipClickAction = if (hasGoal) netWorthDisclosureClick else null
  }

  private fun showCurrentNetWorthAsHeader() {
    val hasGoal = retirementPlan.retirementSettings.goals.retirementGoal.state != GoalState.PENDING
    binding.pathProjectionHeader.primaryText = moneyFormatter.money(currentNetWorth)
    binding.pathProjectionHeader.secondaryText =
        if (hasGoal) context.getString(
            R.string.dashboard_retirment_projection_net_worth_at_retirement,
            moneyFormatter.moneyInK(retirementNetWorth),
            retirementPlan.retirementAge
        ) else context.getString(R.string.dashboard_retirment_projection_net_worth_current)
    // Unlike retirement mode, the tooltip is attached whether or not a goal is set.
    binding.pathProjectionHeader.tooltipClickAction = netWorthDisclosureClick
  }

  /**
   * In current mode only the secondary line changes, so the primary line keeps showing today's net
   * worth.
   */
  private fun showNetWorthAtAge(age: Int, netWorth: BigDecimal) {
    if (!showRetirementNetWorthAsHeader) {
        binding.pathProjectionHeader.secondaryText =
            context.getString(R.string.dashboard_retirment_projection_net_worth_at_retirement, moneyFormatter.moneyInKOrUnknown(netWorth), age)
    }else {
        binding.pathProjectionHeader.primaryText =
            context.getString(R.string.dashboard_retirment_projection_net_worth_at_retirement_header, moneyFormatter.moneyInKOrUnknown(netWorth), age)
    }
    // The tooltip is removed while a chart value is shown; the header helpers put it back.
    binding.pathProjectionHeader.tooltipClickAction = null
  }

  fun setPathAnnotations(pathEventClickedListener: PathChartView.PathEventClickedListener) {
    // Builds a new facade from the stored plan, so setRetirementPlan must have been called.
    binding.pathChart.setPathAnnotations(retirementPlan.toClientFacade(), pathEventClickedListener)
  }

  fun setHighlightedAnnotation(highlightedAnnotationId: String?) {
    binding.pathChart.setHighlightedAnnotation(highlightedAnnotationId)
  }

  fun setNetWorthDisclosureClick(onClickListener: OnClickListener) {
    // Wraps the listener so it receives this view as the clicked view.
    netWorthDisclosureClick = { onClickListener.onClick(this) }
    // Applied at once, so the tooltip shows even before the next header rebuild checks whether a
    // goal is set.
    binding.pathProjectionHeader.tooltipClickAction = netWorthDisclosureClick
  }

  fun hideGoalsButton() {
    binding.pathProjectionHeader.action = null
  }

  fun showGoalsButtonAndSetOnClick(onClickAction: () -> Unit) {
    binding.pathProjectionHeader.action = PageHeaderAction(
        context.getString(com.tortarix.common.R.string.common_path_goals_button_text),
        SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_goal_retirement_sm_singlecolor),
        onClickAction
    )
  }

  private fun hideLoading() {
    // INVISIBLE rather than GONE keeps the loading container's layout space.
    binding.chartLoadingContainer.visibility = View.INVISIBLE
    binding.pathChartContainer.visibility = View.VISIBLE
  }

  private val retirementNetWorth: BigDecimal
    get() = RetirementMoneysUtil.getPreviewOtherwiseProjected(retirementPlan.projectionDataAtRetirement.netWorth)

  private val currentNetWorth: BigDecimal
    get() = retirementPlan.retirementAccountContribution.totalNetWorth.value!!

  // Falls back to fake injection when no dashboard component is available.
  private fun inject() {
    DashboardComponentProvider.injector()?.inject(this) ?: fakeInject()
  }
}
