/*
 * Gives typed access to the views of the autopilot_transfer_details layout under a LoadingLayout
 * root. The layout holds two plain dividers, a details list, three ToolkitButtonViews, a
 * MonitoringBreakdownView, a TimelineView and a title. inflate builds the layout and passes its
 * root to bind. bind looks up the nine children by id in a fixed order, stopping at the first one
 * missing and throwing with its resource name. The root is cast rather than searched for and fills
 * both getRoot and loadingLayout, so an instance exists only with all nine children present and a
 * LoadingLayout root.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.autopilot.views.MonitoringBreakdownView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.unofficial.TimelineView;
import com.tortarix.views.LoadingLayout;

/**
 * A view binding class for the layout
 * `res/layout/autopilot_transfer_details.xml`.
 */
@SuppressWarnings("unused")
public final class AutopilotTransferDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as loadingLayout.
     */
    @NonNull
    private final LoadingLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup; the same holds for
     * timelineDivider.
     */
    @NonNull
    public final View detailsDivider;

    @NonNull
    public final ToolkitListView detailsList;

    @NonNull
    public final ToolkitButtonView editSettings;

    /**
     * The root, not a separate child.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final MonitoringBreakdownView monitoringBreakdownView;

    @NonNull
    public final ToolkitButtonView skipTransfer;

    @NonNull
    public final View timelineDivider;

    @NonNull
    public final TimelineView timelineView;

    @NonNull
    public final ToolkitButtonView transferNow;

    @NonNull
    public final ToolkitTextView transferStateTitle;

    /**
     * Called only from bind once all lookups have succeeded. Three parameters are
     * ToolkitButtonView and two are View, so swapping arguments of one type compiles but binds the
     * wrong views.
     */
    private AutopilotTransferDetailsBinding(@NonNull LoadingLayout rootView,
            @NonNull View detailsDivider, @NonNull ToolkitListView detailsList,
            @NonNull ToolkitButtonView editSettings, @NonNull LoadingLayout loadingLayout,
            @NonNull MonitoringBreakdownView monitoringBreakdownView,
            @NonNull ToolkitButtonView skipTransfer, @NonNull View timelineDivider,
            @NonNull TimelineView timelineView, @NonNull ToolkitButtonView transferNow,
            @NonNull ToolkitTextView transferStateTitle) {
        this.rootView = rootView;
        this.detailsDivider = detailsDivider;
        this.detailsList = detailsList;
        this.editSettings = editSettings;
        this.loadingLayout = loadingLayout;
        this.monitoringBreakdownView = monitoringBreakdownView;
        this.skipTransfer = skipTransfer;
        this.timelineDivider = timelineDivider;
        this.timelineView = timelineView;
        this.transferNow = transferNow;
        this.transferStateTitle = transferStateTitle;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopilotTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopilotTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater create layout params for the root; attachToRoot stays false, so
        // attaching is decided by the check below.
        View root = inflater.inflate(R.layout.autopilot_transfer_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutopilotTransferDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id still set to that view's id; the block ends in
        // a return, so code after it runs only after a break.
        missingId: {
            id = R.id.detailsDivider;
            View detailsDivider = ViewBindings.findChildViewById(rootView, id);
            if (detailsDivider == null) {
                break missingId;
            }

            id = R.id.detailsList;
            // A view with this id but a class other than ToolkitListView throws ClassCastException
            // at this assignment instead of breaking out.
            ToolkitListView detailsList = ViewBindings.findChildViewById(rootView, id);
            if (detailsList == null) {
                break missingId;
            }

            id = R.id.editSettings;
            ToolkitButtonView editSettings = ViewBindings.findChildViewById(rootView, id);
            if (editSettings == null) {
                break missingId;
            }

            // The root is used as this view instead of a lookup, so a root of another class throws
            // ClassCastException here.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;

            id = R.id.monitoringBreakdownView;
            MonitoringBreakdownView monitoringBreakdownView = ViewBindings.findChildViewById(rootView, id);
            if (monitoringBreakdownView == null) {
                break missingId;
            }

            id = R.id.skipTransfer;
            ToolkitButtonView skipTransfer = ViewBindings.findChildViewById(rootView, id);
            if (skipTransfer == null) {
                break missingId;
            }

            id = R.id.timelineDivider;
            View timelineDivider = ViewBindings.findChildViewById(rootView, id);
            if (timelineDivider == null) {
                break missingId;
            }

            id = R.id.timelineView;
            TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
            if (timelineView == null) {
                break missingId;
            }

            id = R.id.transferNow;
            ToolkitButtonView transferNow = ViewBindings.findChildViewById(rootView, id);
            if (transferNow == null) {
                break missingId;
            }

            id = R.id.transferStateTitle;
            ToolkitTextView transferStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (transferStateTitle == null) {
                break missingId;
            }

            // All nine lookups returned views, so every argument is non-null.
            return new AutopilotTransferDetailsBinding((LoadingLayout) rootView, detailsDivider,
                    detailsList, editSettings, loadingLayout, monitoringBreakdownView, skipTransfer,
                    timelineDivider, timelineView, transferNow, transferStateTitle);
        }
        // Example: if skipTransfer is absent, id equals R.id.skipTransfer and its full resource
        // name ends the message; timelineDivider and later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
