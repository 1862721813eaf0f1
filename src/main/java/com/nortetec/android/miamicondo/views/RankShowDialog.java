/*
 * Shows a dialog without a title bar that draws five rows of ten star images for one property,
 * picked from a list by position. Each row shows one value: getViews, getQuality, getWf,
 * getRiskadj and getLocation. The constructor inflates the layout and binds all fifty ImageViews.
 * Then, for each value in that order, it stores the value's text in the shared field val and calls
 * the matching row method. Each row method splits val into a whole count len and one last digit
 * rem, using the shared fields. It paints slots 1 to len with the full-star drawable and slot
 * len+1 with the partial drawable numbered rem. Because val, len, rem and imgpo are shared, each
 * row method must run directly after val is set for its row.
 */
package com.nortetec.android.miamicondo.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.nortetec.android.miamicondo.activities.R;
import com.nortetec.android.miamicondo.vo.Property;

import java.util.ArrayList;

/**
 * Every star image is chosen during construction. The row methods are private and only the
 * constructor calls them, so nothing in the class repaints a row once the dialog exists.
 */
public class RankShowDialog extends Dialog implements android.view.View.OnClickListener {

	/**
	 * Ten slots of the views row, numbered by suffix. setViewRank paints slot n full when n is at
	 * most len, and partial when n equals len+1. It leaves every other slot as the layout inflated
	 * it.
	 */
	private ImageView img1;
	private ImageView img2;
	private ImageView img3;
	private ImageView img4;
	private ImageView img5;
	private ImageView img6;
	private ImageView img7;
	private ImageView img8;
	private ImageView img9;
	private ImageView img10;
	
	/**
	 * Slots 1 to 10 of the location row. setLocation paints them from getLocation, which is the
	 * last row the constructor fills.
	 */
	private ImageView imgloc1;
	private ImageView imgloc2;
	private ImageView imgloc3;
	private ImageView imgloc4;
	private ImageView imgloc5;
	private ImageView imgloc6;
	private ImageView imgloc7;
	private ImageView imgloc8;
	private ImageView imgloc9;
	private ImageView imgloc10;
	
	/**
	 * Quality row slots. setQualityRank paints them with the same full-then-partial rule as the
	 * views row.
	 */
	private ImageView imgQuality1;
	private ImageView imgQuality2;
	private ImageView imgQuality3;
	private ImageView imgQuality4;
	private ImageView imgQuality5;
	private ImageView imgQuality6;
	private ImageView imgQuality7;
	private ImageView imgQuality8;
	private ImageView imgQuality9;
	private ImageView imgQuality10;
	
	/**
	 * Row slots that setWaterFront fills from the text of getWf, using the same slot numbering.
	 */
	private ImageView imgwf1;
	private ImageView imgwf2;
	private ImageView imgwf3;
	private ImageView imgwf4;
	private ImageView imgwf5;
	private ImageView imgwf6;
	private ImageView imgwf7;
	private ImageView imgwf8;
	private ImageView imgwf9;
	private ImageView imgwf10;
	
	/**
	 * Row slots that setRisk fills from getRiskadj. Slot n pairs with case n in both of that
	 * method's switches.
	 */
	private ImageView imgrisk1;
	private ImageView imgrisk2;
	private ImageView imgrisk3;
	private ImageView imgrisk4;
	private ImageView imgrisk5;
	private ImageView imgrisk6;
	private ImageView imgrisk7;
	private ImageView imgrisk8;
	private ImageView imgrisk9;
	private ImageView imgrisk10;
	
	/**
	 * Working text of the current row's value. Each row method rewrites it in place, dropping the
	 * dot and the last digit, so afterwards it no longer holds the original string. The
	 * constructor therefore reassigns it before every row call.
	 */
	private String val;
	/**
	 * Count of full stars for the current row, parsed from val after the last digit has been split
	 * off. The painting loops run from 0 to len inclusive.
	 */
	private int len;
	/**
	 * Last digit of the dot-free value: 0 to 9 for non-negative input, negative for negative
	 * input. A nonzero value selects a partial drawable for slot len+1. Each row method resets it
	 * first, so a whole-number row never inherits the previous row's digit.
	 */
	private int rem;
	/**
	 * Set to len+1 by every row method. This is the same slot index that the partial-star switch
	 * computes inline.
	 */
	private int imgpo;
	/**
	 * Context passed to the constructor, kept beside the one Dialog receives through super.
	 */
	private Context context;



