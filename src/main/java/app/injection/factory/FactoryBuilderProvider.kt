/*
 * Wraps a map of classes to their InstanceFactory objects in a new FactoryRegistry.Builder.
 */
package app.injection.factory

import creation.InstanceFactory
import registry.FactoryRegistry

object FactoryBuilderProvider {

    fun createBuilder(factories: Map<Class<*>, InstanceFactory>): FactoryRegistry.Builder {
        return FactoryRegistry.Builder(factories)
    }
}
