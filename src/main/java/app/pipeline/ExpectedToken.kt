/*
 * A token that can serve as a match callback, an object factory and a parse expectation, and each
 * of these roles reports its text.
 */
package app.pipeline

import android.text.TextUtils

import errors.ConstructionException
import factory.ObjectFactory
import parsing.Expectation
import textmatch.MatchCallback
import textmatch.MatchedSpan

/**
 * A named token; [kind] selects how it describes and prints itself.
 */
class ExpectedToken : MatchCallback, ObjectFactory, Expectation {

    val kind: Int
    var text: String?

    constructor() {
        kind = 1
        text = null
    }

    constructor(kind: Int, text: String?, flag: Boolean) {
        this.kind = kind
        this.text = text
    }

    constructor(name: String, kind: Int) {
        this.kind = kind
        this.text = name
    }

    override fun getResult(): Any = this

    override fun describe(): String = "expected '$text'"

    /**
     * On an exact text match the flags keep their two low bits and gain 4, and false is returned;
     * for example, flags 9 become 1 or 4, which is 5. Any mismatch returns true and leaves the
     * flags unchanged.
     */
    override fun handleMatch(buffer: CharSequence, i: Int, end: Int, state: MatchedSpan): Boolean {
        if (TextUtils.equals(buffer.subSequence(i, end), text)) {

            state.flags = state.flags and 3 or 4
            return false
        }

        return true
    }

    /**
     * create never returns; it always throws with the token text.
     */
    override fun create(): Any = throw ConstructionException(text)

    override fun toString() : String {
        return  when (kind) {
            0 -> "Phase('${text}')"
            5 -> "<$text>"
            else -> super.toString()
        }
    }
}
