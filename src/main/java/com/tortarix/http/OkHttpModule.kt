/*
 * Builds one OkHttpClient from the injected OkHttpClient.Builder, so every consumer shares it.
 */
package com.tortarix.http

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@ContributesTo(scope = AppScope::class)
@Module
object OkHttpModule {
  /**
   * SingleIn means build() runs once per AppScope component.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient =
    okHttpClientBuilder.build()
}
