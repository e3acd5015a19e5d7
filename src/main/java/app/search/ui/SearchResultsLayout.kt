/*
 * Builds the lazy list for a search screen: invoke receives the list builder and adds two fixed
 * rows, a sticky "searchRow" item and a third fixed row. It then chooses the body from the query
 * text and the result state. A blank query lists config.a.b and adds a "search_more" row.
 * Otherwise the subtype of resultState selects a single row, the result items, or placeholder
 * rows.
 */
package app.search.ui

import V6.y1_2
import Y.Y_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Fills the lazy list: header rows, the sticky search row and the items for the current state. */
class SearchResultsLayout(
    @JvmField val config: SearchConfig,
    @JvmField val query: String,
    @JvmField val onSearch: Function2<Any?, Any?, Any?>,
    @JvmField val resultState: b7.e_2,
    @JvmField val onRetry: Function0<Unit>,
    @JvmField val lazyListState: p0.s_2,
    @JvmField val queryState: Y_2,
    @JvmField val onItemClick: Function1<String, Unit>,
    @JvmField val scope: jb.B_2,
    @JvmField val focusRequester: F.J_2
) :
    Function1<Any?, Any?> {
    override fun invoke(x: Any?): Any? {
        val n = x as F.l_2
        // These two fixed rows always come first, and ListItem.c follows the search row.
        F.l_2.o(n, null, ListItem.a, 3)
        F.l_2.o(n, null, ListItem.b, 3)

        val rowContent = ComposableRow(
            ScreenContentLambda(lazyListState, queryState, onItemClick, 0),
            1698365372
        )
        val stickyContent = g0.c_2(F.j(rowContent, 1), true, -447767093)
        // Remember where the sticky search row sits among the list intervals.
        var headerIndexes = n.d
        if (headerIndexes == null) {
            headerIndexes = t.B_2()
            n.d = headerIndexes
        }
        val intervals = n.c
        headerIndexes.b(intervals.b)
        val rowIndex = intervals.b
        n.n("searchRow", g0.c_2(F.k(stickyContent, rowIndex), true, 1491981087))
        F.l_2.o(n, null, ListItem.c, 3)

        // Whitespace counts as blank, so "  " takes the suggestions path.
        val isQueryBlank = (queryState.value as String).isBlank()
        // Passed only to the "search_more" row in the blank-query path.
        val scrollAction = ListScrollAction(scope, lazyListState, focusRequester, 1)
        if (isQueryBlank) {
            val j5 = config.a.b
            val keyFactory = A2.c_2(6)
            val size = j5.size
            n.p(
                size,
                LazyItemsKey(2, keyFactory, j5),
                LazyItemsKey(3, ItemTypeFactory.e, j5),
                g0.c_2(ItemContentLambda(j5, query, onSearch, 1), true, -632812321)
            )
            val lambdaMostSearchedHistory = g0.c_2(A6.g(1, scrollAction, query), true, 1112912850)
            F.l_2.o(n, "search_more", lambdaMostSearchedHistory, 2)
        } else {
            val todo = resultState
            // b7.a_2 gets one row built from config and onRetry. b7.d_2 and b7.b_2 both lead to
            // the placeholder rows, b7.c_2 leads to the results, and any other subtype throws
            // La.o_2(0).
            if (todo is b7.a_2) {
                val lambdaLoadMore = g0.c_2(A6.g(2, config, onRetry), true, 1155988401)
                F.l_2.o(n, null, lambdaLoadMore, 3)
            } else if (todo !is b7.d_2 && todo !is b7.b_2) {
                if (todo !is b7.c_2) {
                    throw La.o_2(0)
                }
                // An empty result list gives one row built from the state and onRetry. Otherwise
                // there is one item per result, with keys from A2.c_2(7) and content types from
                // ItemTypeFactory.u.
                if ((todo.b as y1_2).b.isEmpty()) {
                    val lambdaEvent = g0.c_2(A6.g(3, todo, onRetry), true, 783719406)
                    F.l_2.o(n, null, lambdaEvent, 3)
                } else {
                    val todo1 = todo.b as y1_2
                    val items = todo1.b
                    val keyFactory = A2.c_2(7)
                    val size = items.size
                    n.p(
                        size,
                        LazyItemsKey(0, keyFactory, items),
                        LazyItemsKey(1, ItemTypeFactory.u, items),
                        g0.c_2(ItemContentLambda(items, query, onSearch, 0), true, -632812321)
                    )
                    if (todo1.a == true) {
                        val lambdaTwoButtonDialog = g0.c_2(A6.g(4, query, onRetry), true, -1239708726)
                        F.l_2.o(n, null, lambdaTwoButtonDialog, 3)
                    }
                }
            } else {
                // Placeholder rows while nothing is loaded yet.
                val list = IntRange(0, 10).toList()
                val size = list.size
                n.p(
                    size,
                    null,
                    LazyItemsKey(4, ItemTypeFactory.i, list),
                    g0.c_2(SelectedItemsLambda(0, list), true, -632812321)
                )
            }
        }
        return Unit
    }

    /**
     * Wraps the row content with true and the given key, the same way the other rows are wrapped.
     */
    private fun ComposableRow(content: ScreenContentLambda, key: Int): g0.c_2 = g0.c_2(content, true, key)
}
