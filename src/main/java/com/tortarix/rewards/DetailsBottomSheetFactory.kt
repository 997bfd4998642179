/*
 * Builds the bottom-sheet dialog for a detail call-to-action. The header markup becomes the title,
 * the details are shown in a CopyItemView below the description, and the given actions become the
 * sheet's actions. Links tapped in the title or in the details are passed to the step's dialog
 * component.
 */
package com.tortarix.rewards

import android.app.Activity
import android.app.Dialog
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.model.AbstractRewardsHubCtaBehavior
import com.tortarix.ui.CopyItemView
import com.tortarix.ui.InlineItemHelper
import com.tortarix.views.BottomSheet

internal class DetailsBottomSheetFactory(private val step: RewardsHubStep,
                                         private val behavior: AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior,
                                         private val availableActions: List<ToolkitAction>) : (Activity) -> Dialog {
  override fun invoke(dialogActivity: Activity): Dialog {
    val title = InlineItemHelper(step.markupText, dialogActivity)
      .getMarkupSpannable(behavior.header) {
        step.dialogComponent.showDialog(it)
      }
    val dialogBuilder = BottomSheet.with()
      .title(title)
      .customViewBelowDescription { activity: Activity ->
        CopyItemView(activity, step.markupText).apply {
          init(behavior.details, { link ->
            step.dialogComponent.showDialog(link)
          })
        }
      }
      .actions(availableActions)
    // The built sheet still needs the activity to create the Dialog that is returned.
    return dialogBuilder.build().createDialog(dialogActivity)
  }
}
