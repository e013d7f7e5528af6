/*
 * Captures a telemetry reading as an immutable, parcelable event. The constructor copies every
 * sensor value out of a KontaktTelemetry and adds the device id and name, the caller's telemetry
 * mask and the creation time. writeToParcel and the Parcel constructor then move those same fields
 * across a Parcel. Both parcel methods share one field order, so adding, removing or reordering a
 * field in one must be mirrored in the other, or every later value is read into the wrong field.
 */
package com.kontakt.sdk.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.kontakt.sdk.android.ble.spec.Acceleration;
import com.kontakt.sdk.android.ble.spec.KontaktTelemetry;

import scan.handlers.ParcelCreator;

public class FullTelemetryCollectEvent implements Parcelable {

	public static final Creator<FullTelemetryCollectEvent> CREATOR = new ParcelCreator(3);
	
	public final String deviceId;
	public final String deviceName;
	public final long createdAt;

	public final int version;
	public final Acceleration acceleration;
	public final int lightLevel;
	public final int temperature;
	public final int airPressure;
	public final int luxValue;
	public final int movementCount;
	public final int batteryLevel;
	public final int humidity;
	public final int utcTime;
	public final int buttonClicks;
	public final int buttonState;
	public final int occupancy;
	public final int gasLevel;
	public final int proximityReport;

	/**
	 * Stored exactly as passed in, with no check against which values the telemetry object
	 * carries, and written last in the parcel.
	 */
	public final int telemetryMask;

	/**
	 * kontaktTelemetry must not be null, because its fields are read at once. createdAt comes from
	 * the clock at construction, not from the telemetry object.
	 */
	public FullTelemetryCollectEvent(
			String deviceId,
			String deviceName,
			int telemetryMask,
			KontaktTelemetry kontaktTelemetry
	) {
		this.deviceId = deviceId;
		this.deviceName = deviceName;
		this.createdAt = System.currentTimeMillis();
		this.version = kontaktTelemetry.version;
		this.acceleration = kontaktTelemetry.acceleration;
		this.lightLevel = kontaktTelemetry.lightLevel;
		this.temperature = kontaktTelemetry.temperature;
		this.airPressure = kontaktTelemetry.airPressure;
		this.luxValue = kontaktTelemetry.luxValue;
		this.movementCount = kontaktTelemetry.movementCount;
		this.batteryLevel = kontaktTelemetry.batteryLevel;
		this.humidity = kontaktTelemetry.humidity;
		this.utcTime = kontaktTelemetry.utcTime;
		this.buttonClicks = kontaktTelemetry.buttonClicks;
		this.buttonState = kontaktTelemetry.buttonState;
		this.occupancy = kontaktTelemetry.occupancy;
		this.gasLevel = kontaktTelemetry.gasLevel;
		this.proximityReport = kontaktTelemetry.proximityReport;
		this.telemetryMask = telemetryMask;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeString(deviceId);
		dest.writeString(deviceName);
		dest.writeLong(createdAt);
		dest.writeInt(version);
		// writeParcelable records the object's class along with its data, so a null acceleration
		// makes the round trip and comes back as null.
		dest.writeParcelable(acceleration, flags);
		dest.writeInt(lightLevel);
		dest.writeInt(temperature);
		dest.writeInt(airPressure);
		dest.writeInt(luxValue);
		dest.writeInt(movementCount);
		dest.writeInt(batteryLevel);
		dest.writeInt(humidity);
		dest.writeInt(utcTime);
		dest.writeInt(buttonClicks);
		dest.writeInt(buttonState);
		dest.writeInt(occupancy);
		dest.writeInt(gasLevel);
		dest.writeInt(proximityReport);
		dest.writeInt(telemetryMask);
	}

	public FullTelemetryCollectEvent(Parcel in) {
		deviceId = in.readString();
		deviceName = in.readString();
		createdAt = in.readLong();
		version = in.readInt();
		// Passes Acceleration's class loader so the nested parcelable can be resolved. This read
		// must stay in the same slot as the writeParcelable call in writeToParcel.
		acceleration = in.readParcelable(Acceleration.class.getClassLoader());
		lightLevel = in.readInt();
		temperature = in.readInt();
		airPressure = in.readInt();
		luxValue = in.readInt();
		movementCount = in.readInt();
		batteryLevel = in.readInt();
		humidity = in.readInt();
		utcTime = in.readInt();
		buttonClicks = in.readInt();
		buttonState = in.readInt();
		occupancy = in.readInt();
		gasLevel = in.readInt();
		proximityReport = in.readInt();
		telemetryMask = in.readInt();
	}

}
