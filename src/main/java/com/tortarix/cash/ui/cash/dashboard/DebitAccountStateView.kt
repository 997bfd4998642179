/*
 * Renders a debit account status card from a DebitAccountStateViewModel and lets callers show a
 * loading overlay or animate the card away. Assigning viewModel fills in the card's title,
 * message, action buttons and dismiss handler through render, which picks the buttons by which of
 * the three model shapes it gets. The injected blend is what drives dismiss, so injection in init
 * must have succeeded before dismiss is called.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.blend.dsl.translationX
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class DebitAccountStateView(context: Context, val step: DebitAccountStateSection) :
    FrameLayout(context) {

  @Inject
  lateinit var blend: JavaBlend
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var debitAccountStateView: ToolkitCardContentView by bindView(R.id.debitAccountStateView)

  init {
    // If the injector is null, blend stays unset and a later dismiss would fail when it reads it.
    CashComponentProvider.injector()?.inject(this)
    // The card layout must be inflated into this view before render touches the bound card view.
    inflate(context, R.layout.cash_debit_account_state_card, this)
  }

  /**
   * Setting a view model renders it.
   */
  var viewModel: DebitAccountStateViewModel? = null
    set(value) {
      field = value
      // Assigning null only clears the field, and the card keeps showing the last model it
      // rendered.
      value?.let { render(it) }
    }

  private fun render(viewModel: DebitAccountStateViewModel) {
    debitAccountStateView.title = resources.getString(viewModel.titleRes)
    debitAccountStateView.description = viewModel.message

    // Subclasses such as VerifyIdentity land in their parent's branch, so a SecondaryCta yields
    // two actions: the DEFAULT secondary first, then the SUBTLE primary.
    val actionList = when (viewModel) {
      is DebitAccountStateViewModel.NoCtas -> emptyList()
      is DebitAccountStateViewModel.PrimaryCta -> listOf(
          ToolkitAction(
              context.getString(viewModel.primaryCtaTextRes),
              ButtonEmphasis.SUBTLE
          ) { viewModel.primaryCtaListener.onClick(debitAccountStateView) }
      )
      is DebitAccountStateViewModel.SecondaryCta -> listOf(
          ToolkitAction(
              context.getString(viewModel.secondaryCtaTextRes),
              ButtonEmphasis.DEFAULT
          ) { viewModel.secondaryCtaListener.onClick(debitAccountStateView) },
          ToolkitAction(
              context.getString(viewModel.primaryCtaTextRes),
              ButtonEmphasis.SUBTLE
          ) { viewModel.primaryCtaListener.onClick(debitAccountStateView) }
      )
    }
    debitAccountStateView.actions = actionList

    // The handler is assigned only when the model has a dismiss listener.
    viewModel.dismissListener?.let {
      debitAccountStateView.onDismissHandler = { viewModel.dismissListener?.onClick(debitAccountStateView) }
    }
  }

  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  fun dismiss() {
    blend.invoke {
      target(this@DebitAccountStateView)
          .animations {
            // Moves the card right by its own width while it collapses and fades.
            translationX(this@DebitAccountStateView.width)
            collapse()
            fadeOut()
          }
    }.start()
  }
}
