/*
 * Shows one chosen child at a time. show() checks that the target is a direct child and picks the
 * other children that are currently faded in. It then makes the target visible and starts one
 * blend that fades those children out and the target in. blend is field-injected in init, so it
 * must be set before show() runs.
 */
package com.tortarix.views.pls.unofficial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children

import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isFadedIn
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.fakeinject.fakeInject

import javax.inject.Inject

/**
 * Simple view designed to hold children that may be hidden or shown in an exclusive manner. Showing
 * a child will cause all other currently visible children to fade out.
 */
@Mockable
open class SwappingView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    @Inject
    lateinit var blend: JavaBlend

    /**
     * Injection is skipped in the layout editor; when no injector is available, fakeInject() fills
     * the fields instead.
     */
    init {
        if (!isInEditMode) {
            (UiToolkitComponentProvider.injector()?.inject(this))
                ?: fakeInject()
        }
    }

    fun show(target: View) {
        // Throws for any view that is not a direct child of this layout.
        val child =
            children
                .firstOrNull { it == target }
                ?: throw IllegalArgumentException("Target view must be a child of SwappingView")

        val visibleViews = children.filter { it.isFadedIn() && it != target }

        // The target is made visible before the blend starts so that its fade-in can be seen.
        child.visibility = VISIBLE
        blend {
            visibleViews.forEach { viewsToFadeOut ->
                target(viewsToFadeOut).animations {
                    fadeOut()
                    // Views are set to GONE only if their last animation ran to the end, so a view
                    // shown again mid-fade stays visible.
                    doOnFinishedUnlessLastAnimationInterrupted {
                        viewsToFadeOut.visibility = GONE
                    }
                }
            }
            target(child).animations {
                fadeIn()
            }
        }.start()
    }
}