	/**
	 * Expects position to be a valid index into propertyList and all five getters to return
	 * non-null values. Otherwise ArrayList.get throws IndexOutOfBoundsException, or toString on a
	 * null result throws NullPointerException. Either failure happens after the views are bound
	 * but before any star is painted.
	 */
	public RankShowDialog(Context context, ArrayList<Property> propertyList, int position) {
		super(context);
		this.context = context;
		// Must come before setContentView. Android rejects window feature requests once content
		// has been added, so moving this line below would throw instead of hiding the title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflates the layout holding all fifty star ImageViews; the lookups below find them only
		// after this. findViewById returns null for an id the layout lacks, which would later
		// surface as a NullPointerException in the row method that paints that slot.
		setContentView(R.layout.rankdialog);
		// Binds the views row: ids rank_img1 to rank_img10 go to img1 to img10 in order.
		// setViewRank relies on this when it maps case n to slot n.
		img1 = (ImageView) findViewById(R.id.rank_img1);
		img2 = (ImageView) findViewById(R.id.rank_img2);
		img3 = (ImageView) findViewById(R.id.rank_img3);
		img4 = (ImageView) findViewById(R.id.rank_img4);
		img5 = (ImageView) findViewById(R.id.rank_img5);
		img6 = (ImageView) findViewById(R.id.rank_img6);
		img7 = (ImageView) findViewById(R.id.rank_img7);
		img8 = (ImageView) findViewById(R.id.rank_img8);
		img9 = (ImageView) findViewById(R.id.rank_img9);
		img10 = (ImageView) findViewById(R.id.rank_img10);
		
		// Location row bindings; setLocation reads these ten fields.
		imgloc1 = (ImageView) findViewById(R.id.rank_imgloc1);
		imgloc2 = (ImageView) findViewById(R.id.rank_imgloc2);
		imgloc3 = (ImageView) findViewById(R.id.rank_imgloc3);
		imgloc4 = (ImageView) findViewById(R.id.rank_imgloc4);
		imgloc5 = (ImageView) findViewById(R.id.rank_imgloc5);
		imgloc6 = (ImageView) findViewById(R.id.rank_imgloc6);
		imgloc7 = (ImageView) findViewById(R.id.rank_imgloc7);
		imgloc8 = (ImageView) findViewById(R.id.rank_imgloc8);
		imgloc9 = (ImageView) findViewById(R.id.rank_imgloc9);
		imgloc10 = (ImageView) findViewById(R.id.rank_imgloc10);
		
		// Quality row bindings, consumed by setQualityRank.
		imgQuality1 = (ImageView) findViewById(R.id.rank_img_quality1);
		imgQuality2 = (ImageView) findViewById(R.id.rank_img_quality2);
		imgQuality3 = (ImageView) findViewById(R.id.rank_img_quality3);
		imgQuality4 = (ImageView) findViewById(R.id.rank_img_quality4);
		imgQuality5 = (ImageView) findViewById(R.id.rank_img_quality5);
		imgQuality6 = (ImageView) findViewById(R.id.rank_img_quality6);
		imgQuality7 = (ImageView) findViewById(R.id.rank_img_quality7);
		imgQuality8 = (ImageView) findViewById(R.id.rank_img_quality8);
		imgQuality9 = (ImageView) findViewById(R.id.rank_img_quality9);
		imgQuality10 = (ImageView) findViewById(R.id.rank_img_quality10);
		
		// Waterfront row bindings, consumed by setWaterFront.
		imgwf1 = (ImageView) findViewById(R.id.rank_img_wf1);
		imgwf2 = (ImageView) findViewById(R.id.rank_img_wf2);
		imgwf3 = (ImageView) findViewById(R.id.rank_img_wf3);
		imgwf4 = (ImageView) findViewById(R.id.rank_img_wf4);
		imgwf5 = (ImageView) findViewById(R.id.rank_img_wf5);
		imgwf6 = (ImageView) findViewById(R.id.rank_img_wf6);
		imgwf7 = (ImageView) findViewById(R.id.rank_img_wf7);
		imgwf8 = (ImageView) findViewById(R.id.rank_img_wf8);
		imgwf9 = (ImageView) findViewById(R.id.rank_img_wf9);
		imgwf10 = (ImageView) findViewById(R.id.rank_img_wf10);
		
		// Risk row bindings, consumed by setRisk.
		imgrisk1 = (ImageView) findViewById(R.id.rank_img_risk1);
		imgrisk2 = (ImageView) findViewById(R.id.rank_img_risk2);
		imgrisk3 = (ImageView) findViewById(R.id.rank_img_risk3);
		imgrisk4 = (ImageView) findViewById(R.id.rank_img_risk4);
		imgrisk5 = (ImageView) findViewById(R.id.rank_img_risk5);
		imgrisk6 = (ImageView) findViewById(R.id.rank_img_risk6);
		imgrisk7 = (ImageView) findViewById(R.id.rank_img_risk7);
		imgrisk8 = (ImageView) findViewById(R.id.rank_img_risk8);
		imgrisk9 = (ImageView) findViewById(R.id.rank_img_risk9);
		imgrisk10 = (ImageView) findViewById(R.id.rank_img_risk10);



		// Writes four of the raw values to standard output. These calls already run each getter's
		// toString, so a null value fails here before any row is painted. The location value is
		// not printed.
		System.out.println("Views ::"+ propertyList.get(position).getViews().toString());
		System.out.println(propertyList.get(position).getQuality().toString());
		System.out.println(propertyList.get(position).getWf().toString());
		System.out.println(propertyList.get(position).getRiskadj().toString());
		
		// Each pair of lines below loads one value into val and then calls its row method. The
		// call must follow its assignment directly, because the method both reads and rewrites
		// val, len and rem.
		val = propertyList.get(position).getViews().toString();
		// Progress marker written to standard output, paired with x4 after the call.
		System.out.println("x1");
		setViewRank();
		System.out.println("x4");
		// Quality row. Reassigning val discards the whole-part digits that setViewRank left in it.
		val = propertyList.get(position).getQuality().toString();
		setQualityRank();
		// Waterfront row, from getWf.
		val =propertyList.get(position).getWf().toString();
		setWaterFront();
		// Risk row, from getRiskadj.
		val = propertyList.get(position).getRiskadj().toString();
		setRisk();
		// Location row comes last; it is the only value not echoed by the prints above.
		val = propertyList.get(position).getLocation().toString();
		setLocation();



	}

