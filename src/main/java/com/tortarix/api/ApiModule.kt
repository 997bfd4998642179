/*
 * Dagger module supplying the networking layer: three Retrofit instances on the same OkHttp
 * client, the interceptors, and error-display helpers. The two Rx-style Retrofits are built by
 * TortarixApiFactory and differ only in the scheduler passed in. The suspend Retrofit is built
 * directly with its own call adapter and converter chain. The interceptors are scoped to AppScope,
 * so state such as ApiMetricInterceptor's counters is held by one instance per scope.
 */
package com.tortarix.api

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.ApplicationEnvironment
import com.tortarix.api.suspend.ApiResultCallAdapterFactory
import com.tortarix.authentication.DeviceId
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.banner.GlobalBanner
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.error.BooleanResponseErrorLogger
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.NetworkErrorToasterImpl
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.ClassifiedExceptionTransformerImpl
import com.tortarix.error.classify.NetworkErrorClassifier
import com.tortarix.http.HostProvider
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object ApiModule {

  @Provides
  @Reusable
  @Named("TortarixHttpClient")
  fun provideRetrofit(
      okHttpClient: OkHttpClient,
      objectMapper: ObjectMapper,
      opsMetricsPublisher: OpsMetricsPublisher,
      networkErrorClassifier: NetworkErrorClassifier,
      errorReporter: ErrorReporter,
      hostProvider: HostProvider
  ): Retrofit {
    // Receives Schedulers.io(); apart from the scheduler, this matches the single-threaded
    // variant.
    return TortarixApiFactory.createRetrofit(okHttpClient, objectMapper,
        Schedulers.io(), opsMetricsPublisher, networkErrorClassifier, errorReporter, hostProvider)
  }

  @Provides
  @Reusable
  @Named("SuspendApiRetrofit")
  fun provideRetrofitForSuspendApi(
      okHttpClient: OkHttpClient,
      objectMapper: ObjectMapper,
      hostProvider: HostProvider,
      networkErrorClassifier: NetworkErrorClassifier,
      errorReporter: ErrorReporter,
      opsMetricsPublisher: OpsMetricsPublisher
  ): Retrofit {
    // Retrofit asks converter factories in the order they were added. EnumConverterFactory and
    // then scalars get the first chance at a type, and Jackson handles what they decline. Putting
    // Jackson earlier would let it claim those types first.
    return Retrofit.Builder()
        .baseUrl(hostProvider.baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(ApiResultCallAdapterFactory(networkErrorClassifier, BooleanResponseErrorLogger(opsMetricsPublisher, errorReporter)))
        .addConverterFactory(EnumConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .build()
  }

  @SingleThreaded
  @Provides
  @Reusable
  fun provideSingleThreadedRetrofit(
      okHttpClient: OkHttpClient,
      objectMapper: ObjectMapper,
      opsMetricsPublisher: OpsMetricsPublisher,
      networkErrorClassifier: NetworkErrorClassifier,
      errorReporter: ErrorReporter,
      hostProvider: HostProvider
  ): Retrofit {
    // Each run of this provider creates a new single-thread executor, so work on that instance's
    // scheduler runs in order on one thread.
    return TortarixApiFactory.createRetrofit(okHttpClient, objectMapper,
        Schedulers.from(Executors.newSingleThreadExecutor()), opsMetricsPublisher, networkErrorClassifier,
        errorReporter, hostProvider)
  }

  /**
   * The Laboratory is fetched through a Provider on each intercept, so trial changes take effect
   * without rebuilding the interceptor.
   */
  @SingleIn(scope = AppScope::class)
  @Provides
  fun provideApiMetricInterceptor(
      opsMetricsPublisher: OpsMetricsPublisher,
      laboratoryProvider: Provider<Laboratory>,
      errorReporter: ErrorReporter,
      crashReporter: CrashReporter,
      clock: Clock
  ): ApiMetricInterceptor {
    return ApiMetricInterceptor(opsMetricsPublisher, laboratoryProvider, errorReporter, crashReporter, clock)
  }

  @SingleIn(scope = AppScope::class)
  @Provides
  fun provideAuthenticationInterceptor(
      context: Context,
      authenticator: ReadAuthenticator,
      @DeviceId deviceId: String,
      applicationEnvironment: ApplicationEnvironment,
      buildVariants: BuildVariants,
      clock: Clock
  ): AuthenticationInterceptor {
    // Only the Context's Resources are handed on, together with the device id qualified by
    // @DeviceId.
    return AuthenticationInterceptor(
        context.resources, authenticator, deviceId, applicationEnvironment, buildVariants, clock)
  }

  @SingleIn(scope = AppScope::class)
  @Provides
  fun provideLongTimeoutAllowListInterceptor(): LongTimeoutAllowListInterceptor {
    // Takes no dependencies; scoping still keeps one instance per AppScope.
    return LongTimeoutAllowListInterceptor()
  }

  /**
   * Passes both monitors through unchanged, and passes the Laboratory as a Provider so it is
   * looked up only when needed.
   */
  @SingleIn(scope = AppScope::class)
  @Provides
  fun provideRepeatedApiCallsInterceptor(
    repeatedApiCallsAlertingMonitor: RepeatedApiCallsAlertingMonitor,
    concurrentApiCallsAlertMonitor: ConcurrentApiCallsAlertMonitor,
    laboratoryProvider: Provider<Laboratory>
  ): RepeatedApiCallsInterceptor = RepeatedApiCallsInterceptor(
      repeatedApiCallsAlertingMonitor,
      concurrentApiCallsAlertMonitor,
      laboratoryProvider)

  @SingleIn(scope = AppScope::class)
  @Provides
  fun provideUnauthorizedRequestInterceptor(
      authenticator: ReadAuthenticator,
      opsMetricsPublisher: OpsMetricsPublisher,
      endpointInfoProvider: EndpointInfoProvider,
      clock: Clock
  ): UnauthorizedRequestInterceptor {
    // Combines the authenticator, metrics publisher, endpoint information and clock into one
    // app-scoped interceptor.
    return UnauthorizedRequestInterceptor(authenticator, opsMetricsPublisher, endpointInfoProvider, clock)
  }

  @Provides
  @Reusable
  fun provideNetworkErrorToaster(
      classifiedExceptionTransformer: ClassifiedExceptionTransformer,
      toaster: Toaster,
      errorFormatter: ErrorFormatter,
      globalBanner: GlobalBanner
  ): NetworkErrorToaster {
    // Binds the NetworkErrorToaster interface to its implementation, built from the transformer,
    // toaster, formatter and global banner.
    return NetworkErrorToasterImpl(classifiedExceptionTransformer, toaster, errorFormatter, globalBanner)
  }

  @Provides
  @Reusable
  fun provideClassifiedExceptionTransformer(): ClassifiedExceptionTransformer {
    // Binds the transformer interface to an implementation that needs no dependencies.
    return ClassifiedExceptionTransformerImpl()
  }
}
