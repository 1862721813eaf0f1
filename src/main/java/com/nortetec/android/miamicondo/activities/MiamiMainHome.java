/*
 * Runs the whole browsing flow inside one activity. Each screen is a Runnable that rebuilds its
 * views from data it captured, and screens are kept on a stack so Back reruns the one below. A
 * click calls fetch, which reads one or more server URLs on a background task into a single Feed
 * parser. It then hands that Feed to a Loaded callback, which returns the next screen, or null
 * when it shows something itself. Results from the map activities arrive through the public static
 * fields, which applyReturn reads and resets on create and on each new intent.
 */
package com.nortetec.android.miamicondo.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetec.android.miamicondo.adapters.AvailUnitDataAdapter;
import com.nortetec.android.miamicondo.adapters.BlogDataAdapter;
import com.nortetec.android.miamicondo.adapters.BuildingSimpleDataAdapter;
import com.nortetec.android.miamicondo.adapters.FavoritesMultipleDataAdapter;
import com.nortetec.android.miamicondo.adapters.ImageAdapter;
import com.nortetec.android.miamicondo.adapters.LocationsSimpleDataAdapter;
import com.nortetec.android.miamicondo.adapters.LuxuryMultipleDataAdapter;
import com.nortetec.android.miamicondo.adapters.MainAvailUnitDataAdapter;
import com.nortetec.android.miamicondo.adapters.MainRankingDataAdapter;
import com.nortetec.android.miamicondo.adapters.MainRecentUnitDataAdapter;
import com.nortetec.android.miamicondo.adapters.MultipleDataAdapter;
import com.nortetec.android.miamicondo.adapters.RankingDataAdapter;
import com.nortetec.android.miamicondo.adapters.RecentUnitDataAdapter;
import com.nortetec.android.miamicondo.adapters.SearchDataAdapter;
import com.nortetec.android.miamicondo.adapters.SearchLeftDataAdapter;
import com.nortetec.android.miamicondo.adapters.SimpleDataAdapter;
import com.nortetec.android.miamicondo.adapters.TweetsAdapter;
import com.nortetec.android.miamicondo.adapters.UserTweets;
import com.nortetec.android.miamicondo.db.DBHelper;
import com.nortetec.android.miamicondo.imagelistview.adapter.LazyAdapter;
import com.nortetec.android.miamicondo.imagelistview.adapter.LazyAdapterFavorites;
import com.nortetec.android.miamicondo.util.MiamiUtil;
import com.nortetec.android.miamicondo.vo.Buildings;
import com.nortetec.android.miamicondo.vo.Listings;
import com.nortetec.android.miamicondo.vo.Locations;
import com.nortetec.android.miamicondo.vo.Property;
import com.nortetec.android.miamicondo.vo.Unit;
import com.nortetec.android.miamicondo.youtubeadapters.MiamiYouTubeAdapter;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The launcher. Shows one screen at a time: Back returns to the screen it came from, and from home
 * leaves. The map screens hand their choice back through the statics below.
 */
public class MiamiMainHome extends Activity {

	private static final String API = "http://api.goidx.com/";
	private static final String KEY = "?key=YOUR_API_KEY";
	private static final String NEIGHBORHOODS_URL = API + "neighborhood/" + KEY;
	/**
	 * The URLs ending in "=" are completed by appending a value that has been passed through
	 * encode, as in LOCATIONS_URL + encode(name).
	 */
	private static final String LOCATIONS_URL = API + "location/" + KEY + "&neighborhood=";
	private static final String BUILDING_LOCATION_URL = API + "location/" + KEY + "&name=";
	private static final String IMAGES_URL = API + "image/" + KEY + "&neighborhood=";
	private static final String UNITS_URL = API + "unit/" + KEY + "&building=";
	private static final String LISTING_URL = API + "search/" + KEY + "&mls=";
	private static final String PHOTOS_URL = API + "photo/" + KEY + "&mlsnumber=";
	private static final String CATEGORY_URL = API + "search/" + KEY + "&category=";
	private static final String RANKINGS_URL = API + "property/" + KEY;
	private static final String DEALS_URL = API + "building/" + KEY;
	private static final String BLOG_URL = API + "post/" + KEY;
	private static final String TWEETS_URL = API + "tweet/" + KEY;
	private static final String VIDEOS_URL = API + "video/" + KEY;

