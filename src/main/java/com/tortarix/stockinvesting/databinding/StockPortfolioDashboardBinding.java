/*
 * Holds direct references to the views of the stock_portfolio_dashboard layout, so callers can
 * reach them without their own id lookups. Callers either inflate the layout through one of the
 * inflate overloads, which hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by its R.id in a fixed order and stops at the first one
 * that is absent, throwing with its name. When every view is found, bind passes them all to the
 * private constructor, which stores them in final fields. The root must be a LoadingLayout, and it
 * is kept twice: as rootView for getRoot and as the public loadingLayout field.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.stockinvesting.R;
import com.tortarix.stockinvesting.RiskReturnChartView;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the views of the stock portfolio dashboard layout to the fields in this class.
 */
public final class StockPortfolioDashboardBinding implements ViewBinding {
    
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
    public final LinearLayout accountActivitySection;
    
    /**
     * Every public view field from here down is assigned once in the constructor and never
     * reassigned. A binding therefore stays tied to the views of the one tree it was built from,
     * and a new tree needs a new binding from bind.
     */
    @NonNull
    public final LinearLayout badYearContainer;
    
    /**
     * Typed as NestedScrollView both here and at its lookup in bind. If the layout changes this
     * view's class, both places must change together, or the lookup's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final NestedScrollView dashboardContent;
    
    @NonNull
    public final LinearLayout greatYearContainer;
    
    @NonNull
    public final LinearLayout liquidateAndInvestContainer;
    
    @NonNull
    public final ToolkitButtonView liquidateButton;
    
    @NonNull
    public final LinearLayout merchandisingContainer;
    
    @NonNull
    public final LinearLayout riskAssessmentSection;
    
    @NonNull
    public final LinearLayout todaysReturnContainer;
    
    @NonNull
    public final LinearLayout typicalYearContainer;
    
    @NonNull
    public final ToolkitListView assetCompositionListView;
    
    @NonNull
    public final ToolkitTextView badYearLabel;
    
    @NonNull
    public final ToolkitTextView badYearValue;
    
    /**
     * Typed as plain View, so its lookup in bind accepts any view class with this id, but only
     * View methods are reachable without a cast.
     */
    @NonNull
    public final View buttonDivider;
    
    @NonNull
    public final ToolkitTextView contributionsToDate;
    
    @NonNull
    public final FrameLayout dashboardError;
    
    @NonNull
    public final ToolkitButtonView depositButton;
    
    @NonNull
    public final ToolkitButtonView depositToNAO;
    
    @NonNull
    public final ToolkitButtonView disclosureButton;
    
    /**
     * Like buttonDivider, this has the plain View type, so any view class with this id satisfies
     * the lookup.
     */
    @NonNull
    public final View divider3;
    
    @NonNull
    public final ToolkitMulticolorImageView emptyAccountIcon;
    
    @NonNull
    public final ToolkitTextView greatYearLabel;
    
    @NonNull
    public final ToolkitTextView greatYearValue;
    
    @NonNull
    public final ToolkitCardView noAssetsCard;
    
    @NonNull
    public final ToolkitButtonView noAssetsCardButton;
    
    @NonNull
    public final ToolkitTextView noAssetsCardDescription;
    
    @NonNull
    public final ToolkitTextView noAssetsCardTitle;
    
    @NonNull
    public final ToolkitListView noticeList;
    
    @NonNull
    public final PerformanceOverTimeChart performanceChart;
    
    /**
     * This is the only section field typed ConstraintLayout; the other section and container
     * fields are LinearLayouts. Code that handles the sections alike cannot assume one layout
     * class.
     */
    @NonNull
    public final ConstraintLayout projectedReturnsSection;
    
    @NonNull
    public final ToolkitTextView projectedReturnsSectionTitle;
    
    @NonNull
    public final ToolkitListView recentAccountActivities;
    
    @NonNull
    public final ToolkitTextView riskAssessmentBody;
    
    @NonNull
    public final ToolkitButtonView riskAssessmentLearnMore;
    
    @NonNull
    public final RiskReturnChartView riskReturnChart;
    
    @NonNull
    public final ToolkitButtonView seeMoreActivityButton;
    
    @NonNull
    public final StackedCircleView stockLogos;
    
