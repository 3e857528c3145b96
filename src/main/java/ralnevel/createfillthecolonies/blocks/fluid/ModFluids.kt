/*
 * Defines soy milk as a source fluid and a flowing fluid that share one attribute set, and
 * registers both through the platform registry. The attributes reach the two fluids, the bucket
 * item and the block only through suppliers, so these objects can refer to each other without any
 * of them existing yet. Each fluid is built by the platform fluid service when its value is first
 * read.
 */
package ralnevel.createfillthecolonies.blocks.fluid

import net.minecraft.world.item.Rarity
import net.minecraft.world.level.material.FlowingFluid
import net.minecraft.world.level.material.Fluid
import ralnevel.createfillthecolonies.CreateFillTheColonies
import ralnevel.createfillthecolonies.platform.Platform
import ralnevel.createfillthecolonies.platform.fluid.PlatformFluid
import ralnevel.createfillthecolonies.platform.registry.PlatformRegistry
import ralnevel.createfillthecolonies.registry.ModBlocks
import ralnevel.createfillthecolonies.registry.ModItems
import ralnevel.createfillthecolonies.registry.RegistryObject

object ModFluids {
    /**
     * Kotlin initialises this property before SOY_MILK and FLOWING_SOY_MILK, so the lambdas are
     * needed to defer reading them; if they were read directly here, they would still be null.
     */
    val FLUID_SOY_MILK_PROPERTIES = PlatformFluid.Attributes(
        fluidName = "fluid_soy_milk",
        fluidSupplier = { SOY_MILK.value },
        flowingFluidSupplier = { FLOWING_SOY_MILK.value },
        bucketItemSupplier = { ModItems.SOY_MILK_BUCKET.value },
        blockSupplier = { ModBlocks.SOY_MILK_BLOCK.value },
        stillTexture = CreateFillTheColonies.id("block/soy_milk_still"),
        flowingTexture = CreateFillTheColonies.id("block/soy_milk_flowing"),
        density = 1030,
        temperature = 315,
        rarity = Rarity.COMMON,
    )

    val SOY_MILK: RegistryObject<FlowingFluid> = fluid(
        path = "soy_milk",
        supplier = { Platform.fluid.createSourceFluid(FLUID_SOY_MILK_PROPERTIES) }
    )

    val FLOWING_SOY_MILK: RegistryObject<FlowingFluid> = fluid(
        path = "flowing_soy_milk",
        supplier = { Platform.fluid.createFlowingFluid(FLUID_SOY_MILK_PROPERTIES) }
    )

    fun register() {
        // The fluid type is registered ahead of the two fluids that use its attributes.
        PlatformRegistry {
            registerFluidType(FLUID_SOY_MILK_PROPERTIES)
            registerFluid(SOY_MILK)
            registerFluid(FLOWING_SOY_MILK)
        }
    }

    // The fluid is created lazily on first access.
    private inline fun <T : Fluid> fluid(
        path: String,
        noinline supplier: () -> T,
    ) = RegistryObject(path, lazy(supplier))

}
