/*
 * Gives typed access to the views of the loan_agreement layout: the agreement web view and the
 * sign buttons. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child and throws as soon as one is absent; otherwise it returns a binding whose fields
 * never change. The root must be a LoadingLayout, and the loadingLayout field points to that same
 * root.
 */
package com.tortarix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.loan.R;
import com.tortarix.views.LoadingLayout;

public final class LoanAgreementBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final WebView agreementContent;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView signAgreement;

  private LoanAgreementBinding(@NonNull LoadingLayout rootView, @NonNull WebView agreementContent,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitBottomButtonsView signAgreement) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.loadingLayout = loadingLayout;
    this.signAgreement = signAgreement;
  }

  @NonNull
  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params, and attaching is done
    // separately. So a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.loan_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanAgreementBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.agreementContent;
      WebView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      // This cast runs only after agreementContent was found, so a missing web view is reported
      // before a wrong root type causes a ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.signAgreement;
      ToolkitBottomButtonsView signAgreement = ViewBindings.findChildViewById(rootView, id);
      if (signAgreement == null) {
        break missingId;
      }

      return new LoanAgreementBinding((LoadingLayout) rootView, agreementContent, loadingLayout,
          signAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
