/*
 * Fills the injectable fields of an MfaSetupView from five providers. A caller builds the injector
 * once, through create or the constructor, with one provider per field. It then calls
 * injectMembers for each view, which takes one value from every provider in turn and hands it to
 * the matching static setter. The setter writes the view's field directly, and other code can also
 * call a setter alone to set a single field without the full pass.
 */
package com.tortarix.ui.authentication;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MfaSetupView_MembersInjector implements MembersInjector<MfaSetupView> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks again. Whether that
   * yields a new object or a shared one is up to the provider, not this class.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * The providers are stored as given, with no null checks; a null one only surfaces as a
   * NullPointerException when injectMembers calls get on it.
   */
  public MfaSetupView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.animatorProvider = animatorProvider;
    this.nonBlankStringValidatorProvider = nonBlankStringValidatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<MfaSetupView> create(Provider<JavaBlend> animatorProvider,
      Provider<NonBlankStringLegacyValidator> nonBlankStringValidatorProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider) {
    // Does the same as the constructor, but returns the MembersInjector interface type so callers
    // need not name this class.
    return new MfaSetupView_MembersInjector(animatorProvider, nonBlankStringValidatorProvider,
        markupTextProvider, opsMetricsPublisherProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(MfaSetupView instance) {
    // The get calls run in this order. If one throws, the fields assigned before it stay set on
    // the view and the later ones keep whatever they held.
    injectAnimator(instance, animatorProvider.get());
    injectNonBlankStringValidator(instance, nonBlankStringValidatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Writes straight to the field, so the view must expose it to this package; a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectAnimator(MfaSetupView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectNonBlankStringValidator(MfaSetupView instance,
      NonBlankStringLegacyValidator nonBlankStringValidator) {
    instance.nonBlankStringValidator = nonBlankStringValidator;
  }

  public static void injectMarkupText(MfaSetupView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectOpsMetricsPublisher(MfaSetupView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLaboratory(MfaSetupView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
