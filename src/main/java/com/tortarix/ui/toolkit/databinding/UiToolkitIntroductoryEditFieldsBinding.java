/*
 * Binds a scrolling form for introductory terms. The form has two rows, a rate and a term length,
 * and each row has a LinearLayout container, a TextView title and an EditText value. Inflation
 * goes through bind, which finds all six children by id and casts the root to ScrollView. Lookups
 * stop at the first missing id, which is reported in a NullPointerException. Once constructed,
 * every field is non-null and fixed.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitIntroductoryEditFieldsBinding implements ViewBinding {
  /**
   * The ScrollView root that getRoot returns. The six bound children all sit somewhere beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout introInterestRateContainer;

  @NonNull
  public final EditText introRate;

  @NonNull
  public final TextView introRateTitle;

  @NonNull
  public final EditText introTermLength;

  @NonNull
  public final LinearLayout introTermLengthContainer;

  @NonNull
  public final TextView introTermLengthTitle;

  private UiToolkitIntroductoryEditFieldsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout introInterestRateContainer, @NonNull EditText introRate,
      @NonNull TextView introRateTitle, @NonNull EditText introTermLength,
      @NonNull LinearLayout introTermLengthContainer, @NonNull TextView introTermLengthTitle) {
    this.rootView = rootView;
    this.introInterestRateContainer = introInterestRateContainer;
    this.introRate = introRate;
    this.introRateTitle = introRateTitle;
    this.introTermLength = introTermLength;
    this.introTermLengthContainer = introTermLengthContainer;
    this.introTermLengthTitle = introTermLengthTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitIntroductoryEditFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitIntroductoryEditFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The form is inflated without attaching, so parent only informs layout params. It is added
    // afterward when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_introductory_edit_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitIntroductoryEditFieldsBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in this order: interest-rate container, rate, rate title, term
    // length, term-length container, term-length title. For example, if the rate field is absent,
    // id stays at R.id.introRate, the break skips the remaining four lookups, and the exception
    // names introRate.
    missingId: {
      id = R.id.introInterestRateContainer;
      LinearLayout introInterestRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (introInterestRateContainer == null) {
        break missingId;
      }

      id = R.id.introRate;
      EditText introRate = ViewBindings.findChildViewById(rootView, id);
      if (introRate == null) {
        break missingId;
      }

      id = R.id.introRateTitle;
      TextView introRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (introRateTitle == null) {
        break missingId;
      }

      id = R.id.introTermLength;
      EditText introTermLength = ViewBindings.findChildViewById(rootView, id);
      if (introTermLength == null) {
        break missingId;
      }

      id = R.id.introTermLengthContainer;
      LinearLayout introTermLengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (introTermLengthContainer == null) {
        break missingId;
      }

      id = R.id.introTermLengthTitle;
      TextView introTermLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTermLengthTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all six lookups succeed. A layout that is missing a
      // child therefore reports that child first, even if its root is also the wrong type.
      return new UiToolkitIntroductoryEditFieldsBinding((ScrollView) rootView,
          introInterestRateContainer, introRate, introRateTitle, introTermLength,
          introTermLengthContainer, introTermLengthTitle);
    }
    // The label-break path above leaves id set to the failing view, and this converts it to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
