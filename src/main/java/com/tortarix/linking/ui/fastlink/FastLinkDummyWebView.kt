/*
 * Frame layout that inflates its binding into itself and injects its dependencies. When the
 * confirm button is pressed, it forwards the input field's value to the owning step. Its loading
 * layout comes from the same binding.
 */
package com.tortarix.linking.ui.fastlink

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.databinding.LinkingFastLinkDummyWebBinding
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout

import javax.inject.Inject

@Mockable
class FastLinkDummyWebView(context: Context, val screen: FastLinkDummyWebStep) :
  FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject internal lateinit var animator: Blend

  /**
   * This is declared before the init block, so the binding is inflated and attached before the
   * click listener is set on it.
   */
  val binding = LinkingFastLinkDummyWebBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.fastLinkDummyWebConfirm.setPrimaryOnClickListener { confirmButton() }
  }

  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  internal fun confirmButton() {
    screen.submitCompletedFastLinkCompletion(binding.fastLinkDummyWebInput.value)
  }
}
