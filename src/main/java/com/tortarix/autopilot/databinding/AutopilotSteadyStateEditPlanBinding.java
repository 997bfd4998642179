/*
 * Wraps the autopilot_steady_state_edit_plan layout, whose root is itself the single
 * ToolkitButtonView exposed as editAutopilotPlan. inflate creates the layout and passes it to
 * bind. bind does no child lookups: it only null-checks and casts the root, so rootView and
 * editAutopilotPlan always refer to the same button.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitButtonView;

/**
 * A view binding class for the layout
 * `res/layout/autopilot_steady_state_edit_plan.xml`.
 */
@SuppressWarnings("unused")
public final class AutopilotSteadyStateEditPlanBinding implements ViewBinding {
    @NonNull
    private final ToolkitButtonView rootView;

    @NonNull
    public final ToolkitButtonView editAutopilotPlan;

    private AutopilotSteadyStateEditPlanBinding(@NonNull ToolkitButtonView rootView,
            @NonNull ToolkitButtonView editAutopilotPlan) {
        this.rootView = rootView;
        this.editAutopilotPlan = editAutopilotPlan;
    }

    @Override
    @NonNull
    public ToolkitButtonView getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopilotSteadyStateEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopilotSteadyStateEditPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.autopilot_steady_state_edit_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutopilotSteadyStateEditPlanBinding bind(@NonNull View rootView) {
        // The annotation does not stop callers from passing null, so this check fails fast and
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the button itself; a root of another type throws ClassCastException rather
        // than the missing-view error the other bindings raise.
        ToolkitButtonView editAutopilotPlan = (ToolkitButtonView) rootView;

        return new AutopilotSteadyStateEditPlanBinding((ToolkitButtonView) rootView,
                editAutopilotPlan);
    }
}
