// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.world.level.block

import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.material.FlowingFluid

/**
 * Properties are dropped here; Minecraft's Block keeps them.
 */
open class Block(properties: BlockBehaviour.Properties) {
    val descriptionId get() = Registry.of(Registries.BLOCK).getKey(this)!!.toLanguageKey("block")
}

open class LiquidBlock(val fluid: FlowingFluid, properties: BlockBehaviour.Properties) : Block(properties)

object Blocks {
    val WATER = Block(BlockBehaviour.Properties())
}
