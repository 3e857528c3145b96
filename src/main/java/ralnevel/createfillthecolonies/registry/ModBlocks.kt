package ralnevel.createfillthecolonies.registry

import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockBehaviour

import ralnevel.createfillthecolonies.blocks.fluid.LiquidSoyMilkBlock
import ralnevel.createfillthecolonies.blocks.fluid.ModFluids
import ralnevel.createfillthecolonies.platform.registry.PlatformRegistry

object ModBlocks {

    /**
     * Nothing is built when ModBlocks loads; the first read of value builds the block and also
     * reads ModFluids.SOY_MILK.value.
     */
    val SOY_MILK_BLOCK = block("soy_milk_block") {
        LiquidSoyMilkBlock(ModFluids.SOY_MILK.value, BlockBehaviour.Properties.ofFullCopy(Blocks.WATER))
    }

    fun register() {
        // No tab: the liquid block gets no item form, the bucket places it.
        PlatformRegistry {
            registerBlock(SOY_MILK_BLOCK)
        }
    }

    private inline fun <reified T : Block> block(
        path: String,
        crossinline supplier: () -> T
    ): RegistryObject<T> = RegistryObject(path, lazy { supplier() })
}
