/*
 * Holds a registry path with a value that is computed on first access and reused afterwards.
 */
package ralnevel.createfillthecolonies.registry

data class RegistryObject<T>(
    val path: String,
    private val lazy: Lazy<T>
) {
    val value get() = lazy.value
}
