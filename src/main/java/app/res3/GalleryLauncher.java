package app.res3;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gallery.SelectionListener;

import com.elvalia.adlib.AdManager;
import com.elvalia.collagelib.CollageActivity;
import com.elvalia.gallerylib.GalleryFragment;

public class GalleryLauncher {

    /**
     * Shows the gallery fragment inside the given container, adding it first if it is not there yet.
     *
     * @param activity          Host activity
     * @param containerId       Id of the container view the gallery is added to.
     * @param selectionListener Listener notified when the gallery is closed or photos are selected; may be null.
     * @return GalleryFragment
     */
    public static GalleryFragment openGallery(final FragmentActivity activity,
                                              int containerId,
                                              final SelectionListener selectionListener) {
        // Get old gallery fragment
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // This tag must match the one used in add below. Otherwise every call creates and stacks
        // another gallery fragment.
        GalleryFragment galleryFragment = (GalleryFragment) fragmentManager.findFragmentByTag("myFragmentTag");

        //
        // If gallery for selecting photos is not added to fragment manager then create and
        // add to fragment manager. If it is already added then just show.
        // Bring gallery to front.
        // Create gallery click listener.
        //
        if (null == galleryFragment) {

            galleryFragment = new GalleryFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(containerId, galleryFragment, "myFragmentTag");
            // commitAllowingStateLoss lets this run after the activity saved its state. The add
            // may then be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();

            // The listener is attached here to a new fragment, and below to a fragment found by tag.
            galleryFragment.setGalleryListener(createGalleryListener(activity, galleryFragment, selectionListener));

            // Raises the container above its siblings so the gallery draws on top.
            activity.findViewById(containerId).bringToFront();

        } else {

            // Reuses the fragment that onGalleryClosed only hid and never removed.
            galleryFragment.setGalleryListener(createGalleryListener(activity, galleryFragment, selectionListener));
            activity.getSupportFragmentManager().beginTransaction().show(galleryFragment).commitAllowingStateLoss();
        }

        return galleryFragment;
    }


    /**
     * Creates gallery listener.
     *
     * @param activity        Host activity
     * @param galleryFragment Gallery fragment.
     * @return Gallery fragment listener.
     */
    public static GalleryFragment.GalleryListener createGalleryListener(final FragmentActivity activity,
                                                                        final GalleryFragment galleryFragment,
                                                                        final SelectionListener selectionListener) {
        return new GalleryFragment.GalleryListener() {

            @Override
            public void onGalleryClosed() {
                // selectionListener may be null and is notified only when present.
                if (selectionListener!=null){
                    selectionListener.onSelectionCleared();
                }
                //
                // Hide gallery.
                //

                activity.getSupportFragmentManager().beginTransaction().hide(galleryFragment).commitAllowingStateLoss();

                // An interstitial is requested on every close, after the hide is committed.
                AdManager.INSTANCE.showInterstitialAd(activity, null);
            }

            @Override
            public void onPhotosSelected(long[] selectedPhotoIdList, int[] selectedPhotoOrientationList,
                                         boolean isScrapBook, boolean isShapeTag) {


                //
                // Open the collage editor with the selected photos.
                //
                if (selectionListener!=null){
                    selectionListener.onItemSelected();
                }
                Intent intent = new Intent(activity, CollageActivity.class);

                // Both arrays and flags are passed as given, with no null or length check.
                intent.putExtra("photo_id_list", selectedPhotoIdList);
                intent.putExtra("photo_orientation_list", selectedPhotoOrientationList);
                intent.putExtra("is_scrap_book", isScrapBook);
                intent.putExtra("is_shape", isShapeTag);


                activity.startActivity(intent);
            }
        };
    }
}
