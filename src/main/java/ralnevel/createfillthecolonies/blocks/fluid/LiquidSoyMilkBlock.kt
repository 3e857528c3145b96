/*
 * A liquid block for soy milk that adds nothing to LiquidBlock and passes its fluid and properties
 * straight through.
 */
package ralnevel.createfillthecolonies.blocks.fluid

import net.minecraft.world.level.block.LiquidBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.material.FlowingFluid

class LiquidSoyMilkBlock(
    fluid: FlowingFluid,
    properties: BlockBehaviour.Properties,
) : LiquidBlock(fluid, properties)
