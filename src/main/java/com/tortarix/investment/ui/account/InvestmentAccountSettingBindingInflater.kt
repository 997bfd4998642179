/*
 * Singleton factory that inflates the account setting view binding from a given LayoutInflater,
 * for use wherever a function from LayoutInflater to that binding is expected.
 */
package com.tortarix.investment.ui.account

import android.view.LayoutInflater

import com.tortarix.investment.databinding.InvestmentAccountSettingBinding

internal object InvestmentAccountSettingBindingInflater :
    (LayoutInflater) -> InvestmentAccountSettingBinding {

  override fun invoke(layoutInflater: LayoutInflater): InvestmentAccountSettingBinding {
    // The single-argument inflate creates the views without attaching them to a parent.
    return InvestmentAccountSettingBinding.inflate(layoutInflater)
  }
}
