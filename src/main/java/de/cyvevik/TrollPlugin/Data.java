/*
 * Holds the chat prefix that most player messages below start with.
 */
package de.cyvevik.TrollPlugin;

public class Data {
	
	public static String pf = "§8{§cTROLL§8}§7 ";

}
