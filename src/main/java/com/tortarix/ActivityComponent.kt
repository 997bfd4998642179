/*
 * Declares the per-activity Dagger subcomponent, whose bindings Anvil merges from ActivityScope
 * contributions. It is built through Factory with the activity bound as an instance.
 */
package com.tortarix

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver

import anvil.module.com.tortarix.ActivityComponentAnvilModule

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.ActivityScope

import dagger.BindsInstance
import dagger.Subcomponent

@MergeSubcomponent(ActivityScope::class)
@SingleIn(ActivityScope::class)
@Subcomponent(modules = [ActivityComponentAnvilModule::class])
interface ActivityComponent {
  /**
   * Holds every LifecycleObserver multibound into ActivityScope, such as AccessibilityMetrics.
   */
  val lifecycleObservers: Set<LifecycleObserver>
  val mainActivityDelegate: MainActivityDelegate

  @Subcomponent.Factory
  interface Factory {
    /**
     * The passed activity becomes injectable as AppCompatActivity, as AccessibilityMetrics
     * requires.
     */
    fun createActivityComponent(@BindsInstance activity: AppCompatActivity): ActivityComponent
  }
}
