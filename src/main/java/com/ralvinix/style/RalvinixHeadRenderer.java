/*
 * Draws each column header as a new opaque RalvinixLabel with the value's text, or an empty text
 * for null. Each label takes its colors from the RalvinixTableHeader given at construction and
 * gets a one-pixel line on its bottom and right edges.
 */
package com.ralvinix.style;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * <h1>RalvinixHeadRenderer</h1>
 * 
 * <h2>Description:</h2>
 * 
 * <blockquote> Draws the column names of a RalvinixTableHeader as RalvinixLabels.
 * 
 * </blockquote>
 */
public class RalvinixHeadRenderer implements TableCellRenderer {
	private RalvinixTableHeader header;

	public RalvinixHeadRenderer(RalvinixTableHeader header) {
		this.header = header;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		RalvinixLabel label = new RalvinixLabel(value == null ? "" : value.toString());
		label.setOpaque(true);
		// Colors are read on each call, so a later change to the header's colors shows on the next
		// paint.
		label.setBackground(header.getBackground());
		label.setForeground(header.getForeground());
		label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, RalvinixCommon.RalvinixColorTableRowInactive));
		return label;
	}
}
