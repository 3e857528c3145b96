/*
 * Holds the mod id, registers fluids, items and blocks in that order from init, and builds
 * resource locations in the mod's namespace through id.
 */
package ralnevel.createfillthecolonies

import net.minecraft.resources.ResourceLocation
import ralnevel.createfillthecolonies.blocks.fluid.ModFluids
import ralnevel.createfillthecolonies.registry.ModBlocks
import ralnevel.createfillthecolonies.registry.ModItems

object CreateFillTheColonies {
    const val MOD_ID = "createfillthecolonies"

    // Loading methods.
    @JvmStatic
    fun init() {
        // Fluids go first; their attributes reach items and blocks only through suppliers.
        ModFluids.register()
        ModItems.register()
        ModBlocks.register()
    }

    // Create a resource location with mod id.
    fun id(path: String): ResourceLocation = ResourceLocation.fromNamespaceAndPath(MOD_ID, path)
}
