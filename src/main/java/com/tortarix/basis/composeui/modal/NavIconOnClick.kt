/*
 * Navigation icon click handler: calls removeLastDialog when the back button flag is set,
 * otherwise clearDialogs.
 */
package com.tortarix.basis.composeui.modal

private class NavIconOnClick(
  private val shouldShowBackButton: Boolean,
  private val bottomSheetDialogScope: BottomSheetDialogScope,
) : () -> Unit {
  override fun invoke() {
    if (shouldShowBackButton) bottomSheetDialogScope.removeLastDialog()
    else bottomSheetDialogScope.clearDialogs()
  }
}