	/** The home screen's sections, in order. */
	private static final int[] SECTIONS = { R.string.neighborhoods_hint, R.string.draw_area,
			R.string.condos_rankings_hint, R.string.condos_deals_hint, R.string.luxury_homes_hint,
			R.string.luxury_penthouses_hint, R.string.featured_listings_hint, R.string.favorites_hint,
			R.string.blogs_hint, R.string.twitter_hint, R.string.you_tube_hint };

	/**
	 * Name of the neighbourhood whose buildings screen ran last; it is set again on every run,
	 * including when Back reshows that screen.
	 */
	public static String titlename = "";
	public static String CondoMapHead = "";
	/**
	 * Filled by the photos fetch just before ImageScrollView is started.
	 */
	public static ArrayList<String> neighbourHoodImages = new ArrayList<String>();
	/**
	 * Building list of the neighbourhood or building screen that ran last; applyReturn indexes it
	 * with buildingPos.
	 */
	public static ArrayList<Locations> neighbourBuidingLocations = new ArrayList<Locations>();
	/** Set by the map screens before they reopen this activity; -1 means none. */
	public static int buildingPos = -1;
	/**
	 * Handled in applyReturn: 2 shows searchResult as page 1, 1 returns to home, and 0 together
	 * with buildingPos opens that building.
	 */
	public static int searchGoogleMap = -1;
	/**
	 * A value of 1 reshows the buildings screen, but only when home is the only screen on the
	 * stack.
	 */
	public static int setCondoMap = -1;
	/**
	 * Row in neighbourBuidingLocations of the building opened last; condo deals use 0.
	 */
	public static int positn;
	/**
	 * The value "searchItem" makes paging show each page's fetched listings; any other value keeps
	 * showing searchResult with a new page number.
	 */
	public static String listingTagKey = "";
	/**
	 * Base query of the search, paged by appending "&page=n".
	 */
	public static String searchUrl = "";
	public static ArrayList<Listings> searchResult = new ArrayList<Listings>();

