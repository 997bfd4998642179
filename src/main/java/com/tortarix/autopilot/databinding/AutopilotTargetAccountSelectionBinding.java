/*
 * Gives typed access to the views of the autopilot_target_account_selection layout under a
 * LoadingLayout root. The layout holds a bottom buttons view, a NoEligibleAccountsView, a list and
 * two text views. inflate creates the layout and hands the root to bind, which looks up the five
 * children in a fixed order and throws on the first missing one, naming it. The root fills both
 * getRoot and loadingLayout, and every field is final and set once by the private constructor.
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
import com.tortarix.autopilot.views.NoEligibleAccountsView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.LoadingLayout;

/**
 * A view binding class for the layout
 * `res/layout/autopilot_target_account_selection.xml`.
 */
@SuppressWarnings("unused")
public final class AutopilotTargetAccountSelectionBinding implements ViewBinding {
    /**
     * The same object as loadingLayout; returned by getRoot.
     */
    @NonNull
    private final LoadingLayout rootView;

    @NonNull
    public final ToolkitBottomButtonsView confirmButton;

    /**
     * The root itself rather than a child found by id.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final NoEligibleAccountsView noEligibleAccounts;

    @NonNull
    public final ToolkitListView targetAcctRecycler;

    @NonNull
    public final ToolkitTextView targetDescription;

    @NonNull
    public final ToolkitTextView targetTitle;

    private AutopilotTargetAccountSelectionBinding(@NonNull LoadingLayout rootView,
            @NonNull ToolkitBottomButtonsView confirmButton, @NonNull LoadingLayout loadingLayout,
            @NonNull NoEligibleAccountsView noEligibleAccounts,
            @NonNull ToolkitListView targetAcctRecycler, @NonNull ToolkitTextView targetDescription,
            @NonNull ToolkitTextView targetTitle) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.loadingLayout = loadingLayout;
        this.noEligibleAccounts = noEligibleAccounts;
        this.targetAcctRecycler = targetAcctRecycler;
        this.targetDescription = targetDescription;
        this.targetTitle = targetTitle;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutopilotTargetAccountSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopilotTargetAccountSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root only; attachToRoot stays false, and attaching
        // is done by hand next.
        View root = inflater.inflate(R.layout.autopilot_target_account_selection, parent, false);
        // Requires a non-null parent in this case, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutopilotTargetAccountSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out with id naming the absent view; only a break reaches the
        // code after this block, since the block ends in a return.
        missingId: {
            id = R.id.confirmButton;
            // A view with this id but another class fails with ClassCastException at this
            // assignment instead of being reported as missing.
            ToolkitBottomButtonsView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root is taken as this view without a lookup; a root that is not a LoadingLayout
            // throws ClassCastException here.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;

            id = R.id.noEligibleAccounts;
            NoEligibleAccountsView noEligibleAccounts = ViewBindings.findChildViewById(rootView, id);
            if (noEligibleAccounts == null) {
                break missingId;
            }

            id = R.id.targetAcctRecycler;
            ToolkitListView targetAcctRecycler = ViewBindings.findChildViewById(rootView, id);
            if (targetAcctRecycler == null) {
                break missingId;
            }

            id = R.id.targetDescription;
            ToolkitTextView targetDescription = ViewBindings.findChildViewById(rootView, id);
            if (targetDescription == null) {
                break missingId;
            }

            id = R.id.targetTitle;
            ToolkitTextView targetTitle = ViewBindings.findChildViewById(rootView, id);
            if (targetTitle == null) {
                break missingId;
            }

            return new AutopilotTargetAccountSelectionBinding((LoadingLayout) rootView,
                    confirmButton, loadingLayout, noEligibleAccounts, targetAcctRecycler,
                    targetDescription, targetTitle);
        }
        // Example: if targetTitle is absent after the other four were found, id is
        // R.id.targetTitle and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
