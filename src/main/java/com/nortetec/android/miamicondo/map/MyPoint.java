/*
 * Holds a latitude and longitude pair as two public, mutable doubles.
 */
package com.nortetec.android.miamicondo.map;

/**
 * A position in degrees. 0.0 in either field means no fix.
 */
public class MyPoint {
	public double mLatitude;
	public double mLongitude;
}
