package serialization

/**
 * The value that an enum constant stands for in the API's JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ApiValue(val value: String)
