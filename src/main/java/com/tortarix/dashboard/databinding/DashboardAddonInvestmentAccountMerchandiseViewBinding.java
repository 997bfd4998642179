/*
 * Binds the dashboard_addon_investment_account_merchandise_view layout, whose views are inflated
 * straight into a caller-supplied parent; that parent then becomes getRoot(). inflate therefore
 * requires a parent, inflates into it, and runs bind on the parent itself. bind resolves each
 * required child by id. For the intro benefit child it delegates to
 * DashboardAddonInvestmentAccountBenefitBinding.bind, so that nested section gets its own typed
 * holder. Any missing view ends in a NullPointerException naming its resource.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardAddonInvestmentAccountMerchandiseViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addonInvestmentAccountBottomSheetSubheader;

  @NonNull
  public final ToolkitTextView addonInvestmentAccountBottomSheetTitle;

  @NonNull
  public final TextView addonInvestmentAccountBottomSheetUpperTrim;

  @NonNull
  public final DashboardAddonInvestmentAccountBenefitBinding addonInvestmentAccountIntroBenefit;

  @NonNull
  public final ToolkitSingleColorImageView addonInvestmentAccountIntroExpand;

  @NonNull
  public final LinearLayout addonInvestmentAccountIntroHeader;

  private DashboardAddonInvestmentAccountMerchandiseViewBinding(@NonNull View rootView,
      @NonNull TextView addonInvestmentAccountBottomSheetSubheader,
      @NonNull ToolkitTextView addonInvestmentAccountBottomSheetTitle,
      @NonNull TextView addonInvestmentAccountBottomSheetUpperTrim,
      @NonNull DashboardAddonInvestmentAccountBenefitBinding addonInvestmentAccountIntroBenefit,
      @NonNull ToolkitSingleColorImageView addonInvestmentAccountIntroExpand,
      @NonNull LinearLayout addonInvestmentAccountIntroHeader) {
    this.rootView = rootView;
    this.addonInvestmentAccountBottomSheetSubheader = addonInvestmentAccountBottomSheetSubheader;
    this.addonInvestmentAccountBottomSheetTitle = addonInvestmentAccountBottomSheetTitle;
    this.addonInvestmentAccountBottomSheetUpperTrim = addonInvestmentAccountBottomSheetUpperTrim;
    this.addonInvestmentAccountIntroBenefit = addonInvestmentAccountIntroBenefit;
    this.addonInvestmentAccountIntroExpand = addonInvestmentAccountIntroExpand;
    this.addonInvestmentAccountIntroHeader = addonInvestmentAccountIntroHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAddonInvestmentAccountMerchandiseViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required rather than optional because the layout is inflated into it and it then
    // serves as the root. A null parent is rejected up front with a NullPointerException labelled
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, unlike the
    // detached inflation used by the other bindings.
    inflater.inflate(R.layout.dashboard_addon_investment_account_merchandise_view, parent);
    // bind receives the parent, so lookups run over all of parent's descendants, including any
    // views it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static DashboardAddonInvestmentAccountMerchandiseViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the shared throw below can name the missing view.
    int id;
    missingId: {
      id = R.id.addonInvestmentAccountBottomSheetSubheader;
      TextView addonInvestmentAccountBottomSheetSubheader = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountBottomSheetSubheader == null) {
        break missingId;
      }

      id = R.id.addonInvestmentAccountBottomSheetTitle;
      ToolkitTextView addonInvestmentAccountBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.addonInvestmentAccountBottomSheetUpperTrim;
      TextView addonInvestmentAccountBottomSheetUpperTrim = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountBottomSheetUpperTrim == null) {
        break missingId;
      }

      id = R.id.addonInvestmentAccountIntroBenefit;
      // The benefit section is fetched as a plain View because it is handed on to its own binding
      // rather than stored directly.
      View addonInvestmentAccountIntroBenefit = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountIntroBenefit == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if any view inside the benefit section
      // is missing, before the remaining lookups here run.
      DashboardAddonInvestmentAccountBenefitBinding binding_addonInvestmentAccountIntroBenefit = DashboardAddonInvestmentAccountBenefitBinding.bind(addonInvestmentAccountIntroBenefit);

      id = R.id.addonInvestmentAccountIntroExpand;
      ToolkitSingleColorImageView addonInvestmentAccountIntroExpand = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountIntroExpand == null) {
        break missingId;
      }

      id = R.id.addonInvestmentAccountIntroHeader;
      LinearLayout addonInvestmentAccountIntroHeader = ViewBindings.findChildViewById(rootView, id);
      if (addonInvestmentAccountIntroHeader == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root here.
      return new DashboardAddonInvestmentAccountMerchandiseViewBinding(rootView,
          addonInvestmentAccountBottomSheetSubheader, addonInvestmentAccountBottomSheetTitle,
          addonInvestmentAccountBottomSheetUpperTrim,
          binding_addonInvestmentAccountIntroBenefit, addonInvestmentAccountIntroExpand,
          addonInvestmentAccountIntroHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
