/*
 * Wraps the stock_portfolio_default_stock_portfolio_account_loading layout, whose only bound view
 * is its LoadingLayout root. inflate builds the layout and hands the root to bind, which casts it
 * and stores it as both rootView and loadingLayout. No child ids are looked up, so bind cannot
 * fail with a missing-view error.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.stockinvesting.R;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the views of the default stock portfolio account loading layout to the fields in this class.
 */
public final class StockPortfolioDefaultStockPortfolioAccountLoadingBinding implements ViewBinding {
    
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LoadingLayout rootView;
    
    /**
     * The root view, exposed under its layout id.
     */
    @NonNull
    public final LoadingLayout loadingLayout;
    
    private StockPortfolioDefaultStockPortfolioAccountLoadingBinding(@NonNull LoadingLayout rootView,
            @NonNull LoadingLayout loadingLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
    }
    
    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static StockPortfolioDefaultStockPortfolioAccountLoadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with false is the one combination that never touches parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static StockPortfolioDefaultStockPortfolioAccountLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stock_portfolio_default_stock_portfolio_account_loading, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static StockPortfolioDefaultStockPortfolioAccountLoadingBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView, because the annotation
        // alone does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // Throws ClassCastException if the root is not a LoadingLayout, and the same object then
        // fills both constructor arguments.
        LoadingLayout loadingLayout = (LoadingLayout) rootView;
        
        return new StockPortfolioDefaultStockPortfolioAccountLoadingBinding((LoadingLayout) rootView, loadingLayout);
    }
}
