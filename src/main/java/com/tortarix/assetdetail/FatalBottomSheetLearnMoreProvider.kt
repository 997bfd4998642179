/*
 * Serves as an (Activity) -> View callback that ignores the activity and returns the same button
 * each time.
 */
package com.tortarix.assetdetail

import android.app.Activity
import android.view.View
import com.tortarix.basis.ui.ToolkitButtonView

internal class FatalBottomSheetLearnMoreProvider(
  private val learnMoreView: ToolkitButtonView,
) : (Activity) -> View {

  override fun invoke(activity: Activity): View {
    return learnMoreView
  }
}