    @NonNull
    public final ReturnIndicator todaysReturn;
    
    @NonNull
    public final ToolkitTextView todaysReturnPostfix;
    
    @NonNull
    public final ToolkitTextView totalBalance;
    
    @NonNull
    public final ToolkitTextView typicalYearLabel;
    
    @NonNull
    public final ToolkitTextView typicalYearValue;
    
    /**
     * Takes every view in alphabetical order of the field names, with rootView first and
     * loadingLayout in its alphabetical slot, and the call in bind must pass arguments in exactly
     * this order. Many parameters share a type (ToolkitTextView, ToolkitButtonView, LinearLayout),
     * so swapping two of them still compiles but puts the wrong views in the fields.
     */
    private StockPortfolioDashboardBinding(@NonNull LoadingLayout rootView,
            @NonNull LinearLayout accountActivitySection,
            @NonNull ToolkitListView assetCompositionListView,
            @NonNull LinearLayout badYearContainer,
            @NonNull ToolkitTextView badYearLabel,
            @NonNull ToolkitTextView badYearValue,
            @NonNull View buttonDivider,
            @NonNull ToolkitTextView contributionsToDate,
            @NonNull NestedScrollView dashboardContent,
            @NonNull FrameLayout dashboardError,
            @NonNull ToolkitButtonView depositButton,
            @NonNull ToolkitButtonView depositToNAO,
            @NonNull ToolkitButtonView disclosureButton,
            @NonNull View divider3,
            @NonNull ToolkitMulticolorImageView emptyAccountIcon,
            @NonNull LinearLayout greatYearContainer,
            @NonNull ToolkitTextView greatYearLabel,
            @NonNull ToolkitTextView greatYearValue,
            @NonNull LinearLayout liquidateAndInvestContainer,
            @NonNull ToolkitButtonView liquidateButton,
            @NonNull LoadingLayout loadingLayout,
            @NonNull LinearLayout merchandisingContainer,
            @NonNull ToolkitCardView noAssetsCard,
            @NonNull ToolkitButtonView noAssetsCardButton,
            @NonNull ToolkitTextView noAssetsCardDescription,
            @NonNull ToolkitTextView noAssetsCardTitle,
            @NonNull ToolkitListView noticeList,
            @NonNull PerformanceOverTimeChart performanceChart,
            @NonNull ConstraintLayout projectedReturnsSection,
            @NonNull ToolkitTextView projectedReturnsSectionTitle,
            @NonNull ToolkitListView recentAccountActivities,
            @NonNull ToolkitTextView riskAssessmentBody,
            @NonNull ToolkitButtonView riskAssessmentLearnMore,
            @NonNull LinearLayout riskAssessmentSection,
            @NonNull RiskReturnChartView riskReturnChart,
            @NonNull ToolkitButtonView seeMoreActivityButton,
            @NonNull StackedCircleView stockLogos,
            @NonNull ReturnIndicator todaysReturn,
            @NonNull LinearLayout todaysReturnContainer,
            @NonNull ToolkitTextView todaysReturnPostfix,
            @NonNull ToolkitTextView totalBalance,
            @NonNull LinearLayout typicalYearContainer,
            @NonNull ToolkitTextView typicalYearLabel,
            @NonNull ToolkitTextView typicalYearValue) {
        // Only stores references and checks nothing, because bind has already thrown for any
        // missing view before calling.
        this.rootView = rootView;
        this.accountActivitySection = accountActivitySection;
        this.assetCompositionListView = assetCompositionListView;
        this.badYearContainer = badYearContainer;
        this.badYearLabel = badYearLabel;
        this.badYearValue = badYearValue;
        this.buttonDivider = buttonDivider;
        this.contributionsToDate = contributionsToDate;
        this.dashboardContent = dashboardContent;
        this.dashboardError = dashboardError;
        this.depositButton = depositButton;
        this.depositToNAO = depositToNAO;
        this.disclosureButton = disclosureButton;
        this.divider3 = divider3;
        this.emptyAccountIcon = emptyAccountIcon;
        this.greatYearContainer = greatYearContainer;
        this.greatYearLabel = greatYearLabel;
        this.greatYearValue = greatYearValue;
        this.liquidateAndInvestContainer = liquidateAndInvestContainer;
        this.liquidateButton = liquidateButton;
        // This holds the same object as rootView, since bind passes the root for both parameters.
        this.loadingLayout = loadingLayout;
        this.merchandisingContainer = merchandisingContainer;
        this.noAssetsCard = noAssetsCard;
        this.noAssetsCardButton = noAssetsCardButton;
        this.noAssetsCardDescription = noAssetsCardDescription;
        this.noAssetsCardTitle = noAssetsCardTitle;
        this.noticeList = noticeList;
        this.performanceChart = performanceChart;
        this.projectedReturnsSection = projectedReturnsSection;
        this.projectedReturnsSectionTitle = projectedReturnsSectionTitle;
        this.recentAccountActivities = recentAccountActivities;
        this.riskAssessmentBody = riskAssessmentBody;
        this.riskAssessmentLearnMore = riskAssessmentLearnMore;
        this.riskAssessmentSection = riskAssessmentSection;
        this.riskReturnChart = riskReturnChart;
        this.seeMoreActivityButton = seeMoreActivityButton;
        this.stockLogos = stockLogos;
        this.todaysReturn = todaysReturn;
        this.todaysReturnContainer = todaysReturnContainer;
        this.todaysReturnPostfix = todaysReturnPostfix;
        this.totalBalance = totalBalance;
        this.typicalYearContainer = typicalYearContainer;
        this.typicalYearLabel = typicalYearLabel;
        this.typicalYearValue = typicalYearValue;
    }
    
