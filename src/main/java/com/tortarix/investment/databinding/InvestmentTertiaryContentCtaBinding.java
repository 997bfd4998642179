/*
 * Binds the investment_tertiary_content_cta layout, a LinearLayout root holding a badge view and a
 * call-to-action text view. Both inflate overloads end in bind, which finds badge first and then
 * callToAction, and throws naming the first id it cannot find.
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

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentTertiaryContentCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both child fields are non-null once constructed, since bind builds the object only after both
   * lookups succeed.
   */
  @NonNull
  public final ToolkitBadgeView badge;

  @NonNull
  public final ToolkitTextView callToAction;

  private InvestmentTertiaryContentCtaBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBadgeView badge, @NonNull ToolkitTextView callToAction) {
    this.rootView = rootView;
    this.badge = badge;
    this.callToAction = callToAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTertiaryContentCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added with addView after
   * inflation rather than by the inflater, so bind still receives the layout's root.
   */
  @NonNull
  public static InvestmentTertiaryContentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_tertiary_content_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTertiaryContentCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      ToolkitBadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.callToAction;
      ToolkitTextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout raises ClassCastException
      // only after both children have been found.
      return new InvestmentTertiaryContentCtaBinding((LinearLayout) rootView, badge, callToAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
