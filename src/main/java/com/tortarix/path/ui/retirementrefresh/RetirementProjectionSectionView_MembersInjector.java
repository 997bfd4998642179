/*
 * Fills the six injected fields of a RetirementProjectionSectionView from six providers. The
 * constructor and create only keep the providers; injectMembers asks each for an instance and
 * passes it to the matching static setter, one field per setter. The setters assign directly and
 * can be used alone to set a single field.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter;

import android.os.Vibrator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of RetirementProjectionSectionView.
 */
public final class RetirementProjectionSectionView_MembersInjector implements MembersInjector<RetirementProjectionSectionView> {
  /**
   * Supplies the JavaBlend stored in the view's field named animator, not a field named after its
   * type.
   */
  private final Provider<JavaBlend> animatorProvider;
  private final Provider<MarkupText> markupTextProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  /**
   * Whether each view gets its own finder depends on this provider's binding; if it is
   * PathAnnotationFinder_Factory, every get builds a new one.
   */
  private final Provider<PathAnnotationFinder> pathAnnotationFinderProvider;
  private final Provider<TimeOffDateFormatter> timeOffDateFormatterProvider;
  private final Provider<Vibrator> vibratorProvider;

  /**
   * Each provider has a distinct type, so passing them in the wrong order does not compile.
   */
  public RetirementProjectionSectionView_MembersInjector(Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<PathAnnotationFinder> pathAnnotationFinderProvider, Provider<TimeOffDateFormatter> timeOffDateFormatterProvider, Provider<Vibrator> vibratorProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.pathAnnotationFinderProvider = pathAnnotationFinderProvider;
    this.timeOffDateFormatterProvider = timeOffDateFormatterProvider;
    this.vibratorProvider = vibratorProvider;
  }

  public static MembersInjector<RetirementProjectionSectionView> create(Provider<JavaBlend> animatorProvider, Provider<MarkupText> markupTextProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<PathAnnotationFinder> pathAnnotationFinderProvider, Provider<TimeOffDateFormatter> timeOffDateFormatterProvider, Provider<Vibrator> vibratorProvider) {
    return new RetirementProjectionSectionView_MembersInjector(animatorProvider, markupTextProvider, moneyFormatterProvider, pathAnnotationFinderProvider, timeOffDateFormatterProvider, vibratorProvider);
  }

  @Override
  public void injectMembers(RetirementProjectionSectionView instance) {
    // Fields are set in a fixed order, animator first and vibrator last; if one get throws, the
    // fields after it stay unset.
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPathAnnotationFinder(instance, pathAnnotationFinderProvider.get());
    injectTimeOffDateFormatter(instance, timeOffDateFormatterProvider.get());
    // Each get runs once per injectMembers call, so injecting two views asks every provider twice.
    injectVibrator(instance, vibratorProvider.get());
  }

  /**
   * Each setter replaces whatever value the field held before.
   */
  public static void injectAnimator(RetirementProjectionSectionView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(RetirementProjectionSectionView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectMoneyFormatter(RetirementProjectionSectionView instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectPathAnnotationFinder(RetirementProjectionSectionView instance, PathAnnotationFinder pathAnnotationFinder) {
    instance.pathAnnotationFinder = pathAnnotationFinder;
  }

  public static void injectTimeOffDateFormatter(RetirementProjectionSectionView instance, TimeOffDateFormatter timeOffDateFormatter) {
    instance.timeOffDateFormatter = timeOffDateFormatter;
  }

  /**
   * Receives the Vibrator as given; no check for null is made here.
   */
  public static void injectVibrator(RetirementProjectionSectionView instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }
}
