/*
 * Binds the debit-upgrade header layout and exposes its wave background image and close icon.
 * inflate or bind first confirms that both exist; if one is missing, bind stops with an exception
 * that names it.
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

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.cashmerchandising.R;

public final class CashMerchandisingDebitUpgradeHeaderBinding implements ViewBinding {
    /**
     * Root of the header layout, cast from the supplied view in bind, so a root that is not a
     * LinearLayout fails with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final ToolkitMulticolorImageView debitMerchWaveBackground;
    public final ToolkitSingleColorImageView debitUpgradeMerchClose;
    
    private CashMerchandisingDebitUpgradeHeaderBinding(final LinearLayout rootView,
            final ToolkitMulticolorImageView debitMerchWaveBackground,
            final ToolkitSingleColorImageView debitUpgradeMerchClose) {
        this.rootView=rootView;
        this.debitMerchWaveBackground=debitMerchWaveBackground;
        this.debitUpgradeMerchClose=debitUpgradeMerchClose;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static CashMerchandisingDebitUpgradeHeaderBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * With attachToParent set to true, parent must be non-null, since addView is called on it.
     * Inflation itself never attaches, so bind always receives the new root.
     */
    public static CashMerchandisingDebitUpgradeHeaderBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root=inflater.inflate(R.layout.cash_merchandising_debit_upgrade_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CashMerchandisingDebitUpgradeHeaderBinding bind(@NonNull final View rootView) {
        int id;
        // id is set before each lookup. If the background image is present but the close icon is
        // not, the break leaves id at R.id.debitUpgradeMerchClose and the message names that view.
        missingId:
        {
            id=R.id.debitMerchWaveBackground;
            final ToolkitMulticolorImageView debitMerchWaveBackground=ViewBindings.findChildViewById(rootView, id);
            if (debitMerchWaveBackground!=null) {
                id=R.id.debitUpgradeMerchClose;
                final ToolkitSingleColorImageView debitUpgradeMerchClose=ViewBindings.findChildViewById(rootView, id);
                if (debitUpgradeMerchClose!=null) {
                    return new CashMerchandisingDebitUpgradeHeaderBinding((LinearLayout)rootView, debitMerchWaveBackground, debitUpgradeMerchClose);
                }
            }
            break missingId;
        }
        // The readable resource name replaces the raw number in the exception message.
        final String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
