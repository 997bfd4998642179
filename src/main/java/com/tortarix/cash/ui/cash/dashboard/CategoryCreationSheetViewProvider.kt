/*
 * Supplies the category creation section's existing view as bottom sheet content, whatever
 * activity is passed.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.app.Activity
import android.view.View

internal class CategoryCreationSheetViewProvider(
    private val step: CashAccountDetailStep,
) : (Activity) -> View {

  override operator fun invoke(activity: Activity) = step.categoryCreationSheet.view!!
}
