/*
 * Exercises the injection provider helpers directly. DoubleCheck memoises a delegate, SetFactory
 * collects providers into a set, and MapFactory builds a map from keyed providers. Counters
 * captured by the lambdas record how often each delegate runs, which is how caching is told apart
 * from fetching anew.
 */
package app.di.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import javax.inject.Provider

/** The providers the generated component is built from. */
class ScopedProvidersTest {

    @Test
    fun `a scoped provider creates its instance once`() {
        var calls = 0
        val scoped = DoubleCheck.of(Provider { calls++; Any() })

        val first = scoped.get()

        assertSame(first, scoped.get())
        assertEquals(1, calls)
        // Wrapping an already scoped provider returns that same object, so wrapping twice adds no
        // second cache.
        assertSame(scoped, DoubleCheck.of(scoped))
    }

    @Test
    fun `a failing delegate caches nothing`() {
        var calls = 0
        // The first call throws and the second returns "made", so the thrown exception must leave
        // no cached state behind.
        val scoped = DoubleCheck.of(Provider { if (calls++ == 0) throw IllegalStateException() else "made" })

        assertThrows(IllegalStateException::class.java) { scoped.get() }
        assertEquals("made", scoped.get())
    }

    @Test
    fun `a set factory joins its providers, fetched anew on each get`() {
        var next = 0
        val factory = SetFactory.builder<Int>(2, 0)
            .addProvider(Provider { next++ })
            .addProvider(InstanceFactory.of(10))
            .build()

        // next++ yields 0 on the first get and 1 on the second, while the instance factory keeps
        // giving 10. So each get calls every provider again.
        assertEquals(setOf(0, 10), factory.get())
        assertEquals(setOf(1, 10), factory.get())
    }

    @Test
    fun `a set factory refuses a null contribution`() {
        val factory = SetFactory.builder<String>(1, 0).addProvider(Provider<String> { null }).build()

        assertThrows(NullPointerException::class.java) { factory.get() }
    }

    @Test
    fun `a map factory keeps the order its entries were put in`() {
        // The entries are put in the order c, a, b, which is not sorted, so the keys list tells
        // insertion order apart from key order.
        val map = MapFactory.builder<String, Int>(3)
            .putEntry("c", InstanceFactory.of(3))
            .putEntry("a", InstanceFactory.of(1))
            .putEntry("b", InstanceFactory.of(2))
            .build()
            .get()

        assertEquals(listOf("c", "a", "b"), map.keys.toList())
        assertEquals(listOf(3, 1, 2), map.values.toList())
    }
}
