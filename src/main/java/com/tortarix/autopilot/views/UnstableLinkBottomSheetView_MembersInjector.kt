/*
 * Supplies an UnstableLinkBottomSheetView's themer and markupText from Dagger providers. create
 * wraps the two providers. injectMembers asks each provider for a value once per call. The static
 * helpers set one field for callers that already hold a value.
 */
package com.tortarix.autopilot.views

import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class UnstableLinkBottomSheetView_MembersInjector(
        private val themer: Provider<Themer>,
        private val markupText: Provider<MarkupText>
) : MembersInjector<UnstableLinkBottomSheetView> {
    override fun injectMembers(instance: UnstableLinkBottomSheetView) {
        instance.themer = themer.get()
        // markupText goes through the static helper while themer is assigned inline, but both end
        // in a direct field write.
        UnstableLinkBottomSheetView_MembersInjector.injectMarkupText(instance, markupText.get())
    }

    companion object {
        @JvmStatic
        fun create(
                themer: Provider<Themer>,
                markupText: Provider<MarkupText>
        ): MembersInjector<UnstableLinkBottomSheetView>
            = UnstableLinkBottomSheetView_MembersInjector(themer, markupText)

        @JvmStatic
        fun injectThemer(instance: UnstableLinkBottomSheetView, themer: Themer) {
            instance.themer = themer
        }

        @JvmStatic
        fun injectMarkupText(instance: UnstableLinkBottomSheetView, markupText: MarkupText) {
            instance.markupText = markupText
        }
    }
}
