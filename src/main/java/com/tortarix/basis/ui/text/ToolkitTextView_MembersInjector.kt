/*
 * Fills the themer and markupText fields of an existing ToolkitTextView as a Dagger
 * MembersInjector. injectMembers calls get() on each Provider at every injection. The static
 * inject helpers set one field directly from an already obtained value.
 */
package com.tortarix.basis.ui.text

import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

public class ToolkitTextView_MembersInjector(
  private val themer: Provider<Themer>,
  private val markupText: Provider<MarkupText>,
) : MembersInjector<ToolkitTextView> {
  override fun injectMembers(instance: ToolkitTextView) {
    injectThemer(instance, themer.get())
    injectMarkupText(instance, markupText.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>, markupText: Provider<MarkupText>):
        MembersInjector<ToolkitTextView> = ToolkitTextView_MembersInjector(themer, markupText)

    @JvmStatic
    public fun injectThemer(instance: ToolkitTextView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMarkupText(instance: ToolkitTextView, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
