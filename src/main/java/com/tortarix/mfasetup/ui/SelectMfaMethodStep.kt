/*
 * Defines the step that shows the MFA method picker. Dagger supplies the app-scoped coroutine
 * scope, toolbar helper and themer, while the caller passes onMethodSelected.
 * attachViewModelComponent then ties a view model and presenter to this step.
 */
package com.tortarix.mfasetup.ui

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.ViewModelComponent
import com.tortarix.attachViewModelComponent
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.databinding.MfaSetupSelectMethodBinding
import com.tortarix.theme.Themer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

public class SelectMfaMethodStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  toolbarHelper: ToolbarHelper,
  themer: Themer,
  @Assisted onMethodSelected: (MfaMethodSelection) -> Unit,
) : Step<MfaSetupSelectMethodBinding>(MfaSetupSelectMethodBinding::inflate) {
  /**
   * The delegate's arguments are evaluated once, so each step gets one view model and one
   * presenter. The callback is handed only to the view model.
   */
  public val viewModelComponent: ViewModelComponent<MfaSetupSelectMethodBinding,
      SelectMfaMethodViewModel, SelectMfaMethodStep>
      by attachViewModelComponent(
        step = this,
        parentScope = parentScope,
        viewModel = SelectMfaMethodViewModel(onMethodSelected),
        presenter = SelectMfaMethodPresenter(toolbarHelper, themer),
      )
}
