/*
 * A popup that lists keywords from KeywordSource and narrows the list as the user types. The full
 * list is fetched once when the popup is built, and filterKeywords replaces the adapter data with
 * the entries that match. Tapping an entry passes it to the selection callback and dismisses the
 * popup.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.R
import search.KeywordSource
import ui.adapter.StringListAdapter

class KeywordPopup(context: Context) : PopupWindow(context) {

    private var onKeywordSelected: ((String) -> Unit)? = null
    /**
     * This is fetched once at construction, and filterKeywords always filters this full list
     * rather than the entries currently shown.
     */
    val keywords: List<String> = KeywordSource.getKeywords()

    private val keywordAdapter: StringListAdapter = StringListAdapter(
        onSelect = { keyword ->
            onKeywordSelected?.invoke(keyword)
            dismiss()
        },
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_search_histories, null)
        val recyclerKeyword = view.findViewById<RecyclerView>(R.id.rv_search_histories)

        keywordAdapter.setData(keywords)
        recyclerKeyword.adapter = keywordAdapter

        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Touching outside the popup dismisses it, which triggers any listener set through
        // setOnDismissAction.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnDismissAction(action: () -> Unit) {
        setOnDismissListener { action.invoke() }
    }

    fun filterKeywords(key: String) {
        // The match is a case-sensitive substring test: "ab" keeps "abc" but not "ABC", and an
        // empty key keeps every keyword.
        val filtered = keywords.filter { it.contains(key) }
        keywordAdapter.setData(filtered)
    }

    fun setOnKeywordSelectedListener(action: (String) -> Unit) {
        onKeywordSelected = action
    }
}
