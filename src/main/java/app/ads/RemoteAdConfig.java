/*
 * Value object holding twelve RemoteDetailModel fields, each given a fresh default instance by the
 * constructor, so a newly built config has no null field. When Gson builds it through the
 * no-argument constructor, any key absent from the data keeps its default instance. Equality,
 * hashing and toString all cover the twelve fields in declaration order.
 */
package app.ads;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.remoteConfig.RemoteDetailModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Remote ad settings, one RemoteDetailModel per key. The SerializedName values are the keys in the
 * remote data, so renaming a field is fine while its annotation stays the same.
 */
public final class RemoteAdConfig {

    @SerializedName("Admob_Splash_Inter_ID")
    public final RemoteDetailModel splashInterId;

    @SerializedName("Admob_Splash_Native_ID")
    public final RemoteDetailModel splashNativeId;

    @SerializedName("Admob_Inter_ID")
    public final RemoteDetailModel interId;

    @SerializedName("Admob_Native_ID")
    public final RemoteDetailModel nativeId;

    @SerializedName("Splash_Inter_Ad")
    public final RemoteDetailModel splashInterAd;

    @SerializedName("Splash_Native_Ad")
    public final RemoteDetailModel splashNativeAd;

    @SerializedName("History_Inter_Ad")
    public final RemoteDetailModel historyInterAd;

    @SerializedName("Medicines_Inter_Ad")
    public final RemoteDetailModel medicinesInterAd;

    @SerializedName("Prescription_Inter_Ad")
    public final RemoteDetailModel prescriptionInterAd;

    @SerializedName("Splash_InApp_Screen")
    public final RemoteDetailModel splashInAppScreen;

    @SerializedName("Inner_InApp_Screen")
    public final RemoteDetailModel innerInAppScreen;

    @SerializedName("howToUse")
    public final RemoteDetailModel howToUse;

    /**
     * The int parameter is ignored; both constructors build the same all-default config.
     */
    public RemoteAdConfig(int i) {
        this.splashInterId = new RemoteDetailModel();
        this.splashNativeId = new RemoteDetailModel();
        this.interId = new RemoteDetailModel();
        this.nativeId = new RemoteDetailModel();
        this.splashInterAd = new RemoteDetailModel();
        this.splashNativeAd = new RemoteDetailModel();
        this.historyInterAd = new RemoteDetailModel();
        this.medicinesInterAd = new RemoteDetailModel();
        this.prescriptionInterAd = new RemoteDetailModel();
        this.splashInAppScreen = new RemoteDetailModel();
        this.innerInAppScreen = new RemoteDetailModel();
        this.howToUse = new RemoteDetailModel();
    }

    public RemoteAdConfig() {
        // Delegates so the default instances are created in one place.
        this(0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each label follows the previous value with no separator, for example "...<splashInterId
        // text>Admob_Splash_Native_ID : ...". The labels match the SerializedName keys.
        return "Admob_Splash_Inter_ID : " + this.splashInterId + "Admob_Splash_Native_ID : " + this.splashNativeId + "Admob_Inter_ID : " + this.interId + "Admob_Native_ID : " + this.nativeId + "Splash_Inter_Ad : " + this.splashInterAd + "Splash_Native_Ad : " + this.splashNativeAd + "History_Inter_Ad : " + this.historyInterAd + "Medicines_Inter_Ad : " + this.medicinesInterAd + "Prescription_Inter_Ad : " + this.prescriptionInterAd + "Splash_InApp_Screen : " + this.splashInAppScreen + "Inner_InApp_Screen : " + this.innerInAppScreen + "howToUse : " + this.howToUse  ;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier fold in declaration order: ((splashInterId*31 +
        // splashNativeId)*31 + interId)*31 and so on, ending with + howToUse. If the first two
        // fields hash to 1 and 2 and the rest to 0, the first step gives 1*31+2 = 33, which is
        // then multiplied by 31 once for each of the ten later fields. Overflow wraps silently,
        // which hashCode permits.
        return this.howToUse.hashCode() + ((this.innerInAppScreen.hashCode() + ((this.splashInAppScreen.hashCode() + ((this.prescriptionInterAd.hashCode() + ((this.medicinesInterAd.hashCode() + ((this.historyInterAd.hashCode() + ((this.splashNativeAd.hashCode() + ((this.splashInterAd.hashCode() + ((this.nativeId.hashCode() + ((this.interId.hashCode() + ((this.splashNativeId.hashCode() + (this.splashInterId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity short-circuit. Otherwise the fields are compared one by one in declaration
        // order, stopping at the first mismatch.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can break
        // symmetry.
        if (!(obj instanceof RemoteAdConfig)) {
            return false;
        }
        RemoteAdConfig other = (RemoteAdConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls
        // RemoteDetailModel.equals. This stays consistent with hashCode only if that class's
        // equals and hashCode agree.
        if (!Intrinsics.areEqual(this.splashInterId, other.splashInterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashNativeId, other.splashNativeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interId, other.interId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeId, other.nativeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashInterAd, other.splashInterAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashNativeAd, other.splashNativeAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyInterAd, other.historyInterAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicinesInterAd, other.medicinesInterAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionInterAd, other.prescriptionInterAd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashInAppScreen, other.splashInAppScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.innerInAppScreen, other.innerInAppScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howToUse, other.howToUse)) {
            return false;
        }
        return true;
    }
}
