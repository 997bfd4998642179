/*
 * Renders one account-transfer step as a task-list row. The constructor inflates the shared row
 * layout into this FrameLayout and injects the Themer. setStep then turns the step's state into a
 * title color, an icon tint and a single-color icon. The description line is hidden on every call.
 * themer is only guaranteed to be set by the component injector, so setStep relies on init having
 * run that injection first.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AccountTransferStep
import com.tortarix.model.AccountTransferStepState
import com.tortarix.theme.Themer
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.prefunded.PendingAccountTaskStatusIndicator
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorSystemR

class AccountTransferStepRowView constructor(
  context: Context,
  attrs: AttributeSet? = null
) :
  FrameLayout(context, attrs) {

  /**
   * Filled during init by the transfer component's injector when one exists. Otherwise fakeInject
   * runs instead. setStep reads it on every call.
   */
  @Inject
  lateinit var themer: Themer
  var title: TextView by bindView(R.id.title)

  var description: TextView by bindView(R.id.description)

  var image: PendingAccountTaskStatusIndicator by bindView(R.id.image)

  init {
    // Inflation comes first so that the title, description and image ids bound below exist as
    // children of this row.
    inflate(context, R.layout.ui_toolkit_task_list_row, this)
    // A null injector falls back to fakeInject rather than failing construction.
    val injector = TransferComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
  }

  /**
   * The when is an expression over the enum, so Kotlin requires every state to be covered, and
   * adding a state will not compile until it gets a branch here. The branch both sets colors as a
   * side effect and yields the drawable that is assigned to the image.
   */
  fun setStep(step: AccountTransferStep) {
    title.text = step.clientMessage
    description.visibility = View.GONE
    image.imageDrawable = when (step.state) {
      // A finished step is muted: secondary title, positive tint, check icon.
      AccountTransferStepState.COMPLETE -> {
        title.setTextColor(
          themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, title))
        image.tint = themer.getColor(ColorSystemR.attr.colorToolkitContentPositive, image)
        SingleColorDrawable(R.drawable.ui_toolkit_green_check_circle_singlecolor)
      }
      // The only state whose title uses the primary content color, so the current step stands out.
      AccountTransferStepState.IN_PROGRESS -> {
        title.setTextColor(
          themer.getColor(ColorSystemR.attr.colorToolkitContentPrimary, title))
        image.tint = themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, image)
        SingleColorDrawable(R.drawable.ui_toolkit_gray_clock_singlecolor)
      }
      AccountTransferStepState.TO_DO -> {
        title.setTextColor(
          themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, title))
        image.tint = themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, image)
        SingleColorDrawable(R.drawable.ui_toolkit_thin_circle_singlecolor)
      }
      // The fallback value gets the same colors as TO_DO but a question-mark icon.
      AccountTransferStepState.ENUM_DEFAULT_VALUE -> {
        title.setTextColor(
          themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, title))
        image.tint = themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, image)
        SingleColorDrawable(R.drawable.ui_toolkit_gray_question_mark_singlecolor)
      }
    }
  }
}
