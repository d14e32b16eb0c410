package sequences.generator

/** [Sequence] whose first value comes from [initializer] and each further value from [nextFunction], ending at null. */
class GeneratorSequence<T : Any>(private val initializer: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
  /**
   * Each iterator starts at state -2, so every iteration calls initializer again.
   */
  override fun iterator(): Iterator<T> = object : Iterator<T> {
    var nextValue: T? = null
    var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    
    
    private fun calcNext() {
      nextValue = when (nextState) {
        // Calculate the initial value
        -2 -> initializer()
        
        // Compute and validate the next value
        else -> nextFunction(nextValue!!)
      }
      // Update state.
      nextState = nextValue.let { when(it) { null -> 0 else -> 1 } }
    }
    override fun hasNext(): Boolean {
      if (nextState < 0) calcNext()
      return nextState == 1
    }
    
    override fun next(): T {
      if (nextState < 0) calcNext()
      if (nextState == 0) throw NoSuchElementException()
      val result = nextValue as T
      
      // Leaves nextValue holding the returned item, so the next calcNext feeds it to nextFunction;
      // nothing is computed until hasNext or next asks.
      nextState = -1 // Mark as "unknown"
      return result
    }
  }
}
