/*
 * Plain holder for one tweet row: message text, a display date string, the author name and a
 * separate Date value. TweetsAdapter reads only the three strings, and tDate is set and read
 * independently of tweetsDate, so nothing keeps the two in step.
 */
package com.nortetec.android.miamicondo.adapters;

import java.util.Date;

public class UserTweets {

  private String tweets;
  private String tweetsDate;
  private String userName;
  private Date tDate;
  
  public String getTweets() {
    return tweets;
  }

  public void setTweets(String tweets) {
	  this.tweets= tweets;
  }

  public String getTweetsDate() {
    return tweetsDate;
  }

  public void setTweetsDate(String tweetsDate) {
    this.tweetsDate = tweetsDate;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

/**
 * @return the tDate
 */
public Date gettDate() {
	return tDate;
}

/**
 * @param tDate the tDate to set
 */
public void settDate(Date tDate) {
	this.tDate = tDate;
}

  
}
