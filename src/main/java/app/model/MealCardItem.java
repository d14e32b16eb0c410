/*
 * Value type for a selectable meal card: an id, a name and a selected flag that starts false.
 * equals, hashCode and toString use all three fields.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MealCardItem {
    public final int id;
    public final String name;
    /**
     * Mutable yet part of equals and hashCode, so toggling it on an item held in a hash set or map
     * changes its hash.
     */
    public boolean selected;

    @NotNull
    public String toString() {
        return "MealCardItem(id=" + this.id + ", name=" + this.name + ", isSelected=" + this.selected + ')';
    }

    public int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        String name = this.name;
        // For id 2 and name "a": (2*31 + 97)*31 + 0 = 4929.
        int result = (idHash + name.hashCode()) * 31;
        boolean selected = this.selected;
        int selectedHash = selected ? 1 : 0;
        return result + selectedHash;
    }

    public MealCardItem(int id, String name) {
        this.id = id;
        this.name = name;
        this.selected = false;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MealCardItem)) {
            return false;
        }
        MealCardItem mealCardItem = (MealCardItem) other;
        if (this.id != mealCardItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mealCardItem.name)) {
            return false;
        }
        if (this.selected != mealCardItem.selected) {
            return false;
        }
        return true;
    }
}
