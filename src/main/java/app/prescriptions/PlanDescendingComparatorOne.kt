package app.prescriptions

import app.prescription.Prescription

// Orders prescriptions by timestamp, newest first.
class PlanDescendingComparatorOne : Comparator<Prescription> {
    override fun compare(o: Prescription?, o1: Prescription?): Int {
        // Swapped arguments give newest first; null prescriptions or timestamps sort last.
        return compareValues(o1?.timestamp, o?.timestamp)
    }

}
