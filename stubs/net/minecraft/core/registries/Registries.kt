// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.material.Fluid

object Registries {
    val BLOCK = key<Block>("block")
    val FLUID = key<Fluid>("fluid")
    val ITEM = key<Item>("item")
    val CREATIVE_MODE_TAB = key<CreativeModeTab>("creative_mode_tab")

    private fun <T> key(path: String): ResourceKey<Registry<T>> =
        ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", path))
}
