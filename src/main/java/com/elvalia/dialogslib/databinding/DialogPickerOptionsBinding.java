package com.elvalia.dialogslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvalia.dialogslib.R;

/** View binding of dialog_picker_options. */
public final class DialogPickerOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelButton;

  public final TextView confirmButton;

  private DialogPickerOptionsBinding(LinearLayout rootView, TextView cancelButton, TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPickerOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPickerOptionsBinding bind(View rootView) {
    TextView cancelButton = rootView.findViewById(R.id.cancel_button);
    TextView confirmButton = rootView.findViewById(R.id.confirm_button);
    if (cancelButton == null || confirmButton == null) {
      throw new NullPointerException("Missing required view in dialog_picker_options");
    }
    return new DialogPickerOptionsBinding((LinearLayout) rootView, cancelButton, confirmButton);
  }
}
