// Stand-in for the host, Minecraft 1.21.1 with NeoForge 21.1: the example start, doing the loader's part and no more.
package host

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.data.DataGenerator
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.level.material.FlowingFluid
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.BusBuilder
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.ModContainer
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.fml.common.Mod
import net.neoforged.fml.event.IModBusEvent
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent
import net.neoforged.neoforge.common.data.ExistingFileHelper
import net.neoforged.neoforge.data.event.GatherDataEvent
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent
import net.neoforged.neoforge.registries.NeoForgeRegistries
import net.neoforged.neoforge.registries.RegisterEvent
import ralnevel.createfillthecolonies.platform.neoforge.CreateFillTheColoniesNeoForge

object Launcher {
    val modBus: IEventBus = BusBuilder.builder().markerType(IModBusEvent::class.java).build()

    @Suppress("UNCHECKED_CAST")
    val registries = listOf(NeoForgeRegistries.FLUID_TYPES, Registries.FLUID, Registries.ITEM, Registries.BLOCK)
        .map { it as ResourceKey<Registry<Any>> }

    /** The mod's @EventBusSubscriber objects whose dists hold this one. */
    fun subscribers(dist: Dist): List<Any> {
        val root = Paths.get(CreateFillTheColoniesNeoForge::class.java.protectionDomain.codeSource.location.toURI())
        return Files.walk(root).use { it.toList() }
            .filter { it.toString().endsWith(".class") }
            .map { Class.forName(root.relativize(it).toString().removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { it.getAnnotation(EventBusSubscriber::class.java)?.value?.contains(dist) == true }
            .map { it.getField("INSTANCE").get(null) }
    }

    /** Finds the mod by its neoforge.mods.toml, constructs it, subscribes its subscribers and fires registration. */
    fun load(dist: Dist) {
        val toml = javaClass.getResource("/META-INF/neoforge.mods.toml")!!.readText()
        val modId = Regex("""modId\s*=\s*"(\w+)"""").find(toml)?.groupValues?.get(1)
        val declared = CreateFillTheColoniesNeoForge::class.java.getAnnotation(Mod::class.java).value
        check(modId == declared) { "neoforge.mods.toml names mod $modId, the @Mod class is $declared" }
        CreateFillTheColoniesNeoForge(modBus, ModContainer())
        subscribers(dist).forEach(modBus::register)
        // Posts a RegisterEvent only for these four registries; NeoForge fires one for each
        // registry in the game.
        registries.forEach { modBus.post(RegisterEvent(it)) }
    }

    private fun <T> idOf(key: ResourceKey<out Registry<T>>, value: T) = Registry.of(key).getKey(value)

    fun printRegistries() = registries.forEach { key ->
        println("${key.location}:")
        Registry.of(key).entries.forEach { (id, value) ->
            val fluid = (value as? FlowingFluid)?.run {
                " (${if (isSource) "source" else "flowing"}, fluid type ${idOf(NeoForgeRegistries.FLUID_TYPES, fluidType)}, " +
                    "bucket ${idOf(Registries.ITEM, bucket)}, block ${idOf(Registries.BLOCK, block)})"
            }
            println("  $id${fluid ?: ""}")
        }
    }

    fun client() {
        modBus.post(RegisterClientExtensionsEvent()).fluidTypeExtensions.forEach { (fluidType, extensions) ->
            println("fluid type ${idOf(NeoForgeRegistries.FLUID_TYPES, fluidType)}:")
            listOf("still" to extensions.getStillTexture(), "flowing" to extensions.getFlowingTexture()).forEach { (kind, texture) ->
                val found = javaClass.getResource("/assets/${texture.namespace}/textures/${texture.path}.png") != null
                println("  $kind $texture ${if (found) "found" else "MISSING"}")
            }
        }
        listOf(CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.FOOD_AND_DRINKS).forEach { tab ->
            val items = modBus.post(BuildCreativeModeTabContentsEvent(tab)).entries.map { idOf(Registries.ITEM, it) }
            println("tab ${tab.location}: ${if (items.isEmpty()) "empty" else items.joinToString()}")
        }
    }

    /** The data run: gathers the providers of the sides asked for and runs them, giving the files written. */
    fun data(outputFolder: Path, server: Boolean, client: Boolean): List<Path> {
        val generator = DataGenerator(outputFolder)
        // This provider answers no registry lookups, unlike the game's, which gives lookups of its
        // registries to the data run.
        val lookupProvider = CompletableFuture.completedFuture<HolderLookup.Provider>(object : HolderLookup.Provider {})
        modBus.post(GatherDataEvent(generator, lookupProvider, ExistingFileHelper(), server, client))
        return generator.run()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val run = args.firstOrNull()
        require(run in listOf("client", "server") || run == "data" && args.size > 1) {
            "usage: client | server | data OUTDIR [--server] [--client]"
        }
        load(if (run == "server") Dist.DEDICATED_SERVER else Dist.CLIENT)
        printRegistries()
        when (run) {
            "client" -> client()
            "data" -> {
                val flags = args.drop(2)
                data(Paths.get(args[1]), flags.isEmpty() || "--server" in flags, flags.isEmpty() || "--client" in flags)
                    .forEach { println("wrote $it") }
            }
        }
    }
}
