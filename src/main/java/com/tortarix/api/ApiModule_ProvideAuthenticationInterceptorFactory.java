/*
 * Dagger Factory that builds an AuthenticationInterceptor from an Android Context, a
 * ReadAuthenticator, a device id string, the ApplicationEnvironment, BuildVariants and a Clock.
 * Unlike the metric interceptor factory, get() resolves all six providers eagerly, in argument
 * order, on every call and passes the resulting instances to
 * ApiModule.INSTANCE.provideAuthenticationInterceptor. No result is cached here, so whether the
 * interceptor is shared depends on how the component wraps this factory. create() only stores the
 * providers. The static provideAuthenticationInterceptor method performs the same construction
 * from ready-made values. If the module returns null, Preconditions.checkNotNullFromProvides
 * throws NullPointerException instead of returning it.
 */
package com.tortarix.api;

import android.content.Context;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ReadAuthenticator> authenticatorProvider;

  /**
   * A plain String provider; each get() resolves it, so the device id is read when the interceptor
   * is built, not when a request is made.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<Clock> clockProvider;

  public ApiModule_ProvideAuthenticationInterceptorFactory(Provider<Context> contextProvider,
      Provider<ReadAuthenticator> authenticatorProvider, Provider<String> deviceIdProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // All six dependencies must resolve successfully before the module method runs.
    return provideAuthenticationInterceptor(contextProvider.get(), authenticatorProvider.get(), deviceIdProvider.get(), applicationEnvironmentProvider.get(), buildVariantsProvider.get(), clockProvider.get());
  }

  public static ApiModule_ProvideAuthenticationInterceptorFactory create(
      Provider<Context> contextProvider, Provider<ReadAuthenticator> authenticatorProvider,
      Provider<String> deviceIdProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<Clock> clockProvider) {
    return new ApiModule_ProvideAuthenticationInterceptorFactory(contextProvider, authenticatorProvider, deviceIdProvider, applicationEnvironmentProvider, buildVariantsProvider, clockProvider);
  }

  public static AuthenticationInterceptor provideAuthenticationInterceptor(Context context,
      ReadAuthenticator authenticator, String deviceId,
      ApplicationEnvironment applicationEnvironment, BuildVariants buildVariants, Clock clock) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthenticationInterceptor(context, authenticator, deviceId, applicationEnvironment, buildVariants, clock));
  }
}
