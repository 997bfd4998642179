/*
 * Gives typed access to four views of the autopilot_unstable_link_view layout. Instead of creating
 * its own root, inflate adds the layout's views straight into the caller's parent and then binds
 * against that parent, so getRoot returns the parent itself. bind looks up each required child by
 * id and throws, naming the first one absent, so all four fields are non-null in any instance.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotUnstableLinkViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container the views were placed into, not
     * an element of the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ToolkitTextView accountMonitorDescription;

    @NonNull
    public final LinearLayout accountsList;

    @NonNull
    public final ToolkitTextView unstableLinkDescription;

    @NonNull
    public final ToolkitTextView unstableLinkTitle;

    private AutopilotUnstableLinkViewBinding(@NonNull View rootView,
            @NonNull ToolkitTextView accountMonitorDescription,
            @NonNull LinearLayout accountsList, @NonNull ToolkitTextView unstableLinkDescription,
            @NonNull ToolkitTextView unstableLinkTitle) {
        this.rootView = rootView;
        this.accountMonitorDescription = accountMonitorDescription;
        this.accountsList = accountsList;
        this.unstableLinkDescription = unstableLinkDescription;
        this.unstableLinkTitle = unstableLinkTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because the layout's views are attached to it directly. A null parent
     * is rejected with the message "parent" before any inflation happens.
     */
    @NonNull
    public static AutopilotUnstableLinkViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so nothing needs adding afterward. Its
        // return value is ignored because the binding is built from parent.
        inflater.inflate(R.layout.autopilot_unstable_link_view, parent);
        // Binds to parent, so getRoot later returns the same container the caller passed in.
        return bind(parent);
    }

    @NonNull
    public static AutopilotUnstableLinkViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // A break leaves this block with id holding the failed lookup. For example, if
        // accountsList is missing, the message names accountsList, and the description and title
        // lookups after it never run.
        missingId: {
            id = R.id.accountMonitorDescription;
            ToolkitTextView accountMonitorDescription = ViewBindings.findChildViewById(rootView, id);
            if (accountMonitorDescription == null) {
                break missingId;
            }

            id = R.id.accountsList;
            LinearLayout accountsList = ViewBindings.findChildViewById(rootView, id);
            if (accountsList == null) {
                break missingId;
            }

            id = R.id.unstableLinkDescription;
            ToolkitTextView unstableLinkDescription = ViewBindings.findChildViewById(rootView, id);
            if (unstableLinkDescription == null) {
                break missingId;
            }

            id = R.id.unstableLinkTitle;
            ToolkitTextView unstableLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (unstableLinkTitle == null) {
                break missingId;
            }

            return new AutopilotUnstableLinkViewBinding(rootView, accountMonitorDescription,
                    accountsList, unstableLinkDescription, unstableLinkTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
