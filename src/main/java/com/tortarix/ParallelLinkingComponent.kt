/*
 * Declares a Dagger subcomponent with one inject overload per linking status bar view, created
 * through a no-argument Factory.
 */
package com.tortarix

import com.tortarix.parallellinking.ExpandedLinkingStatusBar
import com.tortarix.parallellinking.LinkingStatusBarSuccessView
import com.tortarix.parallellinking.LinkingStatusBarSyncingView
import com.tortarix.parallellinking.LinkingStatusBarView
import dagger.Subcomponent

@Subcomponent
interface ParallelLinkingComponent {
    fun inject(view: ExpandedLinkingStatusBar)
    fun inject(view: LinkingStatusBarSuccessView)
    fun inject(view: LinkingStatusBarSyncingView)
    fun inject(view: LinkingStatusBarView)

    /**
     * Dagger generates the implementation of create for this factory.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ParallelLinkingComponent
    }
}
