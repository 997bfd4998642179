/*
 * Compose step that renders the closure success screen in TortarixTheme when shown, passing along
 * the injected exit callback.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.cash.ui.cash.manage.accountclosure.composable.CashAccountClosureSuccess
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import unnamed.TortarixTheme

@Mockable
class CashAccountClosureSuccessStep @AssistedInject
constructor(@Assisted private val exit: () -> Unit) : ComposeStep() {
  // Content is set on every show, so the screen is rebuilt each time this step appears.
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        CashAccountClosureSuccess(exit = exit)
      }
    }
  }
}
