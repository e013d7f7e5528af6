/*
 * Holds the media values that MatomoTracker reads and writes by field name, with constructors,
 * equality, hashing and a text form. The twelve-argument constructor stores values as given after
 * null checks on five of them. The mask constructor substitutes defaults bit by bit, and the
 * no-argument constructor yields the all-default set. Every field except ma_st and ma_ps is final,
 * and MatomoTracker updates those two in place between calls.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTrackingParameters {
    public final String ma_id;
    public final String ma_ti;
    public final String ma_mt;
    public final String ma_pn;
    /**
     * Mutable and part of equals and hashCode, so an instance's hash changes when either field is
     * reassigned; keep such instances out of hashed collections while they change.
     */
    public String ma_st;
    public String ma_ps;
    public final String ma_le;
    public final String ma_re;
    public final String ma_ttp;
    public final String ma_fs;
    public final String ma_w;
    public final String ma_h;

    /**
     * player, ma_ttp, ma_fs, ma_w and ma_h go to Intrinsics.checkNotNullParameter with their names. The other fields may be
     * null, and hashCode counts a null field as 0.
     */
    public MediaTrackingParameters(String mediaId, String mediaTitle, String mediaType,
                                   String player, String startOfPlayInSeconds,
                                   String playTime, String length, String resource, String ma_ttp,
                                   String ma_fs, String ma_w, String ma_h) {
        Intrinsics.checkNotNullParameter(player, "ma_pn");
        Intrinsics.checkNotNullParameter(ma_ttp, "ma_ttp");
        Intrinsics.checkNotNullParameter(ma_fs, "ma_fs");
        Intrinsics.checkNotNullParameter(ma_w, "ma_w");
        Intrinsics.checkNotNullParameter(ma_h, "ma_h");
        this.ma_id = mediaId;
        this.ma_ti = mediaTitle;
        this.ma_mt = mediaType;
        this.ma_pn = player;
        this.ma_st = startOfPlayInSeconds;
        this.ma_ps = playTime;
        this.ma_le = length;
        this.ma_re = resource;
        this.ma_ttp = ma_ttp;
        this.ma_fs = ma_fs;
        this.ma_w = ma_w;
        this.ma_h = ma_h;
    }

    // Every bit set in the mask replaces the matching parameter with its default value
    public MediaTrackingParameters(String mediaId, String mediaTitle, String mediaType,
                                   String player, String startOfPlayInSeconds,
                                   String playTime, String length, String resource, String ma_ttp,
                                   String ma_fs, String ma_w, String ma_h, int defaultsMask,
                                   DefaultConstructorMarker marker) {
        // Bit values run in parameter order, from 1 for mediaId to 0x800 for ma_h. For example,
        // 3848 = 0x800 + 0x400 + 0x200 + 0x100 + 0x8 sets player to "android" and ma_ttp, ma_fs,
        // ma_w and ma_h to "0", "1", "0", "0", while 4095 defaults all twelve. The 0x80 and 0x800
        // tests use == 0 with swapped branches but mean the same, and the marker argument is not
        // used.
        this((defaultsMask & 1) != 0 ? "" : mediaId, (defaultsMask & 2) != 0 ? "" : mediaTitle,
                (defaultsMask & 4) != 0 ? "" : mediaType, (defaultsMask & 8) != 0 ? "android" : player,
                (defaultsMask & 0x10) != 0 ? "" : startOfPlayInSeconds, (defaultsMask & 0x20) != 0 ? "" : playTime,
                (defaultsMask & 0x40) != 0 ? "" : length, (defaultsMask & 0x80) == 0 ? resource : "",
                (defaultsMask & 0x100) != 0 ? "0" : ma_ttp, (defaultsMask & 0x200) != 0 ? "1" : ma_fs,
                (defaultsMask & 0x400) != 0 ? "0" : ma_w, (defaultsMask & 0x800) == 0 ? ma_h : "0");
    }

    public MediaTrackingParameters() {
        // Gives the same values as the mask constructor with 4095.
        this("", "", "", "android", "", "", "", "", "0", "1", "0", "0");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaTrackingParameters)) {
            return false;
        } else {
            MediaTrackingParameters that = (MediaTrackingParameters)other;
            // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
            // nulls as equal; the first difference returns false.
            if (!Intrinsics.areEqual(this.ma_id, that.ma_id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_ti, that.ma_ti)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_mt, that.ma_mt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_pn, that.ma_pn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_st, that.ma_st)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_ps, that.ma_ps)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_le, that.ma_le)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_re, that.ma_re)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_ttp, that.ma_ttp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_fs, that.ma_fs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ma_w, that.ma_w)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ma_h, that.ma_h);
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all twelve fields in declaration order. ma_pn, ma_ttp, ma_fs,
        // ma_w and ma_h are dereferenced without a null test because the main constructor rejects
        // null for them.
        int result = this.ma_id == null ? 0 : this.ma_id.hashCode();
        result = result * 31 + (this.ma_ti == null ? 0 : this.ma_ti.hashCode());
        result = result * 31 + (this.ma_mt == null ? 0 : this.ma_mt.hashCode());
        result = result * 31 + this.ma_pn.hashCode();
        result = result * 31 + (this.ma_st == null ? 0 : this.ma_st.hashCode());
        result = result * 31 + (this.ma_ps == null ? 0 : this.ma_ps.hashCode());
        result = result * 31 + (this.ma_le == null ? 0 : this.ma_le.hashCode());
        result = result * 31 + (this.ma_re == null ? 0 : this.ma_re.hashCode());
        result = result * 31 + this.ma_ttp.hashCode();
        result = result * 31 + this.ma_fs.hashCode();
        result = result * 31 + this.ma_w.hashCode();
        return result * 31 + this.ma_h.hashCode();
    }

    @Override
    public String toString() {

            // The printed label is MediaCustomTrackingParameters, not the class name, so search
            // logs for that string.
            return
                    "MediaCustomTrackingParameters(ma_id="
                            + ma_id
                            + ", ma_ti="
                            + ma_ti
                            + ", ma_mt="
                            + ma_mt
                            + ", ma_pn="
                            + ma_pn
                            + ", ma_st="
                            + ma_st
                            + ", ma_ps="
                            + ma_ps
                            + ", ma_le="
                            + ma_le
                            + ", ma_re="
                            + ma_re
                            + ", ma_ttp="
                            + ma_ttp
                            + ", ma_fs="
                            + ma_fs
                            + ", ma_w="
                            + ma_w
                            + ", ma_h="
                            + ma_h
                            + ")";
    }
}
