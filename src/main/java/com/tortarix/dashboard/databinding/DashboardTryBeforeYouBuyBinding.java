/*
 * Binds the dashboard_try_before_you_buy layout, whose root is a LoadingLayout holding an
 * account-request list, its header and an InvestingCalloutCardView. inflate builds the tree and
 * passes it to bind. bind resolves the children in a fixed order and either returns a binding with
 * all of them set or throws naming the first absent ID. The root is exposed twice, through
 * getRoot() and the loadingLayout field.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListHeaderView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.trybeforeyoubuy.InvestingCalloutCardView;
import com.tortarix.views.LoadingLayout;

public final class DashboardTryBeforeYouBuyBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView accountRequestToolkitList;

  /**
   * Same object as the root; no child with this ID is searched for.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListHeaderView tbybAccoutRequestListHeader;

  @NonNull
  public final InvestingCalloutCardView tryBeforeYouBuyCalloutCard;

  private DashboardTryBeforeYouBuyBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView accountRequestToolkitList, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListHeaderView tbybAccoutRequestListHeader,
      @NonNull InvestingCalloutCardView tryBeforeYouBuyCalloutCard) {
    this.rootView = rootView;
    this.accountRequestToolkitList = accountRequestToolkitList;
    this.loadingLayout = loadingLayout;
    this.tbybAccoutRequestListHeader = tbybAccoutRequestListHeader;
    this.tryBeforeYouBuyCalloutCard = tryBeforeYouBuyCalloutCard;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTryBeforeYouBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTryBeforeYouBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_try_before_you_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTryBeforeYouBuyBinding bind(@NonNull View rootView) {
    // Lookups run list, header, callout card, and id is updated before each, so the exception
    // reports whichever lookup came back null first; for example, a layout lacking the header
    // yields the resource name of tbybAccoutRequestListHeader.
    int id = R.id.accountRequestToolkitList;
    missingId: {
      ToolkitListView accountRequestToolkitList = ViewBindings.findChildViewById(rootView, id);
      if (accountRequestToolkitList == null) {
        break missingId;
      }

      // This cast sits between lookups but needs no ID: a root that is not a LoadingLayout fails
      // here with ClassCastException rather than the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.tbybAccoutRequestListHeader;
      ToolkitListHeaderView tbybAccoutRequestListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tbybAccoutRequestListHeader == null) {
        break missingId;
      }

      id = R.id.tryBeforeYouBuyCalloutCard;
      InvestingCalloutCardView tryBeforeYouBuyCalloutCard = ViewBindings.findChildViewById(rootView, id);
      if (tryBeforeYouBuyCalloutCard == null) {
        break missingId;
      }

      return new DashboardTryBeforeYouBuyBinding((LoadingLayout) rootView, accountRequestToolkitList,
          loadingLayout, tbybAccoutRequestListHeader, tryBeforeYouBuyCalloutCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
