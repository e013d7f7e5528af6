/*
 * Holds one telemetry reading (an address, a name, two integer values and a creation time) and
 * carries it through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * same five fields in the same order.
 */
package com.kontakt.sdk.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import beacon.ParcelCreator;

public class BasicTelemetryCollectEvent implements Parcelable {
	public static final Creator<BasicTelemetryCollectEvent> CREATOR = new ParcelCreator(2);

	public final String address;
	public final String name;
	public final int primaryValue;
	public final int secondaryValue;
	public final long timestamp;

	/**
	 * Stamps the event with the current wall-clock time in milliseconds. The name is the last
	 * argument here but the third field in the parcel.
	 */
	public BasicTelemetryCollectEvent(String address, int primaryValue, int secondaryValue, String name) {
		this.timestamp = System.currentTimeMillis();
		this.address = address;
		this.name = name;
		this.primaryValue = primaryValue;
		this.secondaryValue = secondaryValue;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(timestamp);
		dest.writeString(address);
		dest.writeString(name);
		dest.writeInt(primaryValue);
		dest.writeInt(secondaryValue);
	}

	/**
	 * Restores the original timestamp from the parcel instead of taking a new one.
	 */
	public BasicTelemetryCollectEvent(Parcel in) {
		this.timestamp = in.readLong();
		this.address = in.readString();
		this.name = in.readString();
		this.primaryValue = in.readInt();
		this.secondaryValue = in.readInt();
	}

}
