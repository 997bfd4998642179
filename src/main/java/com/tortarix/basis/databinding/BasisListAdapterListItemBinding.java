/*
 * Wraps the basis_list_adapter_list_item layout, whose root is itself a ToolkitListItemView, so
 * the root and listItem are one object. inflate builds the view and attaches it only when asked.
 * bind casts the root without any id lookup.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.list.ToolkitListItemView;

public final class BasisListAdapterListItemBinding implements ViewBinding {
  @NonNull
  private final ToolkitListItemView rootView;

  @NonNull
  public final ToolkitListItemView listItem;

  private BasisListAdapterListItemBinding(@NonNull ToolkitListItemView rootView,
      @NonNull ToolkitListItemView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ToolkitListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListAdapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListAdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here makes inflate return the item view itself; adding it to parent, if
    // wanted, happens next.
    View root = inflater.inflate(R.layout.basis_list_adapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListAdapterListItemBinding bind(@NonNull View rootView) {
    // Guards against null because the @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    ToolkitListItemView listItem = (ToolkitListItemView) rootView;

    return new BasisListAdapterListItemBinding((ToolkitListItemView) rootView, listItem);
  }
}
