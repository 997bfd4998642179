/*
 * Fills the markupText field of an already constructed BondLadderRungGroupBottomSheet. Dagger sets
 * this dependency by field injection instead of through the constructor.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondLadderRungGroupBottomSheet_MembersInjector implements MembersInjector<BondLadderRungGroupBottomSheet> {
  private final Provider<MarkupText> markupTextProvider;

  public BondLadderRungGroupBottomSheet_MembersInjector(
      Provider<MarkupText> markupTextProvider) {
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<BondLadderRungGroupBottomSheet> create(
      Provider<MarkupText> markupTextProvider) {
    return new BondLadderRungGroupBottomSheet_MembersInjector(markupTextProvider);
  }

  @Override
  public void injectMembers(BondLadderRungGroupBottomSheet instance) {
    // Reads the provider once per injection, so each sheet receives whatever the provider returns
    // at that moment.
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMarkupText(BondLadderRungGroupBottomSheet instance,
      MarkupText markupText) {
    // Writes the field directly, so markupText must be visible to this package and cannot be
    // private. Calling this again on the same sheet replaces the earlier value.
    instance.markupText = markupText;
  }
}
