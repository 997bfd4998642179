/*
 * Builds GalleryMenuStep instances by pairing a caller-given listener with a toolbar factory drawn
 * from a Provider.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.composeui.toolbar.ToolbarStateFactory
import javax.inject.Provider

public class GalleryMenuStep_Factory(
    private val toolbarStateFactory: Provider<ToolbarStateFactory>,
) {
    /**
     * The Provider is called on every get, so each step receives whatever toolbar factory the
     * Provider returns at that moment.
     */
    public fun get(listener: GalleryMenuSelectionListener): GalleryMenuStep =
        newInstance(toolbarStateFactory.get(), listener)

    public companion object {
        @JvmStatic
        public fun create(toolbarStateFactory: Provider<ToolbarStateFactory>):
                GalleryMenuStep_Factory = GalleryMenuStep_Factory(toolbarStateFactory)

        @JvmStatic
        public fun newInstance(
            toolbarStateFactory: ToolbarStateFactory,
            listener: GalleryMenuSelectionListener,
        ): GalleryMenuStep = GalleryMenuStep(toolbarStateFactory, listener)
    }
}