    /**
     * Returns the root typed as LoadingLayout rather than plain View, so callers can use
     * LoadingLayout methods on it without a cast.
     */
    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static StockPortfolioDashboardBinding inflate(@NonNull
    LayoutInflater inflater) {
        // A null parent with false is the one combination that never touches parent. The root gets
        // no layout params from a container and is left detached for the caller to add.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static StockPortfolioDashboardBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build the root's layout params from it. attachToRoot
        // is false so that the call returns the new root itself rather than the parent, and
        // attaching, if asked for, happens separately.
        View root = inflater.inflate(R.layout.stock_portfolio_dashboard, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required view fails right after
        // inflation with the exception from bind.
        return bind(root);
    }
    
    /**
     * Accepts a root from any source, not only from inflate, but that root must be a LoadingLayout
     * and contain every required child id, or bind throws. Lookups run in the same alphabetical
     * order as the constructor parameters and stop at the first missing view, so only that one is
     * reported.
     */
    @NonNull
    public static StockPortfolioDashboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Any break leaves this labeled block with id holding the id of the failed lookup and
        // skips the return. Control therefore reaches the exception after the block only on a
        // miss.
        missingId: {
            id = R.id.accountActivitySection;
            // findChildViewById returns a generic type inferred from the local variable. A view
            // that has this id but is of another class throws ClassCastException at this
            // assignment, not the missing-view exception.
            LinearLayout accountActivitySection = ViewBindings.findChildViewById(rootView, id);
            // The null test comes right after its own id is stored. If a lookup ran before its id
            // was assigned, a failure would report the previous view's name instead.
            if (accountActivitySection == null) {
                break missingId;
            }
            
            id = R.id.assetCompositionListView;
            ToolkitListView assetCompositionListView = ViewBindings.findChildViewById(rootView, id);
            if (assetCompositionListView == null) {
                break missingId;
            }
            
            id = R.id.badYearContainer;
            LinearLayout badYearContainer = ViewBindings.findChildViewById(rootView, id);
            if (badYearContainer == null) {
                break missingId;
            }
            
            id = R.id.badYearLabel;
            ToolkitTextView badYearLabel = ViewBindings.findChildViewById(rootView, id);
            if (badYearLabel == null) {
                break missingId;
            }
            
            id = R.id.badYearValue;
            ToolkitTextView badYearValue = ViewBindings.findChildViewById(rootView, id);
            if (badYearValue == null) {
                break missingId;
            }
            
            id = R.id.buttonDivider;
            View buttonDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonDivider == null) {
                break missingId;
            }
            
            id = R.id.contributionsToDate;
            ToolkitTextView contributionsToDate = ViewBindings.findChildViewById(rootView, id);
            if (contributionsToDate == null) {
                break missingId;
            }
            
            id = R.id.dashboardContent;
            NestedScrollView dashboardContent = ViewBindings.findChildViewById(rootView, id);
            if (dashboardContent == null) {
                break missingId;
            }
            
            id = R.id.dashboardError;
            FrameLayout dashboardError = ViewBindings.findChildViewById(rootView, id);
            if (dashboardError == null) {
                break missingId;
            }
            
            id = R.id.depositButton;
            ToolkitButtonView depositButton = ViewBindings.findChildViewById(rootView, id);
            if (depositButton == null) {
                break missingId;
            }
            
            id = R.id.depositToNAO;
            ToolkitButtonView depositToNAO = ViewBindings.findChildViewById(rootView, id);
            if (depositToNAO == null) {
                break missingId;
            }
            
            id = R.id.disclosureButton;
            ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
            if (disclosureButton == null) {
                break missingId;
            }
            
            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }
            
