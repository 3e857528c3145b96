/*
 * Serves as the NeoForge entry point: it runs the shared mod setup, then binds the registry's
 * deferred registers to the mod event bus.
 */
package ralnevel.createfillthecolonies.platform.neoforge

import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.ModContainer
import net.neoforged.fml.common.Mod

import ralnevel.createfillthecolonies.CreateFillTheColonies
import ralnevel.createfillthecolonies.platform.Platform
import ralnevel.createfillthecolonies.platform.neoforge.impl.PlatformRegistryImpl

@Mod("createfillthecolonies")
class CreateFillTheColoniesNeoForge(modEventBus: IEventBus, modContainer: ModContainer) {
    init {
        CreateFillTheColonies.init()
        (Platform.registry as PlatformRegistryImpl).registerAllDeferredTo(modEventBus)
    }
}
