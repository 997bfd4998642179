/*
 * Holds non-null references to all twelve child views of the ui_toolkit_form_field_view layout,
 * whose root is a LinearLayout. These are a title, an info icon and an error notice, several
 * inputs (plain, money, percent and year text fields and a spinner), and the containers and
 * year-month text around them. The inflate overloads create the layout and hand the root to bind.
 * bind must find every one of these views or it throws, and the constructor only stores them.
 * Because every input kind is present in each binding, none of the fields needs a null check.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.MoneyEditText;

public final class UiToolkitFormFieldViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * editText, moneyEditText, percentEditText and yearEditText are four separate input views, each
   * found by its own ID; this binding does not link them, so text entered in one is not reflected
   * in the others.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ToolkitNoticeView errorNotice;

  @NonNull
  public final ToolkitSingleColorImageView infoIcon;

  @NonNull
  public final MoneyEditText moneyEditText;

  /**
   * percentContainer and yearContainer are LinearLayouts looked up separately from the EditTexts
   * that share their names; the binding does not record which view sits inside which.
   */
  @NonNull
  public final LinearLayout percentContainer;

  @NonNull
  public final EditText percentEditText;

  @NonNull
  public final TortarixSpinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yearContainer;

  @NonNull
  public final EditText yearEditText;

  @NonNull
  public final LinearLayout yearMonthContainer;

  @NonNull
  public final TextView yearMonthText;

  /**
   * Every parameter is stored as given, with no validation, because bind has already rejected
   * nulls.
   */
  private UiToolkitFormFieldViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ToolkitNoticeView errorNotice, @NonNull ToolkitSingleColorImageView infoIcon,
      @NonNull MoneyEditText moneyEditText, @NonNull LinearLayout percentContainer,
      @NonNull EditText percentEditText, @NonNull TortarixSpinner spinner,
      @NonNull TextView title, @NonNull LinearLayout yearContainer, @NonNull EditText yearEditText,
      @NonNull LinearLayout yearMonthContainer, @NonNull TextView yearMonthText) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorNotice = errorNotice;
    this.infoIcon = infoIcon;
    this.moneyEditText = moneyEditText;
    this.percentContainer = percentContainer;
    this.percentEditText = percentEditText;
    this.spinner = spinner;
    this.title = title;
    this.yearContainer = yearContainer;
    this.yearEditText = yearEditText;
    this.yearMonthContainer = yearMonthContainer;
    this.yearMonthText = yearMonthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitFormFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitFormFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent can build LayoutParams from the root's
    // layout_* attributes, while attaching is left to the addView call. That call throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ui_toolkit_form_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitFormFieldViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first missing ID in the order editText
    // through yearMonthText; once that view is added to the layout, the next missing one will be
    // reported.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorNotice;
      ToolkitNoticeView errorNotice = ViewBindings.findChildViewById(rootView, id);
      if (errorNotice == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ToolkitSingleColorImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.moneyEditText;
      MoneyEditText moneyEditText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEditText == null) {
        break missingId;
      }

      id = R.id.percentContainer;
      LinearLayout percentContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.percentEditText;
      EditText percentEditText = ViewBindings.findChildViewById(rootView, id);
      if (percentEditText == null) {
        break missingId;
      }

      // spinner must be a TortarixSpinner; a view with this ID but a different class fails with a
      // ClassCastException at this assignment instead of yielding null.
      id = R.id.spinner;
      TortarixSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      LinearLayout yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.yearEditText;
      EditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
        break missingId;
      }

      id = R.id.yearMonthContainer;
      LinearLayout yearMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthContainer == null) {
        break missingId;
      }

      id = R.id.yearMonthText;
      TextView yearMonthText = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must also be a LinearLayout or
      // this cast throws.
      return new UiToolkitFormFieldViewBinding((LinearLayout) rootView, editText, errorNotice,
          infoIcon, moneyEditText, percentContainer, percentEditText, spinner, title,
          yearContainer, yearEditText, yearMonthContainer, yearMonthText);
    }
    // The message uses the resource name of the failing ID, so the exception names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
