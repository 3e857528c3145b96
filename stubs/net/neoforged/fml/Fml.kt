// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.neoforged.fml

class ModContainer
