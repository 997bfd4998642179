/*
 * Gives typed access to the views of the autopilot_source_settings layout, so callers avoid
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind looks up four children by id in a fixed
 * order and builds the instance through the private constructor. The root must be a LoadingLayout
 * and also fills the loadingLayout field, so an instance exists only when every required view was
 * found; otherwise bind throws, naming the first one missing.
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
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.LoadingLayout;

/**
 * A view binding class for the layout
 * `res/layout/autopilot_source_settings.xml`.
 */
@SuppressWarnings("unused")
public final class AutopilotSourceSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in loadingLayout.
     */
    @NonNull
    private final LoadingLayout rootView;

    @NonNull
    public final EditInformationView intervalEditView;

    /**
     * Not a child view: it is the root itself, so anything done through it affects the whole
     * layout.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final ToolkitListView sourceAccountView;

    @NonNull
    public final EditInformationView startDateEditView;

    @NonNull
    public final EditInformationView thresholdEditView;

    private AutopilotSourceSettingsBinding(@NonNull LoadingLayout rootView,
            @NonNull EditInformationView intervalEditView, @NonNull LoadingLayout loadingLayout,
            @NonNull ToolkitListView sourceAccountView, @NonNull EditInformationView startDateEditView,
            @NonNull EditInformationView thresholdEditView) {
        this.rootView = rootView;
        this.intervalEditView = intervalEditView;
        this.loadingLayout = loadingLayout;
        this.sourceAccountView = sourceAccountView;
        this.startDateEditView = startDateEditView;
        this.thresholdEditView = thresholdEditView;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopilotSourceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopilotSourceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // for the parent's type without attaching it; attaching is done by hand below.
        View root = inflater.inflate(R.layout.autopilot_source_settings, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutopilotSourceSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id still holding that view's id; the block ends in a
        // return, so the code after it runs only after a break.
        missingId: {
            id = R.id.intervalEditView;
            EditInformationView intervalEditView = ViewBindings.findChildViewById(rootView, id);
            if (intervalEditView == null) {
                break missingId;
            }

            // The root is used as this view instead of being searched for; a root of another class
            // throws ClassCastException here, not the missing-view error.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;

            id = R.id.sourceAccountView;
            ToolkitListView sourceAccountView = ViewBindings.findChildViewById(rootView, id);
            if (sourceAccountView == null) {
                break missingId;
            }

            id = R.id.startDateEditView;
            EditInformationView startDateEditView = ViewBindings.findChildViewById(rootView, id);
            if (startDateEditView == null) {
                break missingId;
            }

            id = R.id.thresholdEditView;
            EditInformationView thresholdEditView = ViewBindings.findChildViewById(rootView, id);
            if (thresholdEditView == null) {
                break missingId;
            }

            return new AutopilotSourceSettingsBinding((LoadingLayout) rootView, intervalEditView,
                    loadingLayout, sourceAccountView, startDateEditView, thresholdEditView);
        }
        // Example: with startDateEditView absent, id is R.id.startDateEditView and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
