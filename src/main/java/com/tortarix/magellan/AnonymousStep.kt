/*
 * Adapts an AnonymousStepBuilder into a Step: the builder's inflateBinding goes to the Step
 * constructor, and each lifecycle callback runs the builder's matching hooks in order.
 */
package com.tortarix.magellan

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.core.Step

internal class AnonymousStep<V : ViewBinding>(
    private val builder: AnonymousStepBuilder<V>,
) : Step<V>(builder.inflateBinding) {
    override fun onCreate(context: Context) {
        builder.onCreates.forEach { it.invoke(this, context) }
    }

    override fun onShow(
        context: Context,
        binding: V,
    ) {
        // The tag is set on the root before any onShow hook runs, so hooks can read it, and it is
        // applied again on every show.
        binding.root.tag = builder.tag
        builder.onShows.forEach { it.invoke(this, binding) }
    }

    override fun onResume(
        context: Context,
        binding: V,
    ) {
        builder.onResumes.forEach { it.invoke(this, binding) }
    }

    override fun onPause(
        context: Context,
        binding: V,
    ) {
        builder.onPauses.forEach { it.invoke(this, binding) }
    }

    override fun onHide(
        context: Context,
        binding: V,
    ) {
        builder.onHides.forEach { it.invoke(this, binding) }
    }

    /**
     * Destroy hooks receive only the step, with no context or binding.
     */
    override fun onDestroy(context: Context) {
        builder.onDestroys.forEach { it.invoke(this) }
    }
}
