/*
 * Binds the debit-upgrade intro layout, which exposes no child views. The binding only holds the
 * inflated root, typed as LinearLayout.
 */
package com.tortarix.cashmerchandising.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.cashmerchandising.R;

public final class CashMerchandisingDebitUpgradeIntroBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    private CashMerchandisingDebitUpgradeIntroBinding(final LinearLayout rootView) {
        this.rootView=rootView;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static CashMerchandisingDebitUpgradeIntroBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * A true attachToParent requires a non-null parent, since addView is called on it.
     */
    public static CashMerchandisingDebitUpgradeIntroBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root=inflater.inflate(R.layout.cash_merchandising_debit_upgrade_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CashMerchandisingDebitUpgradeIntroBinding bind(@NonNull final View rootView) {
        // No child lookups happen here. The only checks are this null test, which throws a
        // NullPointerException with the message rootView, and the cast, which fails for a root
        // that is not a LinearLayout.
        if (rootView!=null) {
            return new CashMerchandisingDebitUpgradeIntroBinding((LinearLayout)rootView);
        }
        else {
            throw new NullPointerException("rootView");
        }
    }
}
