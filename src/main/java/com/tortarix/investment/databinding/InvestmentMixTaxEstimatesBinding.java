/*
 * Binds the tax estimates screen, which has a title, a description, a tax info header and summary
 * list, a tax range notice and tax rate bullets, to typed fields. The inflate overloads create the
 * view tree, and bind resolves the six children by id in a fixed order, stopping at the first one
 * that is missing. The root is a LoadingLayout and is also stored as loadingLayout, so getRoot and
 * that field return the same object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentMixTaxEstimatesBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView taxInfoHeader;

  @NonNull
  public final ToolkitSummaryList taxInfoSummaryList;

  @NonNull
  public final ToolkitNoticeView taxRangeNotice;

  @NonNull
  public final ToolkitBulletList taxRateBullets;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Private, so bind is the only caller. It passes rootView and loadingLayout as the same object,
   * and all other arguments are already known to be non-null.
   */
  private InvestmentMixTaxEstimatesBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView description, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView taxInfoHeader, @NonNull ToolkitSummaryList taxInfoSummaryList,
      @NonNull ToolkitNoticeView taxRangeNotice, @NonNull ToolkitBulletList taxRateBullets,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.loadingLayout = loadingLayout;
    this.taxInfoHeader = taxInfoHeader;
    this.taxInfoSummaryList = taxInfoSummaryList;
    this.taxRangeNotice = taxRangeNotice;
    this.taxRateBullets = taxRateBullets;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentMixTaxEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentMixTaxEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflate so the view handed to bind is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.investment_mix_tax_estimates, parent, false);
    // The caller must pass a parent whenever this flag is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentMixTaxEstimatesBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in this order: description, taxInfoHeader, taxInfoSummaryList, taxRangeNotice,
    // taxRateBullets, title. Each null result breaks out with id set to the one that failed. If
    // taxRangeNotice is the only missing view, the exception names taxRangeNotice even though
    // taxRateBullets and title were never checked.
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast comes right after the description lookup. A root that is not a LoadingLayout but
      // does contain description throws ClassCastException before any later id is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.taxInfoHeader;
      ToolkitTextView taxInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoHeader == null) {
        break missingId;
      }

      id = R.id.taxInfoSummaryList;
      ToolkitSummaryList taxInfoSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoSummaryList == null) {
        break missingId;
      }

      id = R.id.taxRangeNotice;
      ToolkitNoticeView taxRangeNotice = ViewBindings.findChildViewById(rootView, id);
      if (taxRangeNotice == null) {
        break missingId;
      }

      id = R.id.taxRateBullets;
      ToolkitBulletList taxRateBullets = ViewBindings.findChildViewById(rootView, id);
      if (taxRateBullets == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestmentMixTaxEstimatesBinding((LoadingLayout) rootView, description,
          loadingLayout, taxInfoHeader, taxInfoSummaryList, taxRangeNotice, taxRateBullets, title);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
