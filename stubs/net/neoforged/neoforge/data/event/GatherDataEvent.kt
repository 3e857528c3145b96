// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.neoforge.data.event

import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.data.DataGenerator
import net.neoforged.bus.api.Event
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.neoforge.common.data.ExistingFileHelper

class GatherDataEvent(
    val generator: DataGenerator,
    val lookupProvider: CompletableFuture<HolderLookup.Provider>,
    val existingFileHelper: ExistingFileHelper,
    private val server: Boolean,
    private val client: Boolean,
) : Event(), IModBusEvent {
    fun includeServer() = server

    fun includeClient() = client
}
