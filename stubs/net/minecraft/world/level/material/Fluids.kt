// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.world.level.material

import net.minecraft.world.item.Item
import net.minecraft.world.level.block.LiquidBlock
import net.neoforged.neoforge.fluids.FluidType

abstract class Fluid {
    abstract val fluidType: FluidType
}

abstract class FlowingFluid : Fluid() {
    abstract val isSource: Boolean
    abstract val source: Fluid
    abstract val flowing: Fluid
    abstract val bucket: Item
    abstract val block: LiquidBlock
}
