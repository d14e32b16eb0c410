package app.ads;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.utils.firebase.remoteConfig.RemoteDetailModel;

import kotlin.jvm.internal.Intrinsics;

import serialization.JsonKey;

/**
 * Remote ad settings, one RemoteDetailModel per key. The JsonKey names are the keys in the remote
 * data, so renaming a field is fine while its annotation stays the same.
 */
public final class RemoteAdConfig {

    @JsonKey("Admob_Splash_Inter_ID")
    public final RemoteDetailModel splashInterId;

    @JsonKey("Admob_Splash_Native_ID")
    public final RemoteDetailModel splashNativeId;

    @JsonKey("Admob_Inter_ID")
    public final RemoteDetailModel interId;

    @JsonKey("Admob_Native_ID")
    public final RemoteDetailModel nativeId;

    @JsonKey("Splash_Inter_Ad")
    public final RemoteDetailModel splashInterAd;

    @JsonKey("Splash_Native_Ad")
    public final RemoteDetailModel splashNativeAd;

    @JsonKey("History_Inter_Ad")
    public final RemoteDetailModel historyInterAd;

    @JsonKey("Medicines_Inter_Ad")
    public final RemoteDetailModel medicinesInterAd;

    @JsonKey("Prescription_Inter_Ad")
    public final RemoteDetailModel prescriptionInterAd;

    @JsonKey("Splash_InApp_Screen")
    public final RemoteDetailModel splashInAppScreen;

    @JsonKey("Inner_InApp_Screen")
    public final RemoteDetailModel innerInAppScreen;

    @JsonKey("howToUse")
    public final RemoteDetailModel howToUse;

    /**
     * Every field starts as its own new default RemoteDetailModel, and no instance is shared
     * between fields.
     */
    public RemoteAdConfig(int i) {
        this.splashInterId = new RemoteDetailModel(null, 1, null);
        this.splashNativeId = new RemoteDetailModel(null, 1, null);
        this.interId = new RemoteDetailModel(null, 1, null);
        this.nativeId = new RemoteDetailModel(null, 1, null);
        this.splashInterAd = new RemoteDetailModel(null, 1, null);
        this.splashNativeAd = new RemoteDetailModel(null, 1, null);
        this.historyInterAd = new RemoteDetailModel(null, 1, null);
        this.medicinesInterAd = new RemoteDetailModel(null, 1, null);
        this.prescriptionInterAd = new RemoteDetailModel(null, 1, null);
        this.splashInAppScreen = new RemoteDetailModel(null, 1, null);
        this.innerInAppScreen = new RemoteDetailModel(null, 1, null);
        this.howToUse = new RemoteDetailModel(null, 1, null);
    }

    /**
     * Gives the same defaults as the int constructor.
     */
    public RemoteAdConfig() {
        this(0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels repeat the JSON keys, not the field names.
        return "Admob_Splash_Inter_ID : " + this.splashInterId + "Admob_Splash_Native_ID : " + this.splashNativeId + "Admob_Inter_ID : " + this.interId + "Admob_Native_ID : " + this.nativeId + "Splash_Inter_Ad : " + this.splashInterAd + "Splash_Native_Ad : " + this.splashNativeAd + "History_Inter_Ad : " + this.historyInterAd + "Medicines_Inter_Ad : " + this.medicinesInterAd + "Prescription_Inter_Ad : " + this.prescriptionInterAd + "Splash_InApp_Screen : " + this.splashInAppScreen + "Inner_InApp_Screen : " + this.innerInAppScreen + "howToUse : " + this.howToUse  ;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the field hashes with a multiplier of 31 in field order, with splashInterId
        // innermost. With only two fields hashing to 2 and 5, the result is 2*31 + 5 = 67. Each
        // further field multiplies the running total by 31 and adds its own hash, and int overflow
        // wraps. Adding a field means updating this method, equals and toString together.
        return this.howToUse.hashCode() + ((this.innerInAppScreen.hashCode() + ((this.splashInAppScreen.hashCode() + ((this.prescriptionInterAd.hashCode() + ((this.medicinesInterAd.hashCode() + ((this.historyInterAd.hashCode() + ((this.splashNativeAd.hashCode() + ((this.splashInterAd.hashCode() + ((this.nativeId.hashCode() + ((this.interId.hashCode() + ((this.splashNativeId.hashCode() + (this.splashInterId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares all twelve fields with Intrinsics.areEqual, which counts two nulls as equal. It
        // must cover the same fields as hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAdConfig)) {
            return false;
        }
        RemoteAdConfig other = (RemoteAdConfig) obj;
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
