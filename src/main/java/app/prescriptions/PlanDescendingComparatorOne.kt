package app.prescriptions

import app.prescription.Prescription

// Orders prescriptions by timestamp, newest first.
class PlanDescendingComparatorOne : Comparator<Prescription> {
    override fun compare(first: Prescription?, second: Prescription?): Int {
        // Swapped arguments give newest first; null prescriptions or timestamps sort last.
        return compareValues(second?.timestamp, first?.timestamp)
    }

}
