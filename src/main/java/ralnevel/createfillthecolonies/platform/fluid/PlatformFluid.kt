package ralnevel.createfillthecolonies.platform.fluid

import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.item.Rarity
import net.minecraft.world.level.block.LiquidBlock
import net.minecraft.world.level.material.FlowingFluid

interface PlatformFluid {
    fun createSourceFluid(attributes: Attributes): FlowingFluid

    fun createFlowingFluid(attributes: Attributes): FlowingFluid

    /**
     * The fluid type's registry path is the name given as fluidName. The suppliers are read only
     * when the platform's fluid asks for them.
     */
    class Attributes(
        fluidName: String,
        val fluidSupplier: () -> FlowingFluid,
        val flowingFluidSupplier: () -> FlowingFluid,
        val bucketItemSupplier: () -> Item,
        val blockSupplier: () -> LiquidBlock,
        val stillTexture: ResourceLocation,
        val flowingTexture: ResourceLocation,
        val density: Int,
        val temperature: Int,
        val rarity: Rarity,
    ) {
        val path = fluidName
    }
}
