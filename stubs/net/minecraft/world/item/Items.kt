// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.world.item

import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.material.Fluid

open class Item(val properties: Properties) {
    val descriptionId get() = Registry.of(Registries.ITEM).getKey(this)!!.toLanguageKey("item")

    class Properties {
        var craftRemainder: Item? = null
        var maxStackSize = 64

        fun craftRemainder(item: Item) = apply { craftRemainder = item }

        fun stacksTo(size: Int) = apply { maxStackSize = size }
    }
}

/**
 * The block is dropped in this stub; Minecraft's BlockItem keeps it and returns it.
 */
class BlockItem(block: Block, properties: Properties) : Item(properties)

class BucketItem(val content: Fluid, properties: Properties) : Item(properties)

object Items {
    val BUCKET = Item(Item.Properties())
}

enum class Rarity { COMMON }

class CreativeModeTab

object CreativeModeTabs {
    val FOOD_AND_DRINKS = tab("food_and_drinks")
    val TOOLS_AND_UTILITIES = tab("tools_and_utilities")

    private fun tab(path: String) =
        ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("minecraft", path))
}
