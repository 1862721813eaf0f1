/*
 * Feeds a list view with rows built from a list of UserTweets, one row per element, using the
 * layout resource passed to the constructor. getView inflates that layout only when the list
 * offers no recycled row. It caches the three text views in a ViewHolder stored as the row's tag,
 * then fills them from the element at the requested position. The list is kept by reference, not
 * copied, so changes to the caller's list affect what later rows show.
 */
package com.nortetec.android.miamicondo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortetec.android.miamicondo.activities.R;

import java.util.ArrayList;

public class TweetsAdapter extends BaseAdapter {

	  private ArrayList<UserTweets> userTweets;
	  private LayoutInflater inflater;

	/**
	 * Layout resource inflated for every new row; it must contain views with the ids tweetsMsg,
	 * tweetsName and tweetsDate, or the holder fields end up null.
	 */
	private int id;

	  /**
	   * Caches a row's text views so recycled rows skip the findViewById lookups.
	   */
	  static class ViewHolder {
	    TextView tweetsName;
	    TextView tweetsMsg;
	    TextView tweetsDate;
	  }

	  public TweetsAdapter(Context ctx,int id, ArrayList<UserTweets> userTweetsList) {
	    this.id= id;
	    this.userTweets = userTweetsList;
	    inflater = LayoutInflater.from(ctx);
	  }

	  @Override
	  public int getCount() {
	    return userTweets.size();
	  }

	  @Override
	  public Object getItem(int position) {
	    return userTweets.get(position);
	  }

	  @Override
	  public long getItemId(int position) {
	    // Positions double as ids, so an id stays tied to an element only while the list order is
	    // unchanged.
	    return position;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    ViewHolder viewholder;
	    if (convertView == null) {
	      // Passing the parent with attachToRoot false applies the layout's own layout params
	      // while leaving attachment to the list view.
	      convertView = inflater.inflate(id, parent, false);
	      viewholder = new ViewHolder();
	      viewholder.tweetsMsg = (TextView)convertView.findViewById(R.id.tweetsMsg);
	      viewholder.tweetsName = (TextView)convertView.findViewById(R.id.tweetsName);
	      viewholder.tweetsDate = (TextView)convertView.findViewById(R.id.tweetsDate);
	      convertView.setTag(viewholder);
	    } else {
	      // A recycled row carries the holder set when it was first inflated in the branch above.
	      viewholder = (ViewHolder) convertView.getTag();
	    }
	    
	    UserTweets user = userTweets.get(position);

	    viewholder.tweetsMsg.setText(user.getTweets());
	    viewholder.tweetsName.setText(user.getUserName());
	    viewholder.tweetsDate.setText(user.getTweetsDate());
	    return convertView;
	  }
	}
