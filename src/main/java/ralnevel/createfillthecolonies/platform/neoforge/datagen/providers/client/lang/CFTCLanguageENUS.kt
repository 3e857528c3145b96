/*
 * Generates the en_us language file, giving English names to the soy milk block, fluid and bucket.
 */
package ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.client.lang

import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.LanguageProvider

import ralnevel.createfillthecolonies.blocks.fluid.ModFluids
import ralnevel.createfillthecolonies.registry.ModBlocks
import ralnevel.createfillthecolonies.registry.ModItems

class CFTCLanguageENUS(
    output: PackOutput
) : LanguageProvider(output, "createfillthecolonies", "en_us") {
    override fun addTranslations() {
        // Blocks and items are passed as suppliers, so the registry values are read only when the
        // translations are built.
        this.addBlock({ ModBlocks.SOY_MILK_BLOCK.value }, "Soy Milk")
        // Fluids have no addBlock-style helper, so the key comes straight from the fluid type's
        // descriptionId.
        this.add(ModFluids.SOY_MILK.value.fluidType.descriptionId, "Soy Milk")
        this.addItem({ ModItems.SOY_MILK_BUCKET.value }, "Soy Milk Bucket")
    }
}
