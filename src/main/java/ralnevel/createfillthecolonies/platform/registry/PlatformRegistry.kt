/*
 * Declares the registration calls a platform backend provides for items, blocks, fluid types and
 * fluids. Callers pass a lambda to the companion's invoke, which runs it with Platform.registry as
 * receiver, so each register call inside the block goes to the current platform's backend.
 */
package ralnevel.createfillthecolonies.platform.registry

import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.material.FlowingFluid

import ralnevel.createfillthecolonies.platform.Platform
import ralnevel.createfillthecolonies.platform.fluid.PlatformFluid
import ralnevel.createfillthecolonies.registry.RegistryObject

interface PlatformRegistry {

    companion object {
        // Runs the given block with the current platform's registry as receiver.
        inline operator fun invoke(registerScope: PlatformRegistry.() -> Unit) {
            Platform.registry.registerScope()
        }
    }

    fun <T : Item> registerItem(registryObject: RegistryObject<T>, creativeModeTab: ResourceKey<CreativeModeTab>? = null)

    fun <T : Block> registerBlock(registryObject: RegistryObject<T>, creativeModeTab: ResourceKey<CreativeModeTab>? = null)

    fun registerFluidType(attributes: PlatformFluid.Attributes)

    fun <T : FlowingFluid> registerFluid(registryObject: RegistryObject<T>)
}
