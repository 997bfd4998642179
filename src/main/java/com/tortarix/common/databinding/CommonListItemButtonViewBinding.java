/*
 * Wraps the button list item, whose layout is a single ToolkitButtonView root; the binding exposes
 * it through both getRoot and listItemButtonView.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.common.R;

public final class CommonListItemButtonViewBinding implements ViewBinding {
  @NonNull
  private final ToolkitButtonView rootView;

  @NonNull
  public final ToolkitButtonView listItemButtonView;

  private CommonListItemButtonViewBinding(@NonNull ToolkitButtonView rootView,
      @NonNull ToolkitButtonView listItemButtonView) {
    this.rootView = rootView;
    this.listItemButtonView = listItemButtonView;
  }

  @Override
  @NonNull
  public ToolkitButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the button itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_list_item_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemButtonViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same cast view; a root that is not a ToolkitButtonView throws
    // ClassCastException.
    ToolkitButtonView listItemButtonView = (ToolkitButtonView) rootView;

    return new CommonListItemButtonViewBinding((ToolkitButtonView) rootView, listItemButtonView);
  }
}
