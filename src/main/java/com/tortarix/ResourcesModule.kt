/*
 * Derives the graph's Resources binding from its Context binding; being unscoped, it keeps no
 * Resources of its own.
 */
package com.tortarix

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module. Resources are read from the context on every request.
 */
@Module
object ResourcesModule {

  @Provides
  @JvmStatic
  fun provideResources(context: Context): Resources = context.resources
}
