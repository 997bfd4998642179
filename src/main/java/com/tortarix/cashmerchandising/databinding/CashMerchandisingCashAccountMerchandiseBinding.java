/*
 * Wraps the cash-account merchandise layout. inflate builds the view tree from
 * R.layout.cash_merchandising_cash_account_merchandise, and bind looks up its nine required child
 * views by ID and passes them to the private constructor. Every path to an instance goes through
 * bind, so each public field is non-null once an object exists; a missing child makes bind throw
 * instead. The one-argument inflate delegates to the three-argument form with no parent, and the
 * root is kept as a LinearLayout for getRoot.
 */
package com.tortarix.cashmerchandising.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cashmerchandising.R;

public final class CashMerchandisingCashAccountMerchandiseBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the supplied view to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final ToolkitBottomButtonsView cashAccountMerchandisingConfirm;
    public final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverInsuranceImage;
    public final ToolkitTextView cashAccountMerchandiseTakeoverInsuranceText;
    public final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverInterestImage;
    public final ToolkitTextView cashAccountMerchandiseTakeoverInterestText;
    public final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverMovementImage;
    public final ToolkitTextView cashAccountMerchandiseTakeoverMovementText;
    public final ToolkitTextView cashMerchandisingTitle;
    public final ToolkitButtonView dismiss;
    
    /**
     * Private, so that bind, which checks each view for null first, is the only way to build an
     * instance.
     */
    private CashMerchandisingCashAccountMerchandiseBinding(final LinearLayout rootView,
            final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverInsuranceImage, final ToolkitTextView cashAccountMerchandiseTakeoverInsuranceText,
            final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverInterestImage, final ToolkitTextView cashAccountMerchandiseTakeoverInterestText,
            final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverMovementImage, final ToolkitTextView cashAccountMerchandiseTakeoverMovementText,
            final ToolkitBottomButtonsView cashAccountMerchandisingConfirm, final ToolkitTextView cashMerchandisingTitle, final ToolkitButtonView dismiss) {
        this.rootView=rootView;
        this.cashAccountMerchandiseTakeoverInsuranceImage=cashAccountMerchandiseTakeoverInsuranceImage;
        this.cashAccountMerchandiseTakeoverInsuranceText=cashAccountMerchandiseTakeoverInsuranceText;
        this.cashAccountMerchandiseTakeoverInterestImage=cashAccountMerchandiseTakeoverInterestImage;
        this.cashAccountMerchandiseTakeoverInterestText=cashAccountMerchandiseTakeoverInterestText;
        this.cashAccountMerchandiseTakeoverMovementImage=cashAccountMerchandiseTakeoverMovementImage;
        this.cashAccountMerchandiseTakeoverMovementText=cashAccountMerchandiseTakeoverMovementText;
        this.cashAccountMerchandisingConfirm=cashAccountMerchandisingConfirm;
        this.cashMerchandisingTitle=cashMerchandisingTitle;
        this.dismiss=dismiss;
    }
    
    /**
     * Returns the same root held since construction, typed as LinearLayout rather than View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Produces a detached view tree, the same as inflate(inflater, null, false), so the caller
     * must add getRoot() to a parent itself.
     */
    public static CashMerchandisingCashAccountMerchandiseBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static CashMerchandisingCashAccountMerchandiseBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with attachToParent set to false lets the inflater size the root with the
        // parent's layout parameters without attaching it. Attaching happens in the next step, so
        // bind receives the same root either way.
        final View root=inflater.inflate(R.layout.cash_merchandising_cash_account_merchandise, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CashMerchandisingCashAccountMerchandiseBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before each lookup. When a lookup returns null and control leaves this
        // block, id names the first missing view, and later views are not searched.
        missingId:
        {
            // Lookups follow a fixed order. For example, if the insurance image is found but the
            // insurance text is not, id stays at R.id.cashAccountMerchandiseTakeoverInsuranceText
            // and the exception names that view, even if later views are also missing.
            id=R.id.cashAccountMerchandiseTakeoverInsuranceImage;
            final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverInsuranceImage=ViewBindings.findChildViewById(rootView, id);
            if (cashAccountMerchandiseTakeoverInsuranceImage!=null) {
                id=R.id.cashAccountMerchandiseTakeoverInsuranceText;
                final ToolkitTextView cashAccountMerchandiseTakeoverInsuranceText=ViewBindings.findChildViewById(rootView, id);
                if (cashAccountMerchandiseTakeoverInsuranceText!=null) {
                    id=R.id.cashAccountMerchandiseTakeoverInterestImage;
                    final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverInterestImage=ViewBindings.findChildViewById(rootView, id);
                    if (cashAccountMerchandiseTakeoverInterestImage!=null) {
                        id=R.id.cashAccountMerchandiseTakeoverInterestText;
                        final ToolkitTextView cashAccountMerchandiseTakeoverInterestText=ViewBindings.findChildViewById(rootView, id);
                        if (cashAccountMerchandiseTakeoverInterestText!=null) {
                            id=R.id.cashAccountMerchandiseTakeoverMovementImage;
                            final ToolkitMulticolorImageView cashAccountMerchandiseTakeoverMovementImage=ViewBindings.findChildViewById(rootView, id);
                            if (cashAccountMerchandiseTakeoverMovementImage!=null) {
                                id=R.id.cashAccountMerchandiseTakeoverMovementText;
                                final ToolkitTextView cashAccountMerchandiseTakeoverMovementText=ViewBindings.findChildViewById(rootView, id);
                                if (cashAccountMerchandiseTakeoverMovementText!=null) {
                                    id=R.id.cash_account_merchandising_confirm;
                                    final ToolkitBottomButtonsView cashAccountMerchandisingConfirm=ViewBindings.findChildViewById(rootView, id);
                                    if (cashAccountMerchandisingConfirm!=null) {
                                        id=R.id.cashMerchandisingTitle;
                                        final ToolkitTextView cashMerchandisingTitle=ViewBindings.findChildViewById(rootView, id);
                                        if (cashMerchandisingTitle!=null) {
                                            id=R.id.dismiss;
                                            final ToolkitButtonView dismiss=(ToolkitButtonView)ViewBindings.findChildViewById(rootView, id);
                                            if (dismiss!=null) {
                                                // Reached only when all nine lookups succeeded, so
                                                // no constructor argument is null.
                                                return new CashMerchandisingCashAccountMerchandiseBinding((LinearLayout)rootView, cashAccountMerchandiseTakeoverInsuranceImage, cashAccountMerchandiseTakeoverInsuranceText, cashAccountMerchandiseTakeoverInterestImage, cashAccountMerchandiseTakeoverInterestText, cashAccountMerchandiseTakeoverMovementImage, cashAccountMerchandiseTakeoverMovementText, cashAccountMerchandisingConfirm, cashMerchandisingTitle, dismiss);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; every successful path has already
            // returned.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name, such as one
        // ending in id/dismiss, so the error message is readable.
        final String missingId=rootView.getResources().getResourceName(id);
        // The failure is raised here as a NullPointerException, so callers see the missing view at
        // bind time rather than a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
