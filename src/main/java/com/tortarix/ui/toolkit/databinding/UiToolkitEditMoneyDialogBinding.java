/*
 * Wraps the ui_toolkit_edit_money_dialog layout, whose root is itself a MoneyEditText, so bind
 * does no child lookup and getRoot and editTextMoney both return that same view.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.ui.toolkit.R;
import com.tortarix.views.MoneyEditText;

public final class UiToolkitEditMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final MoneyEditText rootView;

  @NonNull
  public final MoneyEditText editTextMoney;

  private UiToolkitEditMoneyDialogBinding(@NonNull MoneyEditText rootView,
      @NonNull MoneyEditText editTextMoney) {
    this.rootView = rootView;
    this.editTextMoney = editTextMoney;
  }

  @Override
  @NonNull
  public MoneyEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitEditMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitEditMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_edit_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitEditMoneyDialogBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named NullPointerException before the cast, while a non-null
    // view that is not a MoneyEditText throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MoneyEditText editTextMoney = (MoneyEditText) rootView;

    // Root and editTextMoney are the same object, so changes made through one show through the
    // other.
    return new UiToolkitEditMoneyDialogBinding((MoneyEditText) rootView, editTextMoney);
  }
}
