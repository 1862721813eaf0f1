/*
 * Holds a blog post's title, which the feed parser fills from each post element.
 */
package com.nortetec.android.miamicondo.activities;

/**
 * One post of the blog.
 */
public class MiamiBlogDetails {

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
