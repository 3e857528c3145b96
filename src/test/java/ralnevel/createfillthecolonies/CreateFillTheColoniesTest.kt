/*
 * Checks the mod as loaded on the client dist: the fluid type, both fluids, the bucket and the
 * block are registered and refer to one another, the tab event adds only the bucket, the fluid
 * type gets its textures, the data run writes files by side, and the registry helpers stay unbuilt
 * until read. The first four tests reach the registries through LoadedMod; the last needs no load.
 */
package ralnevel.createfillthecolonies

import com.google.gson.Gson
import host.Launcher
import java.nio.file.Files
import java.nio.file.Path
import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.*
import net.minecraft.world.level.material.FlowingFluid
import net.neoforged.api.distmarker.Dist
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent
import net.neoforged.neoforge.registries.NeoForgeRegistries
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import ralnevel.createfillthecolonies.CreateFillTheColonies.id
import ralnevel.createfillthecolonies.blocks.fluid.LiquidSoyMilkBlock
import ralnevel.createfillthecolonies.platform.neoforge.CreateFillTheColoniesEventBusClient
import ralnevel.createfillthecolonies.registry.KeyObjectPair
import ralnevel.createfillthecolonies.registry.RegistryObject

/** The mod's objects hold state, so every test shares this one load, on the client dist. */
object LoadedMod {
    /**
     * An object's init runs once, on first access, so whichever test touches LoadedMod first does
     * the load, and test order does not matter.
     */
    init {
        Launcher.load(Dist.CLIENT)
    }

    fun <T> entries(key: ResourceKey<out Registry<T>>) = Registry.of(key).entries
}

class CreateFillTheColoniesTest {
    @Test
    fun `loading registers the five objects, linked`() {
        // getValue throws NoSuchElementException when the id is not registered, which fails the
        // test before any assertion.
        val fluidType = LoadedMod.entries(NeoForgeRegistries.FLUID_TYPES).getValue(id("fluid_soy_milk"))
        assertEquals(listOf(1030, 315, Rarity.COMMON), listOf(fluidType.density, fluidType.temperature, fluidType.rarity))
        val source = LoadedMod.entries(Registries.FLUID).getValue(id("soy_milk")) as FlowingFluid
        val flowing = LoadedMod.entries(Registries.FLUID).getValue(id("flowing_soy_milk")) as FlowingFluid
        val bucket = LoadedMod.entries(Registries.ITEM).getValue(id("soy_milk_bucket")) as BucketItem
        val block = LoadedMod.entries(Registries.BLOCK).getValue(id("soy_milk_block")) as LiquidSoyMilkBlock
        // assertSame needs the very registered source instance, so a bucket or block holding a
        // separately built source fails here.
        assertSame(source, bucket.content)
        assertSame(source, block.fluid)
        assertEquals(listOf(1, Items.BUCKET), listOf(bucket.properties.maxStackSize, bucket.properties.craftRemainder))
        assertEquals(listOf(true, false), listOf(source.isSource, flowing.isSource))
        for (fluid in listOf(source, flowing)) {
            assertSame(fluidType, fluid.fluidType)
            // Both forms must resolve their suppliers to these same four registered objects.
            assertEquals(listOf(source, flowing, bucket, block), listOf(fluid.source, fluid.flowing, fluid.bucket, fluid.block))
        }
        // The block has no tab, so no item stands under its id.
        assertEquals(setOf(id("soy_milk_bucket")), LoadedMod.entries(Registries.ITEM).keys)
    }

    @Test
    fun `the bucket goes to Tools and Utilities, another tab gets nothing`() {
        val bucket = LoadedMod.entries(Registries.ITEM).getValue(id("soy_milk_bucket"))
        // Each call posts a new event, so the list holds only what listeners accepted for that tab
        // key.
        fun contents(tab: ResourceKey<CreativeModeTab>) = Launcher.modBus.post(BuildCreativeModeTabContentsEvent(tab)).entries
        assertEquals(listOf(bucket), contents(CreativeModeTabs.TOOLS_AND_UTILITIES))
        assertEquals(listOf<Item>(), contents(CreativeModeTabs.FOOD_AND_DRINKS))
    }

