/*
 * The sizes offered on the payments page; UNSELECTED, with an empty code, stands for no choice.
 */
package app.payments2

/**
 * The size chosen on the payments page; [code] is what the order is sent with.
 */
enum class SelectionOption(val code: String) {
    UNSELECTED(""),
    XS("XS"),
    S("S"),
    M("M"),
    L("L"),
    XL("XL"),
}
