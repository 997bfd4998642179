/*
 * Dagger members injector that sets the navigator field on SelectPortfoliosEmptyBottomSheetView.
 * create wraps a Provider. injectMembers takes a Navigator from that provider on each call and
 * passes it to the static injectNavigator, which can also be called directly.
 */
package com.tortarix.assetdetail

import com.tortarix.magellan.Navigator

import dagger.MembersInjector

import javax.inject.Provider

class SelectPortfoliosEmptyBottomSheetView_MembersInjector(private val navigator: Provider<Navigator>) :
    MembersInjector<SelectPortfoliosEmptyBottomSheetView> {
    override fun injectMembers(instance: SelectPortfoliosEmptyBottomSheetView) {
        // get() is called once per injected view, and whether it returns a shared Navigator
        // depends on the provider.
        injectNavigator(instance, navigator.get())
    }

    companion object {
        @JvmStatic
        fun create(navigator: Provider<Navigator>): MembersInjector<SelectPortfoliosEmptyBottomSheetView> {
            return SelectPortfoliosEmptyBottomSheetView_MembersInjector(navigator)
        }

        @JvmStatic
        fun injectNavigator(instance: SelectPortfoliosEmptyBottomSheetView, navigator: Navigator) {
            instance.navigator = navigator
        }
    }
}
