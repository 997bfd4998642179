/*
 * Lets an implementer receive and display a requested bottom sheet.
 */
package com.tortarix.composeui.magellan

import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams

interface BottomSheetHost {
  fun showBottomSheet(bottomSheet: ToolkitBottomSheetParams.BottomSheet)
}
