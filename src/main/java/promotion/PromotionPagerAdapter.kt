/*
 * Supplies one ViewPager page per promotion item, each an inflated image layout whose ImageView
 * Picasso fills from the item's drawableRes. The inflated view itself is the page key, so
 * isViewFromObject compares by equality and destroyItem casts the key back to a View to remove it.
 */
package promotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.ids.LayoutResources
import app.ids.ViewIds
import com.elvalia.dialogslib.promotefeaturefull.PromotionItem
import com.squareup.picasso.Picasso

class PromotionPagerAdapter(private val promotionItems: List<PromotionItem>) : PagerAdapter() {

    override fun isViewFromObject(view: View, otherObject: Any): Boolean {
        return view == otherObject
    }

    override fun getCount(): Int {
        return promotionItems.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(collection.context).inflate(
            LayoutResources.item_promotion_image,
            collection,
            false
        )

        val imageView = view.findViewById<ImageView>(ViewIds.imageViewPromotion)
        Picasso.get().load(promotionItems[position].drawableRes).into(imageView)

        // Inflate was told not to attach, so the page is added to the container here before it is
        // returned.
        collection.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
