/*
 * A Dagger members injector that writes a Themer and a MarkupText into the lateinit fields of a
 * BulletListBottomSheetView. Each injectMembers call takes a fresh value from each Provider,
 * themer first and then markupText. The static helpers assign a single field directly, and create
 * only wraps the two providers.
 */
package com.tortarix.autopilot.views

import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class BulletListBottomSheetView_MembersInjector(
  private val themer: Provider<Themer>,
  private val markupText: Provider<MarkupText>,
) : MembersInjector<BulletListBottomSheetView> {
  override public fun injectMembers(instance: BulletListBottomSheetView): Unit {
    injectThemer(instance, themer.get())
    injectMarkupText(instance, markupText.get())
  }

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>, markupText: Provider<MarkupText>):
        MembersInjector<BulletListBottomSheetView> =
        BulletListBottomSheetView_MembersInjector(themer, markupText)

    @JvmStatic
    public fun injectThemer(instance: BulletListBottomSheetView, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMarkupText(instance: BulletListBottomSheetView, markupText: MarkupText): Unit {
      instance.markupText = markupText
    }
  }
}
