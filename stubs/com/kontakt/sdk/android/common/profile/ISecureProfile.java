// Beacon SDK stand-in: a device seen through its secure profile.
package com.kontakt.sdk.android.common.profile;

public interface ISecureProfile {
}
