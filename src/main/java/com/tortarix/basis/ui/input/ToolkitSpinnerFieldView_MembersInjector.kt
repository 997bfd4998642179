/*
 * Dagger members injector for the spinner view. injectMembers asks the Themer provider on each
 * call and passes the result to injectThemer. injectThemer assigns the view's lateinit themer,
 * which the view's init block requests through the component injector.
 */
package com.tortarix.basis.ui.input

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitSpinnerFieldView_MembersInjector(
  private val themer: Provider<Themer>,
) : MembersInjector<ToolkitSpinnerFieldView> {
  override fun injectMembers(instance: ToolkitSpinnerFieldView) {
    com.tortarix.basis.ui.input.ToolkitSpinnerFieldView_MembersInjector.injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(themer: Provider<Themer>): MembersInjector<ToolkitSpinnerFieldView> = ToolkitSpinnerFieldView_MembersInjector(themer)

    @JvmStatic
    fun injectThemer(instance: ToolkitSpinnerFieldView, themer: Themer) {
      instance.themer = themer
    }
  }
}
