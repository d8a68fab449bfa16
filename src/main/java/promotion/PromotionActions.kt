package promotion

/** The full-screen promotion's close and action hooks (written from its calls); they do nothing. */
object PromotionActions {

    fun onClose() {
    }

    fun onAction(position: Int) {
    }
}
