/*
 * Implements the assisted factory by forwarding each create call, with its listener, to
 * GalleryComposeStep_Factory.get. The companion create wraps a single implementation in an
 * InstanceFactory, so every lookup through that provider returns the same factory object.
 */
package com.tortarix.uitoolkitgallery.compose

import dagger.internal.InstanceFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class ComposeGalleryStepFactory_Impl(private val delegateFactory: GalleryComposeStep_Factory) :
    ComposeGalleryStepFactory {

    override fun create(listener: ComposeGalleryListener): GalleryComposeStep =
        delegateFactory.get(listener)

    companion object {
        @JvmStatic
        fun create(delegateFactory: GalleryComposeStep_Factory): Provider<ComposeGalleryStepFactory> =
            InstanceFactory.create<ComposeGalleryStepFactory>(ComposeGalleryStepFactory_Impl(delegateFactory))
    }
}
