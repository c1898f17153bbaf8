package com.ralvinix.style;

import javax.swing.table.JTableHeader;

/**
 * <h1>RalvinixTableHeader</h1>
 * 
 * <h2>Description:</h2>
 * 
 * <blockquote> The header of a RalvinixTable.
 * 
 * </blockquote>
 */
public class RalvinixTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	/**
	 * @param header
	 *            header whose column model this header shows
	 */
	public RalvinixTableHeader(JTableHeader header) {
		super(header.getColumnModel());
	}
}
