/*
 * Supplies a LoadingLayout with its application environment, animator, Themer, exception
 * transformer and error formatter through Dagger's MembersInjector contract. Each dependency has
 * its own provider and its own static setter. injectMembers pulls one value from every provider
 * and writes each field in turn. The static setters can also be called directly with any values.
 */
package com.tortarix.views;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingLayout_MembersInjector implements MembersInjector<LoadingLayout> {
  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  /**
   * Provides the JavaBlend written into the layout's animator field; the names differ, but the
   * provider and the field hold the same type.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * The argument order must match create and the constructor's assignments, because several
   * parameters are only distinguished by position at call sites.
   */
  public LoadingLayout_MembersInjector(
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<LoadingLayout> create(
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new LoadingLayout_MembersInjector(applicationEnvironmentProvider, animatorProvider, themerProvider, classifiedExceptionTransformerProvider, errorFormatterProvider);
  }

  /**
   * All five fields are written on each call, each from a fresh provider get(). The order only
   * sets the sequence of those get() calls.
   */
  @Override
  public void injectMembers(LoadingLayout instance) {
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectApplicationEnvironment(LoadingLayout instance,
      ApplicationEnvironment applicationEnvironment) {
    instance.applicationEnvironment = applicationEnvironment;
  }

  /**
   * Stores the JavaBlend under the name animator, matching the field name in LoadingLayout.
   */
  public static void injectAnimator(LoadingLayout instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(LoadingLayout instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * Writes the transformer directly into the layout; no other field is changed.
   */
  public static void injectClassifiedExceptionTransformer(LoadingLayout instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }

  public static void injectErrorFormatter(LoadingLayout instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
