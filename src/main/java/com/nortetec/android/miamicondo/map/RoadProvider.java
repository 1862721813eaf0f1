/*
 * Builds a directions query for two points and turns a KML reply into a Road, collecting each
 * element's text with a SAX handler. getUrl and getRoute do not call each other, so the stream
 * passed to getRoute has to be opened elsewhere.
 */
package com.nortetec.android.miamicondo.map;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Asks the directions service for a route as KML and reads it back into a Road.
 */
public class RoadProvider {

	/**
	 * Each coordinate uses Double's default text form with latitude first, for example
	 * 25.77,-80.19, and the query asks for KML output.
	 */
	public static String getUrl(double fromLat, double fromLng, double toLat, double toLng) {
		return "http://maps.google.com/maps?f=d&hl=en&saddr=" + fromLat + "," + fromLng
				+ "&daddr=" + toLat + "," + toLng + "&ie=UTF8&0&om=0&output=kml";
	}

	/**
	 * Reads the document's first name and every "lng,lat[,alt]" tuple of its coordinates
	 * elements. An unreadable stream gives an empty Road.
	 */
	public static Road getRoute(InputStream is) {
		final Road road = new Road();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(is, new DefaultHandler() {
				private StringBuilder text = new StringBuilder();

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) {
					// Clearing at every start tag limits the buffer to the text since the latest
					// opening element, so an element without children reads exactly its own
					// content at its end tag.
					text.setLength(0);
				}

				@Override
				public void characters(char[] ch, int start, int length) {
					text.append(ch, start, length);
				}

				@Override
				public void endElement(String uri, String localName, String qName) {
					// Only the first non-blank name is kept: a name that trims to empty leaves
					// mName empty, so a later name can still fill it.
					if (qName.equals("name") && road.mName.equals("")) {
						road.mName = text.toString().trim();
					} else if (qName.equals("coordinates")) {
						for (String tuple : text.toString().trim().split("\\s+")) {
							String[] parts = tuple.split(",");
							if (parts.length >= 2) {
								// KML gives longitude first, so "-80.19,25.77,0" is stored as
								// {25.77, -80.19}. A tuple without a comma is skipped, and a bad
								// number throws out of the parse.
								road.mRoute.add(new double[] { Double.parseDouble(parts[1]), Double.parseDouble(parts[0]) });
							}
						}
					}
				}
			});
		} catch (Exception e) {
			// Any parse failure ends up here, so the Road keeps whatever name and points were read
			// before it.
			e.printStackTrace();
		}
		return road;
	}
}
