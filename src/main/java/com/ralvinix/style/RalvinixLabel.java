/*
 * A JLabel whose constructors each call the matching JLabel constructor and then initialize, so
 * every label gets the shared common font and top vertical alignment. The two HTML helpers wrap
 * non-null text in html tags so Swing renders it as HTML, and leave the current text or tooltip
 * unchanged when given null.
 */
package com.ralvinix.style;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * <h1>RalvinixLabel</h1>
 * 
 * <h2>Description:</h2>
 * 
 * <blockquote> The RalvinixLabel should be used for all labels.
 * 
 * </blockquote>
 */
public class RalvinixLabel extends JLabel {

	private static final long serialVersionUID = -5028616643111410834L;

	public RalvinixLabel() {
		super();
		initialize();
	}

	public RalvinixLabel(String text) {
		super(text);
		initialize();
	}

	public RalvinixLabel(Icon image) {
		super(image);
		initialize();
	}

	public RalvinixLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
		initialize();
	}

	public RalvinixLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initialize();
	}

	public RalvinixLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		initialize();
	}

	/**
	 * The bounds are set before initialize, for use in containers with no layout manager.
	 */
	public RalvinixLabel(String caption, int x, int y, int width, int height) {
		super(caption);
		setBounds(x, y, width, height);
		initialize();
	}

	/**
	 * Every constructor calls this, so an override in a subclass runs during construction, before
	 * that subclass's own fields are initialized.
	 */
	protected void initialize() {
		setFont(RalvinixCommon.RalvinixFontCommon);
		setVerticalAlignment(SwingConstants.TOP);
	}

	public void setTextHtml(String text) {
		if (text != null)
			setText("<html>" + text + "</html>");
	}

	public void setToolTipTextHtml(String text) {
		if (text != null)
			setToolTipText("<html>" + text + "</html>");
	}
}
