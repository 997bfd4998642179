/*
 * Binds the common_stock_restrictions_group layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds the two header text views, the subtitle
 * and the list of restricted stocks among the root's descendants, and keeps them together with the
 * root. bind fails fast with a NullPointerException naming the first child it cannot find, so a
 * layout edit that drops or renames one of these ids fails here rather than later in a caller.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonStockRestrictionsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView groupPrimaryContent;

  @NonNull
  public final ToolkitTextView groupPrimaryValue;

  @NonNull
  public final ToolkitTextView groupSubtitle;

  @NonNull
  public final ToolkitListView restrictedStocksForGroup;

  private CommonStockRestrictionsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView groupPrimaryContent, @NonNull ToolkitTextView groupPrimaryValue,
      @NonNull ToolkitTextView groupSubtitle,
      @NonNull ToolkitListView restrictedStocksForGroup) {
    this.rootView = rootView;
    this.groupPrimaryContent = groupPrimaryContent;
    this.groupPrimaryValue = groupPrimaryValue;
    this.groupSubtitle = groupSubtitle;
    this.restrictedStocksForGroup = restrictedStocksForGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockRestrictionsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockRestrictionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, while passing parent still lets that root take layout params from it. Attaching by
    // hand afterwards keeps bind working on the inflated view. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_stock_restrictions_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockRestrictionsGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.groupPrimaryContent;
      ToolkitTextView groupPrimaryContent = ViewBindings.findChildViewById(rootView, id);
      if (groupPrimaryContent == null) {
        break missingId;
      }

      id = R.id.groupPrimaryValue;
      ToolkitTextView groupPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (groupPrimaryValue == null) {
        break missingId;
      }

      id = R.id.groupSubtitle;
      ToolkitTextView groupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubtitle == null) {
        break missingId;
      }

      id = R.id.restrictedStocksForGroup;
      ToolkitListView restrictedStocksForGroup = ViewBindings.findChildViewById(rootView, id);
      if (restrictedStocksForGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CommonStockRestrictionsGroupBinding((ConstraintLayout) rootView,
          groupPrimaryContent, groupPrimaryValue, groupSubtitle, restrictedStocksForGroup);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. If groupSubtitle
    // was the first view missing, the message carries a name of the form package:id/groupSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
