/*
 * Binds the list-item text layout, whose single view is both the root and listItemTextView, so
 * there are no child lookups. The inflate overloads create the view and pass it to bind, which
 * rejects null and casts the root to ToolkitTextView.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonListItemTextViewBinding implements ViewBinding {
  @NonNull
  private final ToolkitTextView rootView;

  @NonNull
  public final ToolkitTextView listItemTextView;

  private CommonListItemTextViewBinding(@NonNull ToolkitTextView rootView,
      @NonNull ToolkitTextView listItemTextView) {
    this.rootView = rootView;
    this.listItemTextView = listItemTextView;
  }

  @Override
  @NonNull
  public ToolkitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ToolkitTextView fails here with ClassCastException.
    ToolkitTextView listItemTextView = (ToolkitTextView) rootView;

    return new CommonListItemTextViewBinding((ToolkitTextView) rootView, listItemTextView);
  }
}
