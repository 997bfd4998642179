/*
 * Creates MfaSetupSuccessStep objects by merging injected toolbar helper and themer providers with
 * a method selection and done callback given by the caller. get resolves both providers on each
 * call and passes the results, with the two arguments, to newInstance, which only calls the
 * constructor.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class MfaSetupSuccessStep_Factory(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
) {
  public fun `get`(mfaMethodSelection: MfaMethodSelection, done: () -> Unit): MfaSetupSuccessStep =
      newInstance(toolbarHelper.get(), themer.get(), mfaMethodSelection, done)

  public companion object {
    @JvmStatic
    public fun create(toolbarHelper: Provider<ToolbarHelper>, themer: Provider<Themer>):
        MfaSetupSuccessStep_Factory = MfaSetupSuccessStep_Factory(toolbarHelper, themer)

    @JvmStatic
    public fun newInstance(
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      mfaMethodSelection: MfaMethodSelection,
      done: () -> Unit,
    ): MfaSetupSuccessStep = MfaSetupSuccessStep(toolbarHelper, themer, mfaMethodSelection, done)
  }
}
