// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.block.Block

abstract class BlockBehaviour {
    /** Holds nothing: no block behaviour is simulated. */
    class Properties {
        companion object {
            fun ofFullCopy(block: Block) = Properties()
        }
    }
}
