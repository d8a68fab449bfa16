/*
 * Hosts a settings screen: onCreate sets a layout, then swaps a SettingsPreference fragment into
 * its content frame. The fragment loads preferences from XML, styles the host activity's toolbar,
 * and attaches a click handler to each keyed preference. These handlers open a rating page or a
 * developer page, each with a web fallback, send a share chooser, or show a change log dialog. The
 * version row shows the package's version name. The fragment reads the host's toolbar and casts
 * the host to AppCompatActivity, so it only works inside a layout and activity like this one.
 */
package com.elvalia.photoactivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elvalia.photolib.R;

import de.cketti.library.changelog.ChangeLog;

import java.util.Locale;

public class PhotoPreferenceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the fragment is committed, because
        // SettingsPreference.onCreate looks up R.id.toolbar in this activity's view hierarchy.
        setContentView(R.layout.prefs_settings);
        // replace removes any fragment already in content_frame, such as one restored from
        // savedInstanceState, before adding the new one.
        getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new SettingsPreference())
                .commit();
    }

    /**
     * Settings Preference Fragment class
     */
    public static class SettingsPreference extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Preferences must be inflated before the findPreference calls below, since those keys
            // exist only in this XML resource.
            addPreferencesFromResource(R.xml.photo_preferences);

            final Activity activity = getActivity();

            final Toolbar toolbar = activity.findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(Color.BLACK);
            toolbar.setTitleTextColor(Color.WHITE);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
            // SRC_ATOP keeps the arrow's shape but paints it white, matching the white title on
            // the black bar.
            drawable.setColorFilter(android.graphics.Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(drawable);

            ((AppCompatActivity) activity).setSupportActionBar(toolbar);

            // Tapping the navigation arrow finishes the host activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    closeActivity(activity, view);
                }
            });

            // Each listener returns its handler's result, and every handler here returns true, so
            // the click counts as handled.
            findPreference("rateKey").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    return openRatePage(activity, preference);
                }
            });

            findPreference("shareKey").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    return shareApp(activity, preference);
                }
            });

            findPreference("otherKey").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    return openDeveloperPage(preference);
                }
            });

            // The title comes from the app_version format string filled with versionName; if the
            // package lookup fails, the title is left empty.
            final Preference pref = findPreference("version");
            try {
                final String version = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), 0).versionName;
                pref.setTitle(String.format(getString(R.string.app_version), version));

            } catch (PackageManager.NameNotFoundException e) {
                pref.setTitle("");
            }

            //change log
            final Context context = getActivity();
            // The version row doubles as the entry point to the change log.
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    return showChangeLog(context, preference);
                }
            });
        }

        /**
         * Only finishes the activity; the view argument plays no part.
         */
        private static void closeActivity(final Activity activity,
                                          final View view) {
            activity.finish();
        }

        private boolean openRatePage(final Activity activity, final Preference preference) {
            final String appName = activity.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appName)));
            }
            return true;
        }

        /**
         * Sends plain text through a chooser: the subject is the app's label, and the body is the
         * recommendation string followed by the store URL for the package and two newlines. Any
         * exception is swallowed, so the click still reports handled.
         */
        private boolean shareApp(final Activity activity, final Preference preference) {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                                .toString());
                share.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.photo_actvity_app_recommand)
                                + "https://play.google.com/store/apps/details?id="
                                + activity.getPackageName().toLowerCase(Locale.ENGLISH)
                                + " \n\n");

                startActivity(Intent.createChooser(share, getString(R.string.photo_activity_share_title)));
            } catch (Exception e1) {
            }
            return true;
        }

        /**
         * Uses the same market-then-https fallback as openRatePage, but for the developer page.
         */
        private boolean openDeveloperPage(final Preference preference) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://dev?id=0000000000000000000")));
            } catch (ActivityNotFoundException anfe1) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
            }
            return true;
        }

        /**
         * Shows the full change log dialog built from the given context; an
         * ActivityNotFoundException is ignored.
         */
        private static boolean showChangeLog(final Context context, final Preference preference) {
            try {
                ChangeLog changeLog = new ChangeLog(context);
                changeLog.getLogDialog().show();
            } catch (final ActivityNotFoundException ignored) {
            }
            return true;
        }
    }
}