	/**
	 * Click handler required by the implemented interface; it performs no action.
	 */
	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * Paints the location row from val. Example: 8.5 becomes 85, giving rem 5 and len 8, so slots
	 * 1 to 8 get star10, slot 9 gets star5, and slot 10 is not touched. A value without a dot,
	 * such as 4, skips the split and paints slots 1 to 4 full.
	 */
	private void setLocation(){

		System.out.println("x2");
		// Cleared first because rem is shared with the other row methods. Otherwise a whole-number
		// value would reuse the digit left by the previous row and draw a partial star it does not
		// have.
		rem=0;
		// Only text containing a dot is split into a whole part and a last digit.
		if(val.contains(".")){
			// String.replace removes every dot literally, not as a regular expression, so 8.5
			// becomes 85. The last digit of the result is then treated as the single fractional
			// digit.
			val = val.replace(".", "");
			// Parses the dot-free text and keeps its final digit. Java's remainder takes the sign
			// of the dividend, so -2.5 becomes -25 and rem is -5.
			rem = Integer.parseInt(val)%10;
			// Integer division drops that digit, and the result is stored back as text, so 85
			// becomes 8. From here on val holds only the whole part.
			val = String.valueOf(Integer.parseInt(val)/10);	
		}


		// Integer.parseInt throws NumberFormatException for text that is not an optional sign
		// followed by digits, such as an empty string or one with letters. Such a value aborts the
		// constructor.
		len = Integer.parseInt(val);
		// Slot that will carry the partial star, one past the last full one.
		imgpo=len + 1;

		// Runs i1 from 0 to len inclusive. i1 0 falls to the default branch, so exactly slots 1 to
		// len get star10 when len is 1 to 10. len 0 or below paints nothing. len above 10 paints
		// all ten, and the extra passes match no case.
		for(int i1=0;i1<=len;i1++){

			switch(i1){
			case 1:imgloc1.setImageResource(R.drawable.star10);
			break;
			case 2:imgloc2.setImageResource(R.drawable.star10); 
			break;
			case 3:imgloc3.setImageResource(R.drawable.star10);
			break;
			case 4: imgloc4.setImageResource(R.drawable.star10);
			break;
			case 5:imgloc5.setImageResource(R.drawable.star10);
			break;
			case 6:imgloc6.setImageResource(R.drawable.star10);
			break;
			case 7:imgloc7.setImageResource(R.drawable.star10);
			break;
			case 8: imgloc8.setImageResource(R.drawable.star10);
			break;
			case 9:imgloc9.setImageResource(R.drawable.star10);
			break;
			case 10: imgloc10.setImageResource(R.drawable.star10);
			break;
			default:
				break;
			}
		}

		// A zero rem leaves slot len+1 as it was. This covers every dot-free value and values such
		// as 6.0.
		if(rem != 0){

			// Chooses the slot just past the full ones. With len 10 or more the index exceeds 10
			// and only the default branch runs, so 10.5 shows ten full stars. A negative len such
			// as -2 gives -1 and also paints nothing.
			switch(len+1){
			// The inner loop counts 0 to rem and sets star1, star2 and so on, in turn, on the same
			// slot. Each pass overwrites the last, so the slot ends with the drawable numbered
			// rem: for rem 3 it shows star3. A negative rem skips the loop entirely.
			case 1:for (int i1=0; i1<=rem;i1++){
				switch(i1){
				case 1:imgloc1.setImageResource(R.drawable.star1);
				break;
				case 2:imgloc1.setImageResource(R.drawable.star2);
				break;
				case 3:imgloc1.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc1.setImageResource(R.drawable.star4);
				break;
				case 5:imgloc1.setImageResource(R.drawable.star5);
				break;
				case 6: imgloc1.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc1.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc1.setImageResource(R.drawable.star8);
				break;
				case 9:imgloc1.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 2:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgloc2.setImageResource(R.drawable.star1);
				break;
				case 2:imgloc2.setImageResource(R.drawable.star2);
				break;
				case 3:imgloc2.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc2.setImageResource(R.drawable.star4);
				break;
				case 5:imgloc2.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc2.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc2.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc2.setImageResource(R.drawable.star8);
				break;
				case 9:imgloc2.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}	}
			break;
			case 3:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgloc3.setImageResource(R.drawable.star1);
				break;
				case 2:imgloc3.setImageResource(R.drawable.star2);
				break;
				case 3: imgloc3.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc3.setImageResource(R.drawable.star4);
				break;
				case 5:imgloc3.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc3.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc3.setImageResource(R.drawable.star7);
				break;
				case 8: imgloc3.setImageResource(R.drawable.star8);
				break;
				case 9: imgloc3.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 4: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgloc4.setImageResource(R.drawable.star1);
				break;
				case 2: imgloc4.setImageResource(R.drawable.star2);
				break;
				case 3:imgloc4.setImageResource(R.drawable.star3);
				break;
				case 4: imgloc4.setImageResource(R.drawable.star4);
				break;
				case 5: imgloc4.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc4.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc4.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc4.setImageResource(R.drawable.star8);
				break;
				case 9: imgloc4.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 5:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgloc5.setImageResource(R.drawable.star1);
				break;
				case 2: imgloc5.setImageResource(R.drawable.star2);
				break;
				case 3:imgloc5.setImageResource(R.drawable.star3);
				break;
				case 4: imgloc5.setImageResource(R.drawable.star4);
				break;
				case 5: imgloc5.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc5.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc5.setImageResource(R.drawable.star7);
				break;
				case 8: imgloc5.setImageResource(R.drawable.star8);
				break;
				case 9:imgloc5.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 6: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgloc6.setImageResource(R.drawable.star1);
				break;
				case 2: imgloc6.setImageResource(R.drawable.star2);
				break;
				case 3: imgloc6.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc6.setImageResource(R.drawable.star4);
				break;
				case 5:imgloc6.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc6.setImageResource(R.drawable.star6);
				break;
				case 7: imgloc6.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc6.setImageResource(R.drawable.star8);
				break;
				case 9: imgloc6.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 7: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgloc7.setImageResource(R.drawable.star1);
				break;
				case 2:imgloc7.setImageResource(R.drawable.star2);
				break;
				case 3:imgloc7.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc7.setImageResource(R.drawable.star4);
				break;
				case 5:imgloc7.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc7.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc7.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc7.setImageResource(R.drawable.star8);
				break;
				case 9:imgloc7.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 8:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgloc8.setImageResource(R.drawable.star1);
				break;
				case 2:imgloc8.setImageResource(R.drawable.star2);
				break;
				case 3: imgloc8.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc8.setImageResource(R.drawable.star4);
				break;
				case 5: imgloc8.setImageResource(R.drawable.star5);
				break;
				case 6: imgloc8.setImageResource(R.drawable.star6);
				break;
				case 7:imgloc8.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc8.setImageResource(R.drawable.star8);
				break;
				case 9: imgloc8.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 9:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgloc9.setImageResource(R.drawable.star1);
				break;
				case 2: imgloc9.setImageResource(R.drawable.star2);
				break;
				case 3: imgloc9.setImageResource(R.drawable.star3);
				break;
				case 4:imgloc9.setImageResource(R.drawable.star4);
				break;
				case 5:imgloc9.setImageResource(R.drawable.star5);
				break;
				case 6:imgloc9.setImageResource(R.drawable.star6);
				break;
				case 7: imgloc9.setImageResource(R.drawable.star7);
				break;
				case 8: imgloc9.setImageResource(R.drawable.star8);
				break;
				case 9:imgloc9.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 10:for(int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgloc10.setImageResource(R.drawable.star1);
				break;
				case 2: imgloc10.setImageResource(R.drawable.star2);
				break;
				case 3: imgloc10.setImageResource(R.drawable.star3);
				break;
				case 4: imgloc10.setImageResource(R.drawable.star4);
				break;
				case 5: imgloc10.setImageResource(R.drawable.star5);
				break;
				case 6: imgloc10.setImageResource(R.drawable.star6);
				break;
				case 7: imgloc10.setImageResource(R.drawable.star7);
				break;
				case 8:imgloc10.setImageResource(R.drawable.star8);
				break;
				case 9:imgloc10.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// Reached when len+1 lies outside 1 to 10; no slot changes.
			default:
				break;
			}
		}

		// Marker written after the row is finished; setViewRank writes the same x2 and x3 markers.
		System.out.println("x3");
	}
	
	


	

	/**
	 * Paints the views row from val by the same rule as setLocation, and also writes val to
	 * standard output before and after each rewrite. Example: 0.5 becomes 05, which parses as 5,
	 * so rem is 5 and len is 0. No slot gets star10, and slot 1 gets star5.
	 */
	private void setViewRank(){

		System.out.println("x2");
		// rem is already 0 from field initialization for this first row. The reset keeps the
		// method correct wherever it sits in the constructor's sequence.
		rem=0;
		// Text with two digits after the dot is split at the final digit only. For example, 3.25
		// becomes 325, giving rem 5 and len 32; that paints all ten slots full and hits the
		// default branch of the slot switch.
		if(val.contains(".")){
			System.out.println("val...");
			System.out.println(val);
			// Dots must go before parsing because Integer.parseInt rejects them.
			val = val.replace(".", "");
			System.out.println(val);
			rem = Integer.parseInt(val)%10;
			// Integer.parseInt runs twice on the same text, once for the digit and once for the
			// quotient. Both see identical input, so rem and the new val stay consistent.
			val = String.valueOf(Integer.parseInt(val)/10);	
			System.out.println(val);

		}


		// len takes the whole part; for 6.5 it is 6, and slots 1 to 6 are then painted full.
		len = Integer.parseInt(val);
		imgpo=len + 1;

		// The switch maps the loop counter to a field, so each case must name the slot whose
		// suffix equals its label. A mismatch would paint one slot twice and leave another unset.
		for(int i1=0;i1<=len;i1++){

			switch(i1){
			case 1:img1.setImageResource(R.drawable.star10);
			break;
			case 2:img2.setImageResource(R.drawable.star10); 
			break;
			case 3:img3.setImageResource(R.drawable.star10);
			break;
			case 4: img4.setImageResource(R.drawable.star10);
			break;
			case 5:img5.setImageResource(R.drawable.star10);
			break;
			case 6:img6.setImageResource(R.drawable.star10);
			break;
			case 7:img7.setImageResource(R.drawable.star10);
			break;
			case 8: img8.setImageResource(R.drawable.star10);
			break;
			case 9:img9.setImageResource(R.drawable.star10);
			break;
			case 10: img10.setImageResource(R.drawable.star10);
			break;
			default:
				break;
			}
		}

		// Skips the partial star for whole values. 6.0 turns into 60, so rem is 0 and len is 6,
		// the same result as the dot-free 6.
		if(rem != 0){

			// For 6.5 this is 7, so img7 receives the partial drawable while img8 to img10 stay
			// untouched.
			switch(len+1){
			// Only rem 1 to 9 reach a named case. The pass with i1 0 always falls to default, so
			// the first image set is star1.
			case 1:for (int i1=0; i1<=rem;i1++){
				switch(i1){
				case 1:img1.setImageResource(R.drawable.star1);
				break;
				case 2:img1.setImageResource(R.drawable.star2);
				break;
				case 3:img1.setImageResource(R.drawable.star3);
				break;
				case 4:img1.setImageResource(R.drawable.star4);
				break;
				case 5:img1.setImageResource(R.drawable.star5);
				break;
				case 6: img1.setImageResource(R.drawable.star6);
				break;
				case 7:img1.setImageResource(R.drawable.star7);
				break;
				case 8:img1.setImageResource(R.drawable.star8);
				break;
				case 9:img1.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 2:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:img2.setImageResource(R.drawable.star1);
				break;
				case 2:img2.setImageResource(R.drawable.star2);
				break;
				case 3:img2.setImageResource(R.drawable.star3);
				break;
				case 4:img2.setImageResource(R.drawable.star4);
				break;
				case 5:img2.setImageResource(R.drawable.star5);
				break;
				case 6:img2.setImageResource(R.drawable.star6);
				break;
				case 7:img2.setImageResource(R.drawable.star7);
				break;
				case 8:img2.setImageResource(R.drawable.star8);
				break;
				case 9:img2.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}	}
			break;
			case 3:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:img3.setImageResource(R.drawable.star1);
				break;
				case 2:img3.setImageResource(R.drawable.star2);
				break;
				case 3: img3.setImageResource(R.drawable.star3);
				break;
				case 4:img3.setImageResource(R.drawable.star4);
				break;
				case 5:img3.setImageResource(R.drawable.star5);
				break;
				case 6:img3.setImageResource(R.drawable.star6);
				break;
				case 7:img3.setImageResource(R.drawable.star7);
				break;
				case 8: img3.setImageResource(R.drawable.star8);
				break;
				case 9: img3.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 4: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:img4.setImageResource(R.drawable.star1);
				break;
				case 2: img4.setImageResource(R.drawable.star2);
				break;
				case 3:img4.setImageResource(R.drawable.star3);
				break;
				case 4: img4.setImageResource(R.drawable.star4);
				break;
				case 5: img4.setImageResource(R.drawable.star5);
				break;
				case 6:img4.setImageResource(R.drawable.star6);
				break;
				case 7:img4.setImageResource(R.drawable.star7);
				break;
				case 8:img4.setImageResource(R.drawable.star8);
				break;
				case 9: img4.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 5:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: img5.setImageResource(R.drawable.star1);
				break;
				case 2: img5.setImageResource(R.drawable.star2);
				break;
				case 3:img5.setImageResource(R.drawable.star3);
				break;
				case 4: img5.setImageResource(R.drawable.star4);
				break;
				case 5: img5.setImageResource(R.drawable.star5);
				break;
				case 6:img5.setImageResource(R.drawable.star6);
				break;
				case 7:img5.setImageResource(R.drawable.star7);
				break;
				case 8: img5.setImageResource(R.drawable.star8);
				break;
				case 9:img5.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 6: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:img6.setImageResource(R.drawable.star1);
				break;
				case 2: img6.setImageResource(R.drawable.star2);
				break;
				case 3: img6.setImageResource(R.drawable.star3);
				break;
				case 4:img6.setImageResource(R.drawable.star4);
				break;
				case 5:img6.setImageResource(R.drawable.star5);
				break;
				case 6:img6.setImageResource(R.drawable.star6);
				break;
				case 7: img6.setImageResource(R.drawable.star7);
				break;
				case 8:img6.setImageResource(R.drawable.star8);
				break;
				case 9: img6.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 7: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:img7.setImageResource(R.drawable.star1);
				break;
				case 2:img7.setImageResource(R.drawable.star2);
				break;
				case 3:img7.setImageResource(R.drawable.star3);
				break;
				case 4:img7.setImageResource(R.drawable.star4);
				break;
				case 5:img7.setImageResource(R.drawable.star5);
				break;
				case 6:img7.setImageResource(R.drawable.star6);
				break;
				case 7:img7.setImageResource(R.drawable.star7);
				break;
				case 8:img7.setImageResource(R.drawable.star8);
				break;
				case 9:img7.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 8:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: img8.setImageResource(R.drawable.star1);
				break;
				case 2:img8.setImageResource(R.drawable.star2);
				break;
				case 3: img8.setImageResource(R.drawable.star3);
				break;
				case 4:img8.setImageResource(R.drawable.star4);
				break;
				case 5: img8.setImageResource(R.drawable.star5);
				break;
				case 6: img8.setImageResource(R.drawable.star6);
				break;
				case 7:img8.setImageResource(R.drawable.star7);
				break;
				case 8:img8.setImageResource(R.drawable.star8);
				break;
				case 9: img8.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 9:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: img9.setImageResource(R.drawable.star1);
				break;
				case 2: img9.setImageResource(R.drawable.star2);
				break;
				case 3: img9.setImageResource(R.drawable.star3);
				break;
				case 4:img9.setImageResource(R.drawable.star4);
				break;
				case 5:img9.setImageResource(R.drawable.star5);
				break;
				case 6:img9.setImageResource(R.drawable.star6);
				break;
				case 7: img9.setImageResource(R.drawable.star7);
				break;
				case 8: img9.setImageResource(R.drawable.star8);
				break;
				case 9:img9.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 10:for(int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: img10.setImageResource(R.drawable.star1);
				break;
				case 2: img10.setImageResource(R.drawable.star2);
				break;
				case 3: img10.setImageResource(R.drawable.star3);
				break;
				case 4: img10.setImageResource(R.drawable.star4);
				break;
				case 5: img10.setImageResource(R.drawable.star5);
				break;
				case 6: img10.setImageResource(R.drawable.star6);
				break;
				case 7: img10.setImageResource(R.drawable.star7);
				break;
				case 8:img10.setImageResource(R.drawable.star8);
				break;
				case 9:img10.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// No partial star once the full stars already reach slot 10.
			default:
				break;
			}
		}

		// End marker for this row on standard output.
		System.out.println("x3");
	}
	

	/**
	 * Paints the quality row from val with the same split into len and rem. Example: 9.9 becomes
	 * 99, so slots 1 to 9 get star10. Slot 10 gets star9 after the inner loop steps through star1
	 * to star9.
	 */
	private void setQualityRank(){
		System.out.println("x5");
		// The shared remainder is cleared here. If the views value was 6.5 and quality is 7,
		// leaving rem at 5 would put a star5 in slot 8.
		rem=0;
		// Taken only when the text contains a dot; a value such as 7 goes straight to parsing as a
		// whole count.
		if(val.contains(".")){
			System.out.println("val...");
			System.out.println(val);
			val = val.replace(".", "");
			System.out.println(val);
			// For 9.9 the dot-free text 99 yields rem 9, the highest partial drawable the switches
			// name.
			rem = Integer.parseInt(val)%10;
			// Once val is replaced with the quotient, it no longer matches the property's value
			// after this method returns.
			val = String.valueOf(Integer.parseInt(val)/10);
			System.out.println(val);
		}


		// Parses the whole part; for 7 it is 7, and slots 1 to 7 get star10.
		len = Integer.parseInt(val);
		imgpo=len + 1;

		// Each full slot is set once. Slots beyond len are never cleared, so they keep the images
		// the layout gave them.
		for(int i1=0;i1<=len;i1++){

			switch(i1){
			case 1:imgQuality1.setImageResource(R.drawable.star10);
			break;
			case 2:imgQuality2.setImageResource(R.drawable.star10); 
			break;
			case 3:imgQuality3.setImageResource(R.drawable.star10);
			break;
			case 4: imgQuality4.setImageResource(R.drawable.star10);
			break;
			case 5:imgQuality5.setImageResource(R.drawable.star10);
			break;
			case 6:imgQuality6.setImageResource(R.drawable.star10);
			break;
			case 7:imgQuality7.setImageResource(R.drawable.star10);
			break;
			case 8: imgQuality8.setImageResource(R.drawable.star10);
			break;
			case 9:imgQuality9.setImageResource(R.drawable.star10);
			break;
			case 10: imgQuality10.setImageResource(R.drawable.star10);
			break;
			default:
				break;
			}
		}

		// Nonzero only after a dot was found and the last digit was not 0.
		if(rem != 0){

			// Index of the partial slot; 9.9 gives 10, the last case here.
			switch(len+1){
			case 1:for (int i1=0; i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality1.setImageResource(R.drawable.star1);
				break;
				case 2:imgQuality1.setImageResource(R.drawable.star2);
				break;
				case 3:imgQuality1.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality1.setImageResource(R.drawable.star4);
				break;
				case 5:imgQuality1.setImageResource(R.drawable.star5);
				break;
				case 6: imgQuality1.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality1.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality1.setImageResource(R.drawable.star8);
				break;
				case 9:imgQuality1.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 2:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality2.setImageResource(R.drawable.star1);
				break;
				case 2:imgQuality2.setImageResource(R.drawable.star2);
				break;
				case 3:imgQuality2.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality2.setImageResource(R.drawable.star4);
				break;
				case 5:imgQuality2.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality2.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality2.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality2.setImageResource(R.drawable.star8);
				break;
				case 9:imgQuality2.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}	}
			break;
			case 3:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality3.setImageResource(R.drawable.star1);
				break;
				case 2:imgQuality3.setImageResource(R.drawable.star2);
				break;
				case 3: imgQuality3.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality3.setImageResource(R.drawable.star4);
				break;
				case 5:imgQuality3.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality3.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality3.setImageResource(R.drawable.star7);
				break;
				case 8: imgQuality3.setImageResource(R.drawable.star8);
				break;
				case 9: imgQuality3.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 4: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality4.setImageResource(R.drawable.star1);
				break;
				case 2: imgQuality4.setImageResource(R.drawable.star2);
				break;
				case 3:imgQuality4.setImageResource(R.drawable.star3);
				break;
				case 4: imgQuality4.setImageResource(R.drawable.star4);
				break;
				case 5: imgQuality4.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality4.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality4.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality4.setImageResource(R.drawable.star8);
				break;
				case 9: imgQuality4.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 5:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgQuality5.setImageResource(R.drawable.star1);
				break;
				case 2: imgQuality5.setImageResource(R.drawable.star2);
				break;
				case 3:imgQuality5.setImageResource(R.drawable.star3);
				break;
				case 4: imgQuality5.setImageResource(R.drawable.star4);
				break;
				case 5: imgQuality5.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality5.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality5.setImageResource(R.drawable.star7);
				break;
				case 8: imgQuality5.setImageResource(R.drawable.star8);
				break;
				case 9:imgQuality5.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 6: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality6.setImageResource(R.drawable.star1);
				break;
				case 2: imgQuality6.setImageResource(R.drawable.star2);
				break;
				case 3: imgQuality6.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality6.setImageResource(R.drawable.star4);
				break;
				case 5:imgQuality6.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality6.setImageResource(R.drawable.star6);
				break;
				case 7: imgQuality6.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality6.setImageResource(R.drawable.star8);
				break;
				case 9: imgQuality6.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 7: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality7.setImageResource(R.drawable.star1);
				break;
				case 2:imgQuality7.setImageResource(R.drawable.star2);
				break;
				case 3:imgQuality7.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality7.setImageResource(R.drawable.star4);
				break;
				case 5:imgQuality7.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality7.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality7.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality7.setImageResource(R.drawable.star8);
				break;
				case 9:imgQuality7.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 8:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgQuality8.setImageResource(R.drawable.star1);
				break;
				case 2:imgQuality8.setImageResource(R.drawable.star2);
				break;
				case 3: imgQuality8.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality8.setImageResource(R.drawable.star4);
				break;
				case 5: imgQuality8.setImageResource(R.drawable.star5);
				break;
				case 6: imgQuality8.setImageResource(R.drawable.star6);
				break;
				case 7:imgQuality8.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality8.setImageResource(R.drawable.star8);
				break;
				case 9: imgQuality8.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 9:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgQuality9.setImageResource(R.drawable.star1);
				break;
				case 2: imgQuality9.setImageResource(R.drawable.star2);
				break;
				case 3: imgQuality9.setImageResource(R.drawable.star3);
				break;
				case 4:imgQuality9.setImageResource(R.drawable.star4);
				break;
				case 5:imgQuality9.setImageResource(R.drawable.star5);
				break;
				case 6:imgQuality9.setImageResource(R.drawable.star6);
				break;
				case 7: imgQuality9.setImageResource(R.drawable.star7);
				break;
				case 8: imgQuality9.setImageResource(R.drawable.star8);
				break;
				case 9:imgQuality9.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// Slot 10 can show a partial star only when len is exactly 9.
			case 10:for(int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgQuality10.setImageResource(R.drawable.star1);
				break;
				case 2: imgQuality10.setImageResource(R.drawable.star2);
				break;
				case 3: imgQuality10.setImageResource(R.drawable.star3);
				break;
				case 4: imgQuality10.setImageResource(R.drawable.star4);
				break;
				case 5: imgQuality10.setImageResource(R.drawable.star5);
				break;
				case 6: imgQuality10.setImageResource(R.drawable.star6);
				break;
				case 7: imgQuality10.setImageResource(R.drawable.star7);
				break;
				case 8:imgQuality10.setImageResource(R.drawable.star8);
				break;
				case 9:imgQuality10.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// Reached for len 10 or more and for negative len; no slot changes.
			default:
				break;
			}
		}
	}
	

	/**
	 * Paints the waterfront row from val, the text of getWf. Example: 2.3 becomes 23, so slots 1
	 * and 2 get star10 and slot 3 ends on star3.
	 */
	private void setWaterFront(){
		System.out.println("x5");
		// Cleared so that this row's partial star depends only on its own value.
		rem=0;
		// The test looks at the text form, so whatever type the getter returns, only its toString
		// output matters here.
		if(val.contains(".")){
			System.out.println("val...");
			System.out.println(val);
			val = val.replace(".", "");
			System.out.println(val);
			// For 2.3 the last digit of 23, which is 3, becomes rem.
			rem = Integer.parseInt(val)%10;
			// 23 divided by 10 is 2 under integer division, giving the whole-star count.
			val = String.valueOf(Integer.parseInt(val)/10);
			System.out.println(val);
		}


		// len can be 0, as for 0.7. Then no full star is painted, but a partial star can still go
		// in slot 1.
		len = Integer.parseInt(val);
		imgpo=len + 1;

		// The bound is inclusive, so len 2 visits 0, 1 and 2 and paints imgwf1 and imgwf2.
		for(int i1=0;i1<=len;i1++){

			switch(i1){
			case 1:imgwf1.setImageResource(R.drawable.star10);
			break;
			case 2:imgwf2.setImageResource(R.drawable.star10); 
			break;
			case 3:imgwf3.setImageResource(R.drawable.star10);
			break;
			case 4: imgwf4.setImageResource(R.drawable.star10);
			break;
			case 5:imgwf5.setImageResource(R.drawable.star10);
			break;
			case 6:imgwf6.setImageResource(R.drawable.star10);
			break;
			case 7:imgwf7.setImageResource(R.drawable.star10);
			break;
			case 8: imgwf8.setImageResource(R.drawable.star10);
			break;
			case 9:imgwf9.setImageResource(R.drawable.star10);
			break;
			case 10: imgwf10.setImageResource(R.drawable.star10);
			break;
			default:
				break;
			}
		}

		// Whole values, and values whose last digit is 0, stop here with only full stars drawn.
		if(rem != 0){

			// For 2.3 this selects case 3, the imgwf3 branch.
			switch(len+1){
			// This case is the only way slot 1 shows a partial star, which happens for values
			// below 1 such as 0.4.
			case 1:for (int i1=0; i1<=rem;i1++){
				switch(i1){
				case 1:imgwf1.setImageResource(R.drawable.star1);
				break;
				case 2:imgwf1.setImageResource(R.drawable.star2);
				break;
				case 3:imgwf1.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf1.setImageResource(R.drawable.star4);
				break;
				case 5:imgwf1.setImageResource(R.drawable.star5);
				break;
				case 6: imgwf1.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf1.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf1.setImageResource(R.drawable.star8);
				break;
				case 9:imgwf1.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 2:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgwf2.setImageResource(R.drawable.star1);
				break;
				case 2:imgwf2.setImageResource(R.drawable.star2);
				break;
				case 3:imgwf2.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf2.setImageResource(R.drawable.star4);
				break;
				case 5:imgwf2.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf2.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf2.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf2.setImageResource(R.drawable.star8);
				break;
				case 9:imgwf2.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}	}
			break;
			case 3:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgwf3.setImageResource(R.drawable.star1);
				break;
				case 2:imgwf3.setImageResource(R.drawable.star2);
				break;
				case 3: imgwf3.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf3.setImageResource(R.drawable.star4);
				break;
				case 5:imgwf3.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf3.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf3.setImageResource(R.drawable.star7);
				break;
				case 8: imgwf3.setImageResource(R.drawable.star8);
				break;
				case 9: imgwf3.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 4: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgwf4.setImageResource(R.drawable.star1);
				break;
				case 2: imgwf4.setImageResource(R.drawable.star2);
				break;
				case 3:imgwf4.setImageResource(R.drawable.star3);
				break;
				case 4: imgwf4.setImageResource(R.drawable.star4);
				break;
				case 5: imgwf4.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf4.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf4.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf4.setImageResource(R.drawable.star8);
				break;
				case 9: imgwf4.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 5:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgwf5.setImageResource(R.drawable.star1);
				break;
				case 2: imgwf5.setImageResource(R.drawable.star2);
				break;
				case 3:imgwf5.setImageResource(R.drawable.star3);
				break;
				case 4: imgwf5.setImageResource(R.drawable.star4);
				break;
				case 5: imgwf5.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf5.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf5.setImageResource(R.drawable.star7);
				break;
				case 8: imgwf5.setImageResource(R.drawable.star8);
				break;
				case 9:imgwf5.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 6: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgwf6.setImageResource(R.drawable.star1);
				break;
				case 2: imgwf6.setImageResource(R.drawable.star2);
				break;
				case 3: imgwf6.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf6.setImageResource(R.drawable.star4);
				break;
				case 5:imgwf6.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf6.setImageResource(R.drawable.star6);
				break;
				case 7: imgwf6.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf6.setImageResource(R.drawable.star8);
				break;
				case 9: imgwf6.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 7: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgwf7.setImageResource(R.drawable.star1);
				break;
				case 2:imgwf7.setImageResource(R.drawable.star2);
				break;
				case 3:imgwf7.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf7.setImageResource(R.drawable.star4);
				break;
				case 5:imgwf7.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf7.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf7.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf7.setImageResource(R.drawable.star8);
				break;
				case 9:imgwf7.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 8:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgwf8.setImageResource(R.drawable.star1);
				break;
				case 2:imgwf8.setImageResource(R.drawable.star2);
				break;
				case 3: imgwf8.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf8.setImageResource(R.drawable.star4);
				break;
				case 5: imgwf8.setImageResource(R.drawable.star5);
				break;
				case 6: imgwf8.setImageResource(R.drawable.star6);
				break;
				case 7:imgwf8.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf8.setImageResource(R.drawable.star8);
				break;
				case 9: imgwf8.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 9:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgwf9.setImageResource(R.drawable.star1);
				break;
				case 2: imgwf9.setImageResource(R.drawable.star2);
				break;
				case 3: imgwf9.setImageResource(R.drawable.star3);
				break;
				case 4:imgwf9.setImageResource(R.drawable.star4);
				break;
				case 5:imgwf9.setImageResource(R.drawable.star5);
				break;
				case 6:imgwf9.setImageResource(R.drawable.star6);
				break;
				case 7: imgwf9.setImageResource(R.drawable.star7);
				break;
				case 8: imgwf9.setImageResource(R.drawable.star8);
				break;
				case 9:imgwf9.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 10:for(int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgwf10.setImageResource(R.drawable.star1);
				break;
				case 2: imgwf10.setImageResource(R.drawable.star2);
				break;
				case 3: imgwf10.setImageResource(R.drawable.star3);
				break;
				case 4: imgwf10.setImageResource(R.drawable.star4);
				break;
				case 5: imgwf10.setImageResource(R.drawable.star5);
				break;
				case 6: imgwf10.setImageResource(R.drawable.star6);
				break;
				case 7: imgwf10.setImageResource(R.drawable.star7);
				break;
				case 8:imgwf10.setImageResource(R.drawable.star8);
				break;
				case 9:imgwf10.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// Index outside 1 to 10: either ten full stars are already drawn, or len was negative.
			default:
				break;
			}
		}
	}

	
	/**
	 * Paints the risk row from val, the text of getRiskadj, by the same rule. Example: 5 has no
	 * dot, so rem stays 0 and len is 5. Slots 1 to 5 get star10 and no partial star is drawn.
	 */
	private void setRisk(){
		System.out.println("x5");
		// Reset so the location row's result is not affected by the waterfront digit left in rem,
		// and this row is not affected by an earlier row either.
		rem=0;
		// The split runs only for dotted text; a dot-free value keeps rem at 0 from the line
		// above.
		if(val.contains(".")){
			System.out.println("val...");
			System.out.println(val);
			val = val.replace(".", "");
			System.out.println(val);
			// Negative values keep their sign through the remainder. -1.5 gives -15, rem -5 and
			// len -1, so neither loop paints anything.
			rem = Integer.parseInt(val)%10;
			val = String.valueOf(Integer.parseInt(val)/10);
			System.out.println(val);
		}


		// Whole-star count for the risk row; for 5 it is 5.
		len = Integer.parseInt(val);
		imgpo=len + 1;

		// Visits 0 through len. Only labels 1 to 10 name a slot, so at most ten star10 images are
		// set.
		for(int i1=0;i1<=len;i1++){

			switch(i1){
			case 1:imgrisk1.setImageResource(R.drawable.star10);
			break;
			case 2:imgrisk2.setImageResource(R.drawable.star10); 
			break;
			case 3:imgrisk3.setImageResource(R.drawable.star10);
			break;
			case 4: imgrisk4.setImageResource(R.drawable.star10);
			break;
			case 5:imgrisk5.setImageResource(R.drawable.star10);
			break;
			case 6:imgrisk6.setImageResource(R.drawable.star10);
			break;
			case 7:imgrisk7.setImageResource(R.drawable.star10);
			break;
			case 8: imgrisk8.setImageResource(R.drawable.star10);
			break;
			case 9:imgrisk9.setImageResource(R.drawable.star10);
			break;
			case 10: imgrisk10.setImageResource(R.drawable.star10);
			break;
			default:
				break;
			}
		}

		// Skipped when the value had no dot or its last digit was 0.
		if(rem != 0){

			// Selects the slot right after the last full star, so 4.2 sends star2 to imgrisk5.
			switch(len+1){
			case 1:for (int i1=0; i1<=rem;i1++){
				switch(i1){
				case 1:imgrisk1.setImageResource(R.drawable.star1);
				break;
				case 2:imgrisk1.setImageResource(R.drawable.star2);
				break;
				case 3:imgrisk1.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk1.setImageResource(R.drawable.star4);
				break;
				case 5:imgrisk1.setImageResource(R.drawable.star5);
				break;
				case 6: imgrisk1.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk1.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk1.setImageResource(R.drawable.star8);
				break;
				case 9:imgrisk1.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 2:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgrisk2.setImageResource(R.drawable.star1);
				break;
				case 2:imgrisk2.setImageResource(R.drawable.star2);
				break;
				case 3:imgrisk2.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk2.setImageResource(R.drawable.star4);
				break;
				case 5:imgrisk2.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk2.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk2.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk2.setImageResource(R.drawable.star8);
				break;
				case 9:imgrisk2.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}	}
			break;
			case 3:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgrisk3.setImageResource(R.drawable.star1);
				break;
				case 2:imgrisk3.setImageResource(R.drawable.star2);
				break;
				case 3: imgrisk3.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk3.setImageResource(R.drawable.star4);
				break;
				case 5:imgrisk3.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk3.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk3.setImageResource(R.drawable.star7);
				break;
				case 8: imgrisk3.setImageResource(R.drawable.star8);
				break;
				case 9: imgrisk3.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 4: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgrisk4.setImageResource(R.drawable.star1);
				break;
				case 2: imgrisk4.setImageResource(R.drawable.star2);
				break;
				case 3:imgrisk4.setImageResource(R.drawable.star3);
				break;
				case 4: imgrisk4.setImageResource(R.drawable.star4);
				break;
				case 5: imgrisk4.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk4.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk4.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk4.setImageResource(R.drawable.star8);
				break;
				case 9: imgrisk4.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 5:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgrisk5.setImageResource(R.drawable.star1);
				break;
				case 2: imgrisk5.setImageResource(R.drawable.star2);
				break;
				case 3:imgrisk5.setImageResource(R.drawable.star3);
				break;
				case 4: imgrisk5.setImageResource(R.drawable.star4);
				break;
				case 5: imgrisk5.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk5.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk5.setImageResource(R.drawable.star7);
				break;
				case 8: imgrisk5.setImageResource(R.drawable.star8);
				break;
				case 9:imgrisk5.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 6: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgrisk6.setImageResource(R.drawable.star1);
				break;
				case 2: imgrisk6.setImageResource(R.drawable.star2);
				break;
				case 3: imgrisk6.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk6.setImageResource(R.drawable.star4);
				break;
				case 5:imgrisk6.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk6.setImageResource(R.drawable.star6);
				break;
				case 7: imgrisk6.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk6.setImageResource(R.drawable.star8);
				break;
				case 9: imgrisk6.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 7: for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1:imgrisk7.setImageResource(R.drawable.star1);
				break;
				case 2:imgrisk7.setImageResource(R.drawable.star2);
				break;
				case 3:imgrisk7.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk7.setImageResource(R.drawable.star4);
				break;
				case 5:imgrisk7.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk7.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk7.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk7.setImageResource(R.drawable.star8);
				break;
				case 9:imgrisk7.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 8:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgrisk8.setImageResource(R.drawable.star1);
				break;
				case 2:imgrisk8.setImageResource(R.drawable.star2);
				break;
				case 3: imgrisk8.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk8.setImageResource(R.drawable.star4);
				break;
				case 5: imgrisk8.setImageResource(R.drawable.star5);
				break;
				case 6: imgrisk8.setImageResource(R.drawable.star6);
				break;
				case 7:imgrisk8.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk8.setImageResource(R.drawable.star8);
				break;
				case 9: imgrisk8.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			case 9:for (int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgrisk9.setImageResource(R.drawable.star1);
				break;
				case 2: imgrisk9.setImageResource(R.drawable.star2);
				break;
				case 3: imgrisk9.setImageResource(R.drawable.star3);
				break;
				case 4:imgrisk9.setImageResource(R.drawable.star4);
				break;
				case 5:imgrisk9.setImageResource(R.drawable.star5);
				break;
				case 6:imgrisk9.setImageResource(R.drawable.star6);
				break;
				case 7: imgrisk9.setImageResource(R.drawable.star7);
				break;
				case 8: imgrisk9.setImageResource(R.drawable.star8);
				break;
				case 9:imgrisk9.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// Slot 10's partial case, reached for values from 9.1 to 9.9.
			case 10:for(int i1=0;i1<=rem;i1++){
				switch(i1){
				case 1: imgrisk10.setImageResource(R.drawable.star1);
				break;
				case 2: imgrisk10.setImageResource(R.drawable.star2);
				break;
				case 3: imgrisk10.setImageResource(R.drawable.star3);
				break;
				case 4: imgrisk10.setImageResource(R.drawable.star4);
				break;
				case 5: imgrisk10.setImageResource(R.drawable.star5);
				break;
				case 6: imgrisk10.setImageResource(R.drawable.star6);
				break;
				case 7: imgrisk10.setImageResource(R.drawable.star7);
				break;
				case 8:imgrisk10.setImageResource(R.drawable.star8);
				break;
				case 9:imgrisk10.setImageResource(R.drawable.star9);
				break;
				default:
					break;
				}
			}
			break;
			// No slot is changed when len+1 falls outside 1 to 10.
			default:
				break;
			}
		}
	}


}
