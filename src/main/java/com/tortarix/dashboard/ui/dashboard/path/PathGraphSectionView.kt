/*
 * Shows the dashboard's path projection section and hands chart and button taps to the
 * PathGraphSection screen, publishing link-click metrics for the net-worth and goals taps.
 * setRetirementPlan fills the projection view, wires its click handlers, shows the chart frame,
 * hides the degraded-mode container and decides whether the path-change banner appears.
 * setUpDegradedMode replaces the chart with a message. Dismissing the banner starts a collapse
 * animation and notifies the screen without waiting for the animation to end.
 */
package com.tortarix.dashboard.ui.dashboard.path

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.dsl.collapse
import com.tortarix.dashboard.R
import com.tortarix.dashboard.ui.dashboard.PathProjectionView
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.RetirementPlan
import com.tortarix.text.MarkupText
import com.tortarix.ui.chart.PathChartView
import com.tortarix.views.bindView

@Mockable
class PathGraphSectionView(
  context: Context,
  private val screen: PathGraphSection,
  private val markupText: MarkupText,
  private val animator: JavaBlend,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory
) : FrameLayout(context) {

  var pathProjectionView: PathProjectionView by bindView(R.id.pathProjectionView)
  var pathProjectionViewFrame: View by bindView(R.id.pathProjectionViewFrame)
  var pathChangesContainer: View by bindView(R.id.pathChangesContainer)
  var projectionChangeDescription: ToolkitTextView by bindView(R.id.projectionChangeDescription)
  var degradedModeContainer: View by bindView(R.id.degradedModeContainer)
  var degradedModeMessage: TextView by bindView(R.id.degradedModeMessage)
  var projectionChangesDeleteIcon: View by bindView(R.id.deleteIcon)

  /**
   * Created on first use, so the factory is only called once a tracked click happens; both page
   * fields use the same value.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("global-dashboard"),
      pageName = PageName("global-dashboard")
    )
  }

  init {
    // Inflates the layout into this frame so the ids bound above resolve to its children.
    inflate(context, R.layout.dashboard_path_dashboard_graph, this)
  }

  fun setRetirementPlan(
    retirementPlan: RetirementPlan,
    showRetirementNetWorthAsHeaderAndRemoveTopPadding: Boolean,
    showPathChart: Boolean
  ) {
    // The header flag is passed together with its negation, so exactly one of those two options is
    // on: true gives (true, false).
    this.pathProjectionView.setRetirementPlan(
      retirementPlan,
      showRetirementNetWorthAsHeaderAndRemoveTopPadding,
      !showRetirementNetWorthAsHeaderAndRemoveTopPadding,
      showPathChart
    )
    // Logs the tooltip tap with empty click text before opening the net-worth sheet.
    this.pathProjectionView.setNetWorthDisclosureClick {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("net-worth-tooltip")
          .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
          .clickText("")
          .build()
      )
      screen.showNetWorthBottomSheet()
    }
    // Each annotation kind maps to one screen callback, and every kind except retirement passes
    // its event id through.
    this.pathProjectionView.setPathAnnotations(object : PathChartView.PathEventClickedListener {
      override fun retirementClicked() = screen.retirementAnnotationClicked()
      override fun collegeClicked(pathEventId: String) = screen.collegeAnnotationClicked(pathEventId)
      override fun homeClicked(pathEventId: String) = screen.homeAnnotationClicked(pathEventId)
      override fun windfallClicked(pathEventId: String) = screen.windfallAnnotationClicked(pathEventId)
      override fun travelClicked(pathEventId: String) = screen.travelAnnotationClicked(pathEventId)
      override fun futureExpenseClicked(pathEventId: String) = screen.futureExpenseAnnotationClicked(pathEventId)
    })
    // Restores the chart after an earlier setUpDegradedMode call, so a plan that arrives after a
    // failure replaces the message.
    pathProjectionViewFrame.isVisible = true
    degradedModeContainer.isVisible = false
    shouldDisplayPathChangeMessage(retirementPlan)
  }

  fun showGoalsButton() {
    pathProjectionView.showGoalsButtonAndSetOnClick {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("global-dashboard-goals")
          .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
          .clickText(context.getString(com.tortarix.common.R.string.common_path_goals_button_text))
          .build()
      )
      screen.goToGoalsScreen()
    }
  }

  fun hideGoalsButton() {
    pathProjectionView.hideGoalsButton()
  }

  fun shouldDisplayPathChangeMessage(retirementPlan: RetirementPlan) {
    // Comparing with true makes a null flag hide the banner, the same as false.
    if (retirementPlan.shouldDisplayPathChangedMessage == true) {
      pathChangesContainer.isVisible = true
      projectionChangeDescription.text = markupText
        .parse(context.getText(R.string.dashboard_projection_change_description))
        .toSpannableString()
      // Listeners are set again on every call and replace the earlier ones.
      projectionChangeDescription.setOnClickListener { screen.showProjectionChangeLearnMore() }
      projectionChangesDeleteIcon.setOnClickListener { dismissButtonClicked() }
    } else {
      pathChangesContainer.isVisible = false
    }
  }

  fun dismissButtonClicked() {
    animator {
      target(pathChangesContainer).animations {
        collapse()
      }
      // Hiding the container here, even when the animation is interrupted, keeps it from staying
      // visible in a partly collapsed state.
      doOnFinishedEvenIfInterrupted {
        pathChangesContainer.isVisible = false
      }
    }.start()
    // Runs right after start(), so the screen is notified while the collapse is still playing.
    screen.dismissProjectionChanges()
  }

  fun setUpDegradedMode(message: String) {
    // INVISIBLE rather than GONE keeps the chart frame's space in the layout while the message is
    // shown.
    pathProjectionViewFrame.visibility = INVISIBLE
    degradedModeContainer.isVisible = true
    degradedModeMessage.text = message
  }
}
