/*
 * Binds the autopilot_transfer_status_view layout, whose views are inflated straight into a
 * caller's container instead of under a root of their own. The only inflate overload adds the
 * layout's views to parent and then binds parent itself, so getRoot returns the container that was
 * passed in. bind finds the action button, the InterceptTouchLayout frame and the list by id, and
 * throws naming the first one missing.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.autopilot.views.InterceptTouchLayout;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;

/**
 * A view binding class for the layout
 * `res/layout/autopilot_transfer_status_view.xml`.
 */
@SuppressWarnings("unused")
public final class AutopilotTransferStatusViewBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever container the views were bound from, not a view
     * of the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ToolkitButtonView actionButton;

    @NonNull
    public final InterceptTouchLayout listFrame;

    @NonNull
    public final ToolkitListView listView;

    private AutopilotTransferStatusViewBinding(@NonNull View rootView,
            @NonNull ToolkitButtonView actionButton, @NonNull InterceptTouchLayout listFrame,
            @NonNull ToolkitListView listView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.listFrame = listFrame;
        this.listView = listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopilotTransferStatusViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // There is no parentless overload, because the views need a container; a null parent is
        // rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so calling this twice on one
        // parent adds a second set.
        inflater.inflate(R.layout.autopilot_transfer_status_view, parent);
        // parent becomes the root, so the lookups in bind search its descendants.
        return bind(parent);
    }

    @NonNull
    public static AutopilotTransferStatusViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first null one breaks out with its id kept in id.
        missingId: {
            id = R.id.actionButton;
            ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.listFrame;
            InterceptTouchLayout listFrame = ViewBindings.findChildViewById(rootView, id);
            if (listFrame == null) {
                break missingId;
            }

            id = R.id.listView;
            ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new AutopilotTransferStatusViewBinding(rootView, actionButton, listFrame,
                    listView);
        }
        // Example: if listFrame is missing, id holds R.id.listFrame, the message ends with its
        // full resource name, and listView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
