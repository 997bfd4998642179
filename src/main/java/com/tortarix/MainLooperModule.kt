/*
 * Dagger module supplying the process's main-thread Looper wherever a Looper is injected.
 */
package com.tortarix

import android.os.Looper
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object MainLooperModule {

  @Provides
  @JvmStatic
  fun provideMainLooper(): Looper = Looper.getMainLooper()
}
