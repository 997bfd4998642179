/*
 * Shows a transfer's status in a clickable row through a nested TransferStatusView. Dependencies
 * are injected unless the view is drawn in the layout editor. setViewModelAndListeners does all
 * the work: it asks the status view whether the state code hides the view and passes the inverse
 * flag when setting the status. It then wires the action-button and whole-row click listeners, and
 * adds a touch-feedback background only when the view is not hidden.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateListeners
import com.tortarix.autopilot.steadystate.AutopilotSteadyStateViewModel
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
public open class ExcessCashView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {

  internal var transferStatusView: TransferStatusView by bindView(R.id.transferStatusView)
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var animator: Blend
  @Inject lateinit var themer: Themer

  init {
    inflate(context, R.layout.autopilot_excess_cash_view, this)

    // In the layout editor, injection is skipped, so the lateinit fields stay unset there.
    if (!isInEditMode) {
      val component = AutopilotComponentProvider.injector()
      if (component != null) {
        component.inject(this)
      } else {
        // No component available, fall back to fake dependencies
        fakeInject()
      }
    }

    orientation = VERTICAL
  }

  public fun setViewModelAndListeners(
    viewModel: AutopilotSteadyStateViewModel,
    listeners: AutopilotSteadyStateListeners,
  ) {
    val hideView = transferStatusView.maybeShowStateActionButton(viewModel.transferState.code)
    transferStatusView.setTransferStatus(viewModel, !hideView, false)
    transferStatusView.setStateActionListener { listeners.onStateActionButtonClicked() }
    // The row's click listener is attached even when hideView is true. Only the background depends
    // on that flag.
    setOnClickListener { listeners.onShowTransferDetails() }
    if (!hideView) {
      setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this))
    }
  }
}
