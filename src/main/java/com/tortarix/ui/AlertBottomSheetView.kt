/*
 * Builds a vertical alert sheet by inflating a toolkit layout into itself and exposing its title,
 * description and three button views. Each setter gives one button a text resource and a click
 * action. The secondary and tertiary setters also make their button visible, while the primary
 * setter leaves its visibility as the layout sets it.
 */
package com.tortarix.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R as CoreR
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import com.tortarix.views.setBottomPadding

@Mockable
open class AlertBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  var alertTitle: ToolkitTextView by bindView(R.id.title)
  var alertDescription: ToolkitTextView by bindView(R.id.description)
  var primaryButton: ToolkitTextView by bindView(R.id.primaryButton)
  var secondaryButton: ToolkitTextView by bindView(R.id.secondaryButton)
  var tertiaryButton: ToolkitTextView by bindView(R.id.tertiaryButton)

  init {
    // Inflating with this view as the root attaches the layout's children here, so the ids bound
    // above resolve only after this line runs.
    inflate(context, R.layout.ui_toolkit_alert_bottom_sheet_view, this)
    orientation = VERTICAL
    setBottomPadding(CoreR.dimen.largePadding)
  }

  fun setPrimaryButtonTextAndOnClickDo(
    @StringRes textRes: Int,
    listener: () -> Unit
  ) {
    primaryButton.textRes = textRes
    // The listener is wrapped so that callers receive no View argument.
    primaryButton.setOnClickListener { listener() }
  }

  fun setSecondaryButtonTextAndOnClickDo(
    @StringRes textRes: Int,
    listener: () -> Unit
  ) {
    secondaryButton.visibility = VISIBLE
    secondaryButton.textRes = textRes
    secondaryButton.setOnClickListener { listener() }
  }

  fun setTertiaryButtonTextAndOnClickDo(
    @StringRes textRes: Int,
    listener: () -> Unit
  ) {
    tertiaryButton.visibility = VISIBLE
    tertiaryButton.textRes = textRes
    tertiaryButton.setOnClickListener { listener() }
  }
}
