/*
 * Supplies the single-threaded Retrofit from ApiModule. It has the same shape as the suspend-API
 * factory, but its parameter order is OkHttpClient, ObjectMapper, metrics publisher, error
 * classifier, error reporter and then host provider. The constructor, create, get and the static
 * provide method all use that same order. All six types differ, so a misordered call fails to
 * compile, but the order must still follow provideSingleThreadedRetrofit.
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
 * Each get() resolves all six dependencies anew and passes them to
 * ApiModule.INSTANCE.provideSingleThreadedRetrofit. Whether a new Retrofit is built each time is up to that
 * method.
 */
public final class ApiModule_ProvideSingleThreadedRetrofitFactory implements Factory<Retrofit> {
  /**
   * Every field is assigned once in the constructor and never changed; only get() reads them, once
   * per call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorClassifier> networkErrorClassifierProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Despite its name, this field holds a Provider of HostProvider. get() unwraps it, so the module
   * receives the HostProvider itself.
   */
  private final Provider<HostProvider> hostProvider;

  /**
   * The constructor does not null-check the providers; each one is first used when get() calls it.
   */
  public ApiModule_ProvideSingleThreadedRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorClassifier> networkErrorClassifierProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<HostProvider> hostProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorClassifierProvider = networkErrorClassifierProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient, ObjectMapper, metrics publisher, error classifier, reporter and host
    // provider are all resolved here, once per call. Argument order must match provideSingleThreadedRetrofit.
    return provideSingleThreadedRetrofit(okHttpClientProvider.get(), objectMapperProvider.get(), opsMetricsPublisherProvider.get(), networkErrorClassifierProvider.get(), errorReporterProvider.get(), hostProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static ApiModule_ProvideSingleThreadedRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorClassifier> networkErrorClassifierProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<HostProvider> hostProvider) {
    // create returns a new factory on every call; two calls with the same providers give two
    // separate factories that share those providers.
    return new ApiModule_ProvideSingleThreadedRetrofitFactory(okHttpClientProvider, objectMapperProvider, opsMetricsPublisherProvider, networkErrorClassifierProvider, errorReporterProvider, hostProvider);
  }

  public static Retrofit provideSingleThreadedRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper,
      OpsMetricsPublisher opsMetricsPublisher, NetworkErrorClassifier networkErrorClassifier,
      ErrorReporter errorReporter, HostProvider hostProvider) {
    // checkNotNullFromProvides throws NullPointerException if provideSingleThreadedRetrofit returns null, so
    // callers never get a null Retrofit.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSingleThreadedRetrofit(okHttpClient, objectMapper, opsMetricsPublisher, networkErrorClassifier, errorReporter, hostProvider));
  }
}
