/*
 * Binds the views of the signup_roth_conversion_review_section layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up eight required child views by ID
 * and then either builds the binding or throws. The root is held privately and returned by
 * getRoot, and callers reach the children through the public final fields. The constructor is
 * private, so every instance comes from bind and holds all eight views non-null.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupRothConversionReviewSectionBinding implements ViewBinding {
    /**
     * The inflated LinearLayout root, kept private and reached through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolkitTextView convertAmount;

    @NonNull
    public final ToolkitSingleColorImageView estimateAmountTooltip;

    @NonNull
    public final ToolkitSingleColorImageView estimateTimeTooltip;

    @NonNull
    public final ToolkitSingleColorImageView rothConversionMethodEditIcon;

    @NonNull
    public final LinearLayout rothConversionSourceSection;

    @NonNull
    public final LinearLayout rothConversionTimingSection;

    @NonNull
    public final ToolkitTextView timeEstimation;

    @NonNull
    public final ToolkitTextView timingText;

    /**
     * Only bind calls this constructor, and it does so after every lookup has succeeded, so no
     * field is ever assigned null.
     */
    private SignupRothConversionReviewSectionBinding(@NonNull LinearLayout rootView,
        @NonNull ToolkitTextView convertAmount,
        @NonNull ToolkitSingleColorImageView estimateAmountTooltip,
        @NonNull ToolkitSingleColorImageView estimateTimeTooltip,
        @NonNull ToolkitSingleColorImageView rothConversionMethodEditIcon,
        @NonNull LinearLayout rothConversionSourceSection,
        @NonNull LinearLayout rothConversionTimingSection,
        @NonNull ToolkitTextView timeEstimation, @NonNull ToolkitTextView timingText) {
        this.rootView = rootView;
        this.convertAmount = convertAmount;
        this.estimateAmountTooltip = estimateAmountTooltip;
        this.estimateTimeTooltip = estimateTimeTooltip;
        this.rothConversionMethodEditIcon = rothConversionMethodEditIcon;
        this.rothConversionSourceSection = rothConversionSourceSection;
        this.rothConversionTimingSection = rothConversionTimingSection;
        this.timeEstimation = timeEstimation;
        this.timingText = timingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupRothConversionReviewSectionBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container and the caller must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupRothConversionReviewSectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params that suit it, but attach
        // is always false here because LayoutInflater returns the parent rather than the inflated
        // view when it attaches, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.signup_roth_conversion_review_section, parent, false);
        // When attachToParent is true the parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupRothConversionReviewSectionBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up. Each step assigns it before the lookup, so
        // after a break it names the view that was not found.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below. The return
        // inside the block runs only when all eight views are found.
        missingId: {
            // Lookups run in this fixed order, so if several views are missing only the first is
            // reported. For example, with both convertAmount and timingText absent, the error
            // names convertAmount.
            id = R.id.convertAmount;
            ToolkitTextView convertAmount = ViewBindings.findChildViewById(rootView, id);
            if (convertAmount == null) {
                break missingId;
            }

            id = R.id.estimateAmountTooltip;
            ToolkitSingleColorImageView estimateAmountTooltip = ViewBindings.findChildViewById(rootView, id);
            if (estimateAmountTooltip == null) {
                break missingId;
            }

            id = R.id.estimateTimeTooltip;
            ToolkitSingleColorImageView estimateTimeTooltip = ViewBindings.findChildViewById(rootView, id);
            if (estimateTimeTooltip == null) {
                break missingId;
            }

            id = R.id.rothConversionMethodEditIcon;
            ToolkitSingleColorImageView rothConversionMethodEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (rothConversionMethodEditIcon == null) {
                break missingId;
            }

            id = R.id.rothConversionSourceSection;
            LinearLayout rothConversionSourceSection = ViewBindings.findChildViewById(rootView, id);
            if (rothConversionSourceSection == null) {
                break missingId;
            }

            id = R.id.rothConversionTimingSection;
            LinearLayout rothConversionTimingSection = ViewBindings.findChildViewById(rootView, id);
            if (rothConversionTimingSection == null) {
                break missingId;
            }

            id = R.id.timeEstimation;
            ToolkitTextView timeEstimation = ViewBindings.findChildViewById(rootView, id);
            if (timeEstimation == null) {
                break missingId;
            }

            id = R.id.timingText;
            ToolkitTextView timingText = ViewBindings.findChildViewById(rootView, id);
            if (timingText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. A root of another type fails
            // here with a ClassCastException rather than the missing-view error.
            return new SignupRothConversionReviewSectionBinding((LinearLayout) rootView, convertAmount, estimateAmountTooltip, estimateTimeTooltip, rothConversionMethodEditIcon, rothConversionSourceSection, rothConversionTimingSection, timeEstimation, timingText);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry, so the
        // message names the missing view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout that lacks a required view breaks at bind time rather than
        // leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
