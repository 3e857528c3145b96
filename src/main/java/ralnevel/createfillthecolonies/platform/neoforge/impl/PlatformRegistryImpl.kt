/*
 * Adapts the platform registry contract to NeoForge by queuing items, blocks, fluid types and
 * fluids in deferred registers under the "createfillthecolonies" namespace. The register methods
 * only record suppliers. The values are created after registerAllDeferredTo has attached the
 * registers to the mod event bus and NeoForge runs registration. Item suppliers also record each
 * created item under its creative tab key in a shared map. registerItemsToVanillaTabs reads that
 * map when a tab is built, so tab contents depend on registration having already run.
 */
package ralnevel.createfillthecolonies.platform.neoforge.impl

import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.material.FlowingFluid
import net.minecraft.world.level.material.Fluid
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent
import net.neoforged.neoforge.fluids.FluidType
import net.neoforged.neoforge.registries.DeferredRegister
import net.neoforged.neoforge.registries.NeoForgeRegistries

import ralnevel.createfillthecolonies.platform.fluid.PlatformFluid
import ralnevel.createfillthecolonies.platform.registry.PlatformRegistry
import ralnevel.createfillthecolonies.registry.RegistryObject

class PlatformRegistryImpl : PlatformRegistry {
    val ITEMS: DeferredRegister.Items = DeferredRegister.createItems("createfillthecolonies")
    val BLOCKS: DeferredRegister.Blocks = DeferredRegister.createBlocks("createfillthecolonies")
    val FLUID_TYPES: DeferredRegister<FluidType> =
        DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "createfillthecolonies")
    val FLUIDS: DeferredRegister<Fluid> = DeferredRegister.create(Registries.FLUID, "createfillthecolonies")
    /**
     * Filled right away in registerFluidType, unlike the deferred registers; a repeated path
     * overwrites the earlier fluid type.
     */
    val fluidTypeMap: MutableMap<String, FluidType> = HashMap()

    // Items collected per creative tab, added when that tab's contents are built.
    private val _itemTabMapping: MutableMap<ResourceKey<CreativeModeTab>, MutableList<Item>> =
        HashMap()

    override fun <T : Item> registerItem(
        registryObject: RegistryObject<T>,
        creativeModeTab: ResourceKey<CreativeModeTab>?
    ) {
        // The tab entry is recorded inside the supplier, so an item is listed only after
        // registration invokes it; a null tab registers the item with no tab entry.
        ITEMS.register(registryObject.path, { ->
            val item: T = registryObject.value
            creativeModeTab?.let {
                if (!_itemTabMapping.containsKey(it)) {
                    _itemTabMapping[it] = mutableListOf()
                }
                _itemTabMapping[it]!!.add(item)
            }
            item
        })
    }

    override fun <T : Block> registerBlock(
        registryObject: RegistryObject<T>,
        creativeModeTab: ResourceKey<CreativeModeTab>?
    ) {
        BLOCKS.register(registryObject.path, { ->
            registryObject.value
        })
        // Only blocks given a tab get a BlockItem, registered under the same path as the block;
        // without a tab the block has no item.
        creativeModeTab?.let {
            ITEMS.register(registryObject.path, { ->
                val item = BlockItem(registryObject.value, Item.Properties())
                if (!_itemTabMapping.containsKey(it)) {
                    _itemTabMapping[it] = mutableListOf()
                }
                _itemTabMapping[it]!!.add(item)
                item
            })
        }
    }

    override fun registerFluidType(attributes: PlatformFluid.Attributes) {
        // The FluidType is built eagerly, so fluidTypeMap and the register supplier share one
        // instance.
        val fluidType = PlatformFluidImpl.toFluidType(attributes)
        fluidTypeMap[attributes.path] = fluidType
        FLUID_TYPES.register(attributes.path) { -> fluidType }
    }

    override fun <T : FlowingFluid> registerFluid(registryObject: RegistryObject<T>) {
        FLUIDS.register(registryObject.path) { -> registryObject.value }
    }

    fun registerAllDeferredTo(eventBus: IEventBus) {
        FLUID_TYPES.register(eventBus)
        FLUIDS.register(eventBus)
        ITEMS.register(eventBus)
        BLOCKS.register(eventBus)
    }

    fun registerItemsToVanillaTabs(event: BuildCreativeModeTabContentsEvent) {
        // Tabs with no recorded items get nothing; items are accepted in the order their suppliers
        // ran.
        _itemTabMapping[event.tabKey]?.forEach {
            event.accept(it)
        }
    }
}
