/*
 * Turns a ViewStub into a bottom sheet by giving it CoordinatorLayout params. The params carry a
 * hideable BottomSheetBehavior that skips the collapsed state. The behavior's peek height is then
 * taken from the sheet itself once its first layout has run.
 */
package com.tortarix.ui.merchandising

import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewStub
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmStatic

object MerchandisingSheetInflater {
  @JvmStatic
  fun <T : MerchandisingSheet> inflate(sheetViewStub: ViewStub): T {
    val bottomSheetBehavior = BottomSheetBehavior<View>()
    bottomSheetBehavior.skipCollapsed = true
    bottomSheetBehavior.isHideable = true
    val params = CoordinatorLayout.LayoutParams(
      CoordinatorLayout.LayoutParams.MATCH_PARENT,
      CoordinatorLayout.LayoutParams.WRAP_CONTENT
    )
    params.behavior = bottomSheetBehavior
    val merchSheetView = sheetViewStub.inflate()
    val merchSheet = merchSheetView as T
    merchSheetView.layoutParams = params
    // The peek height is read only after layout, when the sheet's sizes are known. The listener
    // removes itself, so it runs once.
    merchSheetView.viewTreeObserver.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          merchSheetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
          val peekHeight: Int = merchSheet.peekHeight
          bottomSheetBehavior.peekHeight = peekHeight
        }
      })
    return merchSheet
  }
}
