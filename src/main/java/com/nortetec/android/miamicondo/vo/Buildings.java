/*
 * Holds one building name, which stays null until setName is called.
 */
package com.nortetec.android.miamicondo.vo;

/**
 * A building named in the condo deals.
 */
public class Buildings {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
