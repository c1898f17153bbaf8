package com.ralvinix.style;

import com.ralvinix.util.UtilResource;

import javax.swing.JCheckBox;

/**
 * <h1>RalvinixCheckBox</h1>
 * 
 * <h2>Description:</h2>
 * 
 * <blockquote> The RalvinixCheckBox should be used for all check boxes.
 * 
 * </blockquote>
 */
public class RalvinixCheckBox extends JCheckBox {

	private static final long serialVersionUID = 1L;

	public RalvinixCheckBox() {
		super();
		setFont(RalvinixCommon.RalvinixFontCommon);
		setIcon(UtilResource.createImageIcon(RalvinixCheckBox.class, "cb.png"));
		setSelectedIcon(UtilResource.createImageIcon(RalvinixCheckBox.class, "cb_selected.png"));
	}
}
