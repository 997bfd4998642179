/*
 * Binds the body of the calendar date-picker dialog, a LinearLayout root that contains a
 * description text and a MaterialCalendarView. The inflate overloads create the root and pass it
 * to bind, which finds the description and then the calendar, throwing with the name of the first
 * id that is missing.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitCalendarDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView datePickerDescription;

  /**
   * The calendar widget comes from the imported calendar library; this binding only holds a
   * reference to it.
   */
  @NonNull
  public final MaterialCalendarView materialCalendar;

  private UiToolkitCalendarDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView datePickerDescription,
      @NonNull MaterialCalendarView materialCalendar) {
    this.rootView = rootView;
    this.datePickerDescription = datePickerDescription;
    this.materialCalendar = materialCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitCalendarDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitCalendarDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_calendar_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitCalendarDatePickerDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // After a failed lookup, id still names that view; for example, if the description exists but
    // the calendar does not, the exception carries materialCalendar's resource name.
    missingId: {
      id = R.id.datePickerDescription;
      ToolkitTextView datePickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDescription == null) {
        break missingId;
      }

      id = R.id.materialCalendar;
      MaterialCalendarView materialCalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UiToolkitCalendarDatePickerDialogBinding((LinearLayout) rootView,
          datePickerDescription, materialCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
