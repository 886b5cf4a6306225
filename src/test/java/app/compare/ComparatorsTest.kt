/*
 * Checks the shared comparators: compareNullable must place null before every value, naturalOrder
 * must sort ascending and its reversed view descending, and reversing NaturalOrderComparator twice
 * must give back that same object.
 */
package app.compare

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ComparatorsTest {

    @Test
    fun nullsSortFirstAndTheOrdersReverseEachOther() {
        assertEquals(listOf(null, 1, 2, 3), listOf(3, null, 1, 2).sortedWith { a, b -> compareNullable(a, b) })
        assertEquals(listOf("a", "b", "c"), listOf("c", "a", "b").sortedWith(naturalOrder()))
        assertEquals(listOf("c", "b", "a"), listOf("c", "a", "b").sortedWith(naturalOrder<String>().reversed()))
        // assertSame checks identity, not equality, so the double reversal must return the object
        // itself rather than an equal wrapper.
        assertSame(NaturalOrderComparator, NaturalOrderComparator.reversed().reversed())
    }
}
