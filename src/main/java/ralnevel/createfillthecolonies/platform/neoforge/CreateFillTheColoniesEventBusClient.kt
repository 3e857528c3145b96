/*
 * Passes the client-extensions registration event to the fluid platform code, which registers the
 * mod's fluid client extensions.
 */
package ralnevel.createfillthecolonies.platform.neoforge

import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent

import ralnevel.createfillthecolonies.platform.Platform
import ralnevel.createfillthecolonies.platform.neoforge.impl.PlatformFluidImpl

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client extension
 * classes do not exist.
 */
@EventBusSubscriber(value = [Dist.CLIENT], modid = "createfillthecolonies")
object CreateFillTheColoniesEventBusClient {
    @SubscribeEvent
    fun onRegisterClientExtensionsEvent(event: RegisterClientExtensionsEvent) {
        (Platform.fluid as PlatformFluidImpl).registerFluidExtOn(event)
    }
}
