package rating;

import com.elvalia.photocollageeditor.R;

/**
 * String ids of the rating request.
 */
public final class Strings {
    public static final int rate_request_enjoy = R.string.rate_request_enjoy;
    public static final int twitter_thank_you = R.string.twitter_thank_you;
}
