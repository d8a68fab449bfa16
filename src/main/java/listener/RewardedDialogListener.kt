package listener

/** The parent of RewardedDialogFragment hears the user's choice through this (written from its calls). */
interface RewardedDialogListener {

    /**
     * Called for the watch choice; onProSelected is called for the pro choice.
     */
    fun onWatchSelected()

    fun onProSelected()
}
