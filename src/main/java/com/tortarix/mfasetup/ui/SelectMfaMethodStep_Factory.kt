/*
 * Builds a SelectMfaMethodStep by resolving a coroutine scope, toolbar helper and themer from
 * their providers and pairing them with a selection callback given per call. create wraps the
 * three providers into a factory, and get resolves them and forwards everything to newInstance,
 * which calls the step's constructor.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class SelectMfaMethodStep_Factory(
    private val parentScope: Provider<CoroutineScope>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
) {
  /**
   * Each provider is resolved only when get runs; the callback is not among the providers, so the
   * caller passes it here.
   */
  fun get(onMethodSelected: (MfaMethodSelection) -> Unit): SelectMfaMethodStep =
      newInstance(
          parentScope = parentScope.get(),
          toolbarHelper = toolbarHelper.get(),
          themer = themer.get(),
          onMethodSelected = onMethodSelected,
      )

  companion object {
    @JvmStatic
    fun create(
        parentScope: Provider<CoroutineScope>,
        toolbarHelper: Provider<ToolbarHelper>,
        themer: Provider<Themer>,
    ): SelectMfaMethodStep_Factory =
        SelectMfaMethodStep_Factory(parentScope, toolbarHelper, themer)

    @JvmStatic
    fun newInstance(
        parentScope: CoroutineScope,
        toolbarHelper: ToolbarHelper,
        themer: Themer,
        onMethodSelected: (MfaMethodSelection) -> Unit,
    ): SelectMfaMethodStep =
        SelectMfaMethodStep(parentScope, toolbarHelper, themer, onMethodSelected)
  }
}
