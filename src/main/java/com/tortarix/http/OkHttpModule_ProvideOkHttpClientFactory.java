/*
 * Dagger factory that turns the OkHttpClient.Builder from its provider into the OkHttpClient
 * returned by OkHttpModule.INSTANCE.provideOkHttpClient, so the client's setup lives in that
 * module method.
 */
package com.tortarix.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public OkHttpModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientBuilderProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(okHttpClientBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpClientBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out a null client.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideOkHttpClient(okHttpClientBuilder));
  }
}
