/*
 * Binds the debit-upgrade learn-more layout, whose root is a RelativeLayout. inflate builds it
 * from R.layout.cash_merchandising_debit_upgrade_learn_more, and bind resolves seven required
 * children, including a progress bar and a frame used as a disclosure container. Only bind calls
 * the private constructor, and only after every lookup has returned non-null, so all public fields
 * are set on any instance.
 */
package com.tortarix.cashmerchandising.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cashmerchandising.R;

public final class CashMerchandisingDebitUpgradeLearnMoreBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the other merchandising bindings.
     * bind's cast fails with a ClassCastException for any other root type.
     */
    private final RelativeLayout rootView;
    public final ToolkitTextView debitMerchDisclosureHeader;
    public final ToolkitTextView debitMerchandisingApy;
    public final ToolkitTextView debitMerchandisingAtm;
    /**
     * This ProgressBar and the FrameLayout below are the only plain framework widgets among the
     * fields; the rest are toolkit views.
     */
    public final ProgressBar debitUpgradeActivateLoading;
    public final ToolkitTextView debitUpgradeLearnMoreCta;
    public final ToolkitBottomButtonsView debitUpgradeMerchActivate;
    public final FrameLayout disclosureContainer;
    
    private CashMerchandisingDebitUpgradeLearnMoreBinding(final RelativeLayout rootView,
            final ToolkitTextView debitMerchDisclosureHeader,
            final ToolkitTextView debitMerchandisingApy,
            final ToolkitTextView debitMerchandisingAtm,
            final ProgressBar debitUpgradeActivateLoading,
            final ToolkitTextView debitUpgradeLearnMoreCta,
            final ToolkitBottomButtonsView debitUpgradeMerchActivate,
            final FrameLayout disclosureContainer) {
        this.rootView=rootView;
        this.debitMerchDisclosureHeader=debitMerchDisclosureHeader;
        this.debitMerchandisingApy=debitMerchandisingApy;
        this.debitMerchandisingAtm=debitMerchandisingAtm;
        this.debitUpgradeActivateLoading=debitUpgradeActivateLoading;
        this.debitUpgradeLearnMoreCta=debitUpgradeLearnMoreCta;
        this.debitUpgradeMerchActivate=debitUpgradeMerchActivate;
        this.disclosureContainer=disclosureContainer;
    }
    
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    /**
     * Returns a detached tree, and callers attach getRoot() themselves.
     */
    public static CashMerchandisingDebitUpgradeLearnMoreBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static CashMerchandisingDebitUpgradeLearnMoreBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent supplies layout parameters for the root, while attachment waits for the
        // explicit addView below. That call needs parent to be non-null when attachToParent is
        // true.
        final View root=inflater.inflate(R.layout.cash_merchandising_debit_upgrade_learn_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CashMerchandisingDebitUpgradeLearnMoreBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup records its ID first. On the first null result, the break leaves id pointing
        // at that view and the remaining lookups are skipped.
        missingId:
        {
            // Order matters only for the error. If both the APY text and the disclosure container
            // are missing, the message names debitMerchandisingApy because it is checked earlier.
            id=R.id.debitMerchDisclosureHeader;
            final ToolkitTextView debitMerchDisclosureHeader=ViewBindings.findChildViewById(rootView, id);
            if (debitMerchDisclosureHeader!=null) {
                id=R.id.debitMerchandisingApy;
                final ToolkitTextView debitMerchandisingApy=ViewBindings.findChildViewById(rootView, id);
                if (debitMerchandisingApy!=null) {
                    id=R.id.debitMerchandisingAtm;
                    final ToolkitTextView debitMerchandisingAtm=ViewBindings.findChildViewById(rootView, id);
                    if (debitMerchandisingAtm!=null) {
                        id=R.id.debitUpgradeActivateLoading;
                        final ProgressBar debitUpgradeActivateLoading=ViewBindings.findChildViewById(rootView, id);
                        if (debitUpgradeActivateLoading!=null) {
                            id=R.id.debitUpgradeLearnMoreCta;
                            final ToolkitTextView debitUpgradeLearnMoreCta=ViewBindings.findChildViewById(rootView, id);
                            if (debitUpgradeLearnMoreCta!=null) {
                                id=R.id.debitUpgradeMerchActivate;
                                final ToolkitBottomButtonsView debitUpgradeMerchActivate=ViewBindings.findChildViewById(rootView, id);
                                if (debitUpgradeMerchActivate!=null) {
                                    id=R.id.disclosureContainer;
                                    final FrameLayout disclosureContainer=ViewBindings.findChildViewById(rootView, id);
                                    if (disclosureContainer!=null) {
                                        // All seven views are non-null here, and the constructor
                                        // stores them unchanged.
                                        return new CashMerchandisingDebitUpgradeLearnMoreBinding((RelativeLayout)rootView, debitMerchDisclosureHeader, debitMerchandisingApy, debitMerchandisingAtm, debitUpgradeActivateLoading, debitUpgradeLearnMoreCta, debitUpgradeMerchActivate, disclosureContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName maps the recorded ID to a readable package:type/entry name for the
        // exception message.
        final String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
