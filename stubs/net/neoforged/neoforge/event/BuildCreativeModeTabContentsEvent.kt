// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.neoforge.event

import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent

/** Posted while the tab under tabKey is built; keeps what it accepts, in order. */
class BuildCreativeModeTabContentsEvent(val tabKey: ResourceKey<CreativeModeTab>) : Event(), IModBusEvent {
    val entries = mutableListOf<Item>()

    fun accept(item: Item) {
        entries += item
    }
}
