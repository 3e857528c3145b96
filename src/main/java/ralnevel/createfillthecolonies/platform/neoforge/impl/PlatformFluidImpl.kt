/*
 * Builds NeoForge source and flowing fluids from one PlatformFluid.Attributes. Both forms point to
 * the fluid type that fluidTypeMap already holds under the attributes' path, and the attributes'
 * suppliers are passed on unread. toFluidType records each FluidType it builds together with its
 * attributes, and registerFluidExtOn walks those records on the client, so a type built after that
 * event gets no textures.
 */
package ralnevel.createfillthecolonies.platform.neoforge.impl

import net.minecraft.world.level.material.FlowingFluid
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent
import net.neoforged.neoforge.fluids.BaseFlowingFluid
import net.neoforged.neoforge.fluids.FluidType

import ralnevel.createfillthecolonies.platform.Platform
import ralnevel.createfillthecolonies.platform.fluid.PlatformFluid

class PlatformFluidImpl : PlatformFluid {
    override fun createSourceFluid(attributes: PlatformFluid.Attributes): FlowingFluid =
        BaseFlowingFluid.Source(properties(attributes))

    override fun createFlowingFluid(attributes: PlatformFluid.Attributes): FlowingFluid =
        BaseFlowingFluid.Flowing(properties(attributes))

    /**
     * Client only: gives every fluid type built by toFluidType the textures of its attributes.
     */
    fun registerFluidExtOn(event: RegisterClientExtensionsEvent) {
        builtFluidTypes.forEach { (fluidType, attributes) ->
            event.registerFluidType(object : IClientFluidTypeExtensions {
                override fun getStillTexture() = attributes.stillTexture
                override fun getFlowingTexture() = attributes.flowingTexture
            }, fluidType)
        }
    }

    // Both forms take the fluid type that the registry registered under the same path, so they
    // share it.
    private fun properties(attributes: PlatformFluid.Attributes): BaseFlowingFluid.Properties {
        // getValue throws NoSuchElementException if the path is not yet in fluidTypeMap, and the
        // cast fails if Platform.registry is another implementation.
        val fluidType = (Platform.registry as PlatformRegistryImpl).fluidTypeMap.getValue(attributes.path)
        return BaseFlowingFluid.Properties({ fluidType }, attributes.fluidSupplier, attributes.flowingFluidSupplier)
            .bucket(attributes.bucketItemSupplier)
            .block(attributes.blockSupplier)
    }

    companion object {
        /**
         * Shared by all instances and kept in build order; entries are added by toFluidType and
         * never removed.
         */
        private val builtFluidTypes: MutableMap<FluidType, PlatformFluid.Attributes> = LinkedHashMap()

        fun toFluidType(attributes: PlatformFluid.Attributes): FluidType = FluidType(
            FluidType.Properties.create()
                .density(attributes.density)
                .temperature(attributes.temperature)
                .rarity(attributes.rarity)
        ).also { builtFluidTypes[it] = attributes }
    }
}
