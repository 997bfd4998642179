/*
 * Gives typed access to the LinearLayout-rooted down payment layout: a money seek bar, a
 * description, a tip, and a projected title and value. The inflate overloads create the view tree
 * and defer to bind. bind finds the five children by id in the order they are declared and stops
 * at the first one missing. A binding exists only when every field was found, so each public field
 * is non-null for the binding's lifetime.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.PathMoneySeekBar;

public final class PathHomeDownpaymentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downPaymentDescription;

  @NonNull
  public final TextView downPaymentProTip;

  @NonNull
  public final PathMoneySeekBar downpaymentSeekbar;

  @NonNull
  public final TextView projectedDownPaymentTitle;

  @NonNull
  public final TextView projectedDownPaymentValue;

  @NonNull
  @UiThread
  public static PathHomeDownpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeDownpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching is done by the addView below, only when asked.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.path_home_downpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeDownpaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.downPaymentDescription;
      TextView downPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentDescription == null) {
        break missingId;
      }

      id = R.id.downPaymentProTip;
      TextView downPaymentProTip = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentProTip == null) {
        break missingId;
      }

      // The seek bar is matched by id and then typed by the assignment. A view with this id but of
      // another class therefore fails with a ClassCastException rather than the missing-view
      // error.
      id = R.id.downpaymentSeekbar;
      PathMoneySeekBar downpaymentSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (downpaymentSeekbar == null) {
        break missingId;
      }

      id = R.id.projectedDownPaymentTitle;
      TextView projectedDownPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectedDownPaymentTitle == null) {
        break missingId;
      }

      id = R.id.projectedDownPaymentValue;
      TextView projectedDownPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (projectedDownPaymentValue == null) {
        break missingId;
      }

      return new PathHomeDownpaymentBinding((LinearLayout) rootView, downPaymentDescription,
          downPaymentProTip, downpaymentSeekbar, projectedDownPaymentTitle,
          projectedDownPaymentValue);
    }
    // id still holds the last lookup attempted. For example, if the description and tip are found
    // but the seek bar is not, the message names downpaymentSeekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PathHomeDownpaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downPaymentDescription, @NonNull TextView downPaymentProTip,
      @NonNull PathMoneySeekBar downpaymentSeekbar, @NonNull TextView projectedDownPaymentTitle,
      @NonNull TextView projectedDownPaymentValue) {
    this.rootView = rootView;
    this.downPaymentDescription = downPaymentDescription;
    this.downPaymentProTip = downPaymentProTip;
    this.downpaymentSeekbar = downpaymentSeekbar;
    this.projectedDownPaymentTitle = projectedDownPaymentTitle;
    this.projectedDownPaymentValue = projectedDownPaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
