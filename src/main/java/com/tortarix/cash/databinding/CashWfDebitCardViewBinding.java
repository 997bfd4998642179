/*
 * Binds a layout whose views are inflated directly into a parent the caller supplies, so that
 * parent becomes the binding's root. inflate requires the parent, adds the layout's children to
 * it, then calls bind on the parent to find a card number text view and two ConstraintLayout
 * guidelines. bind can also be called on an existing container that already holds these children.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;

/**
 * A view binding class for the cash_wf_debit_card_view.xml layout file.
 */
public final class CashWfDebitCardViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the children were added to, not a fixed
   * layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView debitCardNumber;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  private CashWfDebitCardViewBinding(@NonNull View rootView,
      @NonNull ToolkitTextView debitCardNumber, @NonNull Guideline horizontalGuideline,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.debitCardNumber = debitCardNumber;
    this.horizontalGuideline = horizontalGuideline;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashWfDebitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no overload without a parent. A null parent fails at once, with a message naming
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children end up inside it; the returned
    // view is not needed.
    inflater.inflate(R.layout.cash_wf_debit_card_view, parent);
    // bind receives the parent, so getRoot on the result returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static CashWfDebitCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.debitCardNumber;
      ToolkitTextView debitCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (debitCardNumber == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // There is no cast here, so any View whose descendants carry the three ids can be bound.
      return new CashWfDebitCardViewBinding(rootView, debitCardNumber, horizontalGuideline,
          verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
