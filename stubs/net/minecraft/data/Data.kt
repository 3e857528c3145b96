// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: called members only.
package net.minecraft.data

import com.google.gson.GsonBuilder
import java.nio.file.Files
import java.nio.file.Path

class PackOutput(val outputFolder: Path)

interface DataProvider {
    /** Writes this provider's files and gives their paths. */
    fun run(): List<Path>

    companion object {
        private val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()

        fun save(path: Path, json: Any): Path {
            Files.createDirectories(path.parent)
            return Files.writeString(path, gson.toJson(json) + "\n")
        }
    }
}

class DataGenerator(outputFolder: Path) {
    val packOutput = PackOutput(outputFolder)
    private val providers = mutableListOf<DataProvider>()

    fun <T : DataProvider> addProvider(run: Boolean, provider: T): T = provider.also { if (run) providers += it }

    fun run(): List<Path> = providers.flatMap { it.run() }
}
