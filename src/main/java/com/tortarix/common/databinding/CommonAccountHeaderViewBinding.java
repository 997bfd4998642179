/*
 * Binds the common_account_header_view layout, a LinearLayout root, to its section header view and
 * its subtotal text view. Both inflate overloads end in bind, which looks up the two children by
 * id, header first, and throws a NullPointerException naming the first one it cannot find.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;

public final class CommonAccountHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSectionHeaderView categoryHeaderName;

  @NonNull
  public final ToolkitTextView categoryHeaderSubTotal;

  private CommonAccountHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSectionHeaderView categoryHeaderName,
      @NonNull ToolkitTextView categoryHeaderSubTotal) {
    this.rootView = rootView;
    this.categoryHeaderName = categoryHeaderName;
    this.categoryHeaderSubTotal = categoryHeaderSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_account_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountHeaderViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so when both children are absent the error names
    // categoryHeaderName.
    missingId: {
      id = R.id.categoryHeaderName;
      ToolkitSectionHeaderView categoryHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderName == null) {
        break missingId;
      }

      id = R.id.categoryHeaderSubTotal;
      ToolkitTextView categoryHeaderSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderSubTotal == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new CommonAccountHeaderViewBinding((LinearLayout) rootView, categoryHeaderName,
          categoryHeaderSubTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
