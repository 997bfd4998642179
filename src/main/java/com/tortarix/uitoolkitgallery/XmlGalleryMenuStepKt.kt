/*
 * Wraps the two theming dependencies in a factory object whose create builds a new
 * XmlGalleryMenuStep for each listener passed in.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.theme.Themer

fun GalleryMenuStepFactory(themer: Themer, galleryThemer: GalleryThemer): XmlGalleryMenuStepFactory =
    object : XmlGalleryMenuStepFactory {
        override fun create(listener: GalleryMenuSelectionListener): XmlGalleryMenuStep = XmlGalleryMenuStep(listener, themer, galleryThemer)
    }
