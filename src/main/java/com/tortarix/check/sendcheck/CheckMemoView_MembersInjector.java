/*
 * Static setters for CheckMemoView's two injected fields, one per field, in a class that cannot be
 * instantiated. If injectPrintableCharacterValidator has not run by the time init builds the list,
 * the view leaves that validator out.
 */
package com.tortarix.check.sendcheck;

import com.tortarix.animation.blend.JavaBlend;

public final class CheckMemoView_MembersInjector {
  private CheckMemoView_MembersInjector() {}

  public static void injectAnimator(CheckMemoView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectPrintableCharacterValidator(CheckMemoView instance,
      GreenDotPrintableCharacterLegacyValidator printableCharacterValidator) {
    instance.printableCharacterValidator = printableCharacterValidator;
  }
}
