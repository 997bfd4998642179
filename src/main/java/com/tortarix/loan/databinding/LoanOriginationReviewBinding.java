/*
 * Gives typed access to the loan_origination_review layout: the amount, credit remaining, interest
 * rate, secured-by and send-to texts, a header, a first-time disclosure text and the submit
 * buttons, all inside a LoadingLayout root. Inflation goes through bind, which resolves eight
 * children in a fixed order and throws naming the first one absent. The loadingLayout field is the
 * root itself, so it and getRoot return one object. Fields are final and set once in the private
 * constructor, so a new binding is needed after re-inflating.
 */
package com.tortarix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.loan.R;
import com.tortarix.views.LoadingLayout;

public final class LoanOriginationReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView creditRemaining;

  @NonNull
  public final ToolkitTextView firstTimeDisclosure;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView securedBy;

  @NonNull
  public final TextView sendTo;

  @NonNull
  public final ToolkitBottomButtonsView submit;

  private LoanOriginationReviewBinding(@NonNull LoadingLayout rootView, @NonNull TextView amount,
      @NonNull TextView creditRemaining, @NonNull ToolkitTextView firstTimeDisclosure,
      @NonNull TextView header, @NonNull TextView interestRate,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView securedBy, @NonNull TextView sendTo,
      @NonNull ToolkitBottomButtonsView submit) {
    this.rootView = rootView;
    this.amount = amount;
    this.creditRemaining = creditRemaining;
    this.firstTimeDisclosure = firstTimeDisclosure;
    this.header = header;
    this.interestRate = interestRate;
    this.loadingLayout = loadingLayout;
    this.securedBy = securedBy;
    this.sendTo = sendTo;
    this.submit = submit;
  }

  @NonNull
  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanOriginationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanOriginationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView below runs only on request and throws if parent is
    // null then.
    View root = inflater.inflate(R.layout.loan_origination_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanOriginationReviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // All eight lookups share one error path. Success returns from inside the block, so the code
    // after it runs only after a break.
    missingId: {
      // The lookup order decides what is reported. If both amount and submit are missing, only
      // amount is named.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.creditRemaining;
      TextView creditRemaining = ViewBindings.findChildViewById(rootView, id);
      if (creditRemaining == null) {
        break missingId;
      }

      id = R.id.firstTimeDisclosure;
      ToolkitTextView firstTimeDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeDisclosure == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.interestRate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      // This cast sits between the interestRate and securedBy lookups. A root that is not a
      // LoadingLayout therefore throws ClassCastException only after the first five children were
      // found, and before securedBy, sendTo and submit are checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.securedBy;
      TextView securedBy = ViewBindings.findChildViewById(rootView, id);
      if (securedBy == null) {
        break missingId;
      }

      id = R.id.sendTo;
      TextView sendTo = ViewBindings.findChildViewById(rootView, id);
      if (sendTo == null) {
        break missingId;
      }

      id = R.id.submit;
      ToolkitBottomButtonsView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. By now that cast cannot fail, because the
      // same cast above already succeeded.
      return new LoanOriginationReviewBinding((LoadingLayout) rootView, amount, creditRemaining,
          firstTimeDisclosure, header, interestRate, loadingLayout, securedBy, sendTo, submit);
    }
    // For example, when sendTo is missing, id still holds R.id.sendTo, and the message ends in its
    // qualified name, id/sendTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
