package anvil.module.com.tortarix

import androidx.lifecycle.LifecycleObserver
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.AccessibilityMetrics
import com.tortarix.AppEntryOverhaulMainActivityDelegate
import com.tortarix.MainActivityDelegate
import com.tortarix.WindowSecurityFlags
import com.tortarix.di.ActivityScope
import com.tortarix.error.sentry.custom.SentryActivityIntegration
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * A Dagger module which we use to bind our dependencies to the component of [ActivityScope].
 * The @ContributesTo annotation tells Anvil to add this module to that component.
 */
@Module
@ContributesTo(ActivityScope::class)
public abstract class ActivityComponentAnvilModule {
  @Binds
  @IntoSet
  public abstract fun bindLifecycleObserverMulti0(accessibilityMetrics: AccessibilityMetrics): LifecycleObserver

  @Binds
  @IntoSet
  public abstract fun bindLifecycleObserverMulti1(windowSecurityFlags: WindowSecurityFlags): LifecycleObserver

  @Binds
  @IntoSet
  public abstract fun bindLifecycleObserverMulti2(sentryActivityIntegration: SentryActivityIntegration): LifecycleObserver

  /**
   * Requests for MainActivityDelegate receive AppEntryOverhaulMainActivityDelegate. Another
   * MainActivityDelegate binding in this graph would fail the build.
   */
  @Binds
  public abstract fun bindMainActivityDelegate(appEntryOverhaulMainActivityDelegate: AppEntryOverhaulMainActivityDelegate): MainActivityDelegate
}
