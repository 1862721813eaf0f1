/*
 * Carries one listing's fields as plain strings, each with a getter and a setter, and does no
 * checks or conversions. Every field starts null and holds exactly the reference last set.
 * Numbers, flags and photo values therefore keep the text form they were given, and readers must
 * parse or format them.
 */
package com.nortetec.android.miamicondo.vo;

/**
 * One listing of the listing API: a unit for sale with its building, price and facts.
 */
public class Listings {

	/**
	 * Each field is read and written only through its same-named getter and setter.
	 */
	private String mlsnumber;
	private String building;
	private String unit;
	private String address;
	private String price;
	private String beds;
	private String bath;
	private String hbath;
	/**
	 * dropprice is stored apart from price; neither setter updates the other, so whatever fills
	 * the object has to keep the two consistent.
	 */
	private String dropprice;
	/**
	 * sqft is text too, so comparing or sorting by it needs parsing first: in string order "985"
	 * comes after "2440".
	 */
	private String sqft;
	private String maintenancefee;
	private String shortsale;
	private String reo;
	private String dom;
	private String mainphoto;

	public String getMlsnumber() {
		return mlsnumber;
	}

	public void setMlsnumber(String mlsnumber) {
		this.mlsnumber = mlsnumber;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getBeds() {
		return beds;
	}

	public void setBeds(String beds) {
		this.beds = beds;
	}

	public String getBath() {
		return bath;
	}

	public void setBath(String bath) {
		this.bath = bath;
	}

	public String getHbath() {
		return hbath;
	}

	public void setHbath(String hbath) {
		this.hbath = hbath;
	}

	public String getDropprice() {
		return dropprice;
	}

	public void setDropprice(String dropprice) {
		this.dropprice = dropprice;
	}

	public String getSqft() {
		return sqft;
	}

	public void setSqft(String sqft) {
		this.sqft = sqft;
	}

	public String getMaintenancefee() {
		return maintenancefee;
	}

	public void setMaintenancefee(String maintenancefee) {
		this.maintenancefee = maintenancefee;
	}

	public String getShortsale() {
		return shortsale;
	}

	public void setShortsale(String shortsale) {
		this.shortsale = shortsale;
	}

	public String getReo() {
		return reo;
	}

	public void setReo(String reo) {
		this.reo = reo;
	}

	public String getDom() {
		return dom;
	}

	public void setDom(String dom) {
		this.dom = dom;
	}

	public String getMainphoto() {
		return mainphoto;
	}

	public void setMainphoto(String mainphoto) {
		this.mainphoto = mainphoto;
	}
}
