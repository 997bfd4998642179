/*
 * Displays a risk score with buttons that step it by 0.5, disabling decrement at 0.5 or below and
 * increment at 10 or above. Every assignment to riskScore runs its setter, which notifies the
 * listener, then updates the buttons and refreshes the text.
 */
package com.tortarix.promos.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.promos.R
import com.tortarix.views.bindView
import java.math.BigDecimal
import java.math.RoundingMode

class RiskScoreAdjustmentBottomSheetView : LinearLayout {

  fun interface RiskScoreOnChangeListener {
    fun onRiskScoreChange(oldRiskScore: BigDecimal, newRiskScore: BigDecimal)
  }

  var textView by bindView<ToolkitTextView>(R.id.riskScoreTextView)
  var decrementRiskButton by bindView<ToolkitButtonView>(R.id.riskScoreDecrementRiskButton)
  var incrementRiskButton by bindView<ToolkitButtonView>(R.id.riskScoreIncrementRiskButton)

  var riskScore: BigDecimal = BigDecimal.ZERO
    set(newValue) {
      // The listener runs before field is assigned, so it receives the previous value, and reading
      // riskScore during the callback still returns that value.
      riskScoreOnChangeListener?.onRiskScoreChange(field, newValue)
      disableUnneededButtons(newValue)
      setRiskScoreText(newValue)
      field = newValue
    }

  var riskScoreOnChangeListener: RiskScoreOnChangeListener? = null

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) : super(
    context,
    attributeSet,
    defaultStyle
  ) {
    // The buttons wired below come from this layout, so inflation comes first.
    inflate(context, R.layout.promos_risk_score_adjustment_bottom_sheet, this)

    decrementRiskButton.setOnClickListener {
      changeRiskScore(BigDecimal("-0.5"))
    }

    incrementRiskButton.setOnClickListener {
      changeRiskScore(BigDecimal("0.5"))
    }
  }

  private fun disableUnneededButtons(newValue: BigDecimal) {
    // Both bounds are inclusive: stepping down from 1.0 to 0.5 disables decrement.
    if (newValue <= 0.5.toBigDecimal()) {
      decrementRiskButton.isEnabled = false
      incrementRiskButton.isEnabled = true
    } else if (newValue >= 10.0.toBigDecimal()) {
      decrementRiskButton.isEnabled = true
      incrementRiskButton.isEnabled = false
    } else {
      decrementRiskButton.isEnabled = true
      incrementRiskButton.isEnabled = true
    }
  }

  fun setRiskScoreText(score: BigDecimal) {
    // A score of 3 shows as "3.0", and under HALF_DOWN 2.25 would show as "2.2".
    textView.text = context.getString(
      R.string.promos_risk_score_bottom_view,
      score.setScale(1, RoundingMode.HALF_DOWN).toString()
    )
  }

  fun changeRiskScore(scoreChange: BigDecimal) {
    // The sum goes through the riskScore setter, and no bounds are applied here.
    riskScore += scoreChange
  }
}
