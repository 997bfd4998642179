/*
 * Dagger members injector that fills the status bar's two lateinit fields from providers.
 * injectMembers calls get once on each provider per call and assigns the coordinator before the
 * comparator. The static helpers each perform one of those assignments and need no injector
 * instance.
 */
package com.tortarix.parallellinking

import com.tortarix.link.LinkCoordinator
import dagger.MembersInjector
import javax.inject.Provider

class ExpandedLinkingStatusBar_MembersInjector(
    private val linkCoordinator: Provider<LinkCoordinator>,
    private val comparator: Provider<LinkStatusComparator>
) : MembersInjector<ExpandedLinkingStatusBar> {

    override fun injectMembers(instance: ExpandedLinkingStatusBar) {
        // Whether repeated injections share the same objects depends on the providers' scopes, not
        // on this class.
        injectLinkCoordinator(instance, linkCoordinator.get())
        injectComparator(instance, comparator.get())
    }

    companion object {
        @JvmStatic
        fun create(
            linkCoordinator: Provider<LinkCoordinator>,
            comparator: Provider<LinkStatusComparator>
        ): MembersInjector<ExpandedLinkingStatusBar> =
            ExpandedLinkingStatusBar_MembersInjector(linkCoordinator, comparator)

        @JvmStatic
        fun injectLinkCoordinator(instance: ExpandedLinkingStatusBar, linkCoordinator: LinkCoordinator) {
            instance.linkCoordinator = linkCoordinator
        }

        @JvmStatic
        fun injectComparator(instance: ExpandedLinkingStatusBar, comparator: LinkStatusComparator) {
            instance.comparator = comparator
        }
    }
}
