/*
 * Wraps the investment_account_dashboard_static layout, whose root is a LoadingLayout, and exposes
 * sixteen of its views as typed public final fields. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind directly. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a binding exists only when every view is present. After construction the fields never
 * change, so each one keeps returning the same view object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.investment.ui.account.AssetCompositionListView;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.views.LoadingLayout;

/**
 * Holds references only; it registers no listeners and keeps no state beyond the views found by
 * bind.
 */
public final class InvestmentAccountDashboardStaticBinding implements ViewBinding {
  /**
   * Same object as loadingLayout, because bind passes the root view into both constructor slots,
   * so getRoot() == loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView accountIcon;

  @NonNull
  public final AssetCompositionListView assetCompositionListView;

  @NonNull
  public final ToolkitButtonView depositMoney;

  @NonNull
  public final ToolkitButtonView disclosureButton;

  @NonNull
  public final ToolkitTextView duration;

  @NonNull
  public final ToolkitButtonView editPortfolioButton;

  /**
   * Not found by an id lookup but taken from the root view itself; see the cast in bind.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout taxSavingsContainer;

  @NonNull
  public final ToolkitTextView taxesSaved;

  @NonNull
  public final ToolkitTextView taxesSavedValue;

  @NonNull
  public final ReturnIndicator timeWeightedReturn;

  @NonNull
  public final LinearLayout timeWeightedReturnContainer;

  @NonNull
  public final ReturnIndicator todaysReturn;

  @NonNull
  public final LinearLayout todaysReturnContainer;

  @NonNull
  public final ToolkitTextView todaysReturnPostfix;

  @NonNull
  public final ToolkitTextView totalBalance;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every field was
   * checked for null first.
   */
  private InvestmentAccountDashboardStaticBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitMulticolorImageView accountIcon,
      @NonNull AssetCompositionListView assetCompositionListView,
      @NonNull ToolkitButtonView depositMoney, @NonNull ToolkitButtonView disclosureButton,
      @NonNull ToolkitTextView duration, @NonNull ToolkitButtonView editPortfolioButton,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout taxSavingsContainer,
      @NonNull ToolkitTextView taxesSaved, @NonNull ToolkitTextView taxesSavedValue,
      @NonNull ReturnIndicator timeWeightedReturn,
      @NonNull LinearLayout timeWeightedReturnContainer,
      @NonNull ReturnIndicator todaysReturn, @NonNull LinearLayout todaysReturnContainer,
      @NonNull ToolkitTextView todaysReturnPostfix, @NonNull ToolkitTextView totalBalance) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.assetCompositionListView = assetCompositionListView;
    this.depositMoney = depositMoney;
    this.disclosureButton = disclosureButton;
    this.duration = duration;
    this.editPortfolioButton = editPortfolioButton;
    this.loadingLayout = loadingLayout;
    this.taxSavingsContainer = taxSavingsContainer;
    this.taxesSaved = taxesSaved;
    this.taxesSavedValue = taxesSavedValue;
    this.timeWeightedReturn = timeWeightedReturn;
    this.timeWeightedReturnContainer = timeWeightedReturnContainer;
    this.todaysReturn = todaysReturn;
    this.todaysReturnContainer = todaysReturnContainer;
    this.todaysReturnPostfix = todaysReturnPostfix;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout parameters on the XML root that need a
   * parent are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static InvestmentAccountDashboardStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAccountDashboardStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so the parent only supplies layout parameters
    // and the attach happens through addView below.
    View root = inflater.inflate(R.layout.investment_account_dashboard_static, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view of this layout, for example one created by a parent layout's include
   * or by a fragment, and checks it against the expected structure.
   */
  @NonNull
  public static InvestmentAccountDashboardStaticBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it names the view being searched. For
      // example, if accountIcon and assetCompositionListView are found but depositMoney is absent,
      // id stays R.id.depositMoney and the message ends in a name of the form
      // package:id/depositMoney.
      id = R.id.accountIcon;
      // findChildViewById searches the views beneath the root, not the root itself, and returns
      // null when no descendant has this id.
      ToolkitMulticolorImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.assetCompositionListView;
      AssetCompositionListView assetCompositionListView = ViewBindings.findChildViewById(rootView, id);
      if (assetCompositionListView == null) {
        break missingId;
      }

      id = R.id.depositMoney;
      ToolkitButtonView depositMoney = ViewBindings.findChildViewById(rootView, id);
      if (depositMoney == null) {
        break missingId;
      }

      id = R.id.disclosureButton;
      ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosureButton == null) {
        break missingId;
      }

      id = R.id.duration;
      ToolkitTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.editPortfolioButton;
      ToolkitButtonView editPortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (editPortfolioButton == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast directly. A root that is not a
      // LoadingLayout throws ClassCastException here, but only after the six earlier lookups
      // succeed, so a missing earlier view is reported first.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.taxSavingsContainer;
      LinearLayout taxSavingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxSavingsContainer == null) {
        break missingId;
      }

      id = R.id.taxesSaved;
      ToolkitTextView taxesSaved = ViewBindings.findChildViewById(rootView, id);
      if (taxesSaved == null) {
        break missingId;
      }

      id = R.id.taxesSavedValue;
      ToolkitTextView taxesSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesSavedValue == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturn;
      ReturnIndicator timeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturnContainer;
      LinearLayout timeWeightedReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturnContainer == null) {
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

      // Every local here has passed its null check, which is what allows the constructor's
      // @NonNull contract to hold.
      return new InvestmentAccountDashboardStaticBinding((LoadingLayout) rootView, accountIcon,
          assetCompositionListView, depositMoney, disclosureButton, duration, editPortfolioButton,
          loadingLayout, taxSavingsContainer, taxesSaved, taxesSavedValue, timeWeightedReturn,
          timeWeightedReturnContainer, todaysReturn, todaysReturnContainer, todaysReturnPostfix,
          totalBalance);
    }
    // Converts the numeric id into its readable resource name, so the exception points at the
    // exact view missing from the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
