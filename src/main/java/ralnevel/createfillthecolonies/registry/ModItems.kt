/*
 * Declares the mod's items as lazily built registry objects and hands them to the platform
 * registry when register() is called.
 */
package ralnevel.createfillthecolonies.registry

import net.minecraft.world.item.BucketItem
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.item.Item
import net.minecraft.world.item.Items

import ralnevel.createfillthecolonies.blocks.fluid.ModFluids
import ralnevel.createfillthecolonies.platform.registry.PlatformRegistry

object ModItems {

    /**
     * The BucketItem is built only when value is first read, so ModFluids.SOY_MILK.value must be
     * available by then.
     */
    val SOY_MILK_BUCKET = item("soy_milk_bucket") {
        BucketItem(ModFluids.SOY_MILK.value, Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1))
    }

    fun register() {
        PlatformRegistry {
            registerItem(SOY_MILK_BUCKET, CreativeModeTabs.TOOLS_AND_UTILITIES)
        }
    }

    /**
     * Wraps the supplier in a lazy, so no Item is created until the registry reads it.
     */
    private inline fun <reified T : Item> item(
        path: String,
        crossinline supplier: () -> T
    ): RegistryObject<T> {
        return RegistryObject(path, lazy { supplier() })
    }
}
