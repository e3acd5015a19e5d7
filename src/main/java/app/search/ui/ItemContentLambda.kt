/*
 * Supplies per-item content for lazy lists: invoke receives the item scope, an index, a Composer
 * and change flags, and kind picks the rendering. Kinds 0 and 1 draw a ListItem row with single
 * selection by id, and any other kind draws a ChipItem whose selection is membership in a set.
 * Each branch first merges the change flags and skips the group when nothing changed and the
 * composer allows skipping. Otherwise it reads the item at the index and draws it between matching
 * startGroup and endGroup calls.
 */
package app.search.ui

import functions.FunctionRef
import lambdas.ItemContentFunction
import lazylist.LazyItemScope
import listitems.ItemRows
import model.ChipItem
import model.ListItem
import modifier.ComposeModifier
import modifier.ComposeSizeModifiers
import navigation.SheetNavigator
import runtime.Composer
import runtime.Sentinel
import kotlin.jvm.internal.Lambda

/**
 * selected is a String? id for kinds 0 and 1 and a Set for other kinds; onSelect is a two-argument
 * function for kinds 0 and 1 and a one-argument function otherwise.
 */
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val selected: Any?,
    @JvmField val onSelect: FunctionRef?,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), ItemContentFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Bits are filled in only where the caller left them clear: 4 when the composer
                // reports a changed scope, else 2; then 32 or 16 in the same way from the index.
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty
                // Skips only when the masked flags equal 146. Example: changedFlags 128 with an
                // unchanged scope and index gives 130, then 146, so the group is skipped if the
                // composer is skipping. A changed scope gives 132, then 148, masked to 144, so the
                // row is drawn.
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val item = items[index] as ListItem
                    composer.startGroup(1558903375)
                    val modifier: ComposeModifier = androidx.compose.foundation.layout.a_2.n(ComposeSizeModifiers.base, 8)
                    val itemId = item.id
                    val selectedId = selected as String?
                    val isSelected = selectedId == itemId
                    // With no selection every row is enabled; once an id is selected, only the row
                    // with that id stays enabled.
                    val isEnabled = if (selectedId != null) selectedId == item.id else true
                    composer.startGroup(-1612269305)
                    val callback = onSelect as Function2<Any?, Any?, Any?>
                    // The click wrapper is remembered and rebuilt only when onSelect changes or
                    // nothing was stored yet, so recompositions reuse the same ItemSelectCallback.
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Sentinel.EMPTY) {
                        remembered = ItemSelectCallback(callback, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function1<Any?, Any?>
                    composer.endGroup(false)
                    ItemRows.itemRow(modifier, item, isSelected, isEnabled, onClick, composer, 6)
                    composer.endGroup(false)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val item = items[index] as ListItem
                    // Differs from kind 0 only in its group keys and in building
                    // ItemSelectCallback with 0 instead of 1.
                    composer.startGroup(1556832296)
                    val modifier: ComposeModifier = androidx.compose.foundation.layout.a_2.n(ComposeSizeModifiers.base, 8)
                    val itemId = item.id
                    val selectedId = selected as String?
                    val isSelected = selectedId == itemId
                    val isEnabled = if (selectedId != null) selectedId == item.id else true
                    composer.startGroup(-1612336730)
                    val callback = onSelect as Function2<Any?, Any?, Any?>
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Sentinel.EMPTY) {
                        remembered = ItemSelectCallback(callback, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function1<Any?, Any?>
                    composer.endGroup(false)
                    ItemRows.itemRow(modifier, item, isSelected, isEnabled, onClick, composer, 6)
                    composer.endGroup(false)
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val chip = items[index] as ChipItem
                    composer.startGroup(1309607541)
                    val chipId = chip.id
                    // A chip counts as selected when its id is in the selected set; onSelect goes
                    // straight to the chip as its click handler, with no remembering.
                    val isSelected = (selected as Set<*>).contains(chipId)
                    val onClickHandler = onSelect as Function1<Any?, Any?>
                    SheetNavigator.show(isSelected, false, onClickHandler, chip, null, composer, 48, 16)
                    composer.endGroup(false)
                }
                return Unit
            }
        }
    }
}
