/*
 * Fills seven dependencies into an already built TransferReviewView by assigning its fields. Each
 * dependency comes from its own Provider, stored in a final field when the injector is built, and
 * injectMembers resolves every provider once per call in a fixed order. The first five values are
 * written through LoadingLayout_MembersInjector's static helpers. The last two, moneyFormatter and
 * laboratory, are written by this class's own static helpers.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorFormatter;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.views.LoadingLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferReviewView_MembersInjector implements MembersInjector<TransferReviewView> {
  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the seven providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public TransferReviewView_MembersInjector(
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static alternative to the constructor, with the same parameter order. It returns the instance
   * typed as MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<TransferReviewView> create(
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<JavaBlend> animatorProvider,  Provider<Themer> themerProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new TransferReviewView_MembersInjector(applicationEnvironmentProvider,
        animatorProvider, themerProvider, classifiedExceptionTransformerProvider,
        errorFormatterProvider, moneyFormatterProvider, laboratoryProvider);
  }

  @Override
  public void injectMembers(TransferReviewView instance) {
    LoadingLayout_MembersInjector.injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
    LoadingLayout_MembersInjector.injectAnimator(instance, animatorProvider.get());
    LoadingLayout_MembersInjector.injectThemer(instance, themerProvider.get());
    LoadingLayout_MembersInjector.injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
    LoadingLayout_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null moneyFormatter is stored as given. The field
   * must be accessible from this package for the assignment to compile.
   */
  public static void injectMoneyFormatter(TransferReviewView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Same single assignment as injectMoneyFormatter, for the laboratory field. It can be called
   * alone to set just that field without any providers.
   */
  public static void injectLaboratory(TransferReviewView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
