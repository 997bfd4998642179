/*
 * Implements CardAdapter.ViewHolderFactory by delegating to CardAdapter_ViewHolder_Factory, and
 * the companion exposes it as a single-instance Provider.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsHubCardBinding
import com.tortarix.text.MarkupText
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class CardAdapter_ViewHolderFactory_Impl(
  private val delegateFactory: CardAdapter_ViewHolder_Factory
) : CardAdapter.ViewHolderFactory {
  /**
   * The delegate takes markupText first and binding second, matching the ViewHolder constructor,
   * so the two arguments are swapped here.
   */
  override fun create(binding: RewardsHubCardBinding, markupText: MarkupText):
      CardAdapter.ViewHolder = delegateFactory.get(markupText, binding)

  public companion object {
    @JvmStatic
    public
        fun create(delegateFactory: CardAdapter_ViewHolder_Factory): Provider<CardAdapter.ViewHolderFactory>
        = InstanceFactory.create(CardAdapter_ViewHolderFactory_Impl(delegateFactory))
  }
}
