// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.core

import java.util.IdentityHashMap
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation

/** Maps ids to objects and back; one per registry key. */
class Registry<T> private constructor() {
    private val byId = LinkedHashMap<ResourceLocation, T>()
    private val ids = IdentityHashMap<T, ResourceLocation>()
    val entries: Map<ResourceLocation, T> get() = byId

    fun register(id: ResourceLocation, value: T) {
        byId[id] = value
        ids[value] = id
    }

    fun getKey(value: T): ResourceLocation? = ids[value]

    companion object {
        private val all = HashMap<ResourceKey<*>, Registry<*>>()

        @Suppress("UNCHECKED_CAST")
        fun <T> of(key: ResourceKey<out Registry<T>>) = all.getOrPut(key) { Registry<T>() } as Registry<T>
    }
}

interface HolderLookup {
    interface Provider
}
