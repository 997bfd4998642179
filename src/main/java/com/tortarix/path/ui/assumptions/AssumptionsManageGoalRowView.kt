/*
 * Inflates the two-button manage-goal row into itself and routes its achieved and delete taps to a
 * handler the caller supplies.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.path.R
import com.tortarix.views.bindView

@Mockable
open class AssumptionsManageGoalRowView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var achievedGoalButton: View by bindView(R.id.achievedGoalButton)
    var deleteGoalButton: View by bindView(R.id.deleteGoalButton)

    init {
        inflate(context, R.layout.path_assumptions_manage_goal_row, this)
    }

    /**
     * Each call replaces both click listeners, so only the latest handler gets taps. The buttons
     * do nothing until this is called.
     */
    fun setManageGoalRowEventHandler(eventHandler: ManageGoalRowEventHandler) {
        achievedGoalButton.setOnClickListener { eventHandler.achievedGoal() }
        deleteGoalButton.setOnClickListener { eventHandler.deleteGoal() }
    }
}
