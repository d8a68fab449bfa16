package font

/**
 * Builds the query string of a downloadable-font request for one family name.
 */
class FontQuery(val query: String) {
    /**
     * For example, FontQuery("Serif") builds name=Serif, with the name inserted unchanged.
     */
    fun build(): String = "name=$query"
}
