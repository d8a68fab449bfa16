/*
 * Shows a three-panel rating prompt in which one click listener routes every button by view id.
 * The nudge panel's accept button thanks the user, logs a "rate_liked" event and swaps in the rate
 * panel. The nudge panel's decline button swaps in the feedback panel, and both nudge buttons mark
 * the prompt as rated. Rate accept opens the app's store page, feedback accept starts a support
 * email, and every rate or feedback button dismisses the dialog. onCreateView wires the views and
 * captures the activity the listener depends on, and onResume sizes the window.
 */
package com.elvalia.ratelib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import rating.FeedbackMail;
import rating.Ids;
import rating.Layouts;
import rating.RateHelper;
import rating.Strings;

import analytics.Event;
import analytics.EventLogger;

public class RatingRequestDialogFragment extends DialogFragment {

    /**
     * Captured in onCreateView; the listener uses it for toasts, package lookup, store links and
     * email.
     */
    public Activity activity;

    public View rateLayout;
    public View feedbackLayout;
    public View nudgeLayout;

    public Button nudgeAcceptButton;
    public Button nudgeDeclineButton;
    public Button rateAcceptButton;
    public Button rateDeclineButton;
    public Button feedbackAcceptButton;
    public Button feedbackDeclineButton;
    public TextView nudgeText;

    /**
     * Shared by all six buttons; the branches compare the clicked view's id against the button
     * ids.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View object) {
            int id = object.getId();

            if (id == Ids.irr_nudge_accept_btn) {
                // Only the toast and the analytics event are guarded by this check; the panel swap
                // and markRated below run either way.
                if (activity != null) {
                    Toast.makeText(activity, activity.getString(Strings.twitter_thank_you), Toast.LENGTH_SHORT).show();
                    EventLogger.INSTANCE.log(new Event.Builder().build("rate_liked"));
                }
                rateLayout.setVisibility(View.VISIBLE);
                nudgeLayout.setVisibility(View.GONE);
                RateHelper.markRated(activity);
            } else if (id == Ids.irr_nudge_decline_btn) {
                feedbackLayout.setVisibility(View.VISIBLE);
                nudgeLayout.setVisibility(View.GONE);
                RateHelper.markRated(activity);
            } else if (id == Ids.irr_rate_accept_btn) {

                // Reads the package name back through PackageManager; if the lookup throws
                // NameNotFoundException, the trace is printed and the initial value is kept.
                PackageManager manager = activity.getPackageManager();
                String packageName = "";

                try {
                    PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
                    packageName = info.packageName;

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Amazon installs get a view intent built from the package name; all others go
                // through RateHelper.openStore.
                if (RateHelper.isAmazon(activity)) {

                    Uri uri = Uri.parse("amzn://apps/android?p=" + packageName);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } else {
                    RateHelper.openStore(activity, packageName);
                }

                dismiss();
            } else if (id == Ids.irr_rate_decline_btn) {
                dismiss();
            } else if (id == Ids.irr_feedback_accept_btn) {
                final FeedbackMail supportEmailInvite = new FeedbackMail(new String[]{"support@feedback.example"},
                        FeedbackMail.getAppName(activity));

                //invite to email
                supportEmailInvite.send(activity);

                dismiss();
            } else if (id == Ids.irr_feedback_decline_btn) {
                dismiss();
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Set dialog style
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The no-title feature is requested here, before onCreateView's layout becomes the dialog
        // content, because window features must be requested before content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Set View for dialog
        View fragmentView = inflater.inflate(Layouts.integrated_rating_request, container);

        activity = getActivity();

        rateLayout = fragmentView.findViewById(Ids.irr_rate_layout);
        feedbackLayout = fragmentView.findViewById(Ids.irr_feedback_layout);
        nudgeLayout = fragmentView.findViewById(Ids.irr_nudge_layout);

        nudgeAcceptButton = fragmentView.findViewById(Ids.irr_nudge_accept_btn);
        nudgeDeclineButton = fragmentView.findViewById(Ids.irr_nudge_decline_btn);
        nudgeAcceptButton.setOnClickListener(clickListener);
        nudgeDeclineButton.setOnClickListener(clickListener);

        rateAcceptButton = fragmentView.findViewById(Ids.irr_rate_accept_btn);
        rateDeclineButton = fragmentView.findViewById(Ids.irr_rate_decline_btn);
        rateAcceptButton.setOnClickListener(clickListener);
        rateDeclineButton.setOnClickListener(clickListener);

        feedbackAcceptButton = fragmentView.findViewById(Ids.irr_feedback_accept_btn);
        feedbackDeclineButton = fragmentView.findViewById(Ids.irr_feedback_decline_btn);
        feedbackAcceptButton.setOnClickListener(clickListener);
        feedbackDeclineButton.setOnClickListener(clickListener);

        nudgeText = fragmentView.findViewById(Ids.irr_nudge_text);
        final String appName = FeedbackMail.getAppName(activity);
        // The app name is substituted into the rate_request_enjoy format string.
        nudgeText.setText(String.format(getString(Strings.rate_request_enjoy), appName));

        return fragmentView;
    }

    @Override
    public void onResume() {
        //Set DialogFragment dimensions
        Dialog dialog = getDialog();
        // getDialog() can return null, and in that case the sizing below is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();

            Point screenSize = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(screenSize);

            // The window takes 96% of the screen width and 33% of its height, truncated; a
            // 1080×2340 screen gives a 1036×772 window, centered.
            int screenWidth = (int) (screenSize.x * 0.96);
            int screenHeight = (int) (screenSize.y * 0.33f);
            window.setLayout(screenWidth, screenHeight);
            window.setGravity(Gravity.CENTER);
        }
        super.onResume();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment with commitAllowingStateLoss so that showing it after state is saved
        // does not throw. An IllegalStateException from the transaction is swallowed, and the
        // dialog simply does not appear.
        FragmentTransaction ft = null;
        try {
            ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            //cancel. we cant show
        }
    }
}
