/*
 * Holds a route's name, empty by default, and its ordered points, starting as an empty list.
 */
package com.nortetec.android.miamicondo.map;

import java.util.ArrayList;

/**
 * A driving route: its name and its points in degrees, each {latitude, longitude}.
 */
public class Road {
	public String mName = "";
	public ArrayList<double[]> mRoute = new ArrayList<double[]>();
}
