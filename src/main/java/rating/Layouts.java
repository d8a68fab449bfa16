package rating;

import com.elvalia.photocollageeditor.R;

/**
 * Layout ids of the rating request.
 */
public final class Layouts {
    public static final int integrated_rating_request = R.layout.integrated_rating_request;
}
