/*
 * Binds the stock_portfolio_invest_chapter layout, whose LoadingLayout root has two required
 * children: a ToolkitBottomButtonsView and a ToolkitMulticolorImageView. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up get_started and then screen_image,
 * throwing with the name of the first one absent. Otherwise it builds the binding, storing the
 * root as both rootView and loadingLayout.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.stockinvesting.R;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the views of the stock portfolio invest chapter layout to the fields in this class.
 */
public final class StockPortfolioInvestChapterBinding implements ViewBinding {
    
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
    
    // All view fields.
    @NonNull
    public final ToolkitBottomButtonsView getStarted;
    
    @NonNull
    public final ToolkitMulticolorImageView screenImage;
    
    /**
     * Parameters come in alphabetical field order, with loadingLayout between getStarted and
     * screenImage, and the call in bind must match this order.
     */
    private StockPortfolioInvestChapterBinding(@NonNull LoadingLayout rootView,
            @NonNull ToolkitBottomButtonsView getStarted, @NonNull LoadingLayout loadingLayout,
            @NonNull ToolkitMulticolorImageView screenImage) {
        this.rootView = rootView;
        this.getStarted = getStarted;
        this.loadingLayout = loadingLayout;
        this.screenImage = screenImage;
    }
    
    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static StockPortfolioInvestChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static StockPortfolioInvestChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the root, not parent, is returned, while parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.stock_portfolio_invest_chapter, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static StockPortfolioInvestChapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The layout ids use underscores (get_started, screen_image) while the fields are
        // camelCase. Renaming an id in the layout means changing the R.id reference here too.
        missingId: {
            id = R.id.get_started;
            ToolkitBottomButtonsView getStarted = ViewBindings.findChildViewById(rootView, id);
            if (getStarted == null) {
                break missingId;
            }
            
            // The root is taken by cast because findChildViewById skips the root itself. id still
            // holds R.id.get_started at this point, but a non-LoadingLayout root throws
            // ClassCastException here rather than breaking out of the block.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;
            
            id = R.id.screen_image;
            ToolkitMulticolorImageView screenImage = ViewBindings.findChildViewById(rootView, id);
            if (screenImage == null) {
                break missingId;
            }
            
            return new StockPortfolioInvestChapterBinding((LoadingLayout) rootView, getStarted, loadingLayout,
                    screenImage);
        }
        // Example: if screen_image is absent, id holds R.id.screen_image, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
