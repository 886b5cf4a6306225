/*
 * Stores search keywords as one JSON array string under the preference key searchKeywords. The
 * whole list is read and rewritten on every change.
 */
package search

import app.util.JsonUtils
import app.util2.PreferenceHelper
import com.google.gson.reflect.TypeToken

/**
 * Past search keywords, newest first and each once, kept in the preferences.
 */
object KeywordSource {

    private const val KEY = "searchKeywords"

    fun getKeywords(): List<String> = PreferenceHelper.getString(KEY)
        ?.let { JsonUtils.gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
        ?: emptyList()

    /**
     * With [b, a] stored, adding a gives [a] + ([b, a] - a) = [a, b]. List minus drops only the
     * first match, which is enough because each keyword is kept once.
     */
    fun addKeyword(keyword: String) = save(listOf(keyword) + (getKeywords() - keyword))

    fun delete(keyword: String) = save(getKeywords() - keyword)

    private fun save(keywords: List<String>) = PreferenceHelper.putString(KEY, JsonUtils.toJson(keywords), true)
}
