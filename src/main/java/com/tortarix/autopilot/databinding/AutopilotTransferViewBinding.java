/*
 * Holds typed references to the views of the autopilot_transfer_view layout, whose top element
 * must be a ToolkitCardView. Callers can inflate the layout through either inflate method or pass
 * an already inflated view to bind. Both routes end in bind, which looks up seventeen child views
 * by id and hands them to the private constructor. If any one is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.OverlappingIconView;
import com.tortarix.ui.toolkit.unofficial.TimelineView;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot. The child views are
 * reachable only through the public final fields, which are set once and never looked up again.
 */
public final class AutopilotTransferViewBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to the card type. It stays private and is exposed only
     * through getRoot.
     */
    @NonNull
    private final ToolkitCardView rootView;

    @NonNull
    public final ToolkitTextView extraCash;

    @NonNull
    public final ToolkitTextView extraCashAmount;

    @NonNull
    public final ToolkitTextView fromToAccount;

    @NonNull
    public final OverlappingIconView iconViews;

    @NonNull
    public final LottieAnimationView pausedAnimation;

    @NonNull
    public final ToolkitTextView pendingTransfers;

    @NonNull
    public final ToolkitTextView pendingTransfersAmount;

    @NonNull
    public final LottieAnimationView scanningAnimation;

    @NonNull
    public final ToolkitTextView sourceBalance;

    @NonNull
    public final ToolkitTextView sourceBalanceAmount;

    @NonNull
    public final ToolkitTextView threshold;

    @NonNull
    public final ToolkitTextView thresholdAmount;

    @NonNull
    public final TimelineView timelineView;

    @NonNull
    public final RelativeLayout transferAccountDetails;

    @NonNull
    public final ToolkitTextView transferAmount;

    @NonNull
    public final ToolkitTextView transferDescriptionText;

    @NonNull
    public final ToolkitButtonView transferUpdateButton;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The constructor itself stores the references without checking them.
     */
    private AutopilotTransferViewBinding(@NonNull ToolkitCardView rootView,
            @NonNull ToolkitTextView extraCash, @NonNull ToolkitTextView extraCashAmount,
            @NonNull ToolkitTextView fromToAccount, @NonNull OverlappingIconView iconViews,
            @NonNull LottieAnimationView pausedAnimation, @NonNull ToolkitTextView pendingTransfers,
            @NonNull ToolkitTextView pendingTransfersAmount,
            @NonNull LottieAnimationView scanningAnimation, @NonNull ToolkitTextView sourceBalance,
            @NonNull ToolkitTextView sourceBalanceAmount, @NonNull ToolkitTextView threshold,
            @NonNull ToolkitTextView thresholdAmount, @NonNull TimelineView timelineView,
            @NonNull RelativeLayout transferAccountDetails,
            @NonNull ToolkitTextView transferAmount,
            @NonNull ToolkitTextView transferDescriptionText,
            @NonNull ToolkitButtonView transferUpdateButton) {
        this.rootView = rootView;
        this.extraCash = extraCash;
        this.extraCashAmount = extraCashAmount;
        this.fromToAccount = fromToAccount;
        this.iconViews = iconViews;
        this.pausedAnimation = pausedAnimation;
        this.pendingTransfers = pendingTransfers;
        this.pendingTransfersAmount = pendingTransfersAmount;
        this.scanningAnimation = scanningAnimation;
        this.sourceBalance = sourceBalance;
        this.sourceBalanceAmount = sourceBalanceAmount;
        this.threshold = threshold;
        this.thresholdAmount = thresholdAmount;
        this.timelineView = timelineView;
        this.transferAccountDetails = transferAccountDetails;
        this.transferAmount = transferAmount;
        this.transferDescriptionText = transferDescriptionText;
        this.transferUpdateButton = transferUpdateButton;
    }

    /**
     * Returns the card type rather than plain View, a covariant return the interface allows, so
     * callers can use card methods without casting.
     */
    @Override
    @NonNull
    public ToolkitCardView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached.
     * The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static AutopilotTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutopilotTransferViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater can still derive layout
        // params from parent while the add happens below under the caller's flag. Passing true
        // here would give the view a parent, and the addView below would then fail.
        View root = inflater.inflate(R.layout.autopilot_transfer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any attach and searches only below root, so the parent does not affect
        // which views are found.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one not found. A root
     * that is not a ToolkitCardView passes every lookup but fails the cast before the return.
     */
    @NonNull
    public static AutopilotTransferViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // A failed check breaks out of this labeled block and skips the return, so control reaches
        // the error path with id still set to the lookup that failed. For example, if extraCash is
        // found but extraCashAmount is not, id equals R.id.extraCashAmount, the message names that
        // view, and the views after it are never checked.
        missingId: {
            id = R.id.extraCash;
            ToolkitTextView extraCash = ViewBindings.findChildViewById(rootView, id);
            if (extraCash == null) {
                break missingId;
            }

            id = R.id.extraCashAmount;
            ToolkitTextView extraCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (extraCashAmount == null) {
                break missingId;
            }

            id = R.id.fromToAccount;
            ToolkitTextView fromToAccount = ViewBindings.findChildViewById(rootView, id);
            if (fromToAccount == null) {
                break missingId;
            }

            id = R.id.iconViews;
            OverlappingIconView iconViews = ViewBindings.findChildViewById(rootView, id);
            if (iconViews == null) {
                break missingId;
            }

            id = R.id.pausedAnimation;
            LottieAnimationView pausedAnimation = ViewBindings.findChildViewById(rootView, id);
            if (pausedAnimation == null) {
                break missingId;
            }

            id = R.id.pendingTransfers;
            ToolkitTextView pendingTransfers = ViewBindings.findChildViewById(rootView, id);
            if (pendingTransfers == null) {
                break missingId;
            }

            id = R.id.pendingTransfersAmount;
            ToolkitTextView pendingTransfersAmount = ViewBindings.findChildViewById(rootView, id);
            if (pendingTransfersAmount == null) {
                break missingId;
            }

            id = R.id.scanningAnimation;
            LottieAnimationView scanningAnimation = ViewBindings.findChildViewById(rootView, id);
            if (scanningAnimation == null) {
                break missingId;
            }

            id = R.id.sourceBalance;
            ToolkitTextView sourceBalance = ViewBindings.findChildViewById(rootView, id);
            if (sourceBalance == null) {
                break missingId;
            }

            id = R.id.sourceBalanceAmount;
            ToolkitTextView sourceBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (sourceBalanceAmount == null) {
                break missingId;
            }

            id = R.id.threshold;
            ToolkitTextView threshold = ViewBindings.findChildViewById(rootView, id);
            if (threshold == null) {
                break missingId;
            }

            id = R.id.thresholdAmount;
            ToolkitTextView thresholdAmount = ViewBindings.findChildViewById(rootView, id);
            if (thresholdAmount == null) {
                break missingId;
            }

            id = R.id.timelineView;
            TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
            if (timelineView == null) {
                break missingId;
            }

            id = R.id.transferAccountDetails;
            RelativeLayout transferAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (transferAccountDetails == null) {
                break missingId;
            }

            id = R.id.transferAmount;
            ToolkitTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferAmount == null) {
                break missingId;
            }

            id = R.id.transferDescriptionText;
            ToolkitTextView transferDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (transferDescriptionText == null) {
                break missingId;
            }

            id = R.id.transferUpdateButton;
            ToolkitButtonView transferUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (transferUpdateButton == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast relies on the layout's
            // top element being the card that getRoot promises.
            return new AutopilotTransferViewBinding((ToolkitCardView) rootView, extraCash,
                    extraCashAmount, fromToAccount, iconViews, pausedAnimation, pendingTransfers,
                    pendingTransfersAmount, scanningAnimation, sourceBalance, sourceBalanceAmount,
                    threshold, thresholdAmount, timelineView, transferAccountDetails,
                    transferAmount, transferDescriptionText, transferUpdateButton);
        }
        // Turns the numeric id into its resource name, so the message names the view instead of
        // showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block. The failure surfaces at the
        // point where the binding is first created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
