/*
 * Checks that adding a keyword again moves it to the front instead of storing it twice, and that
 * delete removes it.
 */
package search

import support.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class KeywordSourceTest : AppTest() {

    @Test
    fun keywordsAreKeptNewestFirstOnceEachAndCanBeDeleted() {
        KeywordSource.addKeyword("cat")
        KeywordSource.addKeyword("dog")
        KeywordSource.addKeyword("cat")
        assertEquals(listOf("cat", "dog"), KeywordSource.getKeywords())
        KeywordSource.delete("cat")
        assertEquals(listOf("dog"), KeywordSource.getKeywords())
    }
}