            id = R.id.emptyAccountIcon;
            ToolkitMulticolorImageView emptyAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyAccountIcon == null) {
                break missingId;
            }
            
            id = R.id.greatYearContainer;
            LinearLayout greatYearContainer = ViewBindings.findChildViewById(rootView, id);
            if (greatYearContainer == null) {
                break missingId;
            }
            
            id = R.id.greatYearLabel;
            ToolkitTextView greatYearLabel = ViewBindings.findChildViewById(rootView, id);
            if (greatYearLabel == null) {
                break missingId;
            }
            
            id = R.id.greatYearValue;
            ToolkitTextView greatYearValue = ViewBindings.findChildViewById(rootView, id);
            if (greatYearValue == null) {
                break missingId;
            }
            
            id = R.id.liquidateAndInvestContainer;
            LinearLayout liquidateAndInvestContainer = ViewBindings.findChildViewById(rootView, id);
            if (liquidateAndInvestContainer == null) {
                break missingId;
            }
            
            id = R.id.liquidateButton;
            ToolkitButtonView liquidateButton = ViewBindings.findChildViewById(rootView, id);
            if (liquidateButton == null) {
                break missingId;
            }
            
            // The root is taken by cast rather than looked up, because findChildViewById searches
            // only below the root. The cast throws ClassCastException if the root is not a
            // LoadingLayout, and it leaves id untouched, so this step never produces the
            // missing-view message.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;
            
            id = R.id.merchandisingContainer;
            LinearLayout merchandisingContainer = ViewBindings.findChildViewById(rootView, id);
            if (merchandisingContainer == null) {
                break missingId;
            }
            
            id = R.id.noAssetsCard;
            ToolkitCardView noAssetsCard = ViewBindings.findChildViewById(rootView, id);
            if (noAssetsCard == null) {
                break missingId;
            }
            
            id = R.id.noAssetsCardButton;
            ToolkitButtonView noAssetsCardButton = ViewBindings.findChildViewById(rootView, id);
            if (noAssetsCardButton == null) {
                break missingId;
            }
            
            id = R.id.noAssetsCardDescription;
            ToolkitTextView noAssetsCardDescription = ViewBindings.findChildViewById(rootView, id);
            if (noAssetsCardDescription == null) {
                break missingId;
            }
            
            id = R.id.noAssetsCardTitle;
            ToolkitTextView noAssetsCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (noAssetsCardTitle == null) {
                break missingId;
            }
            
            // Example: if both noticeList and totalBalance are absent, the break here skips every
            // later lookup. Only noticeList, which comes first, appears in the message.
            id = R.id.noticeList;
            ToolkitListView noticeList = ViewBindings.findChildViewById(rootView, id);
            if (noticeList == null) {
                break missingId;
            }
            
            id = R.id.performanceChart;
            PerformanceOverTimeChart performanceChart = ViewBindings.findChildViewById(rootView, id);
            if (performanceChart == null) {
                break missingId;
            }
            
            id = R.id.projectedReturnsSection;
            ConstraintLayout projectedReturnsSection = ViewBindings.findChildViewById(rootView, id);
            if (projectedReturnsSection == null) {
                break missingId;
            }
            
            id = R.id.projectedReturnsSectionTitle;
            ToolkitTextView projectedReturnsSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (projectedReturnsSectionTitle == null) {
                break missingId;
            }
            
            id = R.id.recentAccountActivities;
            ToolkitListView recentAccountActivities = ViewBindings.findChildViewById(rootView, id);
            if (recentAccountActivities == null) {
                break missingId;
            }
            
            id = R.id.riskAssessmentBody;
            ToolkitTextView riskAssessmentBody = ViewBindings.findChildViewById(rootView, id);
            if (riskAssessmentBody == null) {
                break missingId;
            }
            
            id = R.id.riskAssessmentLearnMore;
            ToolkitButtonView riskAssessmentLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (riskAssessmentLearnMore == null) {
                break missingId;
            }
            
            id = R.id.riskAssessmentSection;
            LinearLayout riskAssessmentSection = ViewBindings.findChildViewById(rootView, id);
            if (riskAssessmentSection == null) {
                break missingId;
            }
            
            id = R.id.riskReturnChart;
            RiskReturnChartView riskReturnChart = ViewBindings.findChildViewById(rootView, id);
            if (riskReturnChart == null) {
                break missingId;
            }
            
            id = R.id.seeMoreActivityButton;
            ToolkitButtonView seeMoreActivityButton = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreActivityButton == null) {
                break missingId;
            }
            
            id = R.id.stockLogos;
            StackedCircleView stockLogos = ViewBindings.findChildViewById(rootView, id);
            if (stockLogos == null) {
                break missingId;
            }
            
            id = R.id.todaysReturn;
            ReturnIndicator todaysReturn = ViewBindings.findChildViewById(rootView, id);
            if (todaysReturn == null) {
                break missingId;
            }
            
            id = R.id.todaysReturnContainer;
            LinearLayout todaysReturnContainer = ViewBindings.findChildViewById(rootView, id);
            if (todaysReturnContainer == null) {
                break missingId;
            }
            
            id = R.id.todaysReturnPostfix;
            ToolkitTextView todaysReturnPostfix = ViewBindings.findChildViewById(rootView, id);
            if (todaysReturnPostfix == null) {
                break missingId;
            }
            
            id = R.id.totalBalance;
            ToolkitTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
            if (totalBalance == null) {
                break missingId;
            }
            
            id = R.id.typicalYearContainer;
            LinearLayout typicalYearContainer = ViewBindings.findChildViewById(rootView, id);
            if (typicalYearContainer == null) {
                break missingId;
            }
            
            id = R.id.typicalYearLabel;
            ToolkitTextView typicalYearLabel = ViewBindings.findChildViewById(rootView, id);
            if (typicalYearLabel == null) {
                break missingId;
            }
            
            // This is the last lookup, so reaching the return below means every required view was
            // found.
            id = R.id.typicalYearValue;
            ToolkitTextView typicalYearValue = ViewBindings.findChildViewById(rootView, id);
            if (typicalYearValue == null) {
                break missingId;
            }
            
            // Casts rootView again for the first parameter and passes the already cast
            // loadingLayout in its alphabetical slot, so both refer to one object. The argument
            // order must match the constructor exactly.
            return new StockPortfolioDashboardBinding((LoadingLayout) rootView, accountActivitySection,
                    assetCompositionListView, badYearContainer, badYearLabel, badYearValue, buttonDivider,
                    contributionsToDate, dashboardContent, dashboardError, depositButton, depositToNAO,
                    disclosureButton, divider3, emptyAccountIcon, greatYearContainer, greatYearLabel,
                    greatYearValue, liquidateAndInvestContainer, liquidateButton, loadingLayout,
                    merchandisingContainer, noAssetsCard, noAssetsCardButton, noAssetsCardDescription,
                    noAssetsCardTitle, noticeList, performanceChart, projectedReturnsSection,
                    projectedReturnsSectionTitle, recentAccountActivities, riskAssessmentBody,
                    riskAssessmentLearnMore, riskAssessmentSection, riskReturnChart, seeMoreActivityButton,
                    stockLogos, todaysReturn, todaysReturnContainer, todaysReturnPostfix, totalBalance,
                    typicalYearContainer, typicalYearLabel, typicalYearValue);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name for the
        // message. id is always assigned by this point, because every break follows an assignment
        // to it.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind either yields a binding whose fields are
        // all non-null or fails. Callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
