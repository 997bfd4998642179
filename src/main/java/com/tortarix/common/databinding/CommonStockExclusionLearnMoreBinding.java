/*
 * Exposes the views of the common_stock_exclusion_learn_more layout as typed final fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up seven descendants
 * by id and either constructs the binding or throws, naming the first view it could not find. The
 * root must be a ScrollView because bind casts it, and getRoot returns that same object, so the
 * fields stay tied to the tree they were found in.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonStockExclusionLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ToolkitBulletList automatedInvestingBullets;

  @NonNull
  public final ToolkitTextView automatedInvestingDescription;

  @NonNull
  public final ToolkitTextView automatedInvestingHeader;

  @NonNull
  public final ToolkitButtonView dismissButton;

  @NonNull
  public final ToolkitTextView restrictedStockTitle;

  @NonNull
  public final ToolkitTextView stockInvestingDescription;

  @NonNull
  public final ToolkitTextView stockInvestingHeader;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private CommonStockExclusionLearnMoreBinding(@NonNull ScrollView rootView,
      @NonNull ToolkitBulletList automatedInvestingBullets,
      @NonNull ToolkitTextView automatedInvestingDescription,
      @NonNull ToolkitTextView automatedInvestingHeader, @NonNull ToolkitButtonView dismissButton,
      @NonNull ToolkitTextView restrictedStockTitle,
      @NonNull ToolkitTextView stockInvestingDescription,
      @NonNull ToolkitTextView stockInvestingHeader) {
    this.rootView = rootView;
    this.automatedInvestingBullets = automatedInvestingBullets;
    this.automatedInvestingDescription = automatedInvestingDescription;
    this.automatedInvestingHeader = automatedInvestingHeader;
    this.dismissButton = dismissButton;
    this.restrictedStockTitle = restrictedStockTitle;
    this.stockInvestingDescription = stockInvestingDescription;
    this.stockInvestingHeader = stockInvestingHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockExclusionLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not applied and the caller
    // must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockExclusionLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.common_stock_exclusion_learn_more, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockExclusionLearnMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A failed lookup breaks out with id still set; since the lookups run in this fixed order,
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.automatedInvestingBullets;
      ToolkitBulletList automatedInvestingBullets = ViewBindings.findChildViewById(rootView, id);
      if (automatedInvestingBullets == null) {
        break missingId;
      }

      id = R.id.automatedInvestingDescription;
      ToolkitTextView automatedInvestingDescription = ViewBindings.findChildViewById(rootView, id);
      if (automatedInvestingDescription == null) {
        break missingId;
      }

      id = R.id.automatedInvestingHeader;
      ToolkitTextView automatedInvestingHeader = ViewBindings.findChildViewById(rootView, id);
      if (automatedInvestingHeader == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ToolkitButtonView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.restrictedStockTitle;
      ToolkitTextView restrictedStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (restrictedStockTitle == null) {
        break missingId;
      }

      id = R.id.stockInvestingDescription;
      ToolkitTextView stockInvestingDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockInvestingDescription == null) {
        break missingId;
      }

      id = R.id.stockInvestingHeader;
      ToolkitTextView stockInvestingHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockInvestingHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new CommonStockExclusionLearnMoreBinding((ScrollView) rootView,
          automatedInvestingBullets, automatedInvestingDescription, automatedInvestingHeader,
          dismissButton, restrictedStockTitle, stockInvestingDescription, stockInvestingHeader);
    }
    // Resolves the recorded id to a name of the form package:id/entry, for example one ending in
    // id/dismissButton when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
