/*
 * Holds an immutable set of ints in three parts: two 64-bit masks covering the 128 ids from
 * lowerBound upward, and a sorted array for ids below lowerBound. add and remove never change the
 * instance. They return this when nothing changes and a new set otherwise. Adding an id past the
 * top of the masks slides the window up in steps of 64 and moves bits that fall out into the
 * sorted array. It then retries the add. Iteration yields the array, then the low mask, then the
 * high mask.
 */
package app.snapshot

/**
 * A Set<Int> like construct meant to hold a set of snapshot ids. It maintains a history of each
 * of the previous 128 snapshot ids and an array of the ids for any snapshots prior to 128
 * snapshots ago.
 */
class SnapshotIdSet(
    private val upperSet: Long,
    private val lowerSet: Long,
    private val lowerBound: Int,
    private val belowBound: IntArray?
) : Iterable<Int> {
    override operator fun iterator(): Iterator<Int> =
        iterator {
            belowBound?.let { self -> for (i in self) yield(i) }
            // Bit i of lowerSet stands for lowerBound + i, and bit i of upperSet for lowerBound +
            // 64 + i. For example, lowerBound 64 with bit 3 of upperSet yields 131.
            if (lowerSet != 0L) {
                for (i in 0 until 64) if (lowerSet and (1L shl i) != 0L) yield(i + lowerBound)
            }
            if (upperSet != 0L) {
                for (i in 0 until 64) if (upperSet and (1L shl i) != 0L) yield(i + 64 + lowerBound)
            }
        }

    override fun toString(): String {
        val lower = map { value -> value.toString() }
        return "${super.toString()} [${lower.joinToString(", ")}]"
    }

    /**
     * Offsets 0 to 127 test a mask bit and any larger offset counts as absent. Negative offsets
     * binary-search the sorted array, and a null array means absent.
     */
    operator fun contains(value: Int): Boolean {
        val offset = value - lowerBound
        return if (offset in 0 until 64)
            (1L shl offset) and lowerSet != 0L
        else if (offset in 64 until 128)
            (1L shl (offset - 64)) and upperSet != 0L
        else if (offset > 0)
            false
        else belowBound?.let { self -> self.binarySearch(value) >= 0 } ?: false
    }

    fun add(value: Int): SnapshotIdSet {
        val offset = value - lowerBound
        return if (offset in 0 until 64) {
            val bit = 1L shl offset
            if (bit and lowerSet == 0L) {
                SnapshotIdSet(upperSet, lowerSet or bit, lowerBound, belowBound)
            } else this
        } else if (offset in 64 until 128) {
            val bit = 1L shl (offset - 64)
            if (bit and upperSet == 0L) {
                SnapshotIdSet(upperSet or bit, lowerSet, lowerBound, belowBound)
            } else this
        } else if (offset < 128) {
            belowBound?.let { self ->
                val index = self.binarySearch(value)
                if (index < 0) {
                    // binarySearch returns -(insertion point) - 1 for a missing value. For
                    // example, [3, 9] and 5 give -2, so i is 1 and the result is [3, 5, 9].
                    val i = -(index + 1)
                    val newSize = self.size + 1
                    val newSet = IntArray(newSize)
                    self.copyInto(newSet, destinationOffset = 0, startIndex = 0, endIndex = i)
                    self.copyInto(
                        newSet,
                        destinationOffset = i + 1,
                        startIndex = i,
                        endIndex = newSize - 1
                    )
                    newSet[i] = value
                    SnapshotIdSet(upperSet, lowerSet, lowerBound, newSet)
                } else this
            } ?: SnapshotIdSet(upperSet, lowerSet, lowerBound, intArrayOf(value))
        } else {
            if (contains(value)) return this
            // Rounds value + 1 down to a multiple of 64, so 200 gives 192.
            val newBelowBound = ((value + 1) / 64) * 64
            var lowestExistingId = lowerBound
            var upper = upperSet
            var lower = lowerSet
            var ids: ArrayList<Int>? = null
            // Each pass moves the low word's ids into ids, after first copying in the old array.
            // The upper word then becomes the low word and the window rises by 64. Example: bound
            // 0 and value 200 give a target of 192. Pass one retires ids 0 to 63 and moves to
            // bound 64. Pass two retires that word, finds upper empty and jumps to 192.
            while (lowestExistingId < newBelowBound) {
                if (lower != 0L) {
                    if (ids == null) {
                        ids = ArrayList<Int>()
                        belowBound?.let { self -> for (i in self) ids.add(i) }
                    }
                    for (i in 0 until 64) if (1L shl i and lower != 0L) ids.add(i + lowestExistingId)
                }
                // Nothing left to shift down, so jump straight to the new bound
                if (upper == 0L) {
                    lowestExistingId = newBelowBound
                    lower = 0L
                    break
                }
                lower = upper
                upper = 0
                lowestExistingId += 64
            }
            val newSet = SnapshotIdSet(
                upper, lower, lowestExistingId, ids?.toIntArray() ?: belowBound
            )
            // Continuing the example, 200 lands on bit 8 of lowerSet with bound 192.
            return newSet.add(value)
        }
    }

    /**
     * Clears a mask bit or drops the id from the sorted array, and an emptied array becomes null.
     * Ids at or above lowerBound + 128, and ids not present, return this.
     */
    fun remove(value: Int): SnapshotIdSet {
        val offset = value - lowerBound
        return if (offset in 0 until 64) {
            val bit = 1L shl offset
            if (lowerSet and bit != 0L) {
                SnapshotIdSet(upperSet, lowerSet and bit.inv(), lowerBound, belowBound)
            } else this
        } else if (offset in 64 until 128) {
            val bit = 1L shl (offset - 64)
            if (upperSet and bit != 0L) {
                SnapshotIdSet(upperSet and bit.inv(), lowerSet, lowerBound, belowBound)
            } else this
        } else if (offset < 0) {
            belowBound?.let { self ->
                val index = self.binarySearch(value)
                if (index >= 0) {
                    val newSize = self.size - 1
                    if (newSize == 0) {
                        SnapshotIdSet(upperSet, lowerSet, lowerBound, null)
                    } else {
                        val newSet = IntArray(newSize)

                        // Copies the entries before and after index to close the gap, so removing
                        // 5 from [3, 5, 9] gives [3, 9].
                        if (index > 0) {
                            self.copyInto(newSet, startIndex = 0, endIndex = index)
                        }
                        if (index < newSize) {
                            self.copyInto(
                                newSet,
                                destinationOffset = index,
                                startIndex = index + 1,
                                endIndex = newSize + 1
                            )
                        }
                        SnapshotIdSet(upperSet, lowerSet, lowerBound, newSet)
                    }
                } else this
            } ?: this
        } else this
    }

    companion object {
        /**
         * The window starts at 0, so ids 0 to 127 fit in the masks without an array.
         */
        val EMPTY = SnapshotIdSet(0L, 0L, 0, null)
    }
}
