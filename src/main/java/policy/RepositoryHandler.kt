package policy

/**
 * Decides whether a repository refreshes the data under a key (null: the whole data set) from
 * its remote source.
 */
interface RepositoryHandler {
    fun shouldUpdate(key: String?): Boolean
}
