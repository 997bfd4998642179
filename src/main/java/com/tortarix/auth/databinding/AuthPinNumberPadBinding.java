/*
 * Binds the auth_pin_number_pad layout: a LinearLayout root with clear and delete TextViews and
 * ten keys named for the digits zero to nine. Each key view is wrapped in its own
 * AuthNumberPadButtonBinding. bind looks up every child by id and passes each key view to
 * AuthNumberPadButtonBinding.bind as soon as it is found. A null from any of these twelve outer
 * lookups stops the bind with a NullPointerException naming that id. Callers reach a key's inner
 * views through the nested binding fields.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;

public final class AuthPinNumberPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinButtonClear;

  @NonNull
  public final TextView pinButtonDelete;

  /**
   * Holds the nested binding built from the view found under R.id.pinButtonEight, not the view
   * itself. The same applies to each key field below.
   */
  @NonNull
  public final AuthNumberPadButtonBinding pinButtonEight;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonFive;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonFour;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonNine;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonOne;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonSeven;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonSix;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonThree;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonTwo;

  @NonNull
  public final AuthNumberPadButtonBinding pinButtonZero;

  /**
   * The key parameters follow the alphabetical order of their names (eight, five, four, nine, ...)
   * rather than numeric order, and bind passes them in that same sequence. All ten share one type,
   * so swapping two would compile and silently attach one key's views to another field.
   */
  private AuthPinNumberPadBinding(@NonNull LinearLayout rootView, @NonNull TextView pinButtonClear,
      @NonNull TextView pinButtonDelete, @NonNull AuthNumberPadButtonBinding pinButtonEight,
      @NonNull AuthNumberPadButtonBinding pinButtonFive,
      @NonNull AuthNumberPadButtonBinding pinButtonFour,
      @NonNull AuthNumberPadButtonBinding pinButtonNine,
      @NonNull AuthNumberPadButtonBinding pinButtonOne,
      @NonNull AuthNumberPadButtonBinding pinButtonSeven,
      @NonNull AuthNumberPadButtonBinding pinButtonSix,
      @NonNull AuthNumberPadButtonBinding pinButtonThree,
      @NonNull AuthNumberPadButtonBinding pinButtonTwo,
      @NonNull AuthNumberPadButtonBinding pinButtonZero) {
    this.rootView = rootView;
    this.pinButtonClear = pinButtonClear;
    this.pinButtonDelete = pinButtonDelete;
    this.pinButtonEight = pinButtonEight;
    this.pinButtonFive = pinButtonFive;
    this.pinButtonFour = pinButtonFour;
    this.pinButtonNine = pinButtonNine;
    this.pinButtonOne = pinButtonOne;
    this.pinButtonSeven = pinButtonSeven;
    this.pinButtonSix = pinButtonSix;
    this.pinButtonThree = pinButtonThree;
    this.pinButtonTwo = pinButtonTwo;
    this.pinButtonZero = pinButtonZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPinNumberPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPinNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_pin_number_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPinNumberPadBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so on a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.pinButtonClear;
      TextView pinButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonClear == null) {
        break missingId;
      }

      id = R.id.pinButtonDelete;
      TextView pinButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonDelete == null) {
        break missingId;
      }

      id = R.id.pinButtonEight;
      // Key views are fetched as plain View because their inner structure is handled by the nested
      // binding, not by this class.
      View pinButtonEight = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonEight == null) {
        break missingId;
      }
      // Each key's nested binding is built right after its view is found and before the next key
      // is looked up, eight first and zero last.
      AuthNumberPadButtonBinding binding_pinButtonEight = AuthNumberPadButtonBinding.bind(pinButtonEight);

      id = R.id.pinButtonFive;
      View pinButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonFive == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonFive = AuthNumberPadButtonBinding.bind(pinButtonFive);

      id = R.id.pinButtonFour;
      View pinButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonFour == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonFour = AuthNumberPadButtonBinding.bind(pinButtonFour);

      id = R.id.pinButtonNine;
      View pinButtonNine = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonNine == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonNine = AuthNumberPadButtonBinding.bind(pinButtonNine);

      id = R.id.pinButtonOne;
      View pinButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonOne == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonOne = AuthNumberPadButtonBinding.bind(pinButtonOne);

      id = R.id.pinButtonSeven;
      View pinButtonSeven = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonSeven == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonSeven = AuthNumberPadButtonBinding.bind(pinButtonSeven);

      id = R.id.pinButtonSix;
      View pinButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonSix == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonSix = AuthNumberPadButtonBinding.bind(pinButtonSix);

      id = R.id.pinButtonThree;
      View pinButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonThree == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonThree = AuthNumberPadButtonBinding.bind(pinButtonThree);

      id = R.id.pinButtonTwo;
      View pinButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonTwo == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonTwo = AuthNumberPadButtonBinding.bind(pinButtonTwo);

      id = R.id.pinButtonZero;
      View pinButtonZero = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonZero == null) {
        break missingId;
      }
      AuthNumberPadButtonBinding binding_pinButtonZero = AuthNumberPadButtonBinding.bind(pinButtonZero);

      // The outer view is cast to LinearLayout, so a root of any other type fails here after all
      // twelve lookups have succeeded.
      return new AuthPinNumberPadBinding((LinearLayout) rootView, pinButtonClear, pinButtonDelete,
          binding_pinButtonEight, binding_pinButtonFive, binding_pinButtonFour,
          binding_pinButtonNine, binding_pinButtonOne, binding_pinButtonSeven, binding_pinButtonSix,
          binding_pinButtonThree, binding_pinButtonTwo, binding_pinButtonZero);
    }
    // Only a null from an outer lookup leads here. For example, if pinButtonSix is missing, id is
    // R.id.pinButtonSix, and the six keys before it (eight, five, four, nine, one, seven) have
    // already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
