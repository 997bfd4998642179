/*
 * Shows a placeholder dashboard with eight placeholder account rows. On show it pulses the header,
 * subheader, graph and rows with a looping alpha animation, and on hide it stops that animation. A
 * cancel callback stored between the two calls links them.
 */
package com.tortarix.dashboard.ui.dashboard

import android.animation.ValueAnimator
import android.content.Context

import androidx.core.view.children

import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.alpha
import com.tortarix.dashboard.databinding.DashboardLoadingSectionAccountBinding
import com.tortarix.dashboard.databinding.DashboardLoadingSectionBinding
import com.tortarix.magellan.core.Step

import java.util.concurrent.TimeUnit

public class DashboardLoadingSection(val blend: Blend) : Step<DashboardLoadingSectionBinding>(
    inflate = DashboardLoadingSectionBinding::inflate
) {

  private var cancelAnimation: (() -> Unit)? = null

  override fun onShow(context: Context, binding: DashboardLoadingSectionBinding) {
    repeat(8) {
      binding.accountContainer.addView(
          DashboardLoadingSectionAccountBinding.inflate(context.layoutInflater).root
      )
    }
    // children is read after the rows are inflated, so the list holds the header, subHeader and
    // graph followed by every row in the container.
    val viewsToAnimate = listOf(binding.header, binding.subHeader, binding.graph) +
        binding.accountContainer.children
    // The first phase dims every view to half opacity at once. The second phase spaces the starts
    // 200 ms apart, so with 11 views they begin at 0, 200, up to 2000 ms. Each then fades between
    // 0.5 and 1 over 750 ms and reverses forever, because a repeat count of -1 is
    // ValueAnimator.INFINITE.
    val animation = blend.invoke {
      immediate()
      targetSubjects(viewsToAnimate).animations {
        alpha(0.5f)
      }
    }.then {
      stagger(viewsToAnimate, 200, TimeUnit.MILLISECONDS) { subject ->
        duration(750, TimeUnit.MILLISECONDS)
        repeat(-1, ValueAnimator.REVERSE)
        target(subject).animations {
          alpha(1f)
        }
      }
    }.prepare()
    // onHide needs this handle to stop the endless loop, which would otherwise keep running after
    // the section is hidden.
    cancelAnimation = { animation.cancel() }
    animation.start()
  }

  override fun onHide(context: Context, binding: DashboardLoadingSectionBinding) {
    // The ?. call does nothing if onShow never ran. Clearing the reference afterwards means a
    // second onHide does nothing as well.
    cancelAnimation?.invoke()
    cancelAnimation = null
  }
}
