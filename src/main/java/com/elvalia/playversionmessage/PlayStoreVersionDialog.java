/*
 * Shows a dialog with no title bar whose title and message come from the fragment arguments, and
 * whose positive button sends the user to the store listing for the host app's package.
 * onCreateView copies the arguments "title", "msg" and "err" into the public fields and keeps the
 * host activity. The click listener runs later and reads those fields, so the view must be created
 * before the button can act. show skips the base method and adds the fragment with a transaction
 * that may commit after state is saved.
 */
package com.elvalia.playversionmessage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Locale;

import playversionres.BitmapLoader;
import playversionres.TaskLoggers;
import app.resources5.ViewIds;

public class PlayStoreVersionDialog extends DialogFragment {

    public Activity activity;
    public String title;
    public String message;
    /**
     * Filled from the "err" argument; Bundle.getInt gives 0 when the key is absent, so a missing
     * code counts as the case where the host activity is finished.
     */
    public int errorCode;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the positive button reacts, and the dialog is dismissed before the store intent
            // is tried, so it closes even when no activity can handle the market URI.
            if (view.getId() == ViewIds.md_positive_button) {
                getDialog().dismiss();
                try {
                    if (activity != null) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        // Lowercasing with the English locale keeps the package name the same on
                        // any device locale, so the store link does not change with language
                        // settings.
                        marketIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName().toLowerCase(Locale.ENGLISH)));
                        startActivity(marketIntent);
                    }
                } catch (Exception e) {

                }
                // An error code of 0 means the app must not be used further
                if (errorCode == 0 && activity != null) {
                    activity.finish();
                }
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the window gets content, which is why it is called on
        // the fresh dialog here and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = BitmapLoader.MaterialStyledDialogs_DialogAnimationNormal;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(TaskLoggers.dialog_play_store_version, container);
        TextView titleView = (TextView) rootView.findViewById(ViewIds.md_styled_dialog_title);
        TextView descriptionView = (TextView) rootView.findViewById(ViewIds.md_styled_dialog_description);

        // The arguments are read each time the view is built, so the fields always match the
        // bundle the fragment was created with.
        title = getArguments().getString("title");
        message = getArguments().getString("msg");
        errorCode = getArguments().getInt("err");
        activity = getActivity();
        titleView.setText(title);
        descriptionView.setText(message);

        rootView.findViewById(ViewIds.md_positive_button).setOnClickListener(clickListener);
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Committing with state loss allowed lets the dialog be added after the activity saved
            // its state; if the manager still throws IllegalStateException, nothing is shown and
            // no error reaches the caller.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }
}
