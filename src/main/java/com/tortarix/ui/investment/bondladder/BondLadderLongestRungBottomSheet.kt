/*
 * A bottom-sheet view that only inflates its bond ladder longest-rung layout into itself and
 * exposes the binding so callers can set its content.
 */
package com.tortarix.ui.investment.bondladder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.common.databinding.CommonBondLadderLongestRungBottomSheetBinding

class BondLadderLongestRungBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  val binding = CommonBondLadderLongestRungBottomSheetBinding
    .inflate(LayoutInflater.from(context), this, true)
}
