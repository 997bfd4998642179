/*
 * Builds the screen that asks the user about citizenship: it inflates its layout, fills in the
 * title and tooltip text from content, and lists two answer rows. Taps on an answer row or on the
 * tooltip text are passed to the step, so the view holds no answer state. The step can call
 * showLoading and hideLoading to block touches while work is pending.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
open class NewAccountCitizenshipView(
    private val step: NewAccountCitizenshipStep,
    private val content: NewAccountCitizenshipContent,
    context: Context
) : FrameLayout(context) {

  var flowWatermark by bindView<FlowWatermarkLayout>(R.id.flowWatermark)
  var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)
  var newAccountCitizenshipTitle by bindView<ToolkitTextView>(R.id.newAccountCitizenshipTitle)
  var newAccountCitizenshipListView by bindView<ToolkitListView>(R.id.newAccountCitizenshipListView)
  var usCitizenshipTooltipTextView by bindView<ToolkitTextView>(R.id.usCitizenshipTooltipTextView)

  init {
    // The bound views below are found by id among the children this inflate adds, so it has to
    // come before any of them is read.
    inflate(context, R.layout.signup_new_account_citizenship, this)

    // Injection is skipped in the layout editor preview, and if the injector is null nothing is
    // injected.
    if (!isInEditMode) {
      SignUpComponentProvider.injector()?.inject(this)
    }

    newAccountCitizenshipTitle.textRes = content.title
    // The adapter's contents are replaced with the five entries built by setUpAnswers.
    newAccountCitizenshipListView.adapter.replaceAll(setUpAnswers())
    usCitizenshipTooltipTextView.textRes = content.tooltipButtonText
    // The watermark starts hidden, and the nav bar appears only once setupWatermarkCallbacks is
    // called.
    flowWatermark.hideWatermark()
    usCitizenshipTooltipTextView.setOnClickListener {
      step.showUsCitizenshipTooltip()
    }
  }

  /**
   * Returns five entries: a divider, the citizen row, a divider, the alien row and a closing
   * divider. Each row's Next action calls citizen or alien.
   */
  fun setUpAnswers(): List<ToolkitListItemViewModel> {
    val stringList = mutableListOf<ToolkitListItemViewModel>()
    stringList.add(ToolkitListItemViewModel.Divider)
    stringList.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(content.answerCitizen),
            actionAccessory =
                ToolkitListItemView.ActionAccessory.Next(
                    onClick = { citizen() }
                )
        )
    )
    stringList.add(ToolkitListItemViewModel.Divider)
    stringList.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(content.answerAlien),
            actionAccessory =
                ToolkitListItemView.ActionAccessory.Next(
                    onClick = { alien() }
                )
        )
    )
    stringList.add(ToolkitListItemViewModel.Divider)
    return stringList
  }

  fun setupWatermarkCallbacks(callbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(callbacks)
  }

  fun citizen() {
    step.citizen()
  }

  fun alien() {
    step.alien()
  }

  /**
   * Touches stay disabled until hideLoading is called, so the answers cannot be tapped again in
   * the meantime.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
