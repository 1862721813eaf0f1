/*
 * Carries one building's rank and category scores as strings, each with a getter and a setter and
 * no validation.
 */
package com.nortetec.android.miamicondo.vo;

/**
 * One ranked building with its score in each category.
 */
public class Property {

	private String name;
	/**
	 * The field keeps its upper-case start, and getMCIrank and setMCIrank match it exactly.
	 * Because its first two letters are capitals, the JavaBeans naming rules keep the property
	 * name as MCIrank.
	 */
	private String MCIrank;
	private String location;
	private String views;
	private String quality;
	private String wf;
	private String riskadj;
	/**
	 * Scores and year are all text, so ordering by them needs numeric parsing: as strings, "10"
	 * sorts before "9".
	 */
	private String year;
	private String mciuser;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMCIrank() {
		return MCIrank;
	}

	public void setMCIrank(String MCIrank) {
		this.MCIrank = MCIrank;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getViews() {
		return views;
	}

	public void setViews(String views) {
		this.views = views;
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public String getWf() {
		return wf;
	}

	public void setWf(String wf) {
		this.wf = wf;
	}

	public String getRiskadj() {
		return riskadj;
	}

	public void setRiskadj(String riskadj) {
		this.riskadj = riskadj;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMciuser() {
		return mciuser;
	}

	public void setMciuser(String mciuser) {
		this.mciuser = mciuser;
	}
}
