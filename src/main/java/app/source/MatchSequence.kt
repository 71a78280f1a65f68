/*
 * Splits input into the ranges lying between successive matches reported by nextSearch, computing
 * each range lazily as the iterator is stepped. hasNext and next share one precomputed item
 * through nextState. calculateNext moves currentStartIndex past each match, and after the final
 * tail range it sets nextSearchIndex to -1, so the next step ends iteration.
 */
package app.source

/**
 * Lazy sequence of the ranges of the input that lie between the matches found by nextSearch
 */
internal class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextSearch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState: Int = -1 // -1 if the step hasn't been done, 0 if done and no next, 1 if done and next is calculated
        private var nextItem: IntRange? = null
        private var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // counter only increases when limit is positive, so with limit 2 the second call
                // emits the tail as the last range; nextSearchIndex can pass input.length after an
                // empty match at the very end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val found = nextSearch(input, nextSearchIndex)

                    if (found == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (foundIndex, foundLength) = found
                        nextItem = currentStartIndex until foundIndex
                        currentStartIndex = foundIndex + foundLength
                        // After an empty match the search resumes one character later: found (3,
                        // 0) starts the next range at 3 but searches from 4, so the same empty
                        // match is not returned forever.
                        nextSearchIndex = currentStartIndex + if (foundLength == 0) 1 else 0
                    }
                }

                nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) 
                calculateNext()
            
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) 
                calculateNext()
            
            if (nextState == 0) 
                throw NoSuchElementException()
            
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            
            return result
        }
    }
}
