// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.data.tags

import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.neoforged.neoforge.common.data.ExistingFileHelper

abstract class TagsProvider<T>(
    private val output: PackOutput,
    protected val registryKey: ResourceKey<out Registry<T>>,
    private val lookupProvider: CompletableFuture<HolderLookup.Provider>,
    modId: String,
    existingFileHelper: ExistingFileHelper?,
) : DataProvider {
    protected val builders = LinkedHashMap<TagKey<T>, MutableList<ResourceLocation>>()
    private val contents = CompletableFuture<TagLookup<T>>()

    protected abstract fun addTags(provider: HolderLookup.Provider)

    /** Completes once this provider has built its tags. */
    fun contentsGetter(): CompletableFuture<TagLookup<T>> = contents

    override fun run(): List<Path> {
        addTags(lookupProvider.join())
        // The lookup completed here answers nothing, while the game's lets other providers read
        // the built tags.
        contents.complete(object : TagLookup<T> {})
        return builders.map { (tag, ids) ->
            val file = "data/${tag.location.namespace}/tags/${registryKey.location.path}/${tag.location.path}.json"
            DataProvider.save(output.outputFolder.resolve(file), mapOf("values" to ids.map { it.toString() }))
        }
    }

    interface TagLookup<T>
}

abstract class IntrinsicHolderTagsProvider<T>(
    output: PackOutput,
    registryKey: ResourceKey<out Registry<T>>,
    lookupProvider: CompletableFuture<HolderLookup.Provider>,
    modId: String,
    existingFileHelper: ExistingFileHelper?,
) : TagsProvider<T>(output, registryKey, lookupProvider, modId, existingFileHelper) {
    protected fun tag(key: TagKey<T>) =
        IntrinsicTagAppender<T>(builders.getOrPut(key) { mutableListOf() }) { Registry.of(registryKey).getKey(it)!! }

    class IntrinsicTagAppender<T>(private val ids: MutableList<ResourceLocation>, private val idOf: (T) -> ResourceLocation) {
        fun add(value: T) = apply { ids += idOf(value) }
    }
}

abstract class ItemTagsProvider(
    output: PackOutput,
    lookupProvider: CompletableFuture<HolderLookup.Provider>,
    private val blockTags: CompletableFuture<TagsProvider.TagLookup<Block>>,
    modId: String,
    existingFileHelper: ExistingFileHelper?,
) : IntrinsicHolderTagsProvider<Item>(output, Registries.ITEM, lookupProvider, modId, existingFileHelper) {
    // Item tags may copy block tags, so the block tags provider must have run first.
    override fun run(): List<Path> {
        // Fails at once if the block tags provider has not run earlier in this generator; the
        // game's item tags provider waits for the block tags future instead.
        checkNotNull(blockTags.getNow(null)) { "block tags are not built yet" }
        return super.run()
    }
}
