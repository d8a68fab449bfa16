package app.ui.helpers2

import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

// Swaps the pager's private scroller field via reflection; failures are ignored.
fun ViewPager.setScroller(scroller: Scroller) {
  try {
    val viewpager = ViewPager::class.java
    // If no field "mScroller" exists, the catch below leaves the pager unchanged.
    val scrollerField: Field = viewpager.getDeclaredField("mScroller")
    // Required before writing a private field.
    scrollerField.setAccessible(true)
    scrollerField.set(this, scroller)
  } catch (e: NoSuchFieldException) {
  } catch (e: IllegalArgumentException) {
  } catch (e: IllegalAccessException) {
  }
}
