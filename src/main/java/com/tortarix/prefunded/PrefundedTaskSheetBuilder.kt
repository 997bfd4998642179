/*
 * Builds the task bottom sheet view with a headline, a description and one action button. Tapping
 * the button dismisses the step's current dialog, then runs the given action.
 */
package com.tortarix.prefunded

import android.app.Activity
import android.view.View

internal class PrefundedTaskSheetBuilder(
  private val headline: String,
  private val description: CharSequence,
  private val actionText: String,
  private val step: PrefundedAccountStep,
  private val action: () -> Unit
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    val bottomSheet = PrefundedTaskBottomSheet(activity)
    bottomSheet.setTitle(headline)
    bottomSheet.setDescription(description)
    bottomSheet.setAction(actionText) {
      val dialog = step.dialogComponent.dialog
      // Throws IllegalStateException if the step has no dialog when the button is tapped.
      checkNotNull(dialog)
      dialog.dismiss()
      action()
    }
    return bottomSheet
  }

}
