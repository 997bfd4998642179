/*
 * Binds the investment_bottom_sheet_market_changes_tooltip layout. inflate creates its view tree,
 * and bind casts the LinearLayout root, then resolves five required text and bullet-list children
 * by ID before the private constructor stores them. The root is exposed twice, through getRoot and
 * as tooltipSectionContainer, and both point at the same view. Any missing child aborts bind with
 * an exception that names its ID.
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

import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBottomSheetMarketChangesTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself, so this field and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout tooltipSectionContainer;

  @NonNull
  public final ToolkitTextView whatIsThisNumberDescription;

  @NonNull
  public final ToolkitTextView whatIsThisNumberTitle;

  @NonNull
  public final ToolkitBulletList whyDoBondPricesChangeBulletList;

  @NonNull
  public final ToolkitTextView whyDoBondPricesChangeDescription;

  @NonNull
  public final ToolkitTextView whyDoBondPricesChangeTitle;

  /**
   * Reached only from bind, so each argument has already passed its null check.
   */
  private InvestmentBottomSheetMarketChangesTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tooltipSectionContainer,
      @NonNull ToolkitTextView whatIsThisNumberDescription,
      @NonNull ToolkitTextView whatIsThisNumberTitle,
      @NonNull ToolkitBulletList whyDoBondPricesChangeBulletList,
      @NonNull ToolkitTextView whyDoBondPricesChangeDescription,
      @NonNull ToolkitTextView whyDoBondPricesChangeTitle) {
    this.rootView = rootView;
    this.tooltipSectionContainer = tooltipSectionContainer;
    this.whatIsThisNumberDescription = whatIsThisNumberDescription;
    this.whatIsThisNumberTitle = whatIsThisNumberTitle;
    this.whyDoBondPricesChangeBulletList = whyDoBondPricesChangeBulletList;
    this.whyDoBondPricesChangeDescription = whyDoBondPricesChangeDescription;
    this.whyDoBondPricesChangeTitle = whyDoBondPricesChangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBottomSheetMarketChangesTooltipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches by hand when asked. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static InvestmentBottomSheetMarketChangesTooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_bottom_sheet_market_changes_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBottomSheetMarketChangesTooltipBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout throws ClassCastException before any child
    // lookup.
    LinearLayout tooltipSectionContainer = (LinearLayout) rootView;
    int id;
    // On a null result the break leaves id at the failed ID. For example, a missing
    // whyDoBondPricesChangeBulletList skips the description and title lookups, and the message
    // names the bullet list.
    missingId: {
      id = R.id.whatIsThisNumberDescription;
      ToolkitTextView whatIsThisNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThisNumberDescription == null) {
        break missingId;
      }
      id = R.id.whatIsThisNumberTitle;
      ToolkitTextView whatIsThisNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThisNumberTitle == null) {
        break missingId;
      }
      id = R.id.whyDoBondPricesChangeBulletList;
      // The assignment casts the result to ToolkitBulletList, so a different view class under this
      // ID throws ClassCastException rather than breaking out.
      ToolkitBulletList whyDoBondPricesChangeBulletList = ViewBindings.findChildViewById(rootView, id);
      if (whyDoBondPricesChangeBulletList == null) {
        break missingId;
      }
      id = R.id.whyDoBondPricesChangeDescription;
      ToolkitTextView whyDoBondPricesChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (whyDoBondPricesChangeDescription == null) {
        break missingId;
      }
      id = R.id.whyDoBondPricesChangeTitle;
      ToolkitTextView whyDoBondPricesChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (whyDoBondPricesChangeTitle == null) {
        break missingId;
      }
      return new InvestmentBottomSheetMarketChangesTooltipBinding((LinearLayout) rootView,
          tooltipSectionContainer, whatIsThisNumberDescription, whatIsThisNumberTitle,
          whyDoBondPricesChangeBulletList, whyDoBondPricesChangeDescription,
          whyDoBondPricesChangeTitle);
    }
    // getResourceName renders the ID as package:id/name for the message. A missing view ends in a
    // thrown NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
