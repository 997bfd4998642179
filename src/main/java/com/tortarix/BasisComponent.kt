/*
 * Gives member injection for the basis toolkit views and helpers. Each inject overload fills the
 * injected members of the object passed to it, and the no-argument factory builds the subcomponent
 * from its parent. BasisComponentProvider keeps one such instance in a nullable field, so callers
 * reach these overloads through injector() and get null until it is set.
 */
package com.tortarix

import com.tortarix.basis.composeui.TextClickListenerImpl
import com.tortarix.basis.ui.AffordabilityBadgeView
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.image.AbstractToolkitImageView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.list.ToolkitListHeaderView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar
import com.tortarix.basis.ui.unofficial.AssetCompositionItemView
import com.tortarix.basis.ui.unofficial.CircleProgressIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView

import dagger.Subcomponent

@Subcomponent
@Suppress("detekt.PrematureDeclarationWarning")
internal interface BasisComponent {

  /**
   * Kotlin picks the overload by the argument's static type, and Dagger fills only the members
   * known for that type. For example, a ToolkitMulticolorImageView held as an
   * AbstractToolkitImageView goes to the AbstractToolkitImageView overload and receives only that
   * class's injected members, not any the subclass adds.
   */
  fun inject(textClickListenerImpl: TextClickListenerImpl)
  fun inject(affordabilityBadgeView: AffordabilityBadgeView)
  fun inject(toolkitBadgeView: ToolkitBadgeView)
  fun inject(toolkitBottomButtonsView: ToolkitBottomButtonsView)
  fun inject(toolkitButtonView: ToolkitButtonView)
  fun inject(toolkitCardView: ToolkitCardView)
  fun inject(toolkitNoticeView: ToolkitNoticeView)
  fun inject(abstractToolkitImageView: AbstractToolkitImageView)
  fun inject(toolkitMulticolorImageView: ToolkitMulticolorImageView)
  fun inject(toolkitSingleColorImageView: ToolkitSingleColorImageView)
  /**
   * InlineInputView itself has no overload here; this one fills the members of its nested
   * InjectableContainer type.
   */
  fun inject(injectableContainer: InlineInputView.InjectableContainer)
  fun inject(toolkitSpinnerFieldView: ToolkitSpinnerFieldView)
  fun inject(toolkitTextFieldView: ToolkitTextFieldView)
  fun inject(toolkitListHeaderView: ToolkitListHeaderView)
  fun inject(toolkitListItemView: ToolkitListItemView)
  fun inject(toolkitListView: ToolkitListView)
  fun inject(toolkitTextView: ToolkitTextView)
  fun inject(toolkitPageNavigationBar: ToolkitPageNavigationBar)
  fun inject(assetCompositionItemView: AssetCompositionItemView)
  fun inject(circleProgressIcon: CircleProgressIcon)
  fun inject(stackedCircleView: StackedCircleView)
  fun inject(toolkitProgressBarView: ToolkitProgressBarView)
  fun inject(toolkitSeekBarView: ToolkitSeekBarView)

  @Subcomponent.Factory
  interface Factory {
    fun create(): BasisComponent
  }
}
