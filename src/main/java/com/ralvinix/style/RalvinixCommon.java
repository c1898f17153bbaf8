package com.ralvinix.style;

import java.awt.Color;
import java.awt.Font;

/**
 * <h1>RalvinixCommon</h1>
 * 
 * <h2>Description:</h2>
 * 
 * <blockquote> Font and colors shared by the Ralvinix controls.
 * 
 * </blockquote>
 */
public class RalvinixCommon {
	/** Font of all controls */
	public static final Font RalvinixFontCommon = new Font(Font.DIALOG, Font.PLAIN, 12);
	/** Background of even table rows */
	public static final Color RalvinixColorTableRowBgFirst = new Color(255, 255, 255);
	/** Background of odd table rows */
	public static final Color RalvinixColorTableRowBgSecond = new Color(228, 238, 250);
	/** Foreground of table rows */
	public static final Color RalvinixColorTableRow = new Color(30, 30, 30);
	/** Foreground of selected table rows */
	public static final Color RalvinixColorTableRowSel = new Color(0, 90, 200);
	/** Background of even table rows, inactive */
	public static final Color RalvinixColorTableRowInactiveBgFirst = new Color(236, 236, 236);
	/** Background of odd table rows, inactive */
	public static final Color RalvinixColorTableRowInactiveBgSecond = new Color(218, 218, 218);
	/** Foreground of table rows, inactive */
	public static final Color RalvinixColorTableRowInactive = new Color(140, 140, 140);
}
