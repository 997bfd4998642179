/*
 * Binds one inflated path_college_financial_aid_details layout, with a LinearLayout root, to its
 * three TextViews. Either inflate overload produces the tree and delegates to bind, so every
 * binding has passed the same checks however it was obtained. Each of the three IDs must resolve
 * under the root, checked in the order info, pro tip, value. Otherwise a NullPointerException
 * names the first ID that does not resolve.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathCollegeFinancialAidDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView financialAidInfo;

  @NonNull
  public final TextView financialAidProTip;

  @NonNull
  public final TextView financialAidValue;

  private PathCollegeFinancialAidDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView financialAidInfo, @NonNull TextView financialAidProTip,
      @NonNull TextView financialAidValue) {
    this.rootView = rootView;
    this.financialAidInfo = financialAidInfo;
    this.financialAidProTip = financialAidProTip;
    this.financialAidValue = financialAidValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeFinancialAidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params from, so the root's layout_
    // attributes are not applied until the view is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeFinancialAidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_college_financial_aid_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeFinancialAidDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.financialAidInfo;
      TextView financialAidInfo = ViewBindings.findChildViewById(rootView, id);
      if (financialAidInfo == null) {
        break missingId;
      }

      id = R.id.financialAidProTip;
      TextView financialAidProTip = ViewBindings.findChildViewById(rootView, id);
      if (financialAidProTip == null) {
        break missingId;
      }

      id = R.id.financialAidValue;
      TextView financialAidValue = ViewBindings.findChildViewById(rootView, id);
      if (financialAidValue == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root is cast to LinearLayout, so a layout whose root
      // is another type throws ClassCastException instead of binding.
      return new PathCollegeFinancialAidDetailsBinding((LinearLayout) rootView, financialAidInfo,
          financialAidProTip, financialAidValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
