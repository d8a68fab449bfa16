package rating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A feedback e-mail to the given addresses, with the app's name as subject (written from the
 * rating request's calls).
 */
public class FeedbackMail {

    private final String[] addresses;
    private final String subject;

    public FeedbackMail(String[] addresses, String subject) {
        this.addresses = addresses;
        this.subject = subject;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Lets the user pick a mail app for the message. */
    public void send(Activity activity) {
        // SENDTO with a bare mailto: narrows the chooser to mail apps. The recipients and the
        // subject travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A null chooser title leaves the system's default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
