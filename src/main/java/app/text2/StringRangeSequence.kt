package app.text2

/**
 * A sequence that implements string splitting, returning ranges of the substrings delimited by the matched strings.
 * An empty match advances the next search by one character.
 */
class StringRangeSequence(
    val input: CharSequence, 
    val startIndex: Int, 
    val limit: Int, 
    val matcher: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    /**
     * Each iterator keeps its own search state, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        // next part to return
        var nextItem: IntRange? = null
        // absolute index in the input where the next search starts
        var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
        // start of the current part to be returned
        var currentStart: Int = nextSearchIndex
        // Counted only when limit > 0; the limit-th part takes the rest of the input.
        var matchCount: Int = 0
        
        fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else if ((limit > 0 && ++matchCount >= limit) || nextSearchIndex > input.length) {
                nextItem = currentStart..input.lastIndex
                nextSearchIndex = -1
                nextState = 1
            } else {
                // Null means no more matches, so the remainder becomes the last part.
                val (index, length) = matcher(input, nextSearchIndex) ?: run {
                    nextItem = currentStart..input.lastIndex
                    nextSearchIndex = -1
                    nextState = 1
                    return
                }
                nextItem = currentStart until index
                currentStart = index + length
                // Avoid endless loop on empty substrings
                nextSearchIndex = currentStart + if (length == 0) 1 else 0
                nextState = 1
            }
        }
        
        override fun hasNext(): Boolean {
            if (nextState == -1) calculateNext()
            return nextState == 1
        }
        
        override fun next(): IntRange {
            if (nextState == -1) calculateNext()
            if (nextState == 0) throw NoSuchElementException()
            // State 1 always has nextItem set.
            val result = nextItem as IntRange
            nextItem = null
            // Forces the next hasNext or next to compute again.
            nextState = -1
            return result
        }
    }
}
