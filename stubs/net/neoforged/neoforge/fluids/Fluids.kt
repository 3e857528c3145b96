// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.neoforge.fluids

import net.minecraft.core.Registry
import net.minecraft.world.item.Item
import net.minecraft.world.item.Rarity
import net.minecraft.world.level.block.LiquidBlock
import net.minecraft.world.level.material.FlowingFluid
import net.minecraft.world.level.material.Fluid
import net.neoforged.neoforge.registries.NeoForgeRegistries

class FluidType(properties: Properties) {
    val density = properties.density
    val temperature = properties.temperature
    val rarity = properties.rarity
    val descriptionId get() = Registry.of(NeoForgeRegistries.FLUID_TYPES).getKey(this)!!.toLanguageKey("fluid_type")

    class Properties private constructor() {
        var density = 1000
        var temperature = 300
        var rarity = Rarity.COMMON

        fun density(density: Int) = apply { this.density = density }

        fun temperature(temperature: Int) = apply { this.temperature = temperature }

        fun rarity(rarity: Rarity) = apply { this.rarity = rarity }

        companion object {
            fun create() = Properties()
        }
    }
}

abstract class BaseFlowingFluid(private val properties: Properties) : FlowingFluid() {
    override val fluidType get() = properties.fluidType()
    override val source get() = properties.still()
    override val flowing get() = properties.flowing()
    /**
     * With no bucket supplier set this throws, while NeoForge's fluid then gives air; a missing
     * block supplier below also throws, where NeoForge places air.
     */
    override val bucket get() = properties.bucket!!()
    override val block get() = properties.block!!()

    class Properties(val fluidType: () -> FluidType, val still: () -> Fluid, val flowing: () -> Fluid) {
        var bucket: (() -> Item)? = null
        var block: (() -> LiquidBlock)? = null

        fun bucket(bucket: () -> Item) = apply { this.bucket = bucket }

        fun block(block: () -> LiquidBlock) = apply { this.block = block }
    }

    class Source(properties: Properties) : BaseFlowingFluid(properties) {
        override val isSource = true
    }

    class Flowing(properties: Properties) : BaseFlowingFluid(properties) {
        override val isSource = false
    }
}
