/*
 * Holds the value carouselIndex reports when the pager has no adapter.
 */
@file:JvmName("HomePhotoCarouselViewKt")

package com.tortarix.path.ui.homeplanning

const val NO_IMAGE_CAROUSEL_SET = -1
