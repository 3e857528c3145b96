/*
 * Generates item tags that put the soy milk bucket into two shared c bucket tags and one
 * minecolonies tag. A private tag(namespace, path) overload turns two strings into an
 * item-registry TagKey and returns the inherited appender, and addTags chains each add onto it.
 */
package ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.server

import java.util.concurrent.CompletableFuture

import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.Registries
import net.minecraft.data.PackOutput
import net.minecraft.data.tags.IntrinsicHolderTagsProvider
import net.minecraft.data.tags.ItemTagsProvider
import net.minecraft.data.tags.TagsProvider
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.neoforged.neoforge.common.data.ExistingFileHelper

import ralnevel.createfillthecolonies.registry.ModItems

class CFTCItemTags(
    output: PackOutput,
    provider: CompletableFuture<HolderLookup.Provider>,
    blockTags: CompletableFuture<TagsProvider.TagLookup<Block>>,
    existingFileHelper: ExistingFileHelper?
) : ItemTagsProvider(output, provider, blockTags, "createfillthecolonies", existingFileHelper) {

    /**
     * Example: tag("c", "buckets") builds c:buckets, wraps it as a TagKey on Registries.ITEM and
     * returns that tag's appender.
     */
    private fun tag(namespace: String, path: String): IntrinsicHolderTagsProvider.IntrinsicTagAppender<Item> =
            tag(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, path)))

    override fun addTags(provider: HolderLookup.Provider) {
        // Listing the bucket under both the general c:buckets tag and the fluid-specific
        // c:buckets/soy_milk tag means a lookup on either tag finds it.
        this.tag("c", "buckets")
            .add(ModItems.SOY_MILK_BUCKET.value)
        this.tag("c", "buckets/soy_milk")
            .add(ModItems.SOY_MILK_BUCKET.value)
        // The file for this tag is written under the minecolonies namespace, not the mod's own.
        this.tag("minecolonies", "cook_ingredient")
            .add(ModItems.SOY_MILK_BUCKET.value)
    }
}
