/*
 * Binds an action accessory to a view so that invoking this function later forwards that view to
 * the accessory's onClick.
 */
package com.tortarix.basis.ui.list

import android.view.View
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ActionAccessoryClickAction(
    private val actionAccessory: ToolkitListItemView.ActionAccessory<*>,
    private val view: View
) :
    Function0<Unit> {
  override operator fun invoke() {
    actionAccessory.onClick(view)
  }
}
