/*
 * Binds the basis_notice layout, whose views are inflated straight into a parent the caller
 * supplies rather than into a root of their own. inflate therefore requires a parent and binds
 * against it, so getRoot returns that parent. bind requires a MaterialCardView with id noticeCard
 * under the root, and otherwise throws naming that id.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.R;

public final class BasisNoticeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView noticeCard;

  private BasisNoticeBinding(@NonNull View rootView, @NonNull MaterialCardView noticeCard) {
    this.rootView = rootView;
    this.noticeCard = noticeCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the inflated views have no other container to go
    // into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent
    // immediately, so this binding has no detached form.
    inflater.inflate(R.layout.basis_notice, parent);
    // Binding against parent, rather than a separate layout root, makes parent the view that
    // getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static BasisNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noticeCard;
      MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      return new BasisNoticeBinding(rootView, noticeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
