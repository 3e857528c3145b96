// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.fml.common

import net.neoforged.api.distmarker.Dist

annotation class Mod(val value: String)

annotation class EventBusSubscriber(
    val value: Array<Dist> = [Dist.CLIENT, Dist.DEDICATED_SERVER],
    val modid: String = "",
)
