/*
 * A Dagger members injector for ToolkitNoticeView: on each call, injectMembers takes a Themer from
 * the provider and assigns it to the internal themer field through the static injectThemer, which
 * callers can also invoke directly with an existing Themer.
 */
package com.tortarix.basis.ui.containers

import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

@Suppress(
    "UNCHECKED_CAST",
    "KotlinInternal",
    "KotlinInternalInJava"
)
class ToolkitNoticeView_MembersInjector(
    private val themer: Provider<Themer>
) : MembersInjector<ToolkitNoticeView> {
    override fun injectMembers(instance: ToolkitNoticeView) {
        injectThemer(instance, themer.get())
    }

    companion object {
        @JvmStatic
        fun create(themer: Provider<Themer>): MembersInjector<ToolkitNoticeView> =
            ToolkitNoticeView_MembersInjector(themer)

        @JvmStatic
        fun injectThemer(instance: ToolkitNoticeView, themer: Themer) {
            instance.themer = themer
        }
    }
}
