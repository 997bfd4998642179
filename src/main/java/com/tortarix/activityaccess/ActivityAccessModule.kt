package com.tortarix.activityaccess

import androidx.lifecycle.LifecycleObserver
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/** Dagger module that binds [ActivityAccessImpl] as [ActivityAccess] and as a [LifecycleObserver]. */
@Module
@ContributesTo(AppScope::class)
interface ActivityAccessModule {

  @Binds
  fun bind(impl: ActivityAccessImpl): ActivityAccess

  /**
   * Same instance as the ActivityAccess binding, so callers read the observer that tracks
   * activities.
   */
  @Binds
  @IntoSet
  fun multiBind(impl: ActivityAccessImpl): LifecycleObserver

}
