/*
 * Binds a layout that consists of one TextView and has no children to find. inflate produces it
 * and hands it to bind, which checks for null and casts. The binding simply exposes that TextView
 * through getRoot.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.linking.R;

public final class LinkingConfirmExtAcctDetailsItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LinkingConfirmExtAcctDetailsItemTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingConfirmExtAcctDetailsItemTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingConfirmExtAcctDetailsItemTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the TextView itself because attachToRoot is false; attaching is done
    // separately through addView, which then requires a parent.
    View root = inflater.inflate(R.layout.linking_confirm_ext_acct_details_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingConfirmExtAcctDetailsItemTextviewBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this null check is the only validation of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException, not the missing-id
    // NullPointerException used by other bindings.
    return new LinkingConfirmExtAcctDetailsItemTextviewBinding((TextView) rootView);
  }
}
