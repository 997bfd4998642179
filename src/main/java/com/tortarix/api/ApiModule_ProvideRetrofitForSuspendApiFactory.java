/*
 * Supplies the Retrofit for the suspend API from ApiModule. The constructor and create only store
 * six providers, and get() resolves them and calls the static provideRetrofitForSuspendApi. That
 * static method calls the module and rejects a null result. Nothing is cached here, so repeat
 * instances depend entirely on the module and on how the providers scope their objects.
 */
package com.tortarix.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.classify.NetworkErrorClassifier;
import com.tortarix.http.HostProvider;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() resolves the six dependencies anew and passes them to
 * ApiModule.INSTANCE.provideRetrofitForSuspendApi, in that method's order (host provider third).
 */
public final class ApiModule_ProvideRetrofitForSuspendApiFactory implements Factory<Retrofit> {
  /**
   * The providers are kept unresolved, so building this factory never causes an OkHttpClient,
   * ObjectMapper or any other dependency to be constructed.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<HostProvider> hostProvider;

  private final Provider<NetworkErrorClassifier> networkErrorClassifierProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public ApiModule_ProvideRetrofitForSuspendApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<HostProvider> hostProvider,
      Provider<NetworkErrorClassifier> networkErrorClassifierProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.hostProvider = hostProvider;
    this.networkErrorClassifierProvider = networkErrorClassifierProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right in argument order, so any construction they trigger
    // happens in that order. This order puts the host provider third, while the single-threaded
    // factory puts it last.
    return provideRetrofitForSuspendApi(okHttpClientProvider.get(), objectMapperProvider.get(), hostProvider.get(), networkErrorClassifierProvider.get(), errorReporterProvider.get(), opsMetricsPublisherProvider.get());
  }

  /**
   * create returns a new factory on every call; two calls with the same providers give two
   * separate factories that share those providers.
   */
  public static ApiModule_ProvideRetrofitForSuspendApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<HostProvider> hostProvider,
      Provider<NetworkErrorClassifier> networkErrorClassifierProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new ApiModule_ProvideRetrofitForSuspendApiFactory(okHttpClientProvider, objectMapperProvider, hostProvider, networkErrorClassifierProvider, errorReporterProvider, opsMetricsPublisherProvider);
  }

  /**
   * Callers that already hold all six objects can use this without providers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a non-null
   * Retrofit is the only possible result.
   */
  public static Retrofit provideRetrofitForSuspendApi(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, HostProvider hostProvider,
      NetworkErrorClassifier networkErrorClassifier, ErrorReporter errorReporter,
      OpsMetricsPublisher opsMetricsPublisher) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitForSuspendApi(okHttpClient, objectMapper, hostProvider, networkErrorClassifier, errorReporter, opsMetricsPublisher));
  }
}
