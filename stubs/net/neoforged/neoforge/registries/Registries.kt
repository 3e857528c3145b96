// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.neoforge.registries

import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.neoforged.bus.api.Event
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.neoforge.fluids.FluidType

/** Fired by the host once per registry; each deferred register then builds and registers its entries. */
class RegisterEvent(val registryKey: ResourceKey<out Registry<*>>) : Event(), IModBusEvent

object NeoForgeRegistries {
    val FLUID_TYPES: ResourceKey<Registry<FluidType>> =
        ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type"))
}

open class DeferredRegister<T>(private val registryKey: ResourceKey<out Registry<T>>, private val namespace: String) {
    private val entries = LinkedHashMap<String, () -> T>()

    fun <I : T> register(name: String, supplier: () -> I) {
        // A repeated name silently replaces the earlier supplier and nothing is returned, whereas
        // NeoForge throws on duplicates and returns a DeferredHolder.
        entries[name] = supplier
    }

    fun register(bus: IEventBus) {
        // A second call adds another listener; NeoForge throws instead.
        bus.addListener(RegisterEvent::class.java) { event ->
            if (event.registryKey == registryKey) {
                entries.forEach { (name, supplier) ->
                    Registry.of(registryKey).register(ResourceLocation.fromNamespaceAndPath(namespace, name), supplier())
                }
            }
        }
    }

    class Items(namespace: String) : DeferredRegister<Item>(Registries.ITEM, namespace)

    class Blocks(namespace: String) : DeferredRegister<Block>(Registries.BLOCK, namespace)

    companion object {
        fun createItems(namespace: String) = Items(namespace)

        fun createBlocks(namespace: String) = Blocks(namespace)

        fun <T> create(registryKey: ResourceKey<out Registry<T>>, namespace: String) = DeferredRegister(registryKey, namespace)
    }
}
