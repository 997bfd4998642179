/*
 * Exposes a bottom sheet's state as a read-write Int and lets callers add and remove
 * BottomSheetCallback listeners, nothing more.
 */
package com.tortarix.mainactivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The part of a BottomSheetBehavior that the merchandising sheets use. state takes the
 * BottomSheetBehavior.STATE_* constants.
 */
interface BottomSheetBehaviorWrapper {
  var state: Int

  fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback)

  fun removeBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback)
}
