/*
 * Gathers the views of the autopilot_steady_state layout into one object with a final public field
 * per view. The layout holds fifteen children of several types, including a slider, lists, text
 * views, a card, containers and a plain divider. inflate creates the layout and passes its root to
 * bind, which can also take a root inflated elsewhere. bind looks up the fifteen children in a
 * fixed order and stops at the first one absent, reporting it by resource name. The root must be a
 * LoadingLayout and also fills loadingLayout, so getRoot and loadingLayout return the same view.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.autopilot.views.ExcessCashView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;

/**
 * A view binding class for the layout `res/layout/autopilot_steady_state.xml`.
 */
@SuppressWarnings("unused")
public final class AutopilotSteadyStateBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores it in loadingLayout, so both fields hold one object.
     */
    @NonNull
    private final LoadingLayout rootView;

    @NonNull
    public final ConfirmSliderView activateAutopilot;

    @NonNull
    public final ToolkitListView activitiesRecycler;

    @NonNull
    public final ToolkitTextView autopilotDisclosure;

    @NonNull
    public final LinearLayout autopilotInProgressContainer;

    @NonNull
    public final ToolkitListView autopilotPlanDetails;

    @NonNull
    public final LinearLayout createTransferFrame;

    @NonNull
    public final ExcessCashView excessCashView;

    @NonNull
    public final ToolkitTextView helpUs;

    @NonNull
    public final ToolkitCardView inProgressCard;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View inProgressDivider;

    @NonNull
    public final ToolkitListView inProgressTransfers;

    /**
     * The root itself, not a child; see rootView.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final ToolkitTextView shareFeedback;

    @NonNull
    public final LinearLayout shareFeedbackFrame;

    @NonNull
    public final ToolkitTextView steadyStateTitle;

    @NonNull
    public final ToolkitListView upcomingTransfers;

    /**
     * Only bind calls this, after every lookup has succeeded. Several parameters share a type, so
     * swapping two of them here would compile yet bind the wrong views.
     */
    private AutopilotSteadyStateBinding(@NonNull LoadingLayout rootView,
            @NonNull ConfirmSliderView activateAutopilot,
            @NonNull ToolkitListView activitiesRecycler,
            @NonNull ToolkitTextView autopilotDisclosure,
            @NonNull LinearLayout autopilotInProgressContainer,
            @NonNull ToolkitListView autopilotPlanDetails,
            @NonNull LinearLayout createTransferFrame, @NonNull ExcessCashView excessCashView,
            @NonNull ToolkitTextView helpUs, @NonNull ToolkitCardView inProgressCard,
            @NonNull View inProgressDivider, @NonNull ToolkitListView inProgressTransfers,
            @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView shareFeedback,
            @NonNull LinearLayout shareFeedbackFrame, @NonNull ToolkitTextView steadyStateTitle,
            @NonNull ToolkitListView upcomingTransfers) {
        this.rootView = rootView;
        this.activateAutopilot = activateAutopilot;
        this.activitiesRecycler = activitiesRecycler;
        this.autopilotDisclosure = autopilotDisclosure;
        this.autopilotInProgressContainer = autopilotInProgressContainer;
        this.autopilotPlanDetails = autopilotPlanDetails;
        this.createTransferFrame = createTransferFrame;
        this.excessCashView = excessCashView;
        this.helpUs = helpUs;
        this.inProgressCard = inProgressCard;
        this.inProgressDivider = inProgressDivider;
        this.inProgressTransfers = inProgressTransfers;
        this.loadingLayout = loadingLayout;
        this.shareFeedback = shareFeedback;
        this.shareFeedbackFrame = shareFeedbackFrame;
        this.steadyStateTitle = steadyStateTitle;
        this.upcomingTransfers = upcomingTransfers;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopilotSteadyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopilotSteadyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params for the root; attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.autopilot_steady_state, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutopilotSteadyStateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first null one breaks out with its id left in id;
        // the block ends in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.activateAutopilot;
            // findChildViewById returns the match cast to the declared type, so a view with this
            // id but another class throws ClassCastException rather than taking the null path.
            ConfirmSliderView activateAutopilot = ViewBindings.findChildViewById(rootView, id);
            if (activateAutopilot == null) {
                break missingId;
            }

            id = R.id.activitiesRecycler;
            ToolkitListView activitiesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (activitiesRecycler == null) {
                break missingId;
            }

            id = R.id.autopilotDisclosure;
            ToolkitTextView autopilotDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (autopilotDisclosure == null) {
                break missingId;
            }

            id = R.id.autopilotInProgressContainer;
            LinearLayout autopilotInProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (autopilotInProgressContainer == null) {
                break missingId;
            }

            id = R.id.autopilotPlanDetails;
            ToolkitListView autopilotPlanDetails = ViewBindings.findChildViewById(rootView, id);
            if (autopilotPlanDetails == null) {
                break missingId;
            }

            id = R.id.createTransferFrame;
            LinearLayout createTransferFrame = ViewBindings.findChildViewById(rootView, id);
            if (createTransferFrame == null) {
                break missingId;
            }

            id = R.id.excessCashView;
            ExcessCashView excessCashView = ViewBindings.findChildViewById(rootView, id);
            if (excessCashView == null) {
                break missingId;
            }

            id = R.id.helpUs;
            ToolkitTextView helpUs = ViewBindings.findChildViewById(rootView, id);
            if (helpUs == null) {
                break missingId;
            }

            id = R.id.inProgressCard;
            ToolkitCardView inProgressCard = ViewBindings.findChildViewById(rootView, id);
            if (inProgressCard == null) {
                break missingId;
            }

            id = R.id.inProgressDivider;
            View inProgressDivider = ViewBindings.findChildViewById(rootView, id);
            if (inProgressDivider == null) {
                break missingId;
            }

            id = R.id.inProgressTransfers;
            ToolkitListView inProgressTransfers = ViewBindings.findChildViewById(rootView, id);
            if (inProgressTransfers == null) {
                break missingId;
            }

            // The root stands in for this view instead of a lookup; a root that is not a
            // LoadingLayout throws ClassCastException before the remaining lookups run.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;

            id = R.id.shareFeedback;
            ToolkitTextView shareFeedback = ViewBindings.findChildViewById(rootView, id);
            if (shareFeedback == null) {
                break missingId;
            }

            id = R.id.shareFeedbackFrame;
            LinearLayout shareFeedbackFrame = ViewBindings.findChildViewById(rootView, id);
            if (shareFeedbackFrame == null) {
                break missingId;
            }

            id = R.id.steadyStateTitle;
            ToolkitTextView steadyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (steadyStateTitle == null) {
                break missingId;
            }

            id = R.id.upcomingTransfers;
            ToolkitListView upcomingTransfers = ViewBindings.findChildViewById(rootView, id);
            if (upcomingTransfers == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view, so none of these arguments is
            // null.
            return new AutopilotSteadyStateBinding((LoadingLayout) rootView, activateAutopilot,
                    activitiesRecycler, autopilotDisclosure, autopilotInProgressContainer,
                    autopilotPlanDetails, createTransferFrame, excessCashView, helpUs,
                    inProgressCard, inProgressDivider, inProgressTransfers, loadingLayout,
                    shareFeedback, shareFeedbackFrame, steadyStateTitle, upcomingTransfers);
        }
        // Example: if helpUs is absent, the lookups before it succeeded, id equals R.id.helpUs,
        // and the message ends with that id's full resource name; views after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
