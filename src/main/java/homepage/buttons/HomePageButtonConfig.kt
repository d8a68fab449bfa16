package homepage.buttons

/**
 * Common type of the home page's main-button layouts (five, four or two buttons).
 */
abstract class HomePageButtonConfig
