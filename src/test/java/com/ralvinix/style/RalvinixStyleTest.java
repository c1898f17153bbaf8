/*
 * Tests the Ralvinix look: the component RalvinixTableCellRenderer returns for each value type,
 * its row colors in normal and inactive mode, the parts a RalvinixTable installs, and
 * RalvinixLabel's font, alignment and html wrapping. A plain 2 by 2 JTable drives the renderer
 * here, with no setTable call.
 */
package com.ralvinix.style;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

class RalvinixStyleTest {
	private final RalvinixTableCellRenderer renderer = new RalvinixTableCellRenderer();
	private final JTable table = new JTable(2, 2);

	private Component cell(Object value, boolean selected, int row) {
		// Always column 0 and never focused; only the value, the selection flag and the row vary.
		return renderer.getTableCellRendererComponent(table, value, selected, false, row, 0);
	}

	private String iconName() {
		// ImageIcon built from a URL keeps the URL text as its description, so the file name
		// identifies the loaded icon.
		return ((ImageIcon) ((RalvinixCheckBox) cell(false, false, 0)).getIcon()).getDescription();
	}

	@Test
	void rendererDrawsCells() {
		JLabel label = new JLabel("l");
		// A JLabel value is returned as is and made opaque.
		assertSame(label, cell(label, false, 0));
		assertTrue(label.isOpaque());
		ImageIcon icon = new ImageIcon();
		assertSame(icon, ((JLabel) cell(icon, false, 0)).getIcon());
		// The check box state follows the selection argument, not the Boolean value: false while
		// selected reads as selected, and true while unselected does not.
		assertTrue(((RalvinixCheckBox) cell(false, true, 0)).isSelected());
		assertFalse(((RalvinixCheckBox) cell(true, false, 0)).isSelected());
		assertEquals("abc", ((JLabel) cell("abc", false, 0)).getText());
		assertEquals("", ((JLabel) cell(null, false, 0)).getText());
		renderer.setNegativeIntegerAsInvalid(0, true);
		// The test expects -5 to stay as "-5" here.
		assertEquals("-5", ((JLabel) cell(-5, false, 0)).getText());
		// Even rows use the first background and odd rows the second; selection changes the
		// foreground.
		assertEquals(RalvinixCommon.RalvinixColorTableRowBgFirst, cell("a", false, 0).getBackground());
		assertEquals(RalvinixCommon.RalvinixColorTableRowBgSecond, cell("a", false, 1).getBackground());
		assertEquals(RalvinixCommon.RalvinixColorTableRow, cell("a", false, 0).getForeground());
		assertEquals(RalvinixCommon.RalvinixColorTableRowSel, cell("a", true, 0).getForeground());
	}

	@Test
	void inactiveLook() {
		// Inactive mode switches to the gray colors and the cb_inactive.png check box icon, and
		// turning it off restores the normal ones.
		renderer.setInactivMode(true);
		assertEquals(RalvinixCommon.RalvinixColorTableRowInactiveBgFirst, cell("a", false, 0).getBackground());
		assertEquals(RalvinixCommon.RalvinixColorTableRowInactiveBgSecond, cell("a", false, 1).getBackground());
		assertEquals(RalvinixCommon.RalvinixColorTableRowInactive, cell("a", false, 0).getForeground());
		assertTrue(iconName().endsWith("cb_inactive.png"));
		renderer.setInactivMode(false);
		assertEquals(RalvinixCommon.RalvinixColorTableRowBgFirst, cell("a", false, 0).getBackground());
		assertTrue(iconName().endsWith("cb.png"));
	}

	@Test
	void tableInstallsRalvinixParts() {
		// The array constructor alone installs the header, the header renderer and the cell
		// renderer checked below, and leaves the table non-opaque.
		RalvinixTable t = new RalvinixTable(new Object[][] { { "v" } }, new Object[] { "Col" });
		assertTrue(t.getTableHeader() instanceof RalvinixTableHeader);
		assertSame(t, t.getTableHeader().getTable());
		// Row -1 is passed as for a header cell.
		Component head = t.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(t, "Col", false, false, -1, 0);
		assertEquals("Col", ((RalvinixLabel) head).getText());
		assertTrue(t.getDefaultRenderer(Object.class) instanceof RalvinixTableCellRenderer);
		assertEquals("v", ((JLabel) t.prepareRenderer(t.getCellRenderer(0, 0), 0, 0)).getText());
		assertFalse(t.isOpaque());
	}

	@Test
	void labelStyleAndHtml() {
		RalvinixLabel label = new RalvinixLabel("t");
		assertEquals(RalvinixCommon.RalvinixFontCommon, label.getFont());
		assertEquals(SwingConstants.TOP, label.getVerticalAlignment());
		label.setTextHtml("<b>a</b>");
		assertEquals("<html><b>a</b></html>", label.getText());
		// A null text leaves the previous html text in place.
		label.setTextHtml(null);
		assertEquals("<html><b>a</b></html>", label.getText());
		label.setToolTipTextHtml("tip");
		assertEquals("<html>tip</html>", label.getToolTipText());
	}
}
