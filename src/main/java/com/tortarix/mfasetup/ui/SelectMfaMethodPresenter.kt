/*
 * Binds a SelectMfaMethodViewModel to its view binding. present sets up the toolbar once and
 * routes enroll clicks to the view model. It then launches two coroutines in the given scope that
 * copy each emission of the method list and the enabled flag into the views, until the scope is
 * cancelled or the flow ends.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.ViewModelPresenter
import com.tortarix.colorsystem.R
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.databinding.MfaSetupSelectMethodBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectMfaMethodPresenter(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
) : ViewModelPresenter<MfaSetupSelectMethodBinding, SelectMfaMethodViewModel> {
  override fun present(
    scope: CoroutineScope,
    viewBinding: MfaSetupSelectMethodBinding,
    viewModel: SelectMfaMethodViewModel,
  ) {
    // The toolbar colour is resolved from the colorToolkitSurface theme attribute against the root
    // view, so it follows that view's theme.
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            shown = true,
            colorRes = themer.getColorRes(R.attr.colorToolkitSurface, viewBinding.root),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ))
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(com.tortarix.mfasetup.R.string.mfa_setup_two_factor_authentication)
    viewBinding.enroll.setOnClickListener {
      viewModel.onEnrollClicked()
    }
    scope.launch {
      // Every emission passes the whole method list again. selectedItemIndex is -1 when no method
      // is selected, because indexOfFirst returns -1 on no match.
      viewModel.mfaMethods.collect { mfaMethods ->
        viewBinding.methods.addItems(
            items = mfaMethods,
            selectedItemIndex = mfaMethods.indexOfFirst { it.isSelected },
        ) { it.radioButtonModel }
      }
    }
    // This uses its own launch because collect suspends, so a second collect in the same coroutine
    // would not start until the first flow ended.
    scope.launch {
      viewModel.enrollButtonEnabled.collect {
        viewBinding.enroll.isEnabled = it
      }
    }
  }
}
