/*
 * Generates the zh_cn language file, with Chinese names for the same three keys that the English
 * provider fills.
 */
package ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.client.lang

import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.LanguageProvider

import ralnevel.createfillthecolonies.blocks.fluid.ModFluids
import ralnevel.createfillthecolonies.registry.ModBlocks
import ralnevel.createfillthecolonies.registry.ModItems

class CFTCLanguageZHCN(
    output: PackOutput
) : LanguageProvider(output, "createfillthecolonies", "zh_cn") {
    override fun addTranslations() {
        this.addBlock({ ModBlocks.SOY_MILK_BLOCK.value }, "豆浆")
        // Uses the same fluid-type descriptionId key as the English file, so both locales cover
        // the same entry.
        this.add(ModFluids.SOY_MILK.value.fluidType.descriptionId, "豆浆")
        this.addItem({ ModItems.SOY_MILK_BUCKET.value }, "豆浆桶")
    }
}
