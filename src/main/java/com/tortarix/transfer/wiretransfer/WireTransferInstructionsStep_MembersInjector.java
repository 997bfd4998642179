/*
 * Fills four fields of a WireTransferInstructionsStep through Dagger: the toolbar helper, the API
 * client, the toaster and the exception classifier. The constructor or the static create keeps one
 * Provider for each, and injectMembers reads every provider once and passes the value to the
 * matching static setter. The setters each write one field and can also be called on their own to
 * hand the step a chosen instance without building this injector.
 */
package com.tortarix.transfer.wiretransfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.classify.ClassifiedExceptionTransformer;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WireTransferInstructionsStep_MembersInjector implements MembersInjector<WireTransferInstructionsStep> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider;

  public WireTransferInstructionsStep_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.classifiedExceptionTransformerProvider = classifiedExceptionTransformerProvider;
  }

  public static MembersInjector<WireTransferInstructionsStep> create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider,
      Provider<ClassifiedExceptionTransformer> classifiedExceptionTransformerProvider) {
    // Adds nothing to the constructor; it gives callers a static entry point that returns the
    // MembersInjector interface type.
    return new WireTransferInstructionsStep_MembersInjector(toolbarHelperProvider, apiProvider, toasterProvider, classifiedExceptionTransformerProvider);
  }

  @Override
  public void injectMembers(WireTransferInstructionsStep instance) {
    // Fields are set in this fixed order, one get() each; if a provider throws, the fields after
    // it are left untouched by this call.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformerProvider.get());
  }

  /**
   * Each setter is a plain field write, which compiles only because the target fields are not
   * private and share this package.
   */
  public static void injectToolbarHelper(WireTransferInstructionsStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectApi(WireTransferInstructionsStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(WireTransferInstructionsStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectClassifiedExceptionTransformer(WireTransferInstructionsStep instance,
      ClassifiedExceptionTransformer classifiedExceptionTransformer) {
    instance.classifiedExceptionTransformer = classifiedExceptionTransformer;
  }
}
