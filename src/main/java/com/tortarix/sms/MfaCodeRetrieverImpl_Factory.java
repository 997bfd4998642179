/*
 * A Dagger factory that builds MfaCodeRetrieverImpl from an SMS retriever client and an error
 * reporter, each fetched from its own provider.
 */
package com.tortarix.sms;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.tortarix.error.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MfaCodeRetrieverImpl_Factory implements Factory<MfaCodeRetrieverImpl> {
  private final Provider<SmsRetrieverClient> smsRetrieverProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public MfaCodeRetrieverImpl_Factory(Provider<SmsRetrieverClient> smsRetrieverProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public MfaCodeRetrieverImpl get() {
    // Each get() asks both providers again and returns a new retriever. Whether the dependencies
    // themselves are shared is up to their providers.
    return newInstance(smsRetrieverProvider.get(), errorReporterProvider.get());
  }

  public static MfaCodeRetrieverImpl_Factory create(
      Provider<SmsRetrieverClient> smsRetrieverProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new MfaCodeRetrieverImpl_Factory(smsRetrieverProvider, errorReporterProvider);
  }

  /**
   * newInstance takes the dependencies directly, so code that already holds them can build the
   * retriever without providers.
   */
  public static MfaCodeRetrieverImpl newInstance(SmsRetrieverClient smsRetriever,
      ErrorReporter errorReporter) {
    return new MfaCodeRetrieverImpl(smsRetriever, errorReporter);
  }
}
