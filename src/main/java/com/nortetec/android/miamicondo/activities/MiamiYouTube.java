/*
 * Holds one video's title, published date and thumbnail URL as strings, filled by the feed parser
 * from each video element's attributes.
 */
package com.nortetec.android.miamicondo.activities;

/**
 * One video of the channel.
 */
public class MiamiYouTube {

	private String title;
	private String publishedDate;
	private String thumbnailUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPublishedDate() {
		return publishedDate;
	}

	public void setPublishedDate(String publishedDate) {
		this.publishedDate = publishedDate;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
}
