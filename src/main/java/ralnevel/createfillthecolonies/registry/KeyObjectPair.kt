/*
 * Pairs a registry path with a lazily built object and a lazily derived resource key.
 */
package ralnevel.createfillthecolonies.registry

import net.minecraft.resources.ResourceKey

class KeyObjectPair<T : Any>(
    val path: String,
    private val lazy: Lazy<T>,
    val createKey: (String) -> ResourceKey<T>
) {
    /**
     * createKey runs on the first read of key, and the result is cached after that.
     */
    val key by lazy { createKey(path) }
    val value get() = lazy.value

    fun asRegistryObject() = RegistryObject(path, lazy)
}
