/*
 * Assigns each telemetry kind one distinct bit of an int mask and converts between masks and
 * fields. combine ORs the bits together, isMaskSet tests a single bit, split turns a mask back
 * into an EnumSet, and fromString looks a field up by its name.
 */
package com.kontakt.sdk.android.common.model;

import app.image.ContentRouter;

import X1.g_2;

import java.util.Collection;
import java.util.EnumSet;

public enum TelemetryField {
	RAW_ACCELEROMETER(0x0001),
	MOVEMENT_THRESHOLD_EVENT(0x0002),
	DOUBLE_TAP_EVENT(0x0004),
	TAP_EVENT(0x0008),
	LIGHT_LEVEL(0x0010),
	TEMPERATURE(0x0020),
	BATTERY(0x0040),
	BUTTON_CLICK(0x0080),
	BUTTON_DOUBLE_CLICK(0x0100),
	UTC_TIME(0x0200),
	LOGGING_ENABLED(0x0400),
	IDENTIFIED_BUTTON_CLICK(0x0800),
	HUMIDITY(0x1000),
	TEMPERATURE_16_BITS(0x2000),
	BLE_CHANNEL(0x4000),
	GPIO(0x8000),
	MOVEMENT_EVENT(0x00010000),
	AIR_PRESSURE(0x00020000),
	PIR_DETECTION(0x00040000),
	TWO_BUTTON_INFO(0x00080000),
	AIR_QUALITY(0x00100000),
	ROOM_NUMBER(0x00200000),
	OCCUPANCY(0x00400000),
	BLE_SCAN_RESULT(0x00800000),
	PROXIMITY_REPORT(0x01000000),
	GAS_SENSOR(0x02000000),
	LIGHT_LEVEL_LUX(0x04000000),
	INOUT_COUNTER(0x08000000),
	SOAP_DISPENSER(0x10000000),
	PEOPLE_DETECTION(0x20000000),
    RSSI_SCAN(0x40000000),;



	/**
	 * Each constant uses a single bit, from 0x1 up to 0x40000000, so any set of fields fits in a
	 * non-negative int.
	 */
	private final int mask;

	TelemetryField(int mask) {
		this.mask = mask;
	}

	public int getMask() {
		return mask;
	}

	public static boolean isMaskSet(int maskValue, TelemetryField checkedField) {
		return matchesMask(maskValue, checkedField);
	}

	/**
	 * An empty iterable yields 0. Duplicates do no harm because OR is idempotent; for example,
	 * TEMPERATURE plus BATTERY gives 0x60.
	 */
	public static int combine(Iterable<TelemetryField> telemetryFields) {
		int mask = 0;
		for (TelemetryField telemetryField : telemetryFields) {
			mask |= telemetryField.getMask();
		}
		return mask;
	}

	/**
	 * Matches the constant name without regard to case, so "battery" finds BATTERY. A null or
	 * unmatched name returns null.
	 */
	public static TelemetryField fromString(String name) {
		if (name != null) {
			for (TelemetryField b : TelemetryField.values()) {
				if (name.equalsIgnoreCase(b.name())) {
					return b;
				}
			}
		}
		return null;
	}

	private static boolean matchesMask(int maskValue, TelemetryField checkedField) {
		// Example: maskValue 0x60 with BATTERY gives 0x60 & 0x40 = 0x40, which is true. A
		// maskValue of 0x20 gives 0, which is false.
		return (maskValue & checkedField.getMask()) != 0;
	}

	public static EnumSet<TelemetryField> split(int mask) {
		Collection<TelemetryField> fields = g_2.v(values()).e(new ContentRouter(mask, 1)).J();
		// EnumSet.copyOf rejects an empty collection
		if (fields.isEmpty()) {
			return EnumSet.noneOf(TelemetryField.class);
		}
		return EnumSet.copyOf(fields);
	}

}
