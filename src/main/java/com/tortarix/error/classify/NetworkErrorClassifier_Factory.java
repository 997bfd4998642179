/*
 * Builds NetworkErrorClassifier objects for Dagger from providers of an Android Context, an
 * ErrorReporter and a Jackson ObjectMapper. The factory keeps the three providers and resolves
 * them only inside get, which passes them to newInstance so that each call constructs a new
 * classifier.
 */
package com.tortarix.error.classify;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.error.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorClassifier_Factory implements Factory<NetworkErrorClassifier> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkErrorClassifier_Factory(Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public NetworkErrorClassifier get() {
    // Resolution order is context, then reporter, then mapper; an exception from one of them stops
    // the rest and no classifier is made.
    return newInstance(contextProvider.get(), errorReporterProvider.get(), objectMapperProvider.get());
  }

  public static NetworkErrorClassifier_Factory create(Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkErrorClassifier_Factory(contextProvider, errorReporterProvider, objectMapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this without going through any
   * providers.
   */
  public static NetworkErrorClassifier newInstance(Context context, ErrorReporter errorReporter,
      ObjectMapper objectMapper) {
    return new NetworkErrorClassifier(context, errorReporter, objectMapper);
  }
}
