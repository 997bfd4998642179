/*
 * Wraps the basis_list_adapter_notice layout, whose root view is the ToolkitNoticeView exposed as
 * listItemNotice, so getRoot and that field return the same instance. inflate creates the view and
 * optionally attaches it, and bind only checks for null and casts.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;

public final class BasisListAdapterNoticeBinding implements ViewBinding {
  @NonNull
  private final ToolkitNoticeView rootView;

  @NonNull
  public final ToolkitNoticeView listItemNotice;

  private BasisListAdapterNoticeBinding(@NonNull ToolkitNoticeView rootView,
      @NonNull ToolkitNoticeView listItemNotice) {
    this.rootView = rootView;
    this.listItemNotice = listItemNotice;
  }

  @Override
  @NonNull
  public ToolkitNoticeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisListAdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached notice view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListAdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_list_adapter_notice, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListAdapterNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the notice view itself; a root of another type
    // throws ClassCastException.
    ToolkitNoticeView listItemNotice = (ToolkitNoticeView) rootView;

    return new BasisListAdapterNoticeBinding((ToolkitNoticeView) rootView, listItemNotice);
  }
}
