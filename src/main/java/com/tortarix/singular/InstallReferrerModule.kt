/*
 * Supplies Dagger with an InstallReferrerClient built from the injected Context. Because the
 * method has no scope annotation, each provision builds a new client.
 */
package com.tortarix.singular

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import dagger.Module
import dagger.Provides

@Module
internal object InstallReferrerModule {

  @Provides
  fun provideInstallReferrerClient(context: Context): InstallReferrerClient =
    InstallReferrerClient.newBuilder(context).build()
}
