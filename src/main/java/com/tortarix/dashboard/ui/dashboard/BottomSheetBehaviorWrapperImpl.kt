/*
 * Passes state reads, state writes and callback registration straight to a wrapped Material
 * BottomSheetBehavior, exposing it through the BottomSheetBehaviorWrapper interface. The class is
 * open and marked Mockable, so it can be replaced.
 */
package com.tortarix.dashboard.ui.dashboard

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.mainactivity.BottomSheetBehaviorWrapper

@Mockable
public open class BottomSheetBehaviorWrapperImpl<V : View>(
  private val bottomSheetBehavior: BottomSheetBehavior<V>,
) : BottomSheetBehaviorWrapper {
  /**
   * The value uses BottomSheetBehavior's integer state constants, such as STATE_EXPANDED. Setting
   * it asks the behavior to move to that state.
   */
  override var state: Int
    get() = bottomSheetBehavior.state
    set(newState) {
      bottomSheetBehavior.state = newState
    }

  override fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
    bottomSheetBehavior.addBottomSheetCallback(callback)
  }

  override fun removeBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
    bottomSheetBehavior.removeBottomSheetCallback(callback)
  }
}
