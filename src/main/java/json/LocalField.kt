package json

/**
 * Marks a model field that is set on the device and not read from the JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalField
