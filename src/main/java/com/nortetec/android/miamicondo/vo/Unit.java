/*
 * Carries one unit's figures as strings, each with a getter and a setter, and does no parsing,
 * checking or derivation. Fields start null and keep exactly the text last set.
 */
package com.nortetec.android.miamicondo.vo;

/**
 * One unit of a building, for sale (status A) or recently sold (status S).
 */
public class Unit {

	private String unit;
	private String mlsnumber;
	/**
	 * price and salesprice are separate fields and setting one never changes the other, so a unit
	 * may carry either, both or neither.
	 */
	private String price;
	private String salesprice;
	/**
	 * listdate is kept as raw text with no date parsing, so its format is whatever the source
	 * gave.
	 */
	private String listdate;
	/**
	 * pricesqft and pricemeters are stored, not computed. Setting price or sqft leaves them
	 * unchanged, so whatever fills the object must keep all of them in step.
	 */
	private String pricesqft;
	private String pricemeters;
	/**
	 * pricechange likewise is not derived from price or salesprice.
	 */
	private String pricechange;
	private String sqft;
	private String beds;
	private String bath;
	private String dom;
	private String maintenancefee;
	private String shortsale;
	private String reo;

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getMlsnumber() {
		return mlsnumber;
	}

	public void setMlsnumber(String mlsnumber) {
		this.mlsnumber = mlsnumber;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSalesprice() {
		return salesprice;
	}

	public void setSalesprice(String salesprice) {
		this.salesprice = salesprice;
	}

	public String getListdate() {
		return listdate;
	}

	public void setListdate(String listdate) {
		this.listdate = listdate;
	}

	public String getPricesqft() {
		return pricesqft;
	}

	public void setPricesqft(String pricesqft) {
		this.pricesqft = pricesqft;
	}

	public String getPricemeters() {
		return pricemeters;
	}

	public void setPricemeters(String pricemeters) {
		this.pricemeters = pricemeters;
	}

	public String getPricechange() {
		return pricechange;
	}

	public void setPricechange(String pricechange) {
		this.pricechange = pricechange;
	}

	public String getSqft() {
		return sqft;
	}

	public void setSqft(String sqft) {
		this.sqft = sqft;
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

	public String getDom() {
		return dom;
	}

	public void setDom(String dom) {
		this.dom = dom;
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
}
