// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.neoforge.common.data

import java.nio.file.Path
import java.util.TreeMap
import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.Registries
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.data.tags.IntrinsicHolderTagsProvider
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block

/** Existing resources are not checked. */
class ExistingFileHelper

abstract class BlockTagsProvider(
    output: PackOutput,
    lookupProvider: CompletableFuture<HolderLookup.Provider>,
    modId: String,
    existingFileHelper: ExistingFileHelper?,
) : IntrinsicHolderTagsProvider<Block>(output, Registries.BLOCK, lookupProvider, modId, existingFileHelper)

abstract class LanguageProvider(private val output: PackOutput, private val modid: String, private val locale: String) : DataProvider {
    private val data = TreeMap<String, String>()

    protected abstract fun addTranslations()

    fun add(key: String, value: String) {
        // A repeated key silently overwrites here, while NeoForge's LanguageProvider throws on a
        // duplicate translation key.
        data[key] = value
    }

    fun addBlock(key: () -> Block, name: String) = add(key().descriptionId, name)

    fun addItem(key: () -> Item, name: String) = add(key().descriptionId, name)

    override fun run(): List<Path> {
        addTranslations()
        return listOf(DataProvider.save(output.outputFolder.resolve("assets/$modid/lang/$locale.json"), data))
    }
}
