/*
 * Sets the Themer and MarkupText fields of a PrefundedAccountView from their providers.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * helpers, which can also be called on their own.
 */
package com.tortarix.prefunded

import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class PrefundedAccountView_MembersInjector(
  private val themer: Provider<Themer>,
  private val markupText: Provider<MarkupText>
) : MembersInjector<PrefundedAccountView> {
  /**
   * Themer is assigned before MarkupText; whether each get returns a new or shared instance is up
   * to its provider.
   */
  public override fun injectMembers(instance: PrefundedAccountView): Unit {
    injectThemer(instance, themer.get())
    injectMarkupText(instance, markupText.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>, markupText: Provider<MarkupText>):
        MembersInjector<PrefundedAccountView> = PrefundedAccountView_MembersInjector(themer,
        markupText)

    @JvmStatic
    public fun injectThemer(instance: PrefundedAccountView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMarkupText(instance: PrefundedAccountView, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
