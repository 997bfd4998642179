/*
 * Builds the header above the leave-behind rows, whose info icon opens an explanatory bottom sheet
 * through a caller-supplied function.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.magellan.DialogCreator
import com.tortarix.transfer.R
import com.tortarix.transfer.databinding.TransferPartialLeaveBehindHeaderBinding
import com.tortarix.views.BottomSheet

class TransferPartialLeaveBehindHeaderView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
  val binding: TransferPartialLeaveBehindHeaderBinding =
        TransferPartialLeaveBehindHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

  /**
   * The sheet is built fresh on every tap and handed to showBottomSheet, so nothing is created
   * until the icon is tapped.
   */
  fun setTooltipClickListener(showBottomSheet: (DialogCreator) -> Unit) {
    binding.leaveBehindAnnotationIcon.setOnClickListener {
      showBottomSheet(
          BottomSheet.with()
              .title(R.string.transfer_partial_tooltip_leave_behind_title)
              .description(R.string.transfer_partial_tooltip_leave_behind)
              .build()
      )
    }
  }
}
