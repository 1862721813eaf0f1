/*
 * Carries a building's name, address and coordinates as strings, each null until set.
 */
package com.nortetec.android.miamicondo.vo;

/**
 * A building of a neighbourhood with its address and position.
 */
public class Locations {

	private String name;
	private String address;
	/**
	 * lat and lng are text, so a map position needs Double parsing first; an unset or malformed
	 * value makes that parse throw.
	 */
	private String lat;
	private String lng;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}
}
