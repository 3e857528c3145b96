/*
 * Registers the mod's data providers when a data run gathers them. Tag providers are added only
 * when server data is requested, and language providers only when client data is requested. The
 * block-tag provider is built first because the item-tag provider reads its contents through
 * contentsGetter(). All providers share the pack output and lookup provider taken from the event.
 */
package ralnevel.createfillthecolonies.platform.neoforge.datagen

import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.neoforge.data.event.GatherDataEvent

import ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.client.lang.CFTCLanguageENUS
import ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.client.lang.CFTCLanguageZHCN
import ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.server.CFTCBlockTags
import ralnevel.createfillthecolonies.platform.neoforge.datagen.providers.server.CFTCItemTags

@EventBusSubscriber
object CreateFillTheColoniesDatagen {
    @SubscribeEvent
    fun gatherData(event: GatherDataEvent) {
        val generator = event.generator
        val lookupProvider = event.lookupProvider
        val output = generator.packOutput
        val helper = event.existingFileHelper
        if (event.includeServer()) {
            val blockTags = CFTCBlockTags(output, lookupProvider, helper)
            // With true, each provider always runs once it has been added; the includeServer and
            // includeClient checks above decide whether it is added at all.
            generator.addProvider(true, blockTags)
            generator.addProvider(true, CFTCItemTags(output, lookupProvider, blockTags.contentsGetter(), helper))
        }
        if (event.includeClient()) {
            generator.addProvider(true, CFTCLanguageENUS(output))
            generator.addProvider(true, CFTCLanguageZHCN(output))
        }
    }
}
