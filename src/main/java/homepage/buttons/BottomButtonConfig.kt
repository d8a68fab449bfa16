/*
 * Five optional bottom-button slots; the default sets each to null, leaving none configured.
 */
package homepage.buttons

data class BottomButtonConfig(
    val buttonOne: BottomButton?,
    val buttonTwo: BottomButton?,
    val buttonThree: BottomButton?,
    val buttonFour: BottomButton?,
    val buttonFive: BottomButton?
) {

    companion object {
        fun createDefault() = BottomButtonConfig(null, null, null, null, null)
    }

}