    @Test
    fun `the fluid type gets its textures on the client, and a server does not subscribe for them`() {
        val fluidType = LoadedMod.entries(NeoForgeRegistries.FLUID_TYPES).getValue(id("fluid_soy_milk"))
        val extensions = Launcher.modBus.post(RegisterClientExtensionsEvent()).fluidTypeExtensions.getValue(fluidType)
        val textures = listOf(extensions.getStillTexture(), extensions.getFlowingTexture())
        assertEquals(listOf(id("block/soy_milk_still"), id("block/soy_milk_flowing")), textures)
        // Each texture id must name a png on the test classpath under
        // assets/<namespace>/textures/<path>.png.
        textures.forEach { assertNotNull(javaClass.getResource("/assets/${it.namespace}/textures/${it.path}.png")) }
        // subscribers scans the mod's compiled classes for @EventBusSubscriber and keeps those
        // whose dists include the one given.
        assertTrue(CreateFillTheColoniesEventBusClient in Launcher.subscribers(Dist.CLIENT))
        assertFalse(CreateFillTheColoniesEventBusClient in Launcher.subscribers(Dist.DEDICATED_SERVER))
    }

    @Test
    fun `the data run writes the item tags, and the language files only with the client side`(@TempDir dir: Path) {
        // Touching LoadedMod makes sure the mod is loaded and its objects are registered before
        // the data run, even when this test runs first.
        LoadedMod
        fun json(path: Path) = Gson().fromJson(Files.readString(path), Map::class.java)
        // The written paths are compared as an ordered list: the three tag files, then the English
        // and Chinese language files.
        val written = Launcher.data(dir.resolve("all"), server = true, client = true)
        val tags = listOf("c/tags/item/buckets", "c/tags/item/buckets/soy_milk", "minecolonies/tags/item/cook_ingredient")
        val lang = listOf("en_us", "zh_cn").map { dir.resolve("all/assets/createfillthecolonies/lang/$it.json") }
        assertEquals(tags.map { dir.resolve("all/data/$it.json") } + lang, written)
        tags.forEach { assertEquals(mapOf("values" to listOf("createfillthecolonies:soy_milk_bucket")), json(dir.resolve("all/data/$it.json"))) }
        val keys = listOf("block.createfillthecolonies.soy_milk_block", "fluid_type.createfillthecolonies.fluid_soy_milk", "item.createfillthecolonies.soy_milk_bucket")
        assertEquals(keys.zip(listOf("Soy Milk", "Soy Milk", "Soy Milk Bucket")).toMap(), json(lang[0]))
        assertEquals(keys.zip(listOf("豆浆", "豆浆", "豆浆桶")).toMap(), json(lang[1]))
        // Written into a separate folder with the client side off, only the three tag files are
        // expected.
        assertEquals(tags.map { dir.resolve("server/data/$it.json") }, Launcher.data(dir.resolve("server"), server = true, client = false))
    }

    @Test
    fun `registry helpers build nothing until value is read`() {
        var built = 0
        val registryObject = RegistryObject("thing", lazy { ++built })
        val pair = KeyObjectPair("thing", lazy { Item(Item.Properties()).also { built++ } }) { ResourceKey.create(Registries.ITEM, id(it)) }
        assertEquals(ResourceKey.create(Registries.ITEM, id("thing")), pair.key)
        assertEquals("createfillthecolonies:thing", id("thing").toString())
        // built counts constructions. Both lazies start unread, so it is 0. Reading
        // registryObject.value makes it 1 and returns 1. Reading pair.value makes it 2, and
        // asRegistryObject must share that value without building again, or the count would reach
        // 3.
        assertEquals(0, built)
        assertEquals(1, registryObject.value)
        assertSame(pair.value, pair.asRegistryObject().value)
        assertEquals(2, built)
    }
}
