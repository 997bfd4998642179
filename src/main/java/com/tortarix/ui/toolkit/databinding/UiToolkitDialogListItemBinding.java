/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed and the
 * binding's root and its one field are the same object.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogListItem;

  private UiToolkitDialogListItemBinding(@NonNull TextView rootView,
      @NonNull TextView dialogListItem) {
    this.rootView = rootView;
    this.dialogListItem = dialogListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitDialogListItemBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, this null check is the only validation apart from the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView dialogListItem = (TextView) rootView;

    // rootView and dialogListItem both point to the same TextView.
    return new UiToolkitDialogListItemBinding((TextView) rootView, dialogListItem);
  }
}
