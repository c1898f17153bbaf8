package com.ralvinix.util;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Access to the resources beside the classes
 */
public class UtilResource {

	/**
	 * Loads an image resource beside a class
	 * 
	 * @param c
	 *            class the resource lies beside
	 * @param name
	 *            resource name
	 * @return ImageIcon of the resource, null where there is none
	 */
	public static ImageIcon createImageIcon(Class<?> c, String name) {
		URL url = c.getResource(name);
		if (url == null) {
			return null;
		}
		return new ImageIcon(url);
	}
}
