/*
 * Fills the two injectable fields of a ToolkitTextFieldView from Dagger providers. injectMembers
 * asks each provider for a value on every call and assigns the Themer before the
 * InputMethodManager. The static helpers let callers set either field on its own.
 */
package com.tortarix.basis.ui.input

import android.view.inputmethod.InputMethodManager

import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class ToolkitTextFieldView_MembersInjector(
  private val themer: Provider<Themer>,
  private val inputMethodManager: Provider<InputMethodManager>,
) : MembersInjector<ToolkitTextFieldView> {

  /**
   * Each call takes new values from the providers, so whether instances are shared depends on how
   * each provider is scoped.
   */
  override fun injectMembers(instance: ToolkitTextFieldView) {
    injectThemer(instance, themer.get())
    injectInputMethodManager(instance, inputMethodManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      inputMethodManager: Provider<InputMethodManager>,
    ): MembersInjector<ToolkitTextFieldView> =
      ToolkitTextFieldView_MembersInjector(themer, inputMethodManager)

    @JvmStatic
    fun injectThemer(instance: ToolkitTextFieldView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectInputMethodManager(instance: ToolkitTextFieldView, inputMethodManager: InputMethodManager) {
      instance.inputMethodManager = inputMethodManager
    }
  }
}
