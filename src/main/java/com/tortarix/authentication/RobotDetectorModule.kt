/*
 * Binds RobotDetectorImpl as the RobotDetector and provides the SafetyNet client it needs from the
 * injected Context. The provider sits in a companion with JvmStatic so Dagger can call it as a
 * static method.
 */
package com.tortarix.authentication

import android.content.Context
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class RobotDetectorModule {
  @Binds
  abstract fun bindRobotDetector(impl: RobotDetectorImpl): RobotDetector

  companion object {
    @JvmStatic
    @Provides
    fun provideSafetyNet(context: Context): SafetyNetClient = SafetyNet.getClient(context)
  }
}
