package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * MedicineTime is a data class to get medicine time.
 */
public final class MedicineTime implements Parcelable {

    /**
     * Both fields may be null. Null survives parcelling, equality and hashing.
     */
    @Nullable
    public Integer hour = null;

    @Nullable
    public Integer minutes = null;

    public MedicineTime() {
        this(
                kotlin.random.Random.Default.nextInt(1, 11),
                kotlin.random.Random.Default.nextInt(1, 59)
        );
    }

    public MedicineTime(@Nullable Integer hour, @Nullable Integer minutes) {
        this.hour = hour;
        this.minutes = minutes;
    }

    /**
     * Android finds this through the public static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final MedicineTimeCreator CREATOR = new MedicineTimeCreator();

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write the int value using the writeValue() method
        dest.writeValue(hour);
        // The write order, hour then minutes, must match the read order in createFromParcel.
        // writeValue records a type marker, so null round-trips.
        dest.writeValue(minutes);
    }

    public static final class MedicineTimeCreator implements Creator<MedicineTime> {
        @NonNull
        public MedicineTime createFromParcel(@NonNull Parcel source) {
            // Read the int value using the readValue() method
            Object hourValue = source.readValue(Integer.class.getClassLoader());
            // Any value that is not an Integer, including null, becomes null instead of raising a
            // ClassCastException.
            Integer hour = hourValue instanceof Integer ? (Integer) hourValue : null;

            Object minutesValue = source.readValue(Integer.class.getClassLoader());
            Integer minutes = minutesValue instanceof Integer ? (Integer) minutesValue : null;

            // Return a new instance of this class with the read value
            return new MedicineTime(hour, minutes);
        }

        @NonNull
        public MedicineTime[] newArray(int size) {
            // Return an array of this class of the given size
            return new MedicineTime[size];
        }
    }

    @NotNull
    public String toString() {
        return "MedicineTime(hour=" + this.hour + ", minutes=" + this.minutes + ")";
    }

    public int hashCode() {
        Integer hour = this.hour;
        // A null field counts as 0. Example: hour 9, minutes 30 gives 9*31 + 30 = 309.
        int result = (hour != null ? hour.hashCode() : 0) * 31;
        Integer minutes = this.minutes;
        return result + (minutes != null ? minutes.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicineTime)) {
            return false;
        }
        MedicineTime medicineTime = (MedicineTime) other;
        if (!Intrinsics.areEqual(this.hour, medicineTime.hour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutes, medicineTime.minutes)) {
            return false;
        }
        return true;
    }
}
