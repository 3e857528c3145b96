/*
 * Provides block tags for the mod namespace and defines none of its own; its contentsGetter() is
 * the block-tag lookup that CFTCItemTags receives.
 */
package ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.server

import java.util.concurrent.CompletableFuture

import net.minecraft.core.HolderLookup
import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.BlockTagsProvider
import net.neoforged.neoforge.common.data.ExistingFileHelper

class CFTCBlockTags(
    output: PackOutput,
    lookupProvider: CompletableFuture<HolderLookup.Provider>,
    existingFileHelper: ExistingFileHelper?
) : BlockTagsProvider(output, lookupProvider, "createfillthecolonies", existingFileHelper) {

    /**
     * Any tag added here would also reach CFTCItemTags through contentsGetter(), since that lookup
     * reflects this provider's contents.
     */
    override fun addTags(provider: HolderLookup.Provider) {
        // No block tags are generated.
    }
}