	/**
	 * Screen stack: the last element is what is showing, and index 0 is home once onCreate has
	 * run.
	 */
	private ArrayList<Runnable> screens = new ArrayList<Runnable>();
	private DBHelper dbHelper = new DBHelper();
	/**
	 * Dialog of the fetch in flight; it is replaced on each fetch and dismissed in onPostExecute.
	 */
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The database lives in a fixed folder; it is copied from res/raw on the first start.
		dbHelper.copyDatabaseFile(this);
		// Home is pushed before applyReturn runs, so a return such as searchGoogleMap 1, which
		// trims down to index 0, always finds a bottom screen.
		show(new Runnable() {
			public void run() {
				showHome();
			}
		});
		applyReturn();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Makes getIntent return the intent that brought the activity back, not the one it was
		// created with.
		setIntent(intent);
		applyReturn();
	}

	/**
	 * Reads and clears what GoogleMap and CondoMapActivity left in the statics.
	 */
	private void applyReturn() {
		// Only one branch runs, in this priority order.
		if (searchGoogleMap == 2) {
			show(searchScreen(searchResult, 1));
		} else if (searchGoogleMap == 1) {
			// Drops every screen above home, then redraws home without pushing it a second time.
			while (screens.size() > 1) {
				screens.remove(screens.size() - 1);
			}
			screens.get(0).run();
		} else if (buildingPos >= 0 && searchGoogleMap == 0) {
			positn = buildingPos;
			openBuilding(neighbourBuidingLocations.get(positn).getName(), neighbourBuidingLocations, positn);
		} else if (setCondoMap == 1 && screens.size() == 1) {
			show(buildingsScreen(CondoMapHead, neighbourBuidingLocations));
		}
		// Resetting to -1 keeps the same values from replaying on a later onNewIntent or a
		// recreation.
		buildingPos = -1;
		searchGoogleMap = -1;
		setCondoMap = -1;
	}

	/** Shows a new screen on top of the others. */
	private void show(Runnable screen) {
		screens.add(screen);
		// Running a screen calls setContentView, so its views replace whatever was shown.
		screen.run();
	}

	/** Shows a screen in place of the current one. */
	private void replace(Runnable screen) {
		// Search paging uses this: page n takes the place of page n-1, so Back from any page
		// returns to the screen below the search rather than the previous page.
		screens.remove(screens.size() - 1);
		show(screen);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back pops the top screen and reruns the new top, which rebuilds its views from
			// captured data without fetching again; popping home empties the stack and finishes.
			screens.remove(screens.size() - 1);
			if (screens.isEmpty()) {
				finish();
			} else {
				screens.get(screens.size() - 1).run();
			}
			// Returning true consumes Back, so the default handling does not close the activity
			// while screens remain.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private ListView listScreen(int layout, int listId, String title, ListAdapter adapter) {
		// Each call replaces the whole content view; the returned list lets the caller attach
		// click listeners.
		setContentView(layout);
		setTitle(title);
		ListView list = (ListView) findViewById(listId);
		list.setAdapter(adapter);
		return list;
	}

	private void showHome() {
		ArrayList<String> sections = new ArrayList<String>();
		// Labels are built in SECTIONS order, so a clicked row's position indexes SECTIONS
		// directly.
		for (int section : SECTIONS) {
			sections.add(getString(section));
		}
		ListView list = listScreen(R.layout.main, android.R.id.list, getString(R.string.app_name),
				new SimpleDataAdapter(this, R.layout.simple_list, sections));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openSection(SECTIONS[position]);
			}
		});
	}

	private void openSection(final int section) {
		final String title = getString(section);
		// Each case either fetches and pushes its screen once the data arrives, starts another
		// activity, or pushes favorites at once from the local database.
		switch (section) {
		case R.string.neighborhoods_hint:
			fetch(new Loaded() {
				public Runnable screen(final Feed feed) {
					return new Runnable() {
						public void run() {
							ListView list = listScreen(R.layout.neighbourhood_location, R.id.neighborhood_listview, title,
									new SimpleDataAdapter(MiamiMainHome.this, R.layout.simple_list, feed.neighborhoods));
							list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									// A tapped name is passed on to fetch that neighbourhood's
									// locations.
									openNeighbourhood(feed.neighborhoods.get(position));
								}
							});
						}
					};
				}
			}, NEIGHBORHOODS_URL);
			break;
		case R.string.draw_area:
			// GoogleMap hands its result back through searchGoogleMap and searchResult.
			startActivity(new Intent(this, GoogleMap.class));
			break;
		case R.string.condos_rankings_hint:
			fetch(new Loaded() {
				public Runnable screen(final Feed feed) {
					return new Runnable() {
						public void run() {
							setContentView(R.layout.condorank_details);
							setTitle(title);
							((ListView) findViewById(R.id.condo_rank_view_list1)).setAdapter(
									new MainRankingDataAdapter(MiamiMainHome.this, R.layout.left_rank_list, feed.properties));
							((ListView) findViewById(R.id.condo_rank_view_list)).setAdapter(
									new RankingDataAdapter(MiamiMainHome.this, R.layout.rank_list, feed.properties));
						}
					};
				}
			}, RANKINGS_URL);
			break;
		case R.string.condos_deals_hint:
			fetch(new Loaded() {
				public Runnable screen(final Feed feed) {
					return new Runnable() {
						public void run() {
							ListView list = listScreen(R.layout.condodeal_building, R.id.condosdeal_listview, title,
									new BuildingSimpleDataAdapter(MiamiMainHome.this, R.layout.simple_list, feed.buildings));
							list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									// Deals carry no location list, so openBuilding is given null
									// and row 0, which makes it fetch the building's location
									// first.
									openBuilding(feed.buildings.get(position).getName(), null, 0);
								}
							});
						}
					};
				}
			}, DEALS_URL);
			break;
		case R.string.luxury_homes_hint:
			fetch(new ListSection(R.layout.luxury_home_main, R.id.lux_listview, title) {
				ListAdapter adapter(Feed feed) {
					return new LuxuryMultipleDataAdapter(MiamiMainHome.this, R.layout.image_text_list, feed.listings);
				}
			}, CATEGORY_URL + "luxuryhome");
			break;
		case R.string.luxury_penthouses_hint:
			fetch(new ListSection(R.layout.luxury_penthhouse_main, R.id.luxurypenthome_listview, title) {
				ListAdapter adapter(Feed feed) {
					return new LazyAdapter(MiamiMainHome.this, R.layout.list_image, feed.listings);
				}
			}, CATEGORY_URL + "penthouse");
			break;
		case R.string.featured_listings_hint:
			fetch(new ListSection(R.layout.features_main, R.id.features_main, title) {
				ListAdapter adapter(Feed feed) {
					// Six parallel columns, one per field, where index i of every column describes
					// listing i; a feed of 3 listings gives six lists of 3.
					ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
					for (int i = 0; i < 6; i++) {
						rows.add(new ArrayList<String>());
					}
					for (Listings listing : feed.listings) {
						rows.get(0).add(listing.getMainphoto());
						rows.get(1).add(listing.getAddress());
						rows.get(2).add(listing.getPrice());
						rows.get(3).add(listing.getBeds());
						rows.get(4).add(listing.getBath());
						rows.get(5).add(listing.getSqft());
					}
					return new MultipleDataAdapter(MiamiMainHome.this, R.layout.image_text_list, rows.get(0), rows.get(1),
							rows.get(2), rows.get(3), rows.get(4), rows.get(5));
				}
			}, CATEGORY_URL + "featured");
			break;
		case R.string.favorites_hint:
			// No fetch is needed: the runnable reads the database on every run, so Back shows
			// deletions made since.
			show(new Runnable() {
				public void run() {
					showFavorites(title);
				}
			});
			break;
		case R.string.blogs_hint:
			fetch(new ListSection(R.layout.blog_main, R.id.blogDetails, title) {
				ListAdapter adapter(Feed feed) {
					return new BlogAdapter(MiamiMainHome.this, R.layout.blogadapter, feed.posts);
				}
			}, BLOG_URL);
			break;
		case R.string.twitter_hint:
			fetch(new ListSection(R.layout.twitter_main, R.id.tweetsListview, title) {
				ListAdapter adapter(Feed feed) {
					return new TweetsAdapter(MiamiMainHome.this, R.layout.tweetsadapter, feed.tweets);
				}
			}, TWEETS_URL);
			break;
		case R.string.you_tube_hint:
			fetch(new ListSection(R.layout.youtuble_main, R.id.youtubeList, title) {
				ListAdapter adapter(Feed feed) {
					return new MiamiYouTubeAdapter(MiamiMainHome.this, R.layout.youtubeadapter, feed.videos);
				}
			}, VIDEOS_URL);
			break;
		}
	}

	private void openNeighbourhood(final String name) {
		fetch(new Loaded() {
			public Runnable screen(Feed feed) {
				// Pushes the buildings screen built from the locations parsed out of this one
				// fetch.
				return buildingsScreen(name, feed.locations);
			}
		}, LOCATIONS_URL + encode(name));
	}

	/** A neighbourhood's buildings, with its condo map and its photos. */
	private Runnable buildingsScreen(final String name, final ArrayList<Locations> locations) {
		return new Runnable() {
			public void run() {
				// These statics are set on every run, so they match the screen being shown even
				// after Back.
				titlename = name;
				CondoMapHead = name;
				neighbourBuidingLocations = locations;
				ListView list = listScreen(R.layout.neighbourhood_buildings, R.id.neighbour_building_listview, name,
						new LocationsSimpleDataAdapter(MiamiMainHome.this, R.layout.simple_list_condomap, locations, "123"));
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// positn is also set here; openBuilding's screen sets it again when it
						// runs.
						positn = position;
						openBuilding(locations.get(position).getName(), locations, position);
					}
				});
				findViewById(R.id.condomap_slidebtn).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						startActivity(new Intent(MiamiMainHome.this, CondoMapActivity.class));
					}
				});
				findViewById(R.id.photos_neibour_hood).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// This callback starts ImageScrollView and returns null, so no screen is
						// pushed and Back from the images lands on this buildings screen.
						fetch(new Loaded() {
							public Runnable screen(Feed feed) {
								titlename = name;
								neighbourHoodImages = feed.images;
								startActivity(new Intent(MiamiMainHome.this, ImageScrollView.class));
								return null;
							}
						}, IMAGES_URL + encode(name));
					}
				});
			}
		};
	}

	/**
	 * A building's units for sale and recent sales. Without its locations (a condo deal) they are
	 * fetched with the units.
	 */
	private void openBuilding(final String name, final ArrayList<Locations> locations, final int position) {
		Loaded loaded = new Loaded() {
			public Runnable screen(final Feed feed) {
				// Passed locations take precedence; otherwise the ones parsed from
				// BUILDING_LOCATION_URL are used, which fetch reads before the units URL into the
				// same Feed.
				final ArrayList<Locations> buildingLocations = locations != null ? locations : feed.locations;
				return new Runnable() {
					public void run() {
						// The building list and row are stored in the statics each time the screen
						// runs, so they are current when MapItActivity is started from it.
						neighbourBuidingLocations = buildingLocations;
						positn = position;
						setContentView(R.layout.neighbourhood_avail_main);
						setTitle(name);
						((ListView) findViewById(R.id.sale_view_list)).setAdapter(
								new MainAvailUnitDataAdapter(MiamiMainHome.this, R.layout.left_avail_list, feed.forSale, 0));
						((ListView) findViewById(R.id.sale_view_list1)).setAdapter(
								new AvailUnitDataAdapter(MiamiMainHome.this, R.layout.avail_list, feed.forSale, 0));
						((ListView) findViewById(R.id.recent_view_list)).setAdapter(
								new MainRecentUnitDataAdapter(MiamiMainHome.this, R.layout.left_avail_list, feed.sold, 0));
						((ListView) findViewById(R.id.recent_view_list1)).setAdapter(
								new RecentUnitDataAdapter(MiamiMainHome.this, R.layout.recent_list, feed.sold, 0));
						findViewById(R.id.mapit_neibour_hood).setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								startActivity(new Intent(MiamiMainHome.this, MapItActivity.class));
							}
						});
					}
				};
			}
		};
		// With known locations only the units are read; otherwise the building's location is read
		// first, then its units.
		if (locations != null) {
			fetch(loaded, UNITS_URL + encode(name));
		} else {
			fetch(loaded, BUILDING_LOCATION_URL + encode(name), UNITS_URL + encode(name));
		}
	}

	/** A unit of a building's tables; type names the table: "4" for sale, "6" recent sales. */
	public void getUnitItem(int position, String mlsnumber, String type) {
		openListing(mlsnumber);
	}

	/** A unit of the search results. */
	public void getPropertyUnitItem(int position, String mlsnumber) {
		openListing(mlsnumber);
	}

	private void openListing(final String mlsnumber) {
		// The listing URL fills feed.listings and the photos URL fills feed.images, both in one
		// Feed.
		fetch(new Loaded() {
			public Runnable screen(final Feed feed) {
				// With no listing the alert shows and null is returned, so the current screen
				// stays.
				if (feed.listings.isEmpty()) {
					MiamiUtil.showAlert(MiamiMainHome.this, "Listing " + mlsnumber + " not found");
					return null;
				}
				final Listings l = feed.listings.get(0);
				final ArrayList<String> names = new ArrayList<String>();
				final ArrayList<String> values = new ArrayList<String>();
				// Label and value are kept side by side here, then split into two parallel lists,
				// so that names.get(i) labels values.get(i); price and maintenance get a "$"
				// prefix.
				String[][] rows = { { "MLS #", l.getMlsnumber() }, { "Building", l.getBuilding() }, { "Unit", l.getUnit() },
						{ "Address", l.getAddress() }, { "Price", "$" + l.getPrice() }, { "Beds", l.getBeds() },
						{ "Baths", l.getBath() }, { "Half baths", l.getHbath() }, { "Sq.ft", l.getSqft() },
						{ "Price drop", l.getDropprice() }, { "Maintenance", "$" + l.getMaintenancefee() },
						{ "Days on market", l.getDom() }, { "Short sale", l.getShortsale() }, { "REO", l.getReo() } };
				for (String[] row : rows) {
					names.add(row[0]);
					values.add(row[1]);
				}
				return new Runnable() {
					public void run() {
						setContentView(R.layout.neighbourhood_avail_details);
						setTitle(l.getBuilding() + " " + l.getUnit());
						((Gallery) findViewById(R.id.examplegallery)).setAdapter(
								new ImageAdapter(MiamiMainHome.this, R.layout.gallery_1, feed.images));
						((ListView) findViewById(R.id.neighbour_detail_data)).setAdapter(
								new BlogDataAdapter(MiamiMainHome.this, R.layout.list_blog, names, values));
						findViewById(R.id.add_to_favorites).setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// For example, beds "2", bath "2" and sqft "1200" give "2 bd/2
								// ba/1200 sq.ft".
								String othr = l.getBeds() + " bd/" + l.getBath() + " ba/" + l.getSqft() + " sq.ft";
								// A false result from addtoFavorites is reported as the listing
								// already being saved.
								if (dbHelper.addtoFavorites(l.getMlsnumber(), l.getMainphoto(), l.getAddress(), l.getPrice(), othr)) {
									Toast.makeText(MiamiMainHome.this, "Added to Favorites", Toast.LENGTH_SHORT).show();
								} else {
									MiamiUtil.showAlert(MiamiMainHome.this, "This listing is already in your Favorites");
								}
							}
						});
					}
				};
			}
		}, LISTING_URL + encode(mlsnumber), PHOTOS_URL + encode(mlsnumber));
	}

	/** The search results of GoogleMap, a page of searchUrl at a time. */
	private Runnable searchScreen(final ArrayList<Listings> results, final int page) {
		return new Runnable() {
			public void run() {
				// Set on every run, so applyReturn and paging see the results of the page on
				// screen.
				searchResult = results;
				setContentView(R.layout.searchview_details);
				setTitle(getString(R.string.search) + " (" + page + ")");
				((ListView) findViewById(R.id.search_view_list1)).setAdapter(
						new SearchLeftDataAdapter(MiamiMainHome.this, R.layout.left_search_list, results));
				((ListView) findViewById(R.id.search_view_list)).setAdapter(
						new SearchDataAdapter(MiamiMainHome.this, R.layout.search_list, results));
				Button prev = (Button) findViewById(R.id.search_prev_btn);
				// Prev is disabled on page 1, so paging never goes below 1 from here; Next is
				// always enabled, and an empty page stops it with an alert.
				prev.setEnabled(page > 1);
				prev.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						openSearchPage(page - 1);
					}
				});
				findViewById(R.id.search_next_btn).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						openSearchPage(page + 1);
					}
				});
			}
		};
	}

	private void openSearchPage(final int page) {
		fetch(new Loaded() {
			public Runnable screen(Feed feed) {
				if (feed.listings.isEmpty()) {
					MiamiUtil.showAlert(MiamiMainHome.this, "No more listings");
					return null;
				}
				// Walks backwards so a removal doesn't shift entries not yet checked; for [A, "",
				// B], removing index 1 still leaves A and B checked.
				for (int i = feed.listings.size() - 1; i >= 0; i--) {
					if (feed.listings.get(i).getBuilding().equalsIgnoreCase("")) {
						feed.listings.remove(i);
					}
				}
				// The callback runs on the UI thread in onPostExecute, so it can swap the screen
				// itself; returning null keeps fetch from pushing the page a second time.
				replace(searchScreen("searchItem".equals(listingTagKey) ? feed.listings : searchResult, page));
				return null;
			}
		}, searchUrl + "&page=" + page);
	}

	private void showFavorites(String title) {
		// Columns of saved favorites, null when there are none, which shows the empty text. Column
		// 0 holds the keys passed to deleteFavorites, and columns 1 to 4 feed the adapter.
		final ArrayList<ArrayList<String>> favorites = dbHelper.getFavorites();
		setContentView(R.layout.favoriteitem_main);
		setTitle(title);
		final ListView list = (ListView) findViewById(R.id.fav_listview);
		TextView empty = (TextView) findViewById(R.id.textview_favorites);
		empty.setVisibility(favorites == null ? View.VISIBLE : View.GONE);
		if (favorites != null) {
			final FavoritesMultipleDataAdapter adapter = new FavoritesMultipleDataAdapter(this, R.layout.image_text_list,
					favorites.get(1), favorites.get(2), favorites.get(3), favorites.get(4));
			list.setAdapter(adapter);
			list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					// Removing the same position from column 0 and from the adapter keeps them
					// aligned, so the next long click deletes the right row.
					dbHelper.deleteFavorites(favorites.get(0).remove(position));
					adapter.remove(position);
					adapter.notifyDataSetChanged();
					return true;
				}
			});
		}
		findViewById(R.id.favorite_refresh_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ArrayList<String> mlsnumbers = dbHelper.getFavoritesMLS();
				if (mlsnumbers == null) {
					return;
				}
				// One listing URL per saved MLS number, all parsed into one Feed, so feed.listings
				// holds the listings found, in saved order.
				String[] urls = new String[mlsnumbers.size()];
				for (int i = 0; i < urls.length; i++) {
					urls[i] = LISTING_URL + encode(mlsnumbers.get(i));
				}
				fetch(new Loaded() {
					public Runnable screen(Feed feed) {
						// Long-click deletion is switched off because its column indexing no
						// longer matches the refreshed adapter's rows.
						list.setOnItemLongClickListener(null);
						list.setAdapter(new LazyAdapterFavorites(MiamiMainHome.this, R.layout.list_image, feed.listings));
						return null;
					}
				}, urls);
			}
		});
	}

	private static String encode(String value) {
		try {
			// UTF-8 form encoding: "Brickell Key" becomes "Brickell+Key". If the encoder throws,
			// the value is returned unencoded.
			return URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			return value;
		}
	}

	/** What a fetch shows once its data is in; null when it shows no new screen. */
	private interface Loaded {
		/**
		 * Called on the UI thread once every URL of the fetch has been read.
		 */
		Runnable screen(Feed feed);
	}

	/** A section that lists what its fetch brought in, nothing more. */
	private abstract class ListSection implements Loaded {
		private final int layout;
		private final int listId;
		private final String title;

		ListSection(int layout, int listId, String title) {
			this.layout = layout;
			this.listId = listId;
			this.title = title;
		}

		abstract ListAdapter adapter(Feed feed);

		public Runnable screen(Feed feed) {
			// The adapter is built once, when the data arrives, and the runnable reuses it on
			// every rerun, including Back.
			final ListAdapter adapter = adapter(feed);
			return new Runnable() {
				public void run() {
					listScreen(layout, listId, title, adapter);
				}
			};
		}
	}

	/**
	 * Reads the urls in the background with the "Loading..." dialog up, then shows the screen that
	 * loaded builds. Without network it only says so.
	 */
	private void fetch(final Loaded loaded, final String... urls) {
		// When offline, nothing is read, no dialog appears and no screen is pushed.
		if (!MiamiUtil.checkNetworkStatus(this)) {
			MiamiUtil.showAlert(this, "No network connection is available.");
			return;
		}
		progressDialog = ProgressDialog.show(this, "", "Loading...", true);
		new AsyncTask<String, Integer, Feed>() {
			@Override
			protected Feed doInBackground(String... params) {
				Feed feed = new Feed();
				// Reads the captured urls in order into one Feed, so later URLs add to the lists
				// earlier ones filled.
				for (String url : urls) {
					feed.parse(url);
				}
				return feed;
			}

			@Override
			protected void onPostExecute(Feed feed) {
				// The dialog is dismissed before the callback runs, so any alert it raises appears
				// without the dialog behind it.
				progressDialog.dismiss();
				Runnable screen = loaded.screen(feed);
				if (screen != null) {
					show(screen);
				}
			}
		}.execute();
	}

	/**
	 * The one parser of the server's answers: each element name fills its own list from the
	 * element's attributes.
	 */
	static class Feed extends DefaultHandler {
		/**
		 * Each list is filled only by its own element name; every fetch starts with a fresh, empty
		 * Feed.
		 */
		ArrayList<String> neighborhoods = new ArrayList<String>();
		ArrayList<Locations> locations = new ArrayList<Locations>();
		ArrayList<String> images = new ArrayList<String>();
		ArrayList<Unit> forSale = new ArrayList<Unit>();
		ArrayList<Unit> sold = new ArrayList<Unit>();
		ArrayList<Listings> listings = new ArrayList<Listings>();
		ArrayList<Property> properties = new ArrayList<Property>();
		ArrayList<Buildings> buildings = new ArrayList<Buildings>();
		ArrayList<MiamiBlogDetails> posts = new ArrayList<MiamiBlogDetails>();
		ArrayList<UserTweets> tweets = new ArrayList<UserTweets>();
		ArrayList<MiamiYouTube> videos = new ArrayList<MiamiYouTube>();

		/** A url that can't be read or parsed adds nothing. */
		void parse(String url) {
			try {
				// A new parser is made for each URL but always with this handler, so the lists
				// accumulate across parse calls.
				XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
				reader.setContentHandler(this);
				try (InputStream in = new URL(url).openStream()) {
					reader.parse(new InputSource(in));
				}
			} catch (Exception e) {
				System.out.println("Exc=" + e);
			}
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes a) {
			// Matches on qName and reads attributes by name; an absent attribute gives null.
			if (qName.equals("neighborhood")) {
				neighborhoods.add(a.getValue("name"));
			} else if (qName.equals("location")) {
				Locations location = new Locations();
				location.setName(a.getValue("name"));
				location.setAddress(a.getValue("address"));
				location.setLat(a.getValue("lat"));
				location.setLng(a.getValue("lng"));
				locations.add(location);
			} else if (qName.equals("image") || qName.equals("photo")) {
				// Image and photo elements share one list of URLs.
				images.add(a.getValue("url"));
			} else if (qName.equals("unit")) {
				Unit unit = new Unit();
				unit.setUnit(a.getValue("unit"));
				unit.setMlsnumber(a.getValue("mlsnumber"));
				unit.setPrice(a.getValue("price"));
				unit.setSalesprice(a.getValue("salesprice"));
				unit.setListdate(a.getValue("listdate"));
				unit.setPricesqft(a.getValue("pricesqft"));
				unit.setPricemeters(a.getValue("pricemeters"));
				unit.setPricechange(a.getValue("pricechange"));
				unit.setSqft(a.getValue("sqft"));
				unit.setBeds(a.getValue("beds"));
				unit.setBath(a.getValue("bath"));
				unit.setDom(a.getValue("dom"));
				unit.setMaintenancefee(a.getValue("maintenancefee"));
				unit.setShortsale(a.getValue("shortsale"));
				unit.setReo(a.getValue("reo"));
				("S".equals(a.getValue("status")) ? sold : forSale).add(unit);
			} else if (qName.equals("listing")) {
				Listings listing = new Listings();
				listing.setMlsnumber(a.getValue("mlsnumber"));
				listing.setBuilding(a.getValue("building"));
				listing.setUnit(a.getValue("unit"));
				listing.setAddress(a.getValue("address"));
				listing.setPrice(a.getValue("price"));
				listing.setBeds(a.getValue("beds"));
				listing.setBath(a.getValue("bath"));
				listing.setHbath(a.getValue("hbath"));
				listing.setDropprice(a.getValue("dropprice"));
				listing.setSqft(a.getValue("sqft"));
				listing.setMaintenancefee(a.getValue("maintenancefee"));
				listing.setShortsale(a.getValue("shortsale"));
				listing.setReo(a.getValue("reo"));
				listing.setDom(a.getValue("dom"));
				listing.setMainphoto(a.getValue("mainphoto"));
				listings.add(listing);
			} else if (qName.equals("property")) {
				Property property = new Property();
				property.setName(a.getValue("name"));
				property.setMCIrank(a.getValue("MCIrank"));
				property.setLocation(a.getValue("location"));
				property.setViews(a.getValue("views"));
				property.setQuality(a.getValue("quality"));
				property.setWf(a.getValue("wf"));
				property.setRiskadj(a.getValue("riskadj"));
				property.setYear(a.getValue("year"));
				property.setMciuser(a.getValue("mciuser"));
				properties.add(property);
			} else if (qName.equals("building")) {
				Buildings building = new Buildings();
				building.setName(a.getValue("name"));
				buildings.add(building);
			} else if (qName.equals("post")) {
				MiamiBlogDetails post = new MiamiBlogDetails();
				post.setTitle(a.getValue("title"));
				posts.add(post);
			} else if (qName.equals("tweet")) {
				UserTweets tweet = new UserTweets();
				tweet.setUserName(a.getValue("name"));
				tweet.setTweets(a.getValue("text"));
				tweet.setTweetsDate(a.getValue("date"));
				tweets.add(tweet);
			} else if (qName.equals("video")) {
				MiamiYouTube video = new MiamiYouTube();
				video.setTitle(a.getValue("title"));
				video.setPublishedDate(a.getValue("published"));
				video.setThumbnailUrl(a.getValue("thumbnail"));
				videos.add(video);
			}
		}
	}
}
