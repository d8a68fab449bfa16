/*
 * Gives the rating request code one place to read its view ids from the app's R class. It covers a
 * nudge panel, a rate panel and a feedback panel, each with an accept and a decline button, and a
 * text view in the nudge panel.
 */
package rating;

import com.elvalia.photocollageeditor.R;

/**
 * View ids of the rating request layout.
 */
public final class Ids {
    public static final int irr_nudge_layout = R.id.irr_nudge_layout;
    public static final int irr_nudge_text = R.id.irr_nudge_text;
    public static final int irr_nudge_accept_btn = R.id.irr_nudge_accept_btn;
    public static final int irr_nudge_decline_btn = R.id.irr_nudge_decline_btn;
    public static final int irr_rate_layout = R.id.irr_rate_layout;
    public static final int irr_rate_accept_btn = R.id.irr_rate_accept_btn;
    public static final int irr_rate_decline_btn = R.id.irr_rate_decline_btn;
    public static final int irr_feedback_layout = R.id.irr_feedback_layout;
    public static final int irr_feedback_accept_btn = R.id.irr_feedback_accept_btn;
    public static final int irr_feedback_decline_btn = R.id.irr_feedback_decline_btn;
}
