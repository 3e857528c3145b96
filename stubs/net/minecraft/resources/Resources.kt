// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.resources

import net.minecraft.core.Registry

data class ResourceLocation(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    fun toLanguageKey(type: String) = "$type.$namespace.${path.replace('/', '.')}"

    companion object {
        /**
         * Nothing is checked here; Minecraft throws on an invalid namespace or path.
         */
        fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
    }
}

data class ResourceKey<T>(val registry: ResourceLocation, val location: ResourceLocation) {
    companion object {
        fun <T> create(registryKey: ResourceKey<out Registry<T>>, location: ResourceLocation) =
            ResourceKey<T>(registryKey.location, location)

        fun <T> createRegistryKey(location: ResourceLocation) =
            ResourceKey<Registry<T>>(ResourceLocation("minecraft", "root"), location)
    }
}
