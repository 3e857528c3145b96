// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.neoforge.client.extensions.common

import net.minecraft.resources.ResourceLocation
import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.neoforge.fluids.FluidType

interface IClientFluidTypeExtensions {
    fun getStillTexture(): ResourceLocation

    fun getFlowingTexture(): ResourceLocation
}

class RegisterClientExtensionsEvent : Event(), IModBusEvent {
    val fluidTypeExtensions = LinkedHashMap<FluidType, IClientFluidTypeExtensions>()

    fun registerFluidType(extensions: IClientFluidTypeExtensions, vararg fluidTypes: FluidType) {
        // Registering a fluid type twice overwrites here; NeoForge throws instead.
        fluidTypes.forEach { fluidTypeExtensions[it] = extensions }
    }
}
