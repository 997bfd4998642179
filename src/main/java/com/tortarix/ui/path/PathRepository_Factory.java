/*
 * Builds PathRepository objects from four dependencies: the v1 DefaultApi client, a Jackson
 * ObjectMapper, an ErrorReporter and an OnErrorVerifier. Each dependency sits behind its own
 * Provider field. get resolves all four and passes them to newInstance, which calls the
 * constructor in that same order. Because this class implements Factory, it can serve as the
 * Provider<PathRepository> that the other repository factories in this package take.
 */
package com.tortarix.ui.path;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathRepository_Factory implements Factory<PathRepository> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  public PathRepository_Factory(Provider<DefaultApi> apiProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider) {
    this.apiProvider = apiProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
  }

  /**
   * Resolves the providers in argument order on every call, so each call yields a new
   * PathRepository. Whether the API client, mapper, reporter and verifier are shared between calls
   * depends on the providers' own scoping.
   */
  @Override
  public PathRepository get() {
    return newInstance(apiProvider.get(), objectMapperProvider.get(), errorReporterProvider.get(), onErrorVerifierProvider.get());
  }

  public static PathRepository_Factory create(Provider<DefaultApi> apiProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider) {
    return new PathRepository_Factory(apiProvider, objectMapperProvider, errorReporterProvider, onErrorVerifierProvider);
  }

  /**
   * Argument order must match the PathRepository constructor exactly: api, mapper, reporter, then
   * verifier.
   */
  public static PathRepository newInstance(DefaultApi api, ObjectMapper objectMapper,
      ErrorReporter errorReporter, OnErrorVerifier onErrorVerifier) {
    return new PathRepository(api, objectMapper, errorReporter, onErrorVerifier);
  }
}
