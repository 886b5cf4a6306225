package search

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeywordSourceTest {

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
