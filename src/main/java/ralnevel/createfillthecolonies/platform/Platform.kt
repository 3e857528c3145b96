/*
 * Looks up the fluid and registry implementations with ServiceLoader on first use and keeps each
 * one.
 */
package ralnevel.createfillthecolonies.platform

import java.util.ServiceLoader
import ralnevel.createfillthecolonies.platform.fluid.PlatformFluid
import ralnevel.createfillthecolonies.platform.registry.PlatformRegistry

object Platform {
    @PublishedApi
    internal val fluid: PlatformFluid by lazy {
        // first() throws when no provider is found, and when there are several, the first one
        // found is used.
        ServiceLoader.load(PlatformFluid::class.java).first()
    }

    @PublishedApi
    internal val registry: PlatformRegistry by lazy {
        ServiceLoader.load(PlatformRegistry::class.java).first()
    }
}
