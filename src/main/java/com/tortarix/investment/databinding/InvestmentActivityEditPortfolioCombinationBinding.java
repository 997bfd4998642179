/*
 * Binds the views of the edit-portfolio-combination screen layout to typed fields, so callers
 * avoid repeated findViewById lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind looks up every required child by ID, wraps two included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. bind throws a
 * NullPointerException naming the first missing ID, so a built instance has every field set. The
 * root is a LoadingLayout and is exposed both through getRoot and through the loadingLayout field.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.toolkit.databinding.UiToolkitToggleItemViewBinding;
import com.tortarix.views.LoadingLayout;

public final class InvestmentActivityEditPortfolioCombinationBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; kept private and returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addEtf;

  /**
   * Holds a binding for an included sub-layout rather than a view; that sub-layout's own root is
   * reached through the nested binding's getRoot.
   */
  @NonNull
  public final UiToolkitToggleItemViewBinding advancedEditingToggle;

  @NonNull
  public final LinearLayout bottomAdvanced;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ToolkitBottomButtonsView confirmAdvanced;

  @NonNull
  public final ToolkitListView listViewAdvanced;

  @NonNull
  public final ToolkitListView listViewRecommended;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Like advancedEditingToggle, this holds the binding of an included layout, built from the view
   * found under the risk_score_slider ID.
   */
  @NonNull
  public final InvestmentItemPortfolioAndRiskSelectorBinding riskScoreSlider;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView total;

  @NonNull
  public final ToolkitButtonView viewDisclosures;

  @NonNull
  public final ToolkitButtonView whyThisPortfolio;

  private InvestmentActivityEditPortfolioCombinationBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addEtf, @NonNull UiToolkitToggleItemViewBinding advancedEditingToggle,
      @NonNull LinearLayout bottomAdvanced, @NonNull View bottomBarDivider,
      @NonNull ToolkitBottomButtonsView confirmAdvanced, @NonNull ToolkitListView listViewAdvanced,
      @NonNull ToolkitListView listViewRecommended, @NonNull LoadingLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull InvestmentItemPortfolioAndRiskSelectorBinding riskScoreSlider,
      @NonNull ToolkitTextView title, @NonNull ToolkitTextView total,
      @NonNull ToolkitButtonView viewDisclosures, @NonNull ToolkitButtonView whyThisPortfolio) {
    this.rootView = rootView;
    this.addEtf = addEtf;
    this.advancedEditingToggle = advancedEditingToggle;
    this.bottomAdvanced = bottomAdvanced;
    this.bottomBarDivider = bottomBarDivider;
    this.confirmAdvanced = confirmAdvanced;
    this.listViewAdvanced = listViewAdvanced;
    this.listViewRecommended = listViewRecommended;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.riskScoreSlider = riskScoreSlider;
    this.title = title;
    this.total = total;
    this.viewDisclosures = viewDisclosures;
    this.whyThisPortfolio = whyThisPortfolio;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to turn them into
   * layout params, and the caller must place getRoot() itself.
   */
  @NonNull
  public static InvestmentActivityEditPortfolioCombinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentActivityEditPortfolioCombinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the new root rather than the parent, which
    // is what bind needs; passing parent still lets the root's layout_ attributes produce matching
    // layout params.
    View root = inflater.inflate(R.layout.investment_activity_edit_portfolio_combination, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LoadingLayout inflated from this layout, or the casts throw
   * ClassCastException. Lookups use ViewBindings.findChildViewById, which searches below rootView
   * but never matches rootView itself.
   */
  @NonNull
  public static InvestmentActivityEditPortfolioCombinationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.addEtf;
      ToolkitButtonView addEtf = ViewBindings.findChildViewById(rootView, id);
      if (addEtf == null) {
        break missingId;
      }

      id = R.id.advanced_editing_toggle;
      View advancedEditingToggle = ViewBindings.findChildViewById(rootView, id);
      if (advancedEditingToggle == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding; only the outer view's presence is checked
      // here.
      UiToolkitToggleItemViewBinding binding_advancedEditingToggle = UiToolkitToggleItemViewBinding.bind(advancedEditingToggle);

      id = R.id.bottomAdvanced;
      LinearLayout bottomAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdvanced == null) {
        break missingId;
      }

      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.confirmAdvanced;
      ToolkitBottomButtonsView confirmAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (confirmAdvanced == null) {
        break missingId;
      }

      id = R.id.listViewAdvanced;
      ToolkitListView listViewAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (listViewAdvanced == null) {
        break missingId;
      }

      id = R.id.listViewRecommended;
      ToolkitListView listViewRecommended = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecommended == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById does not match
      // rootView itself; id is left unchanged because this step cannot fail.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.risk_score_slider;
      View riskScoreSlider = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreSlider == null) {
        break missingId;
      }
      InvestmentItemPortfolioAndRiskSelectorBinding binding_riskScoreSlider = InvestmentItemPortfolioAndRiskSelectorBinding.bind(riskScoreSlider);

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ToolkitTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.viewDisclosures;
      ToolkitButtonView viewDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclosures == null) {
        break missingId;
      }

      id = R.id.whyThisPortfolio;
      ToolkitButtonView whyThisPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (whyThisPortfolio == null) {
        break missingId;
      }

      return new InvestmentActivityEditPortfolioCombinationBinding((LoadingLayout) rootView,
          addEtf, binding_advancedEditingToggle, bottomAdvanced, bottomBarDivider, confirmAdvanced,
          listViewAdvanced, listViewRecommended, loadingLayout, nestedScrollView,
          binding_riskScoreSlider, title, total, viewDisclosures, whyThisPortfolio);
    }
    // Example: if title is the first missing view, id still holds R.id.title, and getResourceName
    // yields a name in package:type/entry form ending in id/title, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
