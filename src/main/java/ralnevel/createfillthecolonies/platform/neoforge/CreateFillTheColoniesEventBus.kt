/*
 * Forwards the creative-tab contents event to the platform registry, which places the mod's items
 * into vanilla creative tabs.
 */
package ralnevel.createfillthecolonies.platform.neoforge

import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent

import ralnevel.createfillthecolonies.platform.Platform
import ralnevel.createfillthecolonies.platform.neoforge.impl.PlatformRegistryImpl

@EventBusSubscriber(modid = "createfillthecolonies")
object CreateFillTheColoniesEventBus {
    @SubscribeEvent
    fun onBuildCreativeModeTabContentsEvent(event: BuildCreativeModeTabContentsEvent) {
        (Platform.registry as PlatformRegistryImpl).registerItemsToVanillaTabs(event)
    }
}
